/*
 * Wraps a single discount slug string as its own typed value.
 */
package com.yandex.pay.base.core.models.order

data class DiscountSlug(val value: String)
