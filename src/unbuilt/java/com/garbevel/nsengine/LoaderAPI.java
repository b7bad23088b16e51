/*
 * Static facade that gives engine code the running Application and Activity and one shared
 * ListenerManager. The Application and Activity come from static getters on NSEApplication and
 * NSEActivity, found by reflection and cached in static fields after the first successful lookup.
 * Any lookup or invocation failure is logged under the NSENGINE tag and returns null. The add,
 * remove and notify overloads for each lifecycle event type, plus key-listener push and pop, all
 * delegate to the lazily created manager, so registrations made through any of them are seen by
 * the others.
 */
package com.garbevel.nsengine;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;

import com.cytelor.marmalade.event.ActivityResultEvent;
import com.cytelor.marmalade.event.ActivityResultListener;
import com.cytelor.marmalade.event.CreateTerminateEvent;
import com.cytelor.marmalade.event.CreateTerminateListener;
import com.cytelor.marmalade.event.ListenerManager;
import com.cytelor.marmalade.event.NewIntentEvent;
import com.cytelor.marmalade.event.NewIntentListener;
import com.cytelor.marmalade.event.RequestPermissionsResultEvent;
import com.cytelor.marmalade.event.RequestPermissionsResultListener;
import com.cytelor.marmalade.event.SuspendResumeEvent;
import com.cytelor.marmalade.event.SuspendResumeListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoaderAPI
{

    public static final int NS_RESULT_ERROR = 1;
    public static final int NS_RESULT_SUCCESS = 0;
	/**
	 * Created on the first getListenerManager call, then shared by every add, remove, notify and
	 * key-listener method.
	 */
	private static ListenerManager gListenerManager;

	//Dynamic loads information
	private static Class gApplicationClass;
	/**
	 * Filled in only after a lookup succeeds; a failed lookup leaves the field null, so the next
	 * call tries again.
	 */
	private static Method gApplicationMethod;
	private static Class gActivityClass;
	private static Method gActivityMethod;
	
	public static ListenerManager getListenerManager()
	{
		if( gListenerManager == null )
			gListenerManager = new ListenerManager();
		return gListenerManager;
	}
	
	public static void trace(String text)
	{
		Log.d("NSENGINE",text);
	}
	
	public static void traceChan(String chan, String text)
	{
		trace(chan+": "+text);
	}
	
	public static String getStackTrace(Throwable t)
	{
        StringWriter stWriter = new StringWriter();
        PrintWriter stPrinter = new PrintWriter(stWriter);
        // printStackTrace writes the full trace, causes included, into the string buffer behind
        // stWriter.
        t.printStackTrace(stPrinter);
		return stWriter.toString();
	}
	
	public static String getStackTrace()
	{
		try
		{
			// Throwing and catching a fresh exception captures the current call stack; the text
			// starts with the "Tracer" message and this method's own frame.
			throw new Exception("Tracer");
		}
		catch (Exception e)
		{
        	return getStackTrace(e);
		}
	}
	/* (non-Javadoc)
	 * @see com.garbevel.nsengine.NSEApplication#getApplication()
	 */
	public static Application getApplication()
	{
		if( gApplicationClass == null )
		{
		    try {
				// Looked up by name, so this class compiles without a reference to NSEApplication;
				// a missing class is logged and yields null.
				gApplicationClass = Class.forName("com.garbevel.nsengine.NSEApplication");
		    }catch( ClassNotFoundException e ) {
		    	Log.e("NSENGINE","LoaderApi could not find NSEApplication class");
		    	return null;
		    }
		}
		if( gApplicationMethod == null )
		{
			try {
				// getMethod finds only a public method, inherited ones included, named
				// getApplication with no parameters.
				gApplicationMethod = gApplicationClass.getMethod("getApplication");
		    }catch( NoSuchMethodException e ) {
		    	Log.e("NSENGINE","LoaderApi could not find NSEApplication class");
		    	return null;
		    }
		}
		try
		{
			// Invoked with a null receiver, i.e. as a static method; the cast is outside the
			// catches, so a non-Application result throws ClassCastException to the caller.
			return (Application)gApplicationMethod.invoke( null);
		} 
		catch (InvocationTargetException e) 
		{
			Log.e("NSENGINE","LoaderApi failed to invoke getApplication on"+gApplicationClass.getName());
		} 
		catch( IllegalAccessException e )
		{
			Log.e("NSENGINE","Object, returned by "+gApplicationClass.getName()+"::"+gApplicationMethod.getName()+" is not convertible to Application");
		}
		// Reached only when the invocation itself failed; both failure kinds are logged and give
		// null.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.garbevel.nsengine.NSEActivity#getActivity()
	 */
	public static Activity getActivity()
	{
		// Same cached reflective lookup as getApplication, applied to NSEActivity and its
		// getActivity method.
		if( gActivityClass == null )
		{
		    try {
		    	gActivityClass = Class.forName("com.garbevel.nsengine.NSEActivity");
		    }catch( ClassNotFoundException e ) {
		    	Log.e("NSENGINE","LoaderApi could not find NSEActivity class");
		    	return null;
		    }
		}
		if( gActivityMethod == null )
		{
			try {
		    	gActivityMethod = gActivityClass.getMethod("getActivity");
		    }catch( NoSuchMethodException e ) {
		    	Log.e("NSENGINE","LoaderApi could not find NSEActivity class");
		    	return null;
		    }
		}
		try
		{
			// Static call with no receiver; a result that is not an Activity throws
			// ClassCastException, which is not caught here.
			return (Activity)gActivityMethod.invoke( null);
		} 
		catch (InvocationTargetException e) 
		{
			Log.e("NSENGINE","LoaderApi failed to invoke getActivity on"+gActivityClass.getName());
		}
		catch( IllegalAccessException e )
		{
			Log.e("NSENGINE","Object, returned by "+gActivityClass.getName()+"::"+gActivityMethod.getName()+" is not convertible to Activity");
		}
		return null;
	}
		
	public static void addListener(CreateTerminateListener listener)
	{
		// Each overload goes through getListenerManager, so registration and notification always
		// reach the same manager instance.
		getListenerManager().addCreateTerminateListener(listener);
	}
	
	public static boolean removeListener(CreateTerminateListener listener)
	{
		// Passes back the manager's result for the removal unchanged.
		return getListenerManager().removeCreateTerminateListener(listener);
	}
	
	public static void notifyListeners(CreateTerminateEvent eventobj)
	{
		getListenerManager().notifyCreateTerminateListeners(eventobj);
	}
	
	public static void addListener(ActivityResultListener listener)
	{
		getListenerManager().addActivityResultListener(listener);
	}
	
	public static boolean removeListener(ActivityResultListener listener)
	{
		return getListenerManager().removeActivityResultListener(listener);
	}
	
	public static void notifyListeners(ActivityResultEvent eventobj)
	{
		getListenerManager().notifyActivityResultListeners(eventobj);
	}
	
	public static void addListener(RequestPermissionsResultListener listener)
	{
		getListenerManager().addRequestPermissionsResultListener(listener);
	}
	
	public static boolean removeListener(RequestPermissionsResultListener listener)
	{
		return getListenerManager().removeRequestPermissionsResultListener(listener);
	}
	
	public static void notifyListeners(RequestPermissionsResultEvent eventobj)
	{
		getListenerManager().notifyRequestPermissionsResultListeners(eventobj);
	}
	
	public static void addListener(SuspendResumeListener listener)
	{
		getListenerManager().addSuspendResumeListener(listener);
	}
	
	public static boolean removeListener(SuspendResumeListener listener)
	{
		return getListenerManager().removeSuspendResumeListener(listener);
	}
	
	public static void notifyListeners(SuspendResumeEvent eventobj)
	{
		getListenerManager().notifySuspendResumeListeners(eventobj);
	}
	
	public static void addListener(NewIntentListener listener)
	{
		getListenerManager().addNewIntentListener(listener);
	}
	
	public static boolean removeListener(NewIntentListener listener)
	{
		return getListenerManager().removeNewIntentListener(listener);
	}
	
	public static void notifyListeners(NewIntentEvent eventobj)
	{
		getListenerManager().notifyNewIntentListeners(eventobj);
	}
	
	/**
	 * Key listeners use push and pop on the shared manager rather than add and remove;
	 * popKeyListener returns whatever the manager hands back.
	 */
	public static void pushKeyListener(View.OnKeyListener listener)
	{
		getListenerManager().pushKeyListener(listener);
	}

	public static View.OnKeyListener popKeyListener()
	{
		return getListenerManager().popKeyListener();
	}
}
