/*
 * Holds screen, window, timezone, color depth, language and Java values describing the client
 * environment.
 */
package com.yandex.pay.base.core.models.transaction

data class BrowserData(
    val screenWidth: Int,
    val screenHeight: Int,
    val windowWidth: Int,
    val windowHeight: Int,
    val timezone: Int,
    val screenColorDepth: Int,
    val language: String,
    val javaEnabled: Boolean
)
