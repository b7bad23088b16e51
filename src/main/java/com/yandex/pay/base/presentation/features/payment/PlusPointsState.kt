/*
 * Three mutually exclusive plus-points outcomes; only PlusPoints carries a count.
 */
package com.yandex.pay.base.presentation.features.payment

internal sealed interface PlusPointsState {

    object PlusPointLimitReached : PlusPointsState

    object NoPoints : PlusPointsState

    data class PlusPoints(
        val points: Int,
    ) : PlusPointsState
}
