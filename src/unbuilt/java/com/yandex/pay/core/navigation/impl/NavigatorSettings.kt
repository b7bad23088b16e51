/*
 * Groups a lookup that may return no activity, two view ids and the NavController into one value.
 */
package com.yandex.pay.core.navigation.impl

import android.app.Activity
import androidx.navigation.NavController

internal data class NavigatorSettings(
    val activityResolver: () -> Activity?,
    val containerId: Int,
    val coordinatorId: Int,
    val navController: NavController,
)
