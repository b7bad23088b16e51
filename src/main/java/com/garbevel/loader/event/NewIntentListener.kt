package com.garbevel.loader.event

/**
 * call back on new intent
 */
interface NewIntentListener: LoaderEventListener
{
    // The event always carries NEWINTENT and a non-null intent.
    fun onNewIntentEvent(event: NewIntentEvent)
}
