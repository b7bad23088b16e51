/*
 * Aggregates split plans, an upgrade status and legal text as required fields, while splitCardId
 * and currentCreditPaymentMethod may be null, so readers must handle their absence.
 */
package com.yandex.pay.feature.bank.sdk.api.models.split

import com.yandex.pay.feature.bank.sdk.api.models.paymentmethod.CurrentCreditPaymentMethod

data class SplitInfo(
    val plans: List<SplitPlan>,
    val upgradeStatus: SplitUpgradeStatus,
    val legal: String,
    val splitCardId: String?,
    val currentCreditPaymentMethod: CurrentCreditPaymentMethod?
)
