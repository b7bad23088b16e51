/*
 * Describes a GET for one merchant's data. The merchantId is interpolated into requestPath once,
 * when the object is built, so "m1" gives api/v1/merchants/m1/data.
 */
package com.yandex.pay.core.network.request.merchant

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

public class GetSplitMerchantDataRequest(
    merchantId: String,
) : Request() {
    override val requestName: String
        get() = "get_split_merchant_data"
    override val method: RestMethod get() = RestMethod.GET
    override val requestPath: String = "api/v1/merchants/$merchantId/data"
    override val requestEncoding: RequestEncoding get() = RequestEncoding.Query
}
