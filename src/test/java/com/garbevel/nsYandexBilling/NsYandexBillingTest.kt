/*
 * Tests nsYandexBilling the way the engine calls it. Start stores the merchant settings, and each
 * purchase launches the plug-in's payment activity for a result. Each purchase carries the
 * settings and the product id as extras. The tests run that activity against the YPay result set
 * for the test and hand its result back to Main. The outcome is read from the engine log as an
 * OnPurchaseSucceeded or OnPurchaseFailed call. YPay.paymentResult is shared, so it is restored
 * after each test.
 */
package com.garbevel.nsYandexBilling

import android.content.Intent
import com.garbevel.mylittleplanet.Main
import com.yandex.pay.YPay
import com.yandex.pay.YPayResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** nsYandexBilling as the engine drives it: the payment activity and the payment SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class NsYandexBillingTest {
    private lateinit var main: ActivityController<Main>
    private lateinit var billing: nsYandexBilling
    /**
     * The default result, captured when the test object is built, so tearDown can restore it after
     * a test changes it.
     */
    private val unpaid = YPay.paymentResult

    @Before
    fun setUp() {
        main = Robolectric.buildActivity(Main::class.java).setup()
        billing = nsYandexBilling()
        // These four values come back as extras on every purchase intent, as the first test
        // checks.
        billing.nsYandexBilling_Start("merchant-1", "Planet", "https://example.org", true)
    }

    @After
    fun tearDown() {
        YPay.paymentResult = unpaid
        main.pause().stop().destroy()
    }

    /** Purchase, the payment activity's run and its result back to the plug-in; the engine's log. */
    private fun purchase(): List<String> {
        // Clearing first leaves only the log lines of this purchase in the returned list.
        ShadowLog.clear()
        billing.nsYandexBilling_Purchase("gems")
        val request = shadowOf(main.get()).nextStartedActivityForResult
        // The payment activity is built from the exact intent Main started and is run through
        // setup. Its result code and data are then delivered to Main as the system would deliver
        // them.
        val payment = Robolectric.buildActivity(nsYandexBilling.nsYandexBillingActivity::class.java, request.intent).setup().get()
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        return ShadowLog.getLogsForTag("engine").map { it.msg }
    }

    @Test
    fun unpaidPurchaseReachesOnPurchaseFailed() {
        billing.nsYandexBilling_Purchase("gems")
        val request = shadowOf(main.get()).nextStartedActivityForResult
        // Purchases are started with request code 1.
        assertEquals(1, request.requestCode)
        assertEquals("merchant-1 Planet https://example.org true gems",
            request.intent.run { "${getStringExtra("merchantId")} ${getStringExtra("merchantName")} " +
                "${getStringExtra("merchantUrl")} ${getBooleanExtra("isDebug", false)} ${getStringExtra("purchaseId")}" })
        val activity = main.get().packageManager.getActivityInfo(request.intent.component!!, 0)
        // The payment activity is declared with a transparent theme, so it can run over the game.
        assertEquals(R.style.Theme_Transparent, activity.theme)

        // Without a configured result YPay reports no payment, which arrives as a failure with
        // code 1.
        assertEquals(listOf("nsYandexBilling.nsYandexBilling_OnPurchaseFailed(1, no payment made)"), purchase())
    }

    @Test
    fun paidPurchaseReachesOnPurchaseSucceeded() {
        YPay.paymentResult = YPayResult.Success
        assertEquals(listOf("nsYandexBilling.nsYandexBilling_OnPurchaseSucceeded(native)"), purchase())
    }

    @Test
    fun cancelledPaymentOrNoResultData() {
        YPay.paymentResult = YPayResult.Cancelled
        assertEquals(listOf("nsYandexBilling.nsYandexBilling_OnPurchaseFailed(0, Cancelled by user)"), purchase())

        ShadowLog.clear()
        billing.nsYandexBilling_Purchase("gems")
        // A result with no data intent produces no engine callback at all.
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).nextStartedActivityForResult.intent, 0, null)
        assertEquals(listOf<String>(), ShadowLog.getLogsForTag("engine").map { it.msg })
    }
}
