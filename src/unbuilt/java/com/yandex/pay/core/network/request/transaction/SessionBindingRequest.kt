/*
 * Describes a POST that creates a session binding for a checkout order. The order id is fixed into
 * the path at construction, and params() serializes SessionBindingRequestDto into the JSON body.
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.SessionBindingRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class SessionBindingRequest(
    checkoutOrderId: String,
    private val sessionBindingRequestDto: SessionBindingRequestDto
) : Request() {
    override val requestName = "session_binding"
    override val method = RestMethod.POST
    /**
     * Example: checkoutOrderId "o1" yields "api/v1/orders/o1/session-bindings". The id is inserted
     * as given, without any encoding step here.
     */
    override val requestPath: String = "api/v1/orders/$checkoutOrderId/session-bindings"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = SessionBindingRequestDto.serializer(),
        value = sessionBindingRequestDto
    ).jsonObject
}
