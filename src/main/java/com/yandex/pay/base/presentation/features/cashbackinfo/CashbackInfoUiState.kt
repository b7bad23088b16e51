/*
 * Describes what the cashback info screen can show: usage progress against a monthly limit, just
 * the limit and month, or no limit information.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo

sealed interface CashbackInfoUiState {

    data class WithPlusLimits(
        val progress: Int,
        val limit: Int,
        val month: String
    ) : CashbackInfoUiState

    data class EmptyPlusLimits(
        val limit: Int,
        val month: String
    ) : CashbackInfoUiState

    /**
     * Used when there is no limit data to show.
     */
    object NoPlusLimitsInfo : CashbackInfoUiState
}
