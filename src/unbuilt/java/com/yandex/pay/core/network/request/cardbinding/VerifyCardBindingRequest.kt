/*
 * Describes a POST to v1/verify_binding with the serialized VerifyBindingRequestDto as the body.
 * Unlike the other binding requests, it writes header names as literals. It also sends the user id
 * plus fixed SDK platform and version headers.
 */
package com.yandex.pay.core.network.request.cardbinding

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.core.network.models.trust.ServiceToken
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Verify card binding request
 *
 * @param oAuthToken YandexPay backend authentication token
 * @param uid Yandex user ID
 * @param verifyBindingRequestDto  request payload containing payment method information
 */
class VerifyCardBindingRequest(
    private val oAuthToken: String,
    private val uid: String,
    private val serviceToken: ServiceToken,
    private val verifyBindingRequestDto: VerifyBindingRequestDto,
) : Request() {

    override val requestName: String = "verify_card_binding"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "v1/verify_binding"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * The DTO must encode to a JSON object, or jsonObject throws.
     */
    override fun params(): JsonObject {
        return Json
            .encodeToJsonElement(verifyBindingRequestDto)
            .jsonObject
    }

    /**
     * These literal names bypass the Header constants. The platform and SDK version strings are
     * fixed in code, so the reported version only changes when this map is edited.
     */
    override fun additionalHeaders() = mapOf(
        "X-OAuth-Token" to oAuthToken,
        "X-Service-Token" to serviceToken.value,
        "X-Uid" to uid,
        "X-SDK-PLATFORM" to "android",
        "X-SDK-VERSION" to "2.9.0",
    )
}
