/*
 * Holds the split view's currency, plan state, optional discount and display flags, and derives
 * two yes/no answers from them.
 */
package com.yandex.pay.feature.splitview.model

import java.math.BigDecimal
import java.util.Currency

internal data class SplitViewState(
    val splitCurrency: Currency,
    val plansState: PlansState,
    val splitDiscount: BigDecimal?,
    val isUpgraded: Boolean = false,
    val isEnabled: Boolean = false,
    val showSwitch: Boolean = true,
    val isPrepayment: Boolean = false,
) {
    fun isFirstPayRequiredForSelectedPlan(): Boolean {
        // With no selected plan, the result is false.
        return plansState.selectedPlan?.isFirstPayRequired == true
    }

    fun hasDiscount(): Boolean {
        // A zero discount of any scale, such as 0.00, counts as none, because signum ignores
        // scale.
        return splitDiscount != null && splitDiscount.signum() != 0
    }
}
