/*
 * Lets an engine component receive its host activity's lifecycle, activity-result,
 * permission-result and new-intent callbacks without being an Activity itself. The constructor
 * registers the instance with the Loader singleton as all four listener types. Each incoming
 * Loader event is then unpacked into the protected hook that has the matching Activity method's
 * name and arguments. The hooks do nothing by default, so a subclass overrides only those it
 * needs, and getActivity reaches the current activity through the same Loader.
 */
package com.garbevel.nsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garbevel.loader.event.ActivityResultEvent;
import com.garbevel.loader.event.ActivityResultListener;
import com.garbevel.loader.event.NewIntentEvent;
import com.garbevel.loader.event.NewIntentListener;
import com.garbevel.loader.event.RequestPermissionsResultEvent;
import com.garbevel.loader.event.RequestPermissionsResultListener;
import com.garbevel.loader.event.SuspendResumeEvent;
import com.garbevel.loader.event.SuspendResumeListener;

public abstract class ActivitySlave implements ActivityResultListener, SuspendResumeListener, RequestPermissionsResultListener, NewIntentListener
{	
	/**
	 * Only subclasses can be created, and creating one is enough to start receiving events;
	 * nothing else has to be called first.
	 */
	protected ActivitySlave()
	{
		// Each cast chooses which listener type this call registers the instance as, since the
		// class implements all four.
		Loader.get().addListener((SuspendResumeListener)this);
		Loader.get().addListener((ActivityResultListener)this);
		Loader.get().addListener((RequestPermissionsResultListener)this);
		Loader.get().addListener((NewIntentListener)this);
	}
	
	/**
	 * The current NSEActivity; Loader throws IncorrectActivityException while there is none.
	 */
	protected Activity getActivity()
	{
		return Loader.get().getActivity();
	}
	
	@Override
	public void onActivityResultEvent(ActivityResultEvent eventobj)
	{
		Log.d("ActivitySlave", "onActivityResultEvent request: "+eventobj.getRequestCode()+" result: "+eventobj.getResultCode());
		// The event's request code, result code and Intent are passed on unchanged, in the same
		// order as Activity.onActivityResult.
		onActivityResult(eventobj.getRequestCode(), eventobj.getResultCode(), eventobj.getIntent());
	}

	@Override
	public void onRequestPermissionsResultEvent(RequestPermissionsResultEvent eventobj)
	{
		Log.d("ActivitySlave", "onRequestPermissionsResult request: "+eventobj.getRequestCode());
		onRequestPermissionsResult(eventobj.getRequestCode(), eventobj.getPermissions(), eventobj.getGrantResults());
	}
	
	@Override
	public void onSuspendResumeEvent( SuspendResumeEvent eventobj)
	{
	    // An event has one type, so at most one of these branches runs, and a type not listed here
	    // calls no hook.
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.RESTART ){
			Log.d("ActivitySlave", "onRestart");
	        onRestart();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.START ){
			Log.d("ActivitySlave", "onStart");
	        onStart();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.RESUME ){
			Log.d("ActivitySlave", "onResume");
	        onResume();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.PAUSE ){
			Log.d("ActivitySlave", "onPause");
	        onPause();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.STOP ){
			Log.d("ActivitySlave", "onStop");
	        onStop();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.DESTROY ){
			Log.d("ActivitySlave", "onDestroy");
	        onDestroy();
	    }
	    if( eventobj.getEventType() == SuspendResumeEvent.EventType.CREATE ){
			Log.d("ActivitySlave", "onCreate");
	        // The CREATE event carries the saved state that the activity was created with.
	        onCreate(eventobj.getBundle());
	    }
	}
	
	@Override
	public void onNewIntentEvent( NewIntentEvent eventobj)
	{
	    // Events of any other type reach no hook.
	    if( eventobj.getEventType() == NewIntentEvent.EventType.NEWINTENT ){
			Log.d("ActivitySlave", "onNewIntent");
	        onNewIntent(eventobj.getIntent());
	    }
	}
	
	protected void onPause() {}
	protected void onResume() {}
	protected void onStart() {}
	protected void onRestart() {}
	protected void onStop() {}
	protected void onDestroy() {}

	protected void onNewIntent(Intent intent) {}

	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {}
	
	protected void onCreate(Bundle savedInstanceState) {}
	
	protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
