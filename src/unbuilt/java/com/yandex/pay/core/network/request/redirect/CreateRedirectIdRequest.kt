/*
 * Describes a POST to api/v1/orders/by-payment-url/redirect. Its params are a CreateRedirectIdDto,
 * which params encodes to a JSON object with the default Json instance.
 */
package com.yandex.pay.core.network.request.redirect

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.redirect.CreateRedirectIdDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request that calls the redirect_id API.
 */
public class CreateRedirectIdRequest(
    private val redirectIdRequestDto: CreateRedirectIdDto,
) : Request() {

    override val requestName: String
        get() = "redirect_id"
    override val method: RestMethod get() = RestMethod.POST
    override val requestPath: String = "api/v1/orders/by-payment-url/redirect"
    /**
     * QueryForPost is the encoding here, not Body. This sets it apart from the checkout, validate
     * and cashback POST requests, even though the method is still POST.
     */
    override val requestEncoding: RequestEncoding get() = RequestEncoding.QueryForPost

    override fun params(): JsonObject {
        return Json.encodeToJsonElement(redirectIdRequestDto).jsonObject
    }
}
