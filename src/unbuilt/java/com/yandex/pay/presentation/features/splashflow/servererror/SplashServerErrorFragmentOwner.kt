/*
 * Wraps a Fragment as a no-argument function that returns that same instance.
 */
package com.yandex.pay.presentation.features.splashflow.servererror

import androidx.fragment.app.Fragment

internal class SplashServerErrorFragmentOwner(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
