/*
 * Callback interface for the activity lifecycle steps carried by SuspendResumeEvent.
 */
package com.garbevel.loader.event

interface SuspendResumeListener: LoaderEventListener
{
    fun onSuspendResumeEvent(e: SuspendResumeEvent)
}
