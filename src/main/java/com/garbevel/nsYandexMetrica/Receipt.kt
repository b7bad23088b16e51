/*
 * Immutable value pairing a data string with its signature string.
 */
package com.garbevel.nsYandexMetrica

data class Receipt(
    val data: String,
    val signature: String
)
