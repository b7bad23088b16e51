/*
 * Describes a POST to api/v1/button-cashback whose JSON body holds the merchant's id, name and
 * url, nested under a "merchant" key. The caller's configure block is passed to the base Request.
 * params builds the outer object and fills it with the nested object made by the private toJson
 * extension.
 */
package com.yandex.pay.core.network.request.cashback

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.MerchantDataDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

public class ButtonCashbackRequest(
    private val merchantDataDto: MerchantDataDto,
    configure: Configuration.() -> Unit,
) : Request(configure = configure) {
    override val requestName: String
        get() = "button-cashback"
    override val method: RestMethod get() = RestMethod.POST
    override val requestPath: String = "api/v1/button-cashback"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Body

    override fun params(): JsonObject {
        return buildJsonObject() {
            put("merchant", merchantDataDto.toJson())
        }
    }

    /**
     * Keys are written out by hand here, so renaming a MerchantDataDto property does not change
     * the JSON key names sent.
     */
    private fun MerchantDataDto.toJson(): JsonObject {
        return buildJsonObject {
            put("id", JsonPrimitive(id))
            put("name", JsonPrimitive(name))
            put("url", JsonPrimitive(url))
        }
    }
}
