package com.garbevel.downloader;

import android.content.Context;

/**
 * Resource ids by name, for the resources of the package that SetContext's context runs in.
 */
public class RR {
	private static Context sContext;

	public static void SetContext(Context context) {
		sContext = context;
	}

	private static int get(String type, String name) {
		return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
	}

	public static int layout(String name) { return get("layout", name); }

	public static int id(String name) { return get("id", name); }

	public static int string(String name) { return get("string", name); }

	public static int drawable(String name) { return get("drawable", name); }
}
