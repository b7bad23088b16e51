/*
 * Describes a POST to api/mobile/v1/checkout whose JSON body is the CheckoutDto, encoded by the
 * default Json instance.
 */
package com.yandex.pay.core.network.request.paytoken

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.paytoken.CheckoutDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request that calls the checkout API.
 */
public class CheckoutRequest(
    private val checkoutDto: CheckoutDto,
) : Request() {
    override val requestName: String
        get() = "checkout"
    override val method: RestMethod get() = RestMethod.POST
    override val requestPath: String = "api/mobile/v1/checkout"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Body

    /**
     * Encoding runs on each call, so the body matches the DTO as it stands when params is called.
     * The encoded output must be a JSON object, or jsonObject throws.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(checkoutDto).jsonObject
    }
}
