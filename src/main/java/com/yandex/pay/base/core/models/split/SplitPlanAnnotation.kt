/*
 * Pairs a loan text and a fee text, both held as plain strings.
 */
package com.yandex.pay.base.core.models.split

internal data class SplitPlanAnnotation(
    val loan: String,
    val fee: String,
)
