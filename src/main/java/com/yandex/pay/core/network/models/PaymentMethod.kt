/*
 * Holds three strings read from snake_case JSON keys through kotlinx.serialization.
 */
package com.yandex.pay.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
internal data class PaymentMethod(
    @SerialName("method_type")
    val methodType: String,
    @SerialName("card_last4")
    val cardLast4: String,
    @SerialName("card_network")
    val cardNetwork: String,
)
