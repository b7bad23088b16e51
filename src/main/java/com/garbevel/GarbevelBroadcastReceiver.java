/*
 * Fans out one install referrer broadcast: the package manager lists the receivers for that
 * action, the loop keeps those in this app's package, and each one is built by reflection and
 * given the same context and intent.
 */
package com.garbevel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class GarbevelBroadcastReceiver extends BroadcastReceiver {

	private static final String INSTALL_REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER"; 
	private static final String TAG = "GarbevelBroadcastReceiver"; 

	// Forwards the install referrer broadcast to the other receivers of this package.
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "onReceiver called");
		PackageManager packageManager = context.getPackageManager(); 
		List<ResolveInfo> infoList = packageManager.queryBroadcastReceivers(new Intent(INSTALL_REFERRER_ACTION), 0);
		
		for (ResolveInfo ri : infoList) {
			// An intent with any other action forwards nothing, and receivers from other packages
			// are skipped.
			if (INSTALL_REFERRER_ACTION.equals(intent.getAction()) && ri.activityInfo.packageName.equals(context.getPackageName())) {
				String name = ri.activityInfo.name;
				// Skipping this class keeps it from calling itself without end.
				if (!name.equals(this.getClass().getName())) {
					Log.i(TAG, "trigger " + name + ".onReceive()");
					try {
						BroadcastReceiver r = (BroadcastReceiver) Class.forName(name).newInstance();
						r.onReceive(context, intent);
					} catch (Throwable e) {
						Log.e(TAG, "error in BroadcastReceiver: " + name, e);
					}
				}
			}
		}
	}
}
