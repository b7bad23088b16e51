/*
 * Exposes the given Fragment through a no-argument function that returns it.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard

import androidx.fragment.app.Fragment

internal class AddCardFragmentOwner(private val fragment: Fragment) :
    () -> Fragment by { fragment }
