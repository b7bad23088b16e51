package com.garbevel.nsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cytelor.marmalade.event.ActivityResultEvent;
import com.cytelor.marmalade.event.ActivityResultListener;
import com.cytelor.marmalade.event.NewIntentEvent;
import com.cytelor.marmalade.event.NewIntentListener;
import com.cytelor.marmalade.event.RequestPermissionsResultEvent;
import com.cytelor.marmalade.event.RequestPermissionsResultListener;
import com.cytelor.marmalade.event.SuspendResumeEvent;
import com.cytelor.marmalade.event.SuspendResumeListener;

/**
 * Base for helpers that follow the host activity's lifecycle. Subclasses override only the empty
 * on* hooks they need.
 */
public abstract class LoaderActivitySlave implements ActivityResultListener, SuspendResumeListener, RequestPermissionsResultListener, NewIntentListener
{	
	protected LoaderActivitySlave()
	{
		// Registration happens in the constructor, so an instance receives events as soon as it is
		// built. The casts select the addListener overload, because this implements several
		// listener interfaces and an uncast call would be ambiguous.
		LoaderAPI.addListener((SuspendResumeListener)this);
		LoaderAPI.addListener((ActivityResultListener)this);
		LoaderAPI.addListener((RequestPermissionsResultListener)this);
		LoaderAPI.addListener((NewIntentListener)this);
	}
	
	/**
	 * May return null when the reflective lookup in LoaderAPI fails.
	 */
	protected Activity getActivity()
	{
		return LoaderAPI.getActivity();
	}
	
	@Override
	public void onActivityResultEvent(ActivityResultEvent eventobj)
	{
		Log.d("LoaderActivitySlave", "onActivityResultEvent request: "+eventobj.m_requestCode+" result: "+eventobj.m_resultCode);
		onActivityResult(eventobj.m_requestCode, eventobj.m_resultCode, eventobj.m_intent);
	}

	@Override
	public void onRequestPermissionsResultEvent(RequestPermissionsResultEvent eventobj)
	{
		Log.d("LoaderActivitySlave", "onRequestPermissionsResult request: "+eventobj.m_requestCode);
		onRequestPermissionsResult(eventobj.m_requestCode, eventobj.m_permissions, eventobj.m_grantResults);
	}
	
	@Override
	public void onSuspendResumeEvent( SuspendResumeEvent eventobj)
	{
	    // Each event type maps to exactly one hook through independent checks. Types not matched
	    // here are ignored.
	    if( eventobj.eventType == SuspendResumeEvent.EventType.RESTART ){
			Log.d("LoaderActivitySlave", "onRestart");
	        onRestart();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.START ){
			Log.d("LoaderActivitySlave", "onStart");
	        onStart();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.RESUME ){
			Log.d("LoaderActivitySlave", "onResume");
	        onResume();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.PAUSE ){
			Log.d("LoaderActivitySlave", "onPause");
	        onPause();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.STOP ){
			Log.d("LoaderActivitySlave", "onStop");
	        onStop();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.DESTROY ){
			Log.d("LoaderActivitySlave", "onDestroy");
	        onDestroy();
	    }
	    if( eventobj.eventType == SuspendResumeEvent.EventType.CREATE ){
			Log.d("LoaderActivitySlave", "onCreate");
	        // The CREATE event carries no saved state, so onCreate always receives null here.
	        onCreate(null);
	    }
	}
	
	@Override
	public void onNewIntentEvent( NewIntentEvent eventobj)
	{
	    // Only NEWINTENT is forwarded; other event types are dropped.
	    if( eventobj.eventType == NewIntentEvent.EventType.NEWINTENT ){
			Log.d("LoaderActivitySlave", "onNewIntent");
	        onNewIntent(eventobj.intent);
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
