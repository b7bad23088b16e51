package com.yandex.pay.wigets.button.properties

/**
 * Cashback amount.
 */
@JvmInline
public value class YPayButtonCashback(public val value: String)
