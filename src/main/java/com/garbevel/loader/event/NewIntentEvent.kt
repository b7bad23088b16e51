/*
 * Activity event carrying an Intent, with NEWINTENT as its only type.
 */
package com.garbevel.loader.event

import android.content.Intent

class NewIntentEvent(val eventType: EventType, val intent: Intent) : ActivityEvent()
{
    enum class EventType {NEWINTENT }
}
