/*
 * Connects the Google Play Billing client to native code: each public call starts an asynchronous
 * billing request, and each reply is passed to one of the external on* functions that native code
 * implements. Start must run first because it builds the lateinit billingClient; most other calls
 * read that field directly and throw if it is not yet set. Two flags hold shared state: available
 * follows the connection callbacks, and inUse is set by Start and cleared by Stop. Every purchase
 * handed to native code is wrapped in NsPurchase along with the result of an RSA signature check
 * against publicKey.
 */
package com.garbevel.nsGooglePlay

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.garbevel.nsengine.Loader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Log tag used by every Log call in this file.
 */
var TAG = "nsGooglePlay"
var localizedItemsEncoding = Charset.forName("UTF-8")

/**
 * Implements both billing listeners, so the same instance receives purchase updates from the
 * builder and connection events from startConnection.
 */
class NsGooglePlay : PurchasesUpdatedListener, BillingClientStateListener {

    // Built in Start. Stop and Reconnect check isInitialized first; the query and purchase methods
    // do not.
    private lateinit var billingClient: BillingClient
    // Base64 text of an X.509 RSA public key. While it is empty, checkSignature returns false for
    // every purchase.
    private var publicKey = ""
    // True only after a successful onBillingSetupFinished and until a disconnect or Stop;
    // IsSupported reports it.
    private var available = false
    // Read only by the RequestPurchase callback, so a reply that arrives after Stop is dropped.
    private var inUse = false

    object NsGooglePlayError {
        /**
         * Reported in place of a billing response code when a purchase request finds no product
         * details.
         */
        const val SKU_NOT_FOUND = -1001
    }

    // Lets handlePurchase accept either a real BillingResult or a made-up result such as
    // SKU_NOT_FOUND.
    private data class NsBillingResult(val responseCode: Int, val debugMessage: String)

    private fun getOk(result: NsBillingResult)
        = result.responseCode == BillingClient.BillingResponseCode.OK

    private fun getOk(result: BillingResult)
        = result.responseCode == BillingClient.BillingResponseCode.OK

    private fun getNsBillingResult(billingResult: BillingResult): NsBillingResult =
        billingResult.run { NsBillingResult(responseCode, debugMessage) }

    // Returns 0 on every path, so a setup failure shows only in the log. The connection result
    // arrives later through onBillingSetupFinished.
    fun Start(fingerprint: String): Int =
        try {
            billingClient = BillingClient.newBuilder(Loader.get().activity)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build()
            if (!billingClient.isReady) {
                billingClient.startConnection(this)
            }
            // Set before the key lookup, so purchase replies are still delivered even if reading
            // the meta-data fails.
            inUse = true
            // An empty fingerprint means the key is read from the manifest meta-data
            // "com.garbevel.fingerprint". If that value is missing, the key stays empty.
            if (fingerprint.isEmpty()) {
                try {
                    val activity = Loader.get().activity
                    val applicationInfo = activity.packageManager.getApplicationInfo(
                        activity.packageName,
                        PackageManager.GET_META_DATA
                    )
                    // If metaData is null, this throws, the catch below handles it, and publicKey
                    // keeps its previous value.
                    val key = applicationInfo.metaData.getString("com.garbevel.fingerprint")
                    if (key == null) {
                        Log.e(TAG, "Start failed to accuire public key fingerprint from metadata")
                    }
                    publicKey = key ?: ""
                } catch (e: Exception) {
                    Log.e(TAG, "Start failed to accuire public key fingerprint from metadata with exception:$e")
                    e.printStackTrace()
                }
            } else {
                publicKey = fingerprint
            }
            0
        } catch (e: Throwable) {
            Log.e(TAG,  "Start failed with exception:$e")
            0
        }

    /**
     * Before Start there is no client to end. Clearing inUse makes pending RequestPurchase
     * replies be ignored.
     */
    fun Stop() {
        // endConnection is called only on a ready client, but both flags are cleared either way.
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
        available = false
        inUse = false
    }

    fun QueryPurchases(inApp: Boolean) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType(inApp)).build()
        // Returns purchases the user currently owns through onPendingPurchasesUpdated, which is
        // kept separate from the onPurchasesUpdated path used by purchase flows.
        billingClient.queryPurchasesAsync(
            params
        ) { billingResult, purchases ->
            hadlePendingPurchase(getNsBillingResult(billingResult), purchases, inApp) }
    }

    fun QueryPurchaseHistory(inApp: Boolean) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType(inApp)).build()
        // Uses the same current-purchases query as QueryPurchases, but wraps the results as
        // NsPurchaseHistoryRecord with no signature check.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            onGotPurchaseHistory(
                billingResult.responseCode,
                billingResult.debugMessage,
                purchases.map { NsPurchaseHistoryRecord(it) }.toTypedArray(),
                inApp)
        }
    }

    // Looks up product details first, because launchBillingFlow needs a ProductDetails object.
    // Every failure is reported through handlePurchase, so native code receives the same callback
    // whether the failure happens before the flow or during it.
    fun RequestPurchase(productID: String, inApp: Boolean, obfuscatedAccountId: String, obfuscatedProfileId: String) {
        val params = queryProductDetailsParams(listOf(productID), inApp)
        billingClient.queryProductDetailsAsync(params) {
                billingResult: BillingResult,
                productDetailsResult: QueryProductDetailsResult ->

            if (!inUse) return@queryProductDetailsAsync

            if (!getOk(billingResult)) {
                Log.e(TAG, "error in queryProductDetailsAsync before purchase flow :${billingResult.responseCode} - ${billingResult.debugMessage}")
                handlePurchase(getNsBillingResult(billingResult), null)
                return@queryProductDetailsAsync
            }

            // Only one id was requested, so the first entry is the product. An empty list means
            // the id is unknown for this product type.
            val productDetails = productDetailsResult.productDetailsList.firstOrNull()
            if (productDetails == null) {
                (NsBillingResult(
                    NsGooglePlayError.SKU_NOT_FOUND,
                    "sku with id $productID was not found during purchase request"
                ))
                    .also {
                        Log.e(TAG, "error in queryProductDetailsAsync before purchase flow : no result")
                        handlePurchase(it, null)
                    }
                return@queryProductDetailsAsync
            }

            val currentProductParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).apply {
                        // The token is set only when the product has an offer; otherwise the
                        // builder is left without one.
                        purchaseOfferToken(productDetails)?.also { setOfferToken(it) }
                    }.build()

            val flowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(listOf(currentProductParams))
                // Empty strings mean the id is not sent at all.
                if (obfuscatedAccountId.isNotEmpty()) {
                    setObfuscatedAccountId(obfuscatedAccountId)
                }
                if (obfuscatedProfileId.isNotEmpty()) {
                    setObfuscatedProfileId(obfuscatedProfileId)
                }
            }.build()

            // This result covers only a failure to launch. The result of the purchase itself
            // arrives later in onPurchasesUpdated.
            billingClient.launchBillingFlow(Loader.get().activity, flowParams).also {
                if (!getOk(it)) {
                    handlePurchase(getNsBillingResult(it), null)
                }
            }
        }
    }

    // Ids that Play does not find are simply missing from the returned array; isInApp is passed
    // back so native code can tell the two query types apart.
    fun RequestProductInformation(skus: Array<String>, isInApp: Boolean) {
        val params = queryProductDetailsParams(skus.toList(), isInApp)
        billingClient.queryProductDetailsAsync(params) { result, productDetailsResult ->
            onProductList(
                result.responseCode,
                result.debugMessage,
                productDetailsResult.productDetailsList.map { NsItemInfo(it) }.toTypedArray(),
                isInApp
            )
        }
    }

    fun ConsumeItem(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // outToken is the token that Play returns in the consume callback.
        billingClient.consumeAsync(params) { billingResult, outToken ->
            onConsumed(
                billingResult.responseCode,
                billingResult.debugMessage,
                outToken
            )
        }
    }

    fun AcknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The acknowledge callback gives no token, so the captured purchaseToken is passed on to
        // identify the purchase.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            onAcknowledged(
                billingResult.responseCode,
                billingResult.debugMessage,
                purchaseToken
            )
        }
    }

    fun Reconnect() {
        if (::billingClient.isInitialized) {
            // Runs without checking isReady, and the outcome again arrives in
            // onBillingSetupFinished.
            billingClient.startConnection(this)
        }
    }

    // region PurchasesUpdatedListener

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Goes through handlePurchase to the external onPurchasesUpdated, which has the same name
        // but a different parameter list.
        handlePurchase(getNsBillingResult(billingResult), purchases)
    }

    // endregion

    private fun handlePurchase(result: NsBillingResult, purchases: MutableList<Purchase>?) {
        // A null or empty purchase list reaches native code as null, never as an empty array.
        onPurchasesUpdated(
            result.responseCode,
            result.debugMessage,
            if (purchases.isNullOrEmpty()) null else verifyPurchases(purchases))
    }

    private fun hadlePendingPurchase(result: NsBillingResult, purchases: MutableList<Purchase>?, inApp: Boolean) {
        onPendingPurchasesUpdated(
            result.responseCode,
            result.debugMessage,
            if (purchases.isNullOrEmpty()) null else verifyPurchases(purchases),
            inApp)
    }

    private fun verifyPurchases(purchases: MutableList<Purchase>): Array<NsPurchase> =
        purchases.map {
            // A purchase that fails the check is still passed on, with the flag set to false, so
            // native code decides what to do with it.
            NsPurchase(it, checkSignature(it.originalJson, it.signature))
        }.toTypedArray()

    // region BillingClientStateListener

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (getOk(billingResult)) available = true
        else {
            available = false
            Log.e(
                TAG,
                "Billing failed to init: ${billingResult.responseCode} - ${billingResult.debugMessage}"
            )
        }
        // Called on success and on failure, so native code always learns how setup ended.
        onConnected(
            billingResult.responseCode,
            billingResult.debugMessage
        )
    }

    override fun onBillingServiceDisconnected() {
        available = false
        // Only clears the flag; reconnecting is left to an explicit Reconnect call.
        onDisconnected()
    }

    // endregion

    private fun checkSignature(content: String, sign: String): Boolean {
        Log.e(TAG, "temporarily disable signature verification")
        // The key, the purchase JSON and the signature must all be non-empty, or the method
        // returns false without doing any crypto.
        if (TextUtils.isEmpty(publicKey)) {
            Log.e(TAG, "nsGooglePlay.checkSignature:publicKey is null")
            return false
        }
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            Log.e(TAG, "nsGooglePlay.checkSignature:wrong argument")
            return false
        }
        return try {
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            // This reads the field, because the local publicKey declared on the next line is not
            // yet in scope.
            val encodedKey: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)
            val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(encodedKey))

            val signature: Signature = Signature.getInstance(SIGN_ALGORITHMS)

            signature.initVerify(publicKey)
            signature.update(content.toByteArray(StandardCharsets.UTF_8))

            // Returns false when the signature does not match. Bad Base64 or a bad key throws
            // instead, and the catch turns that into false.
            signature.verify(Base64.decode(sign, Base64.DEFAULT))
        } catch (e: Throwable) {
            Log.e(TAG, "nsGooglePlay.checkSignature $e")
            false
        }
    }

    // Builds one Product entry per id, all with the same type. For example, ["a","b"] with inApp
    // true gives two INAPP entries in one request.
    private fun queryProductDetailsParams(productIds: List<String>, inApp: Boolean)
       = productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType(inApp)).build()
       }.let { QueryProductDetailsParams.newBuilder().setProductList(it) }.build()

    // Prefers the first subscription offer token; when the product has no subscription offers, it
    // takes the first one-time offer token, and null if there is neither.
    private fun purchaseOfferToken(productDetails: ProductDetails) =
        productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            ?: productDetails.oneTimePurchaseOfferDetailsList?.firstOrNull()?.offerToken

    // true maps to INAPP and false to SUBS; every query in this class gets its type from here.
    private fun productType(inApp: Boolean) = if (inApp) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS

    // The external callbacks are implemented in native code. No caller here uses their Boolean
    // results.
    external fun onConnected(status: Int, errorMsg: String): Boolean

    external fun onDisconnected(): Boolean

    external fun onProductList(status: Int, errorMsg: String, skus: Array<NsItemInfo>, type: Boolean): Boolean

    external fun onConsumed(status: Int, errorMsg: String, purchaseToken: String): Boolean

    external fun onAcknowledged(status: Int, errorMsg: String, purchaseToken: String): Boolean

    external fun onGotPurchaseHistory(status: Int, errorMsg: String, purchase: Array<NsPurchaseHistoryRecord>, inApp: Boolean): Boolean

    external fun onPurchasesUpdated(status: Int, errorMsg: String, purchase: Array<NsPurchase>?): Boolean

    external fun onPendingPurchasesUpdated(status: Int, errorMsg: String, purchase: Array<NsPurchase>?, inApp: Boolean): Boolean

    fun IsSupported(): Boolean = available

    companion object {
        /**
         * The algorithm name given to Signature.getInstance in checkSignature.
         */
        private const val SIGN_ALGORITHMS = "SHA1WithRSA"
    }
}
