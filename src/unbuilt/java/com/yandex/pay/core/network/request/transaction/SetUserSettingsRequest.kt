/*
 * Describes a PUT that writes user settings under the mobile API path. Nothing identifying the
 * user is in the path, and params() sends the given UserSettingsDto as the JSON body.
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.UserSettingsDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class SetUserSettingsRequest(
    private val userSettings: UserSettingsDto
) : Request() {
    override val requestName = "set_user_settings"
    /**
     * PUT is used here, while every other request in this group uses GET or POST.
     */
    override val method = RestMethod.PUT
    override val requestPath: String = "api/mobile/v1/user_settings"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject = Json.encodeToJsonElement(
        serializer = UserSettingsDto.serializer(),
        value = userSettings
    ).jsonObject
}
