/*
 * Describes a GET to web-api/mobile/v3/bank_logos that takes no constructor arguments and does not
 * override params, so it adds no parameters of its own.
 */
package com.yandex.pay.core.network.request.common

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

public class BankLogosRequest : Request() {
    override val requestName: String
        get() = "bank_logos"
    override val method: RestMethod
        get() = RestMethod.GET
    override val requestPath: String
        get() = "web-api/mobile/v3/bank_logos"
    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
