/*
 * Describes a GET of the user's payment methods, with no parameters of its own and query encoding.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request for fetch user payment methods
 */
internal class GetUserPaymentMethodsRequest : Request() {

    /**
     * Both the name and the last path segment say user_cards, so the cards endpoint returns these
     * methods.
     */
    override val requestName = "user_cards"

    override val method = RestMethod.GET

    override val requestPath = "api/mobile/v1/user_cards"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
