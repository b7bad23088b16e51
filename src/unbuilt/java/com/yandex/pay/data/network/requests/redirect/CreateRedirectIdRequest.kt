/*
 * Describes a POST request to the by-payment-url redirect path. It is built from one
 * CreateRedirectIdDto, which params() serializes into a JSON object.
 */
package com.yandex.pay.data.network.requests.redirect

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import com.yandex.pay.data.network.models.redirect.CreateRedirectIdDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class CreateRedirectIdRequest(
    private val redirectIdRequestDto: CreateRedirectIdDto
) : Request() {

    override val requestName: String = "redirect_id"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "api/v1/orders/by-payment-url/redirect"

    /**
     * Parameters use Query encoding here even though the method is POST.
     */
    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    override fun params(): JsonObject {
        // Serializes the DTO to a JsonElement; the jsonObject accessor throws
        // IllegalArgumentException if the DTO does not encode to a JSON object.
        return Json.encodeToJsonElement(redirectIdRequestDto).jsonObject
    }
}
