/*
 * Pairs a package name with an Int priority, and no range is checked here.
 */
package com.yandex.pay.core.remoteconfig.models

data class PriorityPackage(
    val packageName: String,
    val priority: Int
)
