/*
 * Holds the bank entries available for payments together with the member ids of popular banks, and
 * only this module can build it.
 */
package com.yandex.pay.base.core.models.banks

public data class AvailableBanksData internal constructor(
    public val availablePaymentsBanksList: List<AvailablePaymentsBank.BankData>,
    public val popularBanksIdsList: List<AvailablePaymentsBank.MemberId>,
)
