/*
 * Describes a GET to the sbp_members path with query encoding. It takes the base defaults, so it
 * sends no extra headers and empty params, and useAuth stays true.
 */
package com.yandex.pay.core.network.request.banks

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

/**
 * Fetch available payment banks request
 */
internal class AvailablePaymentsBanksRequest : Request() {
    override val requestName: String = "available_payments_banks"

    override val requestPath: String = "api/v1/sbp_members"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query

    override val method: RestMethod = RestMethod.GET
}
