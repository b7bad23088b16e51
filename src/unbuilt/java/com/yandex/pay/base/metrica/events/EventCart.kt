/*
 * Defines the open and close events for the cart screen as parameterless singletons on an open
 * base that passes everything to PayEvent.
 */
package com.yandex.pay.base.metrica.events

/**
 * События о корзине
 */
open class EventCart(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String,
) : PayEvent(name, additionalParams, description) {

    /**
     * The single instance keeps the empty default map.
     */
    object ShowScreen : EventCart(
        name = "cart_show_screen",
        description = "Пользователь открыл экран корзины"
    )

    object CloseScreen : EventCart(
        name = "cart_close_screen",
        description = "Пользователь закрыл экран корзины"
    )
}
