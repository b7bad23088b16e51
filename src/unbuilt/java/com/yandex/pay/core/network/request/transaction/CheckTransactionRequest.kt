/*
 * Describes a GET that reads one transaction by id. The id exists only in the path, and although
 * Query encoding is selected, no params() override adds query values here.
 */
package com.yandex.pay.core.network.request.transaction

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

internal class CheckTransactionRequest(
    transactionId: String
) : Request() {
    override val requestName = "check_transaction"
    override val method = RestMethod.GET
    override val requestPath: String = "api/v1/transactions/$transactionId"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
