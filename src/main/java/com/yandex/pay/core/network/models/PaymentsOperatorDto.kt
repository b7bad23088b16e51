/*
 * Decodes an optional "phones" string array; an absent key leaves phones null.
 */
package com.yandex.pay.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentsOperatorDto(
    val phones: List<String>? = null
)
