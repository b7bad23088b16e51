/*
 * Adds Resources extensions that report whether the current configuration orientation is landscape
 * or portrait.
 */
package com.yandex.pay.core.design.extensions

import android.content.res.Configuration
import android.content.res.Resources

fun Resources.isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Resources.isPortrait(): Boolean = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
