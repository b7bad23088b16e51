/*
 * Supplies the checkout web view feature's start route and inflates its navigation graph from
 * ypay_check_out_web_view_graph; nothing is cached, so each call parses the resource again.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.navigation.api.CheckOutWebViewFeature

internal class CheckOutWebViewDestination : CheckOutWebViewFeature {

    override val startRoute: String = "yandex-pay://pay/CheckOutWebView"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_check_out_web_view_graph)
}
