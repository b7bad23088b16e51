/*
 * Wraps a split plan's identifier string in an inline class, giving it a distinct type.
 */
package com.yandex.pay.feature.splitview.model

@JvmInline
value class SplitPlanId(val value: String)
