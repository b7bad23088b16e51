/*
 * Wraps a constructor name in an inline value class, distinct from bare strings.
 */
package com.yandex.pay.base.core.models.split

import kotlin.jvm.JvmInline

@JvmInline
internal value class SplitPlanConstructor(
    val constructorName: String,
)
