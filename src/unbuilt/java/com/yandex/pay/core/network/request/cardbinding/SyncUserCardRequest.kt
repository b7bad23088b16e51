/*
 * Describes a POST to the mobile sync_user_card path whose body is the serialized
 * SyncUserCardRequestDto. Unlike the binding requests, it adds no token headers and keeps the base
 * empty header map.
 */
package com.yandex.pay.core.network.request.cardbinding

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.SyncUserCardRequestDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Sync user card request
 *
 * @param syncUserCardRequest request payload containing payment method information
 */
class SyncUserCardRequest(
    private val syncUserCardRequest: SyncUserCardRequestDto,
) : Request() {

    override val requestName: String = "sync_user_card"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "api/mobile/v1/sync_user_card"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * The default Json instance has encodeDefaults off, so DTO properties left at their default
     * values are not written to the body.
     */
    override fun params(): JsonObject {
        return Json
            .encodeToJsonElement(syncUserCardRequest)
            .jsonObject
    }
}
