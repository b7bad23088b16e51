/*
 * Base type for events tied to the activity lifecycle and its callbacks.
 */
package com.garbevel.loader.event

open class ActivityEvent : LoaderEvent()
