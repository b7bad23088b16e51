/*
 * Defines the bank-selection analytics events, each a fixed event name with a description and
 * optional string parameters handed up to Event.
 */
package com.yandex.pay.presentation.features.paymentflow.bankselection.metrica

import com.yandex.pay.core.analytics.api.Event

internal sealed class EventBankSelection(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String,
) : Event() {
    data object ShowScreen : EventBankSelection(
        name = "bank_selection_show_screen",
        description = "Пользователь увидел экран выбора банков",
    )

    /**
     * Parameters are strings only: launched becomes "true" or "false", and a null launchedSchema
     * is sent as an empty string.
     */
    data class BankLaunched(
        val launched: Boolean,
        val launchedSchema: String?,
    ) : EventBankSelection(
        name = "bank_selection_bank_launched",
        additionalParams = mapOf(
            "is_launched" to launched.toString(),
            "schema" to launchedSchema.orEmpty(),
        ),
        description = "Запуск выбранного банка",
    )

    data object BankSelected : EventBankSelection(
        name = "bank_selection_bank_selected",
        description = "Пользователь выбрал банк",
    )
}
