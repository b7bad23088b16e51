/*
 * Describes a POST that asks the prepayment flow to start its challenge again for a transaction.
 * Only the path carries data, because params() is not overridden and the body is whatever Request
 * supplies by default.
 */
package com.yandex.pay.core.network.request.tfacodechallenge.prepayment

import com.yandex.pay.core.network.common.RestMethod
import com.yandex.pay.core.network.request.Request
import com.yandex.pay.core.network.request.RequestEncoding

internal class PrepaymentResendTfaCodeRequest(
    transactionId: String
) : Request() {
    override val requestName = "prepayment_resend_tfa_code"
    override val method = RestMethod.POST
    override val requestPath: String = "api/v1/transactions/$transactionId/operations/passport_tfa_retry_init_challenge"
    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
