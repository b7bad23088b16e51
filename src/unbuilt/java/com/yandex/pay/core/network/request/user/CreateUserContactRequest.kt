/*
 * Describes a POST to the contacts collection whose body is the given contact, serialized to JSON
 * through kotlinx.serialization.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.models.CreateContactDto
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Request for create new user contact
 */
internal class CreateUserContactRequest(private val contactDto: CreateContactDto) : Request() {

    override val requestName = "create_user_contact"

    override val method = RestMethod.POST

    override val requestPath: String = "api/v1/contacts"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body

    /**
     * Encodes contactDto with the default Json instance and takes it as a JsonObject; jsonObject
     * throws if the DTO does not encode to an object.
     */
    override fun params() = Json.encodeToJsonElement(contactDto).jsonObject
}
