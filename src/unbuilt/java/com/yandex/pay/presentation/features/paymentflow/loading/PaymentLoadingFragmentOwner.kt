/*
 * Holds a single fragment and returns that same instance on every invocation.
 */
package com.yandex.pay.presentation.features.paymentflow.loading

import androidx.fragment.app.Fragment

class PaymentLoadingFragmentOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
