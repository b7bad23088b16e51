/*
 * Describes a POST that submits a challenge code for one transaction in the prepayment flow. The
 * transaction id is fixed into the path when the object is built, and params() turns the code DTO
 * into the JSON body.
 */
package com.yandex.pay.core.network.request.tfacodechallenge.prepayment

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class PrepaymentCheckTfaCodeRequest(
    transactionId: String,
    private val requestDto: PrepaymentCheckTfaCodeRequestDto,
) : Request() {
    override val requestName = "prepayment_check_tfa_code"
    override val method = RestMethod.POST
    /**
     * Example: transactionId "abc" yields
     * "api/v1/transactions/abc/operations/passport_tfa_submit_challenge".
     */
    override val requestPath: String = "api/v1/transactions/$transactionId/operations/passport_tfa_submit_challenge"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = PrepaymentCheckTfaCodeRequestDto.serializer(),
        value = requestDto,
    ).jsonObject
}
