/*
 * Extension helpers that turn the pay button's presentation state, color scheme and size range
 * into metrics enums, and read avatar data from the user-information variants. The state mapping
 * defers to the user-information mapping only in the personalized state, so the reported type
 * names which personalized variant was shown.
 */
package com.yandex.pay.base.presentation.ypaybutton

import android.graphics.drawable.Drawable
import com.yandex.pay.base.api.YPayButtonColorScheme
import com.yandex.pay.base.metrica.models.MetricaYPayButtonTheme
import com.yandex.pay.base.metrica.models.MetricaYPayButtonType
import com.yandex.pay.base.metrica.models.MetricaYandexPayButtonSizeRange
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange

internal fun YPayButtonState.toMetrica() =
    when (buttonState) {
        // Only the personalized state looks at user information, and its variant decides the
        // reported type; message maps to ERROR whatever the user data.
        YPayButtonState.ButtonState.PERSONALIZED -> userInformation.toMetrica()
        YPayButtonState.ButtonState.MESSAGE -> MetricaYPayButtonType.ERROR
        YPayButtonState.ButtonState.LOADING -> MetricaYPayButtonType.LOADING
    }

/**
 * True only when a cashback exists and its value is above zero, so a cashback of 0 counts as not
 * shown.
 */
internal fun YPayButtonState.isCashBackShown() = buttonCashback.let { it != null && it.value > 0 }

internal fun YPayButtonColorScheme.toMetrica(isDarkMode: Boolean): MetricaYPayButtonTheme =
    when (this) {
        // SYSTEM has no metric theme of its own, so it is reported as the theme in effect; for
        // example SYSTEM with isDarkMode true is reported as DARK.
        YPayButtonColorScheme.SYSTEM -> {
            if (isDarkMode) {
                MetricaYPayButtonTheme.DARK
            } else {
                MetricaYPayButtonTheme.LIGHT
            }
        }
        YPayButtonColorScheme.LIGHT -> MetricaYPayButtonTheme.LIGHT
        YPayButtonColorScheme.DARK -> MetricaYPayButtonTheme.DARK
    }

/**
 * One-to-one mapping written as an exhaustive when expression, so a new size range will not
 * compile until it gets a metrics value here.
 */
internal fun YandexPayButtonSizeRange.toMetrica(): MetricaYandexPayButtonSizeRange =
    when (this) {
        YandexPayButtonSizeRange.MIN -> MetricaYandexPayButtonSizeRange.MIN
        YandexPayButtonSizeRange.SMALL -> MetricaYandexPayButtonSizeRange.SMALL
        YandexPayButtonSizeRange.MEDIUM -> MetricaYandexPayButtonSizeRange.MEDIUM
        YandexPayButtonSizeRange.LARGE -> MetricaYandexPayButtonSizeRange.LARGE
        YandexPayButtonSizeRange.MAX -> MetricaYandexPayButtonSizeRange.MAX
    }

internal fun ButtonUserInformation.toMetrica(): MetricaYPayButtonType =
    when (this) {
        is ButtonUserInformation.OnlyCard -> MetricaYPayButtonType.ONLY_CARD
        is ButtonUserInformation.NoPersonalized -> MetricaYPayButtonType.NO_PERSONALIZED
        is ButtonUserInformation.OnlyAvatar -> MetricaYPayButtonType.ONLY_AVATAR
        is ButtonUserInformation.Personalized -> MetricaYPayButtonType.PERSONALIZED
    }

/**
 * Only Personalized and OnlyAvatar carry an avatar; NoPersonalized and OnlyCard yield null.
 */
internal val ButtonUserInformation.avatar: Drawable?
    get() = when (this) {
        is ButtonUserInformation.NoPersonalized -> null
        is ButtonUserInformation.Personalized -> avatar
        is ButtonUserInformation.OnlyCard -> null
        is ButtonUserInformation.OnlyAvatar -> avatar
    }

/**
 * Reports whether the variant is one that carries an avatar, not whether a drawable was loaded;
 * Personalized and OnlyAvatar give true.
 */
internal val ButtonUserInformation.hasAvatar: Boolean
    get() = when (this) {
        is ButtonUserInformation.NoPersonalized -> false
        is ButtonUserInformation.Personalized -> true
        is ButtonUserInformation.OnlyCard -> false
        is ButtonUserInformation.OnlyAvatar -> true
    }
