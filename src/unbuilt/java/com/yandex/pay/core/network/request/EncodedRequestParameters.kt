package com.yandex.pay.core.network.request

import okhttp3.RequestBody

/**
 * An utility class to hold parsed request parameters.
 *
 * @see Request
 */
internal data class EncodedRequestParameters(
    val parameters: Map<String, String> = emptyMap(),
    val body: RequestBody? = null,
)
