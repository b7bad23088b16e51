/*
 * Common parent of the loader listener interfaces; it declares no methods.
 */
package com.garbevel.loader.event

interface LoaderEventListener
