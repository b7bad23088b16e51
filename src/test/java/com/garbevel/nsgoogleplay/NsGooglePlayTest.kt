/*
 * Drives NsGooglePlay's entry points as the engine would and compares the ordered callback
 * messages logged under the tag engine. PlayStore's static collections products, owned and paid
 * decide what the billing client answers; setUp adds one product and tearDown clears all three
 * because they outlast a test. Each test instance makes its own RSA key pair: Start receives its
 * public key in Base64, and purchases carry a SHA1withRSA signature over their JSON text, so
 * another key or changed JSON must fail the check.
 */
package com.garbevel.nsGooglePlay

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.garbevel.mylittleplanet.Main
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

/** nsGooglePlay as the engine drives it, against the Play Billing stand-in (unpaid unless set here). */
@RunWith(RobolectricTestRunner::class)
class NsGooglePlayTest {
    private lateinit var main: ActivityController<Main>
    private val play = NsGooglePlay()
    /**
     * A new key pair per test instance, so signatures made in one test never verify in another.
     */
    private val storeKey = keyPair()
    /**
     * One purchase with token tok-1; the signature is made over this exact text, so any edit to it
     * breaks verification.
     */
    private val json = """{"orderId":"GPA.1","packageName":"com.garbevel.mylittleplanet","productId":"coins",""" +
        """"purchaseTime":1,"purchaseState":1,"purchaseToken":"tok-1","quantity":1}"""

    @Before
    fun setUp() {
        main = Robolectric.buildActivity(Main::class.java).setup()
        // Only coins is known to the store; gems stays unknown for the lookup and purchase tests.
        PlayStore.products += ProductDetails("coins", ProductType.INAPP, "Coins", "A bag of coins",
            ProductDetails.OneTimePurchaseOfferDetails("1,00 €", 1_000_000, "EUR", "offer-1"))
        // Cleared after Main starts so engine() holds only messages caused by the test body.
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        PlayStore.products.clear()
        PlayStore.owned.clear()
        PlayStore.paid.clear()
        // Finishes Main so the next test builds a fresh activity.
        main.pause().stop().destroy()
    }

    private fun engine() = ShadowLog.getLogsForTag("engine").map { it.msg }

    private fun keyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    /**
     * Signs the UTF-8 bytes of the text and returns the signature in Base64, the form the purchase
     * carries.
     */
    private fun signed(text: String, key: KeyPair) = Signature.getInstance("SHA1withRSA").run {
        initSign(key.private)
        update(text.toByteArray())
        Base64.getEncoder().encodeToString(sign())
    }

    /**
     * Passes the encoded public key, so only purchases signed with storeKey can pass the check.
     */
    private fun startWithStoreKey() = play.Start(Base64.getEncoder().encodeToString(storeKey.public.encoded))

    @Test
    fun connectionReachesNativeAndSetsIsSupported() {
        play.Start("")
        assertEquals(listOf("NsGooglePlay.onConnected(0, )"), engine())
        assertTrue(play.IsSupported())

        play.onBillingServiceDisconnected()
        assertFalse(play.IsSupported())
        play.Reconnect()
        assertTrue(play.IsSupported())
        assertEquals(listOf("NsGooglePlay.onConnected(0, )", "NsGooglePlay.onDisconnected()",
            "NsGooglePlay.onConnected(0, )"), engine())

        // After Stop, a purchase request adds no message, so the list keeps its three entries.
        play.Stop()
        assertFalse(play.IsSupported())
        play.RequestPurchase("coins", true, "", "")
        assertEquals("a purchase reply after Stop is dropped", 3, engine().size)
    }

    @Test
    fun stopAndReconnectBeforeStartDoNothing() {
        play.Stop()
        play.Reconnect()
        assertFalse(play.IsSupported())
        assertEquals(listOf<String>(), engine())
    }

    @Test
    fun unpaidStoreAnswersEachCall() {
        startWithStoreKey()
        play.RequestProductInformation(arrayOf("coins", "gems"), true)
        play.QueryPurchases(true)
        play.QueryPurchaseHistory(true)
        play.RequestPurchase("coins", true, "acc", "prof")
        play.RequestPurchase("gems", true, "", "")
        play.ConsumeItem("tok-1")
        play.AcknowledgePurchase("tok-1")
        assertEquals(listOf(
            "NsGooglePlay.onConnected(0, )",
            "NsGooglePlay.onProductList(0, , [coins], 1)",
            "NsGooglePlay.onPendingPurchasesUpdated(0, , null, 1)",
            "NsGooglePlay.onGotPurchaseHistory(0, , [], 1)",
            "NsGooglePlay.onPurchasesUpdated(1, no payment made, null)",
            "NsGooglePlay.onPurchasesUpdated(-1001, sku with id gems was not found during purchase request, null)",
            "NsGooglePlay.onConsumed(8, item not owned, tok-1)",
            "NsGooglePlay.onAcknowledged(8, item not owned, tok-1)"), engine())
    }

    @Test
    fun paidStorePurchaseAcknowledgeAndConsumeGoThroughWithCheckedSignature() {
        // coins now has a paid purchase signed with storeKey, so buying it succeeds.
        PlayStore.paid["coins"] = Purchase(json, signed(json, storeKey))
        startWithStoreKey()
        play.RequestPurchase("coins", true, "", "")
        play.QueryPurchases(true)
        play.QueryPurchaseHistory(true)
        play.AcknowledgePurchase("tok-1")
        play.ConsumeItem("tok-1")
        play.QueryPurchases(true)
        // In the pending lists, the number after each token is 1 for the purchase that verifies;
        // after consuming, the query returns no purchases.
        assertEquals(listOf(
            "NsGooglePlay.onConnected(0, )",
            "NsGooglePlay.onPurchasesUpdated(0, , [tok-1:1])",
            "NsGooglePlay.onPendingPurchasesUpdated(0, , [tok-1:1], 1)",
            "NsGooglePlay.onGotPurchaseHistory(0, , [tok-1], 1)",
            "NsGooglePlay.onAcknowledged(0, , tok-1)",
            "NsGooglePlay.onConsumed(0, , tok-1)",
            "NsGooglePlay.onPendingPurchasesUpdated(0, , null, 1)"), engine())
    }

    @Test
    fun signatureCheckFailsForAnotherKeyAChangedPurchaseOrTheManifestPlaceholder() {
        PlayStore.owned += Purchase(json, signed(json, keyPair()))
        PlayStore.owned += Purchase(json.replace("tok-1", "tok-2"), signed(json, storeKey))
        startWithStoreKey()
        play.QueryPurchases(true)
        // A second instance started without a key cannot verify even the correctly re-signed
        // tok-2, and logs that its public key is null.
        val placeholder = NsGooglePlay()
        placeholder.Start("")
        PlayStore.owned[1] = Purchase(json.replace("tok-1", "tok-2"), signed(json.replace("tok-1", "tok-2"), storeKey))
        placeholder.QueryPurchases(true)
        assertEquals(listOf(
            "NsGooglePlay.onPendingPurchasesUpdated(0, , [tok-1:0 tok-2:0], 1)",
            "NsGooglePlay.onPendingPurchasesUpdated(0, , [tok-1:0 tok-2:0], 1)"),
            engine().filter { it.contains("Pending") })
        assertTrue(ShadowLog.getLogsForTag(TAG).any { it.msg == "nsGooglePlay.checkSignature:publicKey is null" })
        // Start must not report a failure, even on the instance started without a key.
        assertFalse("the key comes from the manifest", ShadowLog.getLogsForTag(TAG).any { it.msg.startsWith("Start failed") })
    }
}
