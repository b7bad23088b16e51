/*
 * Gives a plan id its own inline type, so a bare String can't pass.
 */
package com.yandex.pay.base.core.models.split

import kotlin.jvm.JvmInline

@JvmInline
internal value class SplitPlanId(val value: String)
