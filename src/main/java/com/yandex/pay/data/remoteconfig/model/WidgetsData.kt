/*
 * Bundles three widget settings; each is nullable, so callers must handle a missing text, count or
 * link.
 */
package com.yandex.pay.data.remoteconfig.model

import com.yandex.pay.core.remoteconfig.models.ConfigText

internal data class WidgetsData(
    val widgetsCredlimText: ConfigText?,
    val widgetsPlusPointsGiftDays: Long?,
    val widgetsMoreInfoLink: String?
)
