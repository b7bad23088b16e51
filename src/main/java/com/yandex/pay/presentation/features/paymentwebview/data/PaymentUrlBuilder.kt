/*
 * Builds payment URLs by formatting an environment-specific base address and then appending query
 * parameters to one shared Uri.Builder. Callers get an instance from forMobSdk or forResult, call
 * the setters they need, and finally call build. Each setter appends rather than replaces, so
 * parameters appear in call order, and calling a setter twice adds its key twice. The setters
 * return the underlying Uri.Builder, not this class, so they cannot be chained on
 * PaymentUrlBuilder.
 */
package com.yandex.pay.presentation.features.paymentwebview.data

import android.net.Uri
import com.yandex.pay.YPayApiEnvironment

/**
 * Class for building of a valid payment URL
 */
class PaymentUrlBuilder private constructor(uri: String) {

    /**
     * The tld is always RESULT_TLD, whatever environment or factory was used.
     */
    data class Info(val url: String, val tld: String)

    /**
     * Every setter mutates this builder, and build does not reset it, so a second build call still
     * includes all earlier parameters.
     */
    private val uriBuilder = Uri.parse(uri).buildUpon()

    fun setPaymentUrl(paymentUrl: String) =
        uriBuilder.appendQueryParameter(LINK_KEY, paymentUrl)

    fun setSessionId(sessionId: String) =
        uriBuilder.appendQueryParameter(SESSION_ID_KEY, sessionId)

    fun setClientId(clientId: String) =
        uriBuilder.appendQueryParameter(CLIENT_ID_KEY, clientId)

    fun setMerchantId(merchantId: String) =
        uriBuilder.appendQueryParameter(MERCHANT_ID_KEY, merchantId)

    fun setContractVersion(contractVersion: String) =
        uriBuilder.appendQueryParameter(CONTRACT_VERSION_KEY, contractVersion)

    fun setMetadata(metadata: String?) =
        uriBuilder.appendQueryParameter(METADATA_KEY, metadata)

    fun build(): Info = Info(uriBuilder.build().toString(), RESULT_TLD)

    companion object {
        private const val LINK_KEY = "link"
        private const val SESSION_ID_KEY = "sessionId"
        private const val CLIENT_ID_KEY = "clientId"
        private const val MERCHANT_ID_KEY = "merchantId"
        private const val CONTRACT_VERSION_KEY = "contractVersion"
        private const val METADATA_KEY = "metadata"

        private const val RESULT_PATH_FORMAT = "https://%s.merchant.%s/payment-result"
        private const val MOBSDK_PATH_FORMAT = "https://mobsdk.%s/payment"

        private const val RESULT_TLD = "ru"

        private const val PROD_SUFFIX = "applink.pay.yandex.ru"
        private const val SANDBOX_SUFFIX = "applink.sandbox.pay.yandex.ru"
        private const val STAGE_SUFFIX = "applink.test.pay.yandex.ru"
        fun forMobSdk(environment: YPayApiEnvironment): PaymentUrlBuilder {
            val urlPath = String.format(MOBSDK_PATH_FORMAT, resolveSuffix(environment))
            return PaymentUrlBuilder(urlPath)
        }

        fun forResult(environment: YPayApiEnvironment, clientId: String): PaymentUrlBuilder {
            val urlPath = String.format(RESULT_PATH_FORMAT, clientId, resolveSuffix(environment))
            return PaymentUrlBuilder(urlPath)
        }

        /**
         * The when has no else branch, so it must cover every YPayApiEnvironment value, and a new
         * value will not compile until it is mapped here.
         */
        private fun resolveSuffix(environment: YPayApiEnvironment): String {
            return when (environment) {
                YPayApiEnvironment.PROD -> PROD_SUFFIX
                YPayApiEnvironment.SANDBOX -> SANDBOX_SUFFIX
            }
        }
    }
}
