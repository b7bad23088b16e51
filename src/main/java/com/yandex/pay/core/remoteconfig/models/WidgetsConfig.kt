/*
 * Groups a ConfigText, a Long count of gift days and a link string.
 */
package com.yandex.pay.core.remoteconfig.models

data class WidgetsConfig(
    val widgetsCredlimText: ConfigText,
    val widgetsPlusPointsGiftDays: Long,
    val widgetsMoreInfoLink: String
)
