/*
 * Binds the splash feature to its start route and to the graph inflated from ypay_splash_graph
 * through the given controller's inflater on every request.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.navigation.api.SplashFeature

internal class SplashDestination: SplashFeature {

    override val startRoute: String = "yandex-pay://splash"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_splash_graph)

}
