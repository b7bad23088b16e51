/*
 * Supplies the payment feature's start route and graph, and builds two screen routes beneath that
 * start route. Each builder appends a fixed suffix to startRoute, wraps its one value in a
 * NavigationArg whose NavType matches the value, and passes the route and argument map to
 * createFeatureScreen, which returns the ScreenRoute.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import com.yandex.pay.bolt.R
import com.yandex.pay.core.navigation.ScreenRoute
import com.yandex.pay.core.navigation.arguments.NavigationArg
import com.yandex.pay.presentation.features.paymentflow.result.success.PaymentResultSuccessData
import com.yandex.pay.presentation.navigation.api.PaymentFeature

internal class PaymentDestination : PaymentFeature {

    override val startRoute: String = "yandex-pay://payment"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_payment_graph)

    override fun createSuccessScreenRoute(arg: PaymentResultSuccessData): ScreenRoute {
        return createFeatureScreen(
            route = "$startRoute/result/success",
            arguments = mapOf(
                "payment_result" to NavigationArg(
                    NavType.ParcelableType(PaymentResultSuccessData::class.java),
                    arg
                )
            )
        )
    }

    override fun createBankSelectionRoute(qrUrl: String): ScreenRoute {
        return createFeatureScreen(
            route = "$startRoute/bankselection/",
            arguments = mapOf(
                "qr_url" to NavigationArg(NavType.StringType, qrUrl),
            )
        )
    }
}
