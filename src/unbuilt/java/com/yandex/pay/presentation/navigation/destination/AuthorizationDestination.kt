/*
 * Maps the authorization feature to its start route and to a navigation graph that the
 * controller's inflater builds from the ypay_pay_authorized_graph resource on every call.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.navigation.api.AuthorizationFeature

internal class AuthorizationDestination : AuthorizationFeature {

    override val startRoute: String = "yandex-pay://pay/authorized"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_pay_authorized_graph)
}
