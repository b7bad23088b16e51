package com.yandex.pay.base.core.models.merchant.split

/**
 * @property id Идентификатор ТА, с которым создается платеж по сплиту.
 */
public data class SplitMerchantData(val id: String)
