/*
 * Declares the button's store host contract over YPayButtonState and YPayButtonSideEffect, adding
 * entry points for attaching with a colour scheme, size range and dark mode, clicks, loading
 * personalized data and finishing personalization.
 */
package com.yandex.pay.base.presentation.ypaybutton.contract

import com.yandex.pay.base.api.YPayButtonColorScheme
import com.yandex.pay.core.mvi.components.StoreHost

internal interface ButtonStoreHost : StoreHost<YPayButtonState, YPayButtonSideEffect> {
    fun onAttach(colorScheme: YPayButtonColorScheme, sizeRange: YandexPayButtonSizeRange, isDarkMode: Boolean)
    fun onButtonClick()
    fun loadPersonalizedData()

    fun onPersonalizationFinished(
        colorScheme: YPayButtonColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        state: YPayButtonState,
        isDarkMode: Boolean,
    )
}
