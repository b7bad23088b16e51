/*
 * Carries the Application with an EventType that marks create, terminate or low memory.
 */
package com.garbevel.loader.event

import android.app.Application

class CreateTerminateEvent(val eventType: CreateTerminateEvent.EventType,
                           val application: Application) : ApplicationEvent()
{
    enum class EventType {CREATE, TERMINATE, LOWMEMORY }
}
