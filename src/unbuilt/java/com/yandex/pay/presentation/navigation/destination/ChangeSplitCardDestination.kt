/*
 * Ties the change-split-card feature to its start route and to the ypay_change_split_card_graph
 * resource, which the controller's inflater turns into a new NavGraph each time
 * provideFeaturesGraph runs.
 */
package com.yandex.pay.presentation.navigation.destination

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.navigation.api.ChangeSplitCardFeature

internal class ChangeSplitCardDestination : ChangeSplitCardFeature {

    override val startRoute: String = "yandex-pay://changesplitcard"

    override fun provideFeaturesGraph(navController: NavController): NavGraph =
        navController.navInflater.inflate(R.navigation.ypay_change_split_card_graph)
}
