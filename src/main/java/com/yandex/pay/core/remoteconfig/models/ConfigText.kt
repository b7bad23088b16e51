/*
 * Serializable pair of strings, ru and en, both required and non-null.
 */
package com.yandex.pay.core.remoteconfig.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigText(val ru: String, val en: String)
