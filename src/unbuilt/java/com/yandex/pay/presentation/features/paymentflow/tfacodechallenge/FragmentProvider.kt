/*
 * Adapts one fixed fragment to Function0 for code that takes a no-argument supplier.
 */
package com.yandex.pay.presentation.features.paymentflow.tfacodechallenge

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Every call returns the same held instance.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
