/*
 * Gives the payment web view feature its start route and a navigation graph inflated from
 * ypay_payment_web_view_graph, so a new NavGraph instance comes back from each call.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.navigation.api.PaymentWebViewFeature

internal class PaymentWebViewDestination : PaymentWebViewFeature {

    override val startRoute: String = "yandex-pay://pay/PaymentWebView"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_payment_web_view_graph)
}
