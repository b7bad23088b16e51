/*
 * Wraps a Fragment as a function that returns that same fragment.
 */
package com.yandex.pay.presentation.features.splashflow.splash

import androidx.fragment.app.Fragment

internal class SplashFragmentOwner(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
