/*
 * Base type for application-level loader events, such as CreateTerminateEvent.
 */
package com.garbevel.loader.event

open class ApplicationEvent : LoaderEvent()
