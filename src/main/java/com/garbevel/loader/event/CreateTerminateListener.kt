/*
 * Callback interface for application create, terminate and low-memory events.
 */
package com.garbevel.loader.event

interface CreateTerminateListener: LoaderEventListener
{
    fun onCreateTerminateEvent(e: CreateTerminateEvent)
}
