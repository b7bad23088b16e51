/*
 * Describes a POST to api/mobile/v1/validate that sends a ValidatePaymentSheetDto as its JSON
 * body. It has the same shape as the checkout request in this package and differs only in name,
 * path and DTO type.
 */
package com.yandex.pay.core.network.request.paytoken

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.paytoken.ValidatePaymentSheetDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request that calls the validate API.
 */
public class ValidatePaymentSheetRequest(
    private val validatePaymentSheetDto: ValidatePaymentSheetDto,
) : Request() {
    override val requestName: String
        get() = "validate"
    override val method: RestMethod get() = RestMethod.POST
    override val requestPath: String = "api/mobile/v1/validate"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Body

    /**
     * Uses the default Json configuration, so settings made on other Json instances do not apply
     * to this body.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(validatePaymentSheetDto).jsonObject
    }
}
