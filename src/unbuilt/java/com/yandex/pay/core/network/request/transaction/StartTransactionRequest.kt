/*
 * Describes a POST that starts a transaction for a checkout order. The order id goes into the
 * path, params() serializes StartTrxRequestDto as the body, and additionalHeaders() adds a JSON
 * Accept header plus a User-Agent taken from the JVM's "http.agent" system property.
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.Header
import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.StartTrxRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class StartTransactionRequest(
    checkoutOrderId: String,
    private val startTrxRequestDto: StartTrxRequestDto,
) : Request() {
    override val requestName = "start_transaction"
    override val method = RestMethod.POST
    override val requestPath: String = "api/v1/orders/$checkoutOrderId/transactions"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = StartTrxRequestDto.serializer(),
        value = startTrxRequestDto,
    ).jsonObject

    /**
     * The map is rebuilt on every call, so the system property is read again each time headers are
     * requested.
     */
    override fun additionalHeaders(): Map<String, String> = mapOf(
        Header.Accept.value to "application/json",
        Header.UserAgent.value to getUserAgent(),
    )

    /**
     * requireNotNull throws IllegalArgumentException when "http.agent" is unset, so header
     * building fails rather than sending no User-Agent. After the check, agent is smart-cast to a
     * non-null String and returned unchanged.
     */
    private fun getUserAgent(): String {
        val agent = System.getProperty("http.agent")

        requireNotNull(agent)

        return agent
    }
}
