package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import androidx.fragment.app.Fragment

// Отдельный класс-хранитель для фрагмента, отдаёт его как владельца ViewModel в `injectedViewModel`.
internal class ReturnVariantConfirm3DSFragmentOwner(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Returns the same fragment instance on every call; it is never replaced.
     */
    override fun invoke(): Fragment = fragment

}
