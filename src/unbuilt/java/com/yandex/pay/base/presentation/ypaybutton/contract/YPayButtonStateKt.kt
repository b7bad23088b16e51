/*
 * Extracts the card from button user information; Personalized and OnlyCard return theirs, while
 * OnlyAvatar and NoPersonalized give null.
 */
@file:JvmName("YPayButtonStateKt")

package com.yandex.pay.base.presentation.ypaybutton.contract

import com.yandex.pay.base.core.models.cards.UserCard

internal  fun ButtonUserInformation.cardOrNull(): UserCard? {
    return when (this) {
        is ButtonUserInformation.Personalized -> card
        is ButtonUserInformation.OnlyCard -> card
        else -> null
    }
}
