/*
 * Describes a DELETE of one contact, addressed only by the id placed in the path.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request for delete user contact
 */
internal class DeleteContactRequest(contactId: String) : Request() {

    override val requestName = "delete_contact"

    override val method = RestMethod.DELETE

    /**
     * The id is inserted as given, so id "42" gives api/v1/contacts/42.
     */
    override val requestPath: String = "api/v1/contacts/$contactId"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Body
}
