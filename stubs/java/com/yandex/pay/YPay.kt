// Stand-in for the payment SDK's public API (com.yandex.pay: YPay, YPayLauncher, YPayConfig, ...),
// a payment service that is not rebuilt: only the members that nsYandexBilling calls, written from
// those calls. Unpaid: every payment ends with YPay.paymentResult, a Failure, unless a test sets it.
package com.yandex.pay

import android.content.Context
import androidx.activity.ComponentActivity

enum class YPayApiEnvironment { PROD, SANDBOX }

class MerchantId(val value: String)

class MerchantName(val value: String)

class MerchantUrl(val value: String)

class MerchantData(val merchantId: MerchantId, val merchantName: MerchantName, val merchantUrl: MerchantUrl)

class YPayConfig(val merchant: MerchantData, val env: YPayApiEnvironment)

sealed class PaymentData {
    class PaymentUrlFlowData(val paymentUrl: String) : PaymentData()
}

abstract class YPayResult {
    object Success : YPayResult()
    class Failure(val errorMsg: String?) : YPayResult()
    object Cancelled : YPayResult()
}

class YPayContractParams(val session: YPay.Session, val paymentData: PaymentData)

object YPay {
    /** The answer to every payment: none is made. Only tests set another. */
    @JvmStatic
    var paymentResult: YPayResult = YPayResult.Failure("no payment made")

    class Session internal constructor(val config: YPayConfig)

    @JvmStatic
    fun getYandexPaymentSession(context: Context, config: YPayConfig) = Session(config)
}

/** Starts a payment; the answer reaches the callback at once. */
class YPayLauncher(private val activity: ComponentActivity, private val callback: (YPayResult) -> Unit) {
    fun launch(params: YPayContractParams) {
        callback(YPay.paymentResult)
    }
}
