/*
 * Holds one nullable Long buffer size, compared by value as a data class.
 */
package com.yandex.pay.data.remoteconfig.model

internal data class BadgesData(
    val eventBufferSize: Long?
)
