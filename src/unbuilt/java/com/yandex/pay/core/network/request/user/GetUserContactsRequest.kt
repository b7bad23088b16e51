/*
 * Describes a GET of every contact at the same path the create request posts to.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request for get user contacts
 */
internal class GetUserContactsRequest : Request() {

    override val requestName = "get_user_contacts"

    override val method = RestMethod.GET

    override val requestPath: String = "api/v1/contacts"

    /**
     * Query encoding is used here, while the single-contact requests in this package use Body.
     */
    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
