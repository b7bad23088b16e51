/*
 * Models each list row as either a wrapped cart item or a placeholder.
 */
package com.yandex.pay.base.presentation.features.cart.impl.presentation.adapter

import com.yandex.pay.base.presentation.features.cart.api.models.CartItem

internal sealed interface CartItemAdapterContract {
    data class Item(
        val item: CartItem
    ) : CartItemAdapterContract

    /**
     * This is a singleton, so every placeholder row is equal.
     */
    object ShimmerItem : CartItemAdapterContract
}
