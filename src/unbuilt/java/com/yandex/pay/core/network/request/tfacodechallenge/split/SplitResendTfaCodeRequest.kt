/*
 * Describes a POST that asks the split flow to start its challenge again for the given
 * transaction. The id goes into the path at construction, and there is no params() override, so no
 * body of its own.
 */
package com.yandex.pay.core.network.request.tfacodechallenge.split

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

internal class SplitResendTfaCodeRequest(
    transactionId: String
) : Request() {
    override val requestName = "split_resend_tfa_code"
    override val method = RestMethod.POST
    override val requestPath: String = "api/v1/transactions/$transactionId/operations/split_tfa_retry_init_challenge"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
