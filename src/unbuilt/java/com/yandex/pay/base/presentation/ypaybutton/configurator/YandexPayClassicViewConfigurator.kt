/*
 * Draws the classic pay button in five sizes, from min to max, into the view binding that the base
 * class holds. Each size's render method switches on the button state. Loading shows the loader,
 * and an error shows an error message. The personalized state goes to a private per-size helper,
 * except at min, which renders it inline. Each helper branches on which user details are present
 * and chooses which parts to show, with the text style, spacing dimension, logo size and bank icon
 * size for that button size. The class keeps no state of its own, so each call depends only on the
 * state passed in.
 */
package com.yandex.pay.base.presentation.ypaybutton.configurator

import com.yandex.pay.base.databinding.YpayViewPayButtonBinding
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState.ButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.cardOrNull
import com.yandex.pay.core.design.R as DesignR
import com.yandex.pay.strings.R

/**
 * Adds no fields. All rendering writes to the binding passed up to the base configurator.
 */
internal class YandexPayClassicViewConfigurator(binding: YpayViewPayButtonBinding) :
    YandexPayViewConfigurator(binding) {

    /**
     * Supplies the classic variant's title string in place of the base class's personalized text
     * resource.
     */
    override val personalizedTextRes = R.string.ypay_classic_button_title

    /**
     * Same as above, for the form of the title that is shown together with an icon.
     */
    override val personalizedTextWithIconRes = R.string.ypay_classic_button_title_with_icon

    /**
     * At min, every personalized state shows only the logo, whatever user details exist. No
     * avatar, card number or personalized text is drawn at this size.
     */
    override fun renderMin(state: YPayButtonState) {
        // Any button state other than these three falls to the else branch and leaves the binding
        // untouched. The same holds for every render method in this class.
        when (state.buttonState) {
            ButtonState.LOADING -> {
                // Loading and error branches pass isClickable = false explicitly; the personalized
                // branches leave it at its default.
                binding.show(ypayLoader = true, isClickable = false)
            }
            ButtonState.MESSAGE -> {
                binding.show(ypayErrorText = true, isClickable = false)
                // Min is the only size that uses the short error string. Every other size passes
                // the full error message.
                binding.setErrorMessage(R.string.ypay_button_error_message_short, DesignR.style.YPayTextAppearance_Text_XXS)
            }
            ButtonState.PERSONALIZED -> {
                binding.show(ypayLogo = true)
                // Min passes null as the first argument, where every other size passes a grid
                // spacing dimension (12, or 16 at max).
                binding.setYPayLogo(null, YPayLogoSize.MIN)
            }
            else -> Unit
        }
    }

    /**
     * Error text at small uses the full message in the XXS style, the same style min uses.
     */
    override fun renderSmall(state: YPayButtonState) {
        when (state.buttonState) {
            ButtonState.LOADING -> {
                binding.show(ypayLoader = true, isClickable = false)
            }
            ButtonState.MESSAGE -> {
                binding.show(ypayErrorText = true, isClickable = false)
                binding.setErrorMessage(R.string.ypay_button_error_message, DesignR.style.YPayTextAppearance_Text_XXS)
            }
            ButtonState.PERSONALIZED -> {
                renderSmallUserInfo(state.userInformation)
            }
            else -> Unit
        }
    }

    /**
     * Picks the small layout from the user details. OnlyCard and Personalized share one branch. At
     * this size neither the avatar branch nor the card branch shows personalized text.
     */
    private fun renderSmallUserInfo(userInformation: ButtonUserInformation) {
        when (userInformation) {
            is ButtonUserInformation.NoPersonalized -> {
                binding.show(ypayText = true)
                // Only the NoPersonalized branches pass a logo size as the first argument.
                // Branches that show the logo as its own part pass null here instead.
                binding.setPersonalizedText(YPayLogoSize.SMALL, DesignR.style.YPayTextAppearance_Text_S_Medium)
            }
            is ButtonUserInformation.OnlyAvatar -> {
                binding.show(ypayLogo = true, ypayAvatar = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.SMALL)
                // The small button uses the medium avatar size, while the medium button uses the
                // small avatar size. Keep this in mind before lining the two up.
                binding.setAvatar(userInformation.avatar, DesignR.dimen.ypay_avatar_size_medium, DesignR.dimen.ypay_grid_12)
            }
            is ButtonUserInformation.OnlyCard,
            is ButtonUserInformation.Personalized -> {
                // The result of cardOrNull is passed straight to setCardNumber. Any missing-card
                // handling is up to that method.
                binding.show(ypayLogo = true, ypayCardNumber = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.SMALL)
                binding.setCardNumber(userInformation.cardOrNull(), DesignR.style.YPayTextAppearance_Text_XS_Medium, DesignR.dimen.ypay_grid_12, BankIconSize.SMALL)
            }
        }
    }

    /**
     * Medium raises the error text style from XXS to S.
     */
    override fun renderMedium(state: YPayButtonState) {
        when (state.buttonState) {
            ButtonState.LOADING -> {
                binding.show(ypayLoader = true, isClickable = false)
            }
            ButtonState.MESSAGE -> {
                binding.show(ypayErrorText = true, isClickable = false)
                binding.setErrorMessage(R.string.ypay_button_error_message, DesignR.style.YPayTextAppearance_Text_S)
            }
            ButtonState.PERSONALIZED -> {
                renderMediumUserInfo(state.userInformation)
            }
            else -> Unit
        }
    }

    /**
     * Unlike small, the avatar and card branches here also show the personalized text, passing
     * null as the logo size with an XS or S style.
     */
    private fun renderMediumUserInfo(userInformation: ButtonUserInformation) {
        when (userInformation) {
            is ButtonUserInformation.NoPersonalized -> {
                binding.show(ypayText = true)
                binding.setPersonalizedText(YPayLogoSize.MEDIUM, DesignR.style.YPayTextAppearance_Text_M_Medium)
            }
            is ButtonUserInformation.OnlyAvatar -> {
                binding.show(ypayLogo = true, ypayText = true, ypayAvatar = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.MEDIUM)
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_S_Medium)
                binding.setAvatar(userInformation.avatar, DesignR.dimen.ypay_avatar_size_small, DesignR.dimen.ypay_grid_12)
            }
            is ButtonUserInformation.OnlyCard,
            is ButtonUserInformation.Personalized -> {
                binding.show(ypayLogo = true, ypayText = true, ypayCardNumber = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.MEDIUM)
                // The card branch gives the text and the card number the same XS_Medium style.
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_XS_Medium)
                binding.setCardNumber(userInformation.cardOrNull(), DesignR.style.YPayTextAppearance_Text_XS_Medium, DesignR.dimen.ypay_grid_12, BankIconSize.SMALL)
            }
        }
    }

    /**
     * Large and max share the L_Medium error style. They differ only in how they render
     * personalized states.
     */
    override fun renderLarge(state: YPayButtonState) {
        when (state.buttonState) {
            ButtonState.LOADING -> {
                binding.show(ypayLoader = true, isClickable = false)
            }
            ButtonState.MESSAGE -> {
                binding.show(ypayErrorText = true, isClickable = false)
                binding.setErrorMessage(R.string.ypay_button_error_message, DesignR.style.YPayTextAppearance_Text_L_Medium)
            }
            ButtonState.PERSONALIZED -> {
                renderLargeUserInfo(state.userInformation)
            }
            else -> Unit
        }
    }

    /**
     * Large keeps the grid_12 spacing but moves the logo to LARGE and the avatar to the large
     * size.
     */
    private fun renderLargeUserInfo(userInformation: ButtonUserInformation) {
        when (userInformation) {
            is ButtonUserInformation.NoPersonalized -> {
                binding.show(ypayText = true)
                binding.setPersonalizedText(YPayLogoSize.LARGE, DesignR.style.YPayTextAppearance_Text_M_Medium)
            }
            is ButtonUserInformation.OnlyAvatar -> {
                binding.show(ypayLogo = true, ypayText = true, ypayAvatar = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.LARGE)
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_M_Medium)
                binding.setAvatar(userInformation.avatar, DesignR.dimen.ypay_avatar_size_large, DesignR.dimen.ypay_grid_12)
            }
            is ButtonUserInformation.OnlyCard,
            is ButtonUserInformation.Personalized -> {
                binding.show(ypayLogo = true, ypayText = true, ypayCardNumber = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_12, YPayLogoSize.LARGE)
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_M_Medium)
                // The card line uses S_Medium with a MEDIUM bank icon, one step below the M_Medium
                // personalized text.
                binding.setCardNumber(userInformation.cardOrNull(), DesignR.style.YPayTextAppearance_Text_S_Medium, DesignR.dimen.ypay_grid_12, BankIconSize.MEDIUM)
            }
        }
    }

    /**
     * Max matches large for loading and error. Only its personalized rendering differs.
     */
    override fun renderMax(state: YPayButtonState) {
        when (state.buttonState) {
            ButtonState.LOADING -> {
                binding.show(ypayLoader = true, isClickable = false)
            }
            ButtonState.MESSAGE -> {
                binding.show(ypayErrorText = true, isClickable = false)
                binding.setErrorMessage(R.string.ypay_button_error_message, DesignR.style.YPayTextAppearance_Text_L_Medium)
            }
            ButtonState.PERSONALIZED -> {
                renderMaxUserInfo(state.userInformation)
            }
            else -> Unit
        }
    }

    /**
     * Max is the only size that uses grid_16 spacing, for the logo, the avatar and the card alike.
     */
    private fun renderMaxUserInfo(userInformation: ButtonUserInformation) {
        when (userInformation) {
            is ButtonUserInformation.NoPersonalized -> {
                binding.show(ypayText = true)
                binding.setPersonalizedText(YPayLogoSize.MAX, DesignR.style.YPayTextAppearance_Text_L_Medium)
            }
            is ButtonUserInformation.OnlyAvatar -> {
                binding.show(ypayLogo = true, ypayText = true, ypayAvatar = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_16, YPayLogoSize.MAX)
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_L_Medium)
                binding.setAvatar(userInformation.avatar, DesignR.dimen.ypay_avatar_size_max, DesignR.dimen.ypay_grid_16)
            }
            is ButtonUserInformation.OnlyCard,
            is ButtonUserInformation.Personalized -> {
                binding.show(ypayLogo = true, ypayText = true, ypayCardNumber = true)
                binding.setYPayLogo(DesignR.dimen.ypay_grid_16, YPayLogoSize.MAX)
                binding.setPersonalizedText(null, DesignR.style.YPayTextAppearance_Text_L_Medium)
                // The bank icon reaches LARGE only here, and the card style rises to M_Medium
                // under L_Medium text.
                binding.setCardNumber(userInformation.cardOrNull(), DesignR.style.YPayTextAppearance_Text_M_Medium, DesignR.dimen.ypay_grid_16, BankIconSize.LARGE)
            }
        }
    }
}
