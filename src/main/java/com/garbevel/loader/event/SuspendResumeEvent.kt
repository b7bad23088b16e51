/*
 * Activity event that names one lifecycle step in its EventType, with an optional Bundle that
 * defaults to null.
 */
package com.garbevel.loader.event

import android.os.Bundle

/**
 * suspend resume of the activity lifecycle.
 */
class SuspendResumeEvent(val eventType: SuspendResumeEvent.EventType,
                         val bundle: Bundle? = null) : ActivityEvent()
{
    enum class EventType {RESTART, START, RESUME, PAUSE, STOP, DESTROY, CREATE }
}
