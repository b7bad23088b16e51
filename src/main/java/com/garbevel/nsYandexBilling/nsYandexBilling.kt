/*
 * Connects native code to Yandex Pay purchases. nsYandexBilling_Start stores the merchant settings
 * in fields. nsYandexBilling_Purchase copies those settings and the purchase id into an Intent and
 * starts the nested activity with request code 1. That activity builds a YPayConfig, runs the
 * payment flow and finishes with a result code and extras. onActivityResult then turns that code
 * into one of the two external callbacks. Start must run before Purchase, or the "stub" defaults
 * are the values sent.
 */
package com.garbevel.nsYandexBilling

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.garbevel.nsengine.ActivitySlave
import com.garbevel.nsengine.Loader
import com.yandex.pay.MerchantData
import com.yandex.pay.MerchantId
import com.yandex.pay.MerchantName
import com.yandex.pay.MerchantUrl
import com.yandex.pay.PaymentData
import com.yandex.pay.YPay
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.YPayContractParams
import com.yandex.pay.YPayLauncher
import com.yandex.pay.YPayResult
import org.json.JSONObject

class nsYandexBilling : ActivitySlave() {
    /**
     * These merchant settings stay "stub" until nsYandexBilling_Start replaces them, and Purchase
     * reads whatever values are current when it is called.
     */
    var _merchantId: String = "stub"
    var _merchantName: String = "stub"
    var _merchantUrl: String = "stub"
    var _isDebug: Boolean = false

	fun nsYandexBilling_IsSupported(): Boolean {
        return true
    }

    /**
     * Stores the arguments and returns true without checking them or calling the SDK, so bad
     * merchant values only show up once a purchase is launched.
     */
    fun nsYandexBilling_Start(merchantId: String, merchantName: String, merchantUrl: String, isDebug: Boolean): Boolean {
        _merchantId = merchantId
        _merchantName = merchantName
        _merchantUrl = merchantUrl
        _isDebug = isDebug

        return true
    }

    fun nsYandexBilling_Stop() {}

    /**
     * Request code 1 must match the check in onActivityResult, and the extra keys must match what
     * nsYandexBillingActivity reads in onCreate. On success the activity echoes back the fixed
     * orderId "native".
     */
    fun nsYandexBilling_Purchase(id: String) {
        val intent = Intent(activity, nsYandexBillingActivity::class.java)
        intent.putExtra("merchantId", _merchantId)
        intent.putExtra("merchantName", _merchantName)
        intent.putExtra("merchantUrl", _merchantUrl)
        intent.putExtra("isDebug", _isDebug)
        intent.putExtra("packageName", activity.packageName)
        intent.putExtra("version", 0)
        intent.putExtra("purchaseId", id)
        intent.putExtra("orderId", "native")

        activity.startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code or with no data Intent are ignored, and a result code
        // that is none of the three constants fires no callback. A missing message or orderId
        // extra becomes "".
        if (requestCode == 1 && data != null) {
            when (resultCode) {
                YANDEX_BILLING_PURCHASE_RESULT_FAILURE -> {
                    nsYandexBilling_OnPurchaseFailed(YANDEX_BILLING_PURCHASE_RESULT_FAILURE, data.getStringExtra("message") ?: "")
                }
                YANDEX_BILLING_PURCHASE_RESULT_CANCELLED -> {
                    nsYandexBilling_OnPurchaseFailed(YANDEX_BILLING_PURCHASE_RESULT_CANCELLED, data.getStringExtra("message") ?: "")
                }
                YANDEX_BILLING_PURCHASE_RESULT_SUCCESS -> {
                    nsYandexBilling_OnPurchaseSucceeded(data.getStringExtra("orderId") ?: "")
                }
            }
        }

        // super is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Implemented in native code. Cancelled and Failure both arrive through OnPurchaseFailed, told
     * apart by the reason code.
     */
    private external fun nsYandexBilling_OnPurchaseSucceeded(orderId: String)
    private external fun nsYandexBilling_OnPurchaseFailed(reason: Int, message: String)

    companion object {
        private val TAG = nsYandexBilling::class.java.simpleName
    }

    class nsYandexBillingActivity: ComponentActivity() {
        /**
         * Maps the YPayResult to a result code and extras, then calls finish, so this activity
         * lives for a single payment attempt.
         */
        private val yandexPayLauncher = YPayLauncher(this) { result ->
                val setResult = Intent()

				val code = when (result) {
                    is YPayResult.Success -> {
                        // The orderId returned is the one the caller passed in, not a value from
                        // the payment result. If the extra is missing, toString yields "null".
                        setResult.putExtra("orderId", intent.getStringExtra("orderId").toString())
                        YANDEX_BILLING_PURCHASE_RESULT_SUCCESS
					}
                    is YPayResult.Failure -> {
                        setResult.putExtra("message", result.errorMsg.toString())
                        YANDEX_BILLING_PURCHASE_RESULT_FAILURE
					}
                    is YPayResult.Cancelled -> {
                        setResult.putExtra("message", "Cancelled by user")
                        YANDEX_BILLING_PURCHASE_RESULT_CANCELLED
                    }
                    else -> YANDEX_BILLING_PURCHASE_RESULT_FAILURE
				}

				setResult(code, setResult)
				finish()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

			val packageName = intent.getStringExtra("packageName")

            // If the packageName extra is absent, nothing is launched and no result is set here.
            if (packageName != null) {
                val purchaseId = intent.getStringExtra("purchaseId")
                val version = intent.getIntExtra("version", 0)
                val obj = JSONObject()
                obj.put("game", packageName)
                obj.put("version", version)
                // The purchaseId is used as the URL for the URL-flow payment. A missing extra
                // becomes the string "null" through toString.
                val paymentData = PaymentData.PaymentUrlFlowData(purchaseId.toString())

                val merchantId = intent.getStringExtra("merchantId")
                val merchantName = intent.getStringExtra("merchantName")
                val merchantUrl = intent.getStringExtra("merchantUrl")
                val isDebug = intent.getBooleanExtra("isDebug", false)

                val config = YPayConfig(
                    merchant = MerchantData(
                        merchantId = MerchantId(merchantId.toString()),
                        merchantName = MerchantName(merchantName.toString()),
                        merchantUrl = MerchantUrl(merchantUrl.toString())
                    ),
                    env = if (isDebug) YPayApiEnvironment.SANDBOX else YPayApiEnvironment.PROD
                )

                // The session is created with Loader's activity, not this activity.
                val session = YPay.getYandexPaymentSession(Loader.get().activity, config)
                yandexPayLauncher.launch(YPayContractParams(session, paymentData = paymentData))
            }
        }
    }
}
