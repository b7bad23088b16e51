/*
 * Groups the user flags and payment method for the cashback screen. Only trialAccepted can be
 * null.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo.presentation

import com.yandex.pay.base.core.models.cashback.TypePaymentMethod

internal data class UserContentState(
    val hasPlus: Boolean,
    val trialAccepted: Boolean?,
    val hasPlusCard: Boolean,
    val typePaymentMethod: TypePaymentMethod,
    val hasBankSdk: Boolean
)
