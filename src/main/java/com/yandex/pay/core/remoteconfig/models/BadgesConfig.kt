/*
 * Holds one setting for badges, a Long event buffer size.
 */
package com.yandex.pay.core.remoteconfig.models

data class BadgesConfig(val eventBufferSize: Long)
