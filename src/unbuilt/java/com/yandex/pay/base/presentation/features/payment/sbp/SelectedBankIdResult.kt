package com.yandex.pay.base.presentation.features.payment.sbp

import com.yandex.pay.core.navigation.bottomsheet.BottomSheetResult

import kotlinx.parcelize.Parcelize

/**
 * Represents the result of selecting a bank from the bank list of SBP,
 * as well as cancellation of the selection
 */
public sealed interface SelectedBankIdResult : BottomSheetResult {

    /**
     * @param id The id of the selected bank. Cannot be null
     */
    @Parcelize
    public data class Selected(val id: String) : SelectedBankIdResult

    /**
     * The case when the user has cancelled the choice of a bank
     */
    @Parcelize
    public object Cancelled : SelectedBankIdResult

}
