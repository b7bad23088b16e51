package com.yandex.pay.wigets.button.properties

/**
 * Text content of [YPayButton] may vary depending on some properties
 * related to current user.
 *
 * @param cashback cashback amount.
 * @param hasSplit true if split is applicable for current user.
 */
public data class YPayButtonPersonalization(val cashback: YPayButtonCashback?, val hasSplit: Boolean)
