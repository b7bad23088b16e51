/*
 * Analytics events for a card the user chose for split payments that cannot be used, either
 * because it is null or because the bank SDK's credit payment methods do not include it.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard.metrica

import com.yandex.pay.core.analytics.api.ComplexObjectParam
import com.yandex.pay.core.analytics.api.Event

/**
 * Both events keep the defaults: an empty extra params map and no complex param.
 */
internal sealed class ChangeSplitCardEvent(
    override val name: String,
    protected override val description: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val additionalParamsComplex: ComplexObjectParam? = null
) : Event() {
    data object NullUserCard : ChangeSplitCardEvent(
        name = "null_user_card",
        description = "The card, selected by user for credit split payments, is null",
    )

    data object UnavailableSplitCard : ChangeSplitCardEvent(
        name = "unavailable_split_card",
        description = "The card, selected by user for credit split payments, hasn't been found in available credit payment methods from bank sdk",
    )
}
