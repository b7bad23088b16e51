package com.yandex.pay.base.presentation.ypaybutton.configurator

import androidx.annotation.StringRes
import com.yandex.pay.base.databinding.YpayViewPayButtonBinding
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange
import com.yandex.pay.base.presentation.ypaybutton.contract.cardOrNull
import com.yandex.pay.core.design.R as DesignR
import com.yandex.pay.strings.R

/**
 * Checkout variant of the button. Each render method sets, for one size range, which views are
 * visible and how they are sized, across the same three button states.
 */
internal class YandexPayCheckoutConfigurator(binding: YpayViewPayButtonBinding) :
    YandexPayViewConfigurator(binding) {

    override val personalizedTextWithIconRes: Int
        get() = R.string.ypay_button_text_with_ypay
    /**
     * The full string is used only for LARGE and MAX. MIN, SMALL and MEDIUM fall back to the short
     * string.
     */
    override val personalizedTextRes: Int
        @StringRes
        get() = when (size) {
            YandexPayButtonSizeRange.LARGE, YandexPayButtonSizeRange.MAX -> R.string.ypay_button_text
            else -> R.string.ypay_button_text_short
        }

    /**
     * The smallest range ignores user information. A personalized state shows only the logo, with
     * no end margin since nothing follows it.
     */
    override fun renderMin(state: YPayButtonState) {
        when (state.buttonState) {
            // Loading shows the progress indicator and explicitly hides the user text. Every size
            // range does the same.
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    progressVisible = true,
                    userTextIsVisible = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    errorTextViewVisible = true,
                    userTextIsVisible = false,
                )
                // MIN is the only range given the short error string. The rest use the full one.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message_short,
                    DesignR.style.YPayTextAppearance_Text_XXS,
                )
            }
            // Only the logo view is made visible, whatever the user information variant.
            YPayButtonState.ButtonState.PERSONALIZED -> {
                binding.show(
                    logoViewVisible = true,
                )
                // Passing null leaves the logo without trailing spacing, since no other element
                // sits after it at this range.
                binding.setYPayLogo(marginEnd = null, size = YPayLogoSize.MIN)
            }
        }
    }

    override fun renderSmall(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    progressVisible = true,
                    userTextIsVisible = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    errorTextViewVisible = true,
                    userTextIsVisible = false,
                )
                // SMALL keeps the XXS appearance of MIN but switches to the full error string.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_XXS,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        binding.show(
                            logoViewVisible = true,
                        )
                        // No end margin here, because the logo is the only element shown.
                        binding.setYPayLogo(marginEnd = null, size = YPayLogoSize.SMALL)
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            logoViewVisible = true,
                            bankLogoImageViewVisible = true,
                        )
                        // This margin spaces the logo from the avatar that follows it. SMALL and
                        // MEDIUM use grid_12 for this spacing, LARGE and MAX use grid_16.
                        binding.setYPayLogo(marginEnd = DesignR.dimen.ypay_grid_12, size = YPayLogoSize.SMALL)
                        binding.setAvatar(
                            drawable = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_medium,
                            paddingEndRes = DesignR.dimen.ypay_grid_12,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // OnlyCard and Personalized share this branch, so a Personalized user's
                        // avatar is never drawn in any range. The card number and bank icon take
                        // its place.
                        binding.show(
                            logoViewVisible = true,
                            lastFourViewVisible = true,
                        )
                        binding.setYPayLogo(
                            marginEnd = DesignR.dimen.ypay_grid_12,
                            size = YPayLogoSize.SMALL,
                        )
                        binding.setCardNumber(
                            creditCard = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            endMargin = DesignR.dimen.ypay_grid_12,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    override fun renderMedium(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    progressVisible = true,
                    userTextIsVisible = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    errorTextViewVisible = true,
                    userTextIsVisible = false,
                )
                // The error appearance grows with the range: XXS up to SMALL, S at MEDIUM,
                // L_Medium for LARGE and MAX.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_S,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        // From MEDIUM up, a non-personalized user sees text only, while SMALL
                        // shows just the logo.
                        binding.show(
                            textViewVisible = true,
                        )
                        // setPersonalizedText gets a size only where the separate logo view stays
                        // hidden. Every branch that also shows the logo view passes null.
                        binding.setPersonalizedText(
                            size = YPayLogoSize.MEDIUM,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            bankLogoImageViewVisible = true,
                        )
                        // grid_12 here matches the avatar's end padding below.
                        binding.setYPayLogo(marginEnd = DesignR.dimen.ypay_grid_12, size = YPayLogoSize.MEDIUM)
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        binding.setAvatar(
                            drawable = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_small,
                            paddingEndRes = DesignR.dimen.ypay_grid_12,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // Logo, text and card digits are all visible together, so the logo and
                        // card each get a grid_12 end margin.
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            lastFourViewVisible = true,
                        )
                        binding.setYPayLogo(
                            marginEnd = DesignR.dimen.ypay_grid_12,
                            size = YPayLogoSize.MEDIUM,
                        )
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        binding.setCardNumber(
                            creditCard = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            endMargin = DesignR.dimen.ypay_grid_12,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    override fun renderLarge(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    progressVisible = true,
                    userTextIsVisible = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    errorTextViewVisible = true,
                    userTextIsVisible = false,
                )
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_L_Medium,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        binding.show(
                            textViewVisible = true,
                        )
                        // Same rule as MEDIUM: the size is passed because no separate logo view is
                        // shown.
                        binding.setPersonalizedText(
                            size = YPayLogoSize.LARGE,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_M_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            bankLogoImageViewVisible = true,
                        )
                        // grid_16 here matches the avatar's end padding below, so spacing stays
                        // even on both sides of the avatar.
                        binding.setYPayLogo(marginEnd = DesignR.dimen.ypay_grid_16, size = YPayLogoSize.LARGE)
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_S_Medium,
                        )
                        binding.setAvatar(
                            drawable = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_small,
                            paddingEndRes = DesignR.dimen.ypay_grid_16,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // Logo, text and card digits are all visible together, so each element
                        // ahead of the next gets a grid_16 end margin.
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            lastFourViewVisible = true,
                        )
                        binding.setYPayLogo(
                            marginEnd = DesignR.dimen.ypay_grid_16,
                            size = YPayLogoSize.LARGE,
                        )
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        binding.setCardNumber(
                            creditCard = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            endMargin = DesignR.dimen.ypay_grid_16,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    override fun renderMax(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    progressVisible = true,
                    userTextIsVisible = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    errorTextViewVisible = true,
                    userTextIsVisible = false,
                )
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_L_Medium,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        binding.show(
                            textViewVisible = true,
                        )
                        // Same rule as MEDIUM and LARGE, with the MAX logo size and the L_Medium
                        // appearance.
                        binding.setPersonalizedText(
                            size = YPayLogoSize.MAX,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            bankLogoImageViewVisible = true,
                        )
                        binding.setYPayLogo(marginEnd = DesignR.dimen.ypay_grid_16, size = YPayLogoSize.MAX)
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                        // MAX alone uses the max avatar size. MEDIUM and LARGE share the small
                        // size.
                        binding.setAvatar(
                            drawable = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_max,
                            paddingEndRes = DesignR.dimen.ypay_grid_16,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        binding.show(
                            logoViewVisible = true,
                            textViewVisible = true,
                            lastFourViewVisible = true,
                        )
                        binding.setYPayLogo(
                            marginEnd = DesignR.dimen.ypay_grid_16,
                            size = YPayLogoSize.MAX,
                        )
                        binding.setPersonalizedText(
                            size = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                        // Only MAX uses the large bank icon and M_Medium card text. Every smaller
                        // range uses BankIconSize.SMALL with XS_Medium.
                        binding.setCardNumber(
                            creditCard = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_M_Medium,
                            endMargin = DesignR.dimen.ypay_grid_16,
                            bankIconSize = BankIconSize.LARGE,
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
