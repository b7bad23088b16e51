/*
 * Describes one split plan: annotation, constructor, payment list, two required flags and a month
 * count, with no check tying months to payments.
 */
package com.yandex.pay.base.core.models.split

internal data class SplitPlan(
    val annotation: SplitPlanAnnotation,
    val constructorSplit: SplitPlanConstructor,
    val payments: List<SplitPlanPayment>,
    val isFirstPayRequired: Boolean,
    val isUpgradeRequired: Boolean,
    val months: Int,
)
