/*
 * Describes a GET that looks up merchant metadata by payment URL. params() serializes
 * GetMerchantIdByUrlRequestDto to a JSON object, and with Query encoding selected, its fields are
 * used as query values rather than a body.
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.GetMerchantIdByUrlRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class GetMerchantIdByUrlRequest(
    private val getMerchantIdByUrlRequestDto: GetMerchantIdByUrlRequestDto
) : Request() {
    override val requestName = "get_merchant_id_by_url"
    override val method = RestMethod.GET
    /**
     * This differs from GetOrderByUrlRequest only by the "meta" segment.
     */
    override val requestPath: String = "api/v1/orders/meta/by-payment-url"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    /**
     * .jsonObject throws if the DTO does not serialize to a JSON object.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = GetMerchantIdByUrlRequestDto.serializer(),
        value = getMerchantIdByUrlRequestDto,
    ).jsonObject
}
