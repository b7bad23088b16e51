/*
 * Defines the open and close events for the cashback screen as parameterless singletons on an open
 * base that forwards to PayEvent.
 */
package com.yandex.pay.base.metrica.events

/**
 * События о экране кешбека
 */
open class EventCashback(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String,
) : PayEvent(name, additionalParams, description) {

    /**
     * Only the cashback_ prefix of the name separates this from the cart event.
     */
    object ShowScreen : EventCashback(
        name = "cashback_show_screen",
        description = "Пользователь открыл экран корзины"
    )

    object CloseScreen : EventCashback(
        name = "cashback_close_screen",
        description = "Пользователь закрыл экран корзины"
    )
}
