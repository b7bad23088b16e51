/*
 * Describes a GET for a merchant's public data at api/v1/merchants/{merchantId}/public_data, sent
 * with query encoding. Unlike the split merchant data request, it also passes a configure block to
 * the base Request.
 */
package com.yandex.pay.core.network.request.publicdata

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Request that calls the public_data API.
 */
public class GetPublicDataRequest(
    merchantId: String,
    configure: Configuration.() -> Unit,
) : Request(configure = configure) {
    override val requestName: String
        get() = "public_data"
    override val method: RestMethod get() = RestMethod.GET
    override val requestPath: String = "api/v1/merchants/$merchantId/public_data"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Query
}
