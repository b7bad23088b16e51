/*
 * Describes a GET of user settings with no parameters of its own and query encoding.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request for fetch user settings
 */
internal class GetUserSettingsRequest : Request() {

    override val requestName = "user_settings"

    override val method = RestMethod.GET

    /**
     * The api/mobile/v1 prefix is the same one the payment-methods request uses.
     */
    override val requestPath = "api/mobile/v1/user_settings"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
