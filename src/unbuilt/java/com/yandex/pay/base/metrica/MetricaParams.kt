/*
 * Builds the string maps attached to analytics events, one with merchant identity and one with the
 * SDK environment, keyed by the private constants below.
 */
package com.yandex.pay.base.metrica

import com.yandex.pay.base.api.MerchantData

/**
 * Параметры событий для Я.Метрики
 */
internal object MetricaParams {

    /**
     * Returns a mutable map so that the optional URL can be added; when url is null the map holds
     * only merchant_id and merchant_name.
     */
    fun merchantParams(merchantData: MerchantData) =
        mutableMapOf(
            KEY_MERCHANT_ID to merchantData.id.value,
            KEY_MERCHANT_NAME to merchantData.name.value,
        ).apply {
            merchantData.url?.let { put(KEY_MERCHANT_URL, it.value) }
        }

    /**
     * pay_version is a fixed literal, and host_app is whatever package name the caller passes.
     */
    fun environmentParams(packageName: String) =
        mapOf(
            KEY_PAY_VERSION to "2.3.10",
            KEY_HOST_APP to packageName,
        )

    private const val KEY_MERCHANT_ID = "merchant_id"
    private const val KEY_MERCHANT_NAME = "merchant_name"
    private const val KEY_MERCHANT_URL = "merchant_url"
    private const val KEY_HOST_APP = "host_app"
    private const val KEY_PAY_VERSION = "pay_version"
}
