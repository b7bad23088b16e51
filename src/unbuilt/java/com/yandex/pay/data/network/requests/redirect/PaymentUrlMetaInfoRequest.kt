/*
 * Describes a GET request for order meta information by payment URL. It takes one
 * PaymentUrlMetaInfoDto, which params() serializes into a JSON object.
 */
package com.yandex.pay.data.network.requests.redirect

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import com.yandex.pay.data.network.models.redirect.PaymentUrlMetaInfoDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class PaymentUrlMetaInfoRequest(
    private val paymentUrlRequestDto: PaymentUrlMetaInfoDto
) : Request() {

    override val requestName: String = "payment_url_info_meta"

    override val method: RestMethod = RestMethod.GET

    override val requestPath: String = "api/v1/orders/meta/by-payment-url"

    /**
     * Query encoding matches the GET method, which sends no body.
     */
    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    override fun params(): JsonObject {
        // Serializes the DTO to a JsonElement; the jsonObject accessor throws
        // IllegalArgumentException if the result is not a JSON object.
        return Json.encodeToJsonElement(paymentUrlRequestDto).jsonObject
    }
}
