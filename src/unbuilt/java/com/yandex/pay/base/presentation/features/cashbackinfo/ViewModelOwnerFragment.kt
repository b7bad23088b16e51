package com.yandex.pay.base.presentation.features.cashbackinfo

import androidx.fragment.app.Fragment

// Supplies the given fragment as the owner for the injected view model.
class ViewModelOwnerFragment(private val ownerFragment: Fragment) : () -> Fragment {
    /**
     * Each call returns the same fragment passed at construction.
     */
    override fun invoke(): Fragment {
        return ownerFragment
    }
}
