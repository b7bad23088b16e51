/*
 * Describes a POST that sends a new card binding to the bindings v2.0 path. The OAuth and service
 * tokens go in headers, and the DTO is serialized as the JSON body. No configure lambda is passed,
 * so useAuth stays true.
 */
package com.yandex.pay.core.network.request.cardbinding

import com.yandex.pay.core.network.common.Header
import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.core.network.models.trust.ServiceToken
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * New card binding request
 *
 * @param oAuthToken  YandexPay backend authentication token
 * @param cardBindingDto  request payload containing payment method information
 */
class NewCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val cardBindingDto: NewCardBindingRequestDto,
) : Request() {

    override val requestName: String = "new_card_binding"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "api/bindings/v2.0/bindings"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Header names come from the Header constants; the service token adds its wrapped value
     * string, not the ServiceToken object.
     */
    override fun additionalHeaders() = mapOf(
        Header.OAuthToken.value to oAuthToken,
        Header.ServiceToken.value to serviceToken.value,
    )

    /**
     * Serializes the DTO with the default Json instance; jsonObject throws if the DTO encodes to
     * anything other than a JSON object.
     */
    override fun params(): JsonObject {
        return Json
            .encodeToJsonElement(cardBindingDto)
            .jsonObject
    }
}
