/*
 * Describes a GET to api/v1/orders/meta/by-payment-url whose parameters come from a
 * PaymentUrlMetaInfoDto, encoded with the default Json instance.
 */
package com.yandex.pay.core.network.request.redirect

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.redirect.PaymentUrlMetaInfoDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

public class GetPaymentUrlMetaInfoRequest(
    private val paymentUrlRequestDto: PaymentUrlMetaInfoDto,
) : Request() {
    override val requestName: String
        get() = "payment_url_info_meta"
    override val method: RestMethod get() = RestMethod.GET

    override val requestPath: String = "api/v1/orders/meta/by-payment-url"

    override val requestEncoding: RequestEncoding get() = RequestEncoding.Query

    /**
     * With Query encoding, these fields go out as query parameters rather than a request body. The
     * DTO must encode to a JSON object, or jsonObject throws.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(paymentUrlRequestDto).jsonObject
    }
}
