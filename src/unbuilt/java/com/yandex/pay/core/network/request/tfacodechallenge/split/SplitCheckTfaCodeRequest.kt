/*
 * Describes a POST that submits a challenge code for a transaction in the split flow. It has the
 * same shape as the prepayment variant; only the request name and the operation segment of the
 * path differ.
 */
package com.yandex.pay.core.network.request.tfacodechallenge.split

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class SplitCheckTfaCodeRequest(
    transactionId: String,
    private val requestDto: PrepaymentCheckTfaCodeRequestDto
) : Request() {
    override val requestName = "split_check_tfa_code"
    override val method = RestMethod.POST
    override val requestPath: String = "api/v1/transactions/$transactionId/operations/split_tfa_submit_challenge"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = PrepaymentCheckTfaCodeRequestDto.serializer(),
        value = requestDto,
    ).jsonObject
}
