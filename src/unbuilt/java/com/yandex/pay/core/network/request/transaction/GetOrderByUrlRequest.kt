/*
 * Describes a GET that fetches an order by its payment URL. The lookup data comes from
 * GetOrderByUrlRequestDto, which params() converts to a JSON object for Query encoding. The path
 * sits beside the merchant lookup's "orders/meta/by-payment-url".
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class GetOrderByUrlRequest(
    private val getOrderByUrlRequestDto: GetOrderByUrlRequestDto
) : Request() {
    override val requestName = "get_order_by_url"
    override val method = RestMethod.GET
    override val requestPath: String = "api/v1/orders/by-payment-url"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = GetOrderByUrlRequestDto.serializer(),
        value = getOrderByUrlRequestDto,
    ).jsonObject
}
