/*
 * Keeps the activity currently in front and the application context in static fields, for code
 * that needs a window but has no reference of its own. Activities report themselves through
 * onCreate or onResume and onDestroy. The context is captured once, from the first non-null
 * activity.
 */
package com.garbevel.mailsender;

import android.app.Activity;
import android.content.Context;

public class MailSenderUIHelper {
	private static Activity  sTopActivity = null;               
	private static Context   sApplicationContext = null;
	
	public static Activity getTopActivity()  { return sTopActivity;           }
	public static  Context  getApplicationContext()  { return sApplicationContext; }

	public static void     onCreate(Activity act)
	{
		if( sTopActivity != act )   sTopActivity = act;
		if( sApplicationContext == null && act != null )  sApplicationContext = act.getApplicationContext();
	}

	public static void      onResume(Activity act)
	{
		if( sTopActivity != act )   sTopActivity = act;
		if( sApplicationContext == null && act != null )  sApplicationContext = act.getApplicationContext();		
	}

	public static void      onDestroy(Activity act)
	{
		// Clears the field only when the destroyed activity is still the tracked one, so an
		// activity registered later is kept.
		if( sTopActivity == act) sTopActivity=null;
         
	}
}
