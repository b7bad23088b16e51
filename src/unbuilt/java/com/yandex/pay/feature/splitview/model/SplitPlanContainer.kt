/*
 * Groups a root split plan with its nested plans, which default to an empty list.
 */
package com.yandex.pay.feature.splitview.model

data class SplitPlanContainer(
    val rootSplitPlan: SplitPlan,
    val nestedPlans: List<SplitPlan> = emptyList(),
)
