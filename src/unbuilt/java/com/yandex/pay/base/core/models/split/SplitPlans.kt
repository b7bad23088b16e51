/*
 * Holds the plan list plus an optional default constructor, which may be null.
 */
package com.yandex.pay.base.core.models.split

internal data class SplitPlans(
    val defaultPlanConstructor: SplitPlanConstructor?,
    val plans: List<SplitPlan>,
)
