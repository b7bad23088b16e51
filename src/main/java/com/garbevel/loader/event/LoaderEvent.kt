/*
 * Root of the loader event hierarchy; it carries no data itself.
 */
package com.garbevel.loader.event

open class LoaderEvent()
