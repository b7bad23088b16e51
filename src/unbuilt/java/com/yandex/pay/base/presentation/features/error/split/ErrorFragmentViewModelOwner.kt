/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.yandex.pay.base.presentation.features.error.split

import androidx.fragment.app.Fragment

class ErrorFragmentViewModelOwner(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override operator fun invoke() = fragment
}
