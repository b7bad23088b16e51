/*
 * Describes a PUT that replaces one contact. One DTO supplies both the id in the path and the JSON
 * body, so both refer to the same contact.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.ContactDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request for updating user contact
 */
internal class UpdateUserContactRequest(private val contactDto: ContactDto) : Request() {

    override val requestName = "update_user_contact"

    override val method = RestMethod.PUT

    /**
     * This initializer runs once at construction, so the path keeps contactDto.id as it was then.
     */
    override val requestPath: String = "api/v1/contacts/${contactDto.id}"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    /**
     * The body is encoded again on each call, but the path stays as it was set at construction.
     */
    override fun params() = Json.encodeToJsonElement(contactDto).jsonObject
}
