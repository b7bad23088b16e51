/*
 * Holds a single fragment and returns that same instance on every invocation.
 */
package com.yandex.pay.presentation.features.paymentflow.confirm3ds

import androidx.fragment.app.Fragment

class PaymentConfirm3DSFragmentOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
