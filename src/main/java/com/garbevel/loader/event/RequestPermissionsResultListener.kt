/*
 * Callback interface for receiving RequestPermissionsResultEvent instances.
 */
package com.garbevel.loader.event

interface RequestPermissionsResultListener: LoaderEventListener
{
    fun onRequestPermissionsResultEvent(e: RequestPermissionsResultEvent)
}
