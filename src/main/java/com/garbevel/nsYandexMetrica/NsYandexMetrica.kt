/*
 * Holds one top-level compile-time string constant, tag, for this package.
 */
package com.garbevel.nsYandexMetrica

const val tag = "nsYandexMetrica"
