/*
 * Wraps a Fragment in a function type that returns that same fragment on each call.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist

import androidx.fragment.app.Fragment

internal class BillingContactListFragmentOwner(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
