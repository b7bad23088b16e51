/*
 * Callback interface that receives an ActivityResultEvent with an activity result's data.
 */
package com.garbevel.loader.event

interface ActivityResultListener: LoaderEventListener
{
    fun onActivityResultEvent(e: ActivityResultEvent)
}
