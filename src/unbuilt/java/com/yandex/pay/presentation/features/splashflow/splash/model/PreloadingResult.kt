/*
 * Lists the possible outcomes of splash preloading: already paid, open web payment, open native
 * payment with its loaded details, authorization needed, or a preloading error.
 */
package com.yandex.pay.presentation.features.splashflow.splash.model

import com.yandex.pay.base.core.models.paymentsheet.PaymentDetailsResponse
import com.yandex.pay.domain.usecases.paymentdetails.SuccessPaymentDetailsResponse

internal sealed interface PreloadingResult {
    data class AlreadyPaid(
        val successPaymentDetails: SuccessPaymentDetailsResponse,
    ) : PreloadingResult

    data object OpenWebPayment : PreloadingResult

    data class OpenNativePayment(
        val paymentDetailsResponse: PaymentDetailsResponse,
    ) : PreloadingResult

    data object NeedAuthorize : PreloadingResult

    /**
     * Error outcomes extend Throwable, so they can be thrown and still be matched as
     * PreloadingResult values.
     */
    abstract class Error(override val message: String) : Throwable(), PreloadingResult

    data object UserDetailsError : Error("User details preloading error")
    data object DefaultCardError : Error("Default card state preloading error")
}
