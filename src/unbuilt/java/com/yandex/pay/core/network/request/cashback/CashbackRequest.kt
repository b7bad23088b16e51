/*
 * Describes a POST to api/v1/cashback whose body is the whole CashbackRequestDto, encoded with the
 * default Json instance. params casts the encoded element to a JsonObject, so the DTO must
 * serialize to a JSON object; if it does not, jsonObject throws.
 */
package com.yandex.pay.core.network.request.cashback

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.CashbackRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

public class CashbackRequest(
    private val cashbackRequestDto: CashbackRequestDto,
) : Request() {
    override val requestName: String
        get() = "cashback"
    override val method: RestMethod get() = RestMethod.POST
    override val requestPath: String = "api/v1/cashback"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Body

    override fun params(): JsonObject {
        return Json.encodeToJsonElement(cashbackRequestDto).jsonObject
    }
}
