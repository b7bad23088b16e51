/*
 * Holds one boolean, named for enabling split discounts, and nothing else.
 */
package com.yandex.pay.core.remoteconfig.models

data class UserDiscountConfig(
    val isSplitDiscountEnabled: Boolean
)
