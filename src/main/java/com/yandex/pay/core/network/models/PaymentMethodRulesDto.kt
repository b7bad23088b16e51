/*
 * Decodes the required JSON "available" array into a list of strings.
 */
package com.yandex.pay.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentMethodRulesDto(
    @SerialName("available")
    val availablePaymentMethods: List<String>,
)
