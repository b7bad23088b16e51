/*
 * Describes a GET of one contact, chosen by the id in the path; no parameters are declared here.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request for fetch user contact
 */
internal class GetUserContactRequest(contactId: String) : Request() {

    override val requestName = "get_user_contact"

    override val method = RestMethod.GET

    /**
     * The path matches the delete request's path, so only the method tells the two apart.
     */
    override val requestPath: String = "api/v1/contacts/$contactId"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body
}
