/*
 * Bundles two optional callbacks, one for picking a plan by ConstructorId and one for a boolean
 * switch; either may be null.
 */
package com.yandex.pay.base.presentation.features.payment.adapter.split

import com.yandex.pay.feature.splitview.model.ConstructorId

internal data class SplitActionsContract(
    val splitPlanSelectHandler: ((ConstructorId) -> Unit)? = null,
    val splitSwitchHandler: ((Boolean) -> Unit)? = null,
)
