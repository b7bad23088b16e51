/*
 * Models which user details the button can show: only a card, only an avatar, both together, or
 * nothing personalized.
 */
package com.yandex.pay.base.presentation.ypaybutton.contract

import android.graphics.drawable.Drawable
import com.yandex.pay.base.core.models.cards.UserCard

internal sealed interface ButtonUserInformation {
    data class OnlyCard(val card: UserCard) : ButtonUserInformation

    data class OnlyAvatar(val avatar: Drawable) : ButtonUserInformation

    data class Personalized(val card: UserCard, val avatar: Drawable) : ButtonUserInformation

    object NoPersonalized : ButtonUserInformation
}
