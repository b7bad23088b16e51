/*
 * Bundles one split plan with the shared view state and a count of nested plans, which defaults to
 * zero, as an animated list item.
 */
package com.yandex.pay.feature.splitview.parts.item

import com.yandex.pay.feature.splitview.anim.AnimatedItemState
import com.yandex.pay.feature.splitview.model.SplitPlan
import com.yandex.pay.feature.splitview.model.SplitViewState

internal data class SplitPlanItemState(
    val plan: SplitPlan,
    val splitViewState: SplitViewState,
    val nestedPlansCount: Int = 0
) : AnimatedItemState {

    /**
     * Delegated to the plan's uuid and read again on each access.
     */
    override val uuid: String
        get() = plan.uuid
}
