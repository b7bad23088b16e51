/*
 * Describes a GET of user info whose path uses the web-api/mobile/v1 prefix instead of api/v1.
 */
package com.yandex.pay.core.network.request.user

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

internal class GetUserInfoRequest : Request() {

    /**
     * The request name matches the last path segment.
     */
    override val requestName = "user_info"

    override val method = RestMethod.GET

    override val requestPath = "web-api/mobile/v1/user_info"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
