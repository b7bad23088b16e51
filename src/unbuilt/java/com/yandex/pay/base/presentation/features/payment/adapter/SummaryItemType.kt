/*
 * The summary header is either a loading placeholder or a filled item, whose merchant name and
 * cart callback may be null.
 */
package com.yandex.pay.base.presentation.features.payment.adapter

import com.yandex.pay.base.api.CurrencyCode

internal sealed interface SummaryItemType {

    data class SummaryItem(
        val merchantName: String?,
        val orderSum: String,
        val currencyCode: CurrencyCode,
        val isEnabled: Boolean,
        val onCartButtonClick: (() -> Unit)?,
    ) : SummaryItemType

    object LoadingSummaryItem : SummaryItemType
}
