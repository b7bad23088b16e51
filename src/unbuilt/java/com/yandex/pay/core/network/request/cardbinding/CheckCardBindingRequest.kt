package com.yandex.pay.core.network.request.cardbinding

import com.yandex.pay.core.network.common.Header
import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.core.network.models.trust.ServiceToken
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Check card binding request
 *
 * @param oAuthToken  YandexPay backend authentication token
 * @param serviceToken  auth token which allows to use Yandex Trust API
 * @param checkCardBindingRequest  request payload containing payment method information
 */
class CheckCardBindingRequest(
    private val oAuthToken: String,
    private val serviceToken: ServiceToken,
    private val checkCardBindingRequest: CheckCardBindingRequestDto,
) : Request() {

    override val requestName: String = "check_card_binding"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "api/check_payment"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Both the backend OAuth token and the Trust service token go out as headers, so they stay out
     * of the JSON body.
     */
    override fun additionalHeaders() = mapOf(
        Header.OAuthToken.value to oAuthToken,
        Header.ServiceToken.value to serviceToken.value,
    )

    /**
     * The DTO is encoded with the default Json instance, so properties left at their default
     * values are omitted; jsonObject throws if the DTO encodes to anything other than a JSON
     * object.
     */
    override fun params(): JsonObject {
        return Json
            .encodeToJsonElement(checkCardBindingRequest)
            .jsonObject
    }
}
