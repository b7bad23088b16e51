/*
 * Lays out the pay button's child views for the checkout variant, with one render method per size
 * range that branches first on the button state and then on the user-information variant. The
 * binding is handed to the base configurator and used through its property, and the current size
 * also comes from there. In every range loading turns on the loader and message turns on the error
 * text, both unclickable, while the personalized state chooses among logo, label, avatar and card
 * number. Margins, logo sizes, avatar sizes and text styles grow with the range.
 */
package com.yandex.pay.base.presentation.ypaybutton.configurator

import androidx.annotation.StringRes
import com.yandex.pay.base.databinding.YpayViewPayButtonBinding
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange
import com.yandex.pay.base.presentation.ypaybutton.contract.cardOrNull
import com.yandex.pay.core.design.R as DesignR
import com.yandex.pay.strings.R

internal class YandexPayCheckoutConfigurator(binding: YpayViewPayButtonBinding) :
    YandexPayViewConfigurator(binding) {

    /**
     * Fixed label resource, the same for every size range, unlike personalizedTextRes below.
     */
    override val personalizedTextWithIconRes: Int
        get() = R.string.ypay_button_text_with_ypay
    /**
     * Chosen from the current size range: LARGE and MAX get the full label, while MIN, SMALL and
     * MEDIUM fall to else and get the short one; for example a MEDIUM button uses
     * ypay_button_text_short.
     */
    override val personalizedTextRes: Int
        @StringRes
        get() = when (size) {
            YandexPayButtonSizeRange.LARGE, YandexPayButtonSizeRange.MAX -> R.string.ypay_button_text
            else -> R.string.ypay_button_text_short
        }

    /**
     * The smallest range ignores user information. A personalized state shows only the logo, with
     * no start margin, so it sits centred.
     */
    override fun renderMin(state: YPayButtonState) {
        when (state.buttonState) {
            // Loading shows the progress indicator and makes the button unclickable. Every size
            // range does the same.
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    ypayLoader = true,
                    isClickable = false,
                )
            // MIN is the only range that uses the short error string; every other range uses
            // ypay_button_error_message.
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    ypayErrorText = true,
                    isClickable = false,
                )
                binding.setErrorMessage(
                    R.string.ypay_button_error_message_short,
                    DesignR.style.YPayTextAppearance_Text_XXS,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                binding.show(
                    ypayLogo = true,
                )
                // Passing null centres the logo with no start margin, since no other element
                // sits after it at this range.
                binding.setYPayLogo(marginStartRes = null, yPayLogoSize = YPayLogoSize.MIN)
            }
        }
    }

    /**
     * At SMALL the label is never shown, so the personalized variants differ only in whether an
     * avatar or a card number follows the logo.
     */
    override fun renderSmall(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    ypayLoader = true,
                    isClickable = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    ypayErrorText = true,
                    isClickable = false,
                )
                // SMALL keeps the XXS style of MIN but switches to the full error string.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_XXS,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                // The variant is bound to userInfo so each branch can read that variant's own
                // data, the avatar or the card.
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        binding.show(
                            ypayLogo = true,
                        )
                        // No start margin here, because the logo is the only element shown.
                        binding.setYPayLogo(marginStartRes = null, yPayLogoSize = YPayLogoSize.SMALL)
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            ypayLogo = true,
                            ypayAvatar = true,
                        )
                        // This start margin offsets the logo from the button's edge. SMALL and
                        // MEDIUM use grid_12 for this spacing, LARGE and MAX use grid_16.
                        binding.setYPayLogo(marginStartRes = DesignR.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.SMALL)
                        // The avatar is medium-sized here even though the range is SMALL; MEDIUM
                        // and LARGE use the small avatar and MAX uses the max one.
                        binding.setAvatar(
                            avatar = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_medium,
                            marginEndRes = DesignR.dimen.ypay_grid_12,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // OnlyCard and Personalized render the same way, so a Personalized user's
                        // avatar is not shown and only the card appears.
                        binding.show(
                            ypayLogo = true,
                            ypayCardNumber = true,
                        )
                        binding.setYPayLogo(
                            marginStartRes = DesignR.dimen.ypay_grid_12,
                            yPayLogoSize = YPayLogoSize.SMALL,
                        )
                        // The card comes from cardOrNull on the variant; the SMALL bank icon is
                        // used at every range except MAX.
                        binding.setCardNumber(
                            card = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            marginEnd = DesignR.dimen.ypay_grid_12,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * From MEDIUM up the label appears, and the logo size goes to one of two calls: with no
     * separate logo view it is passed to setPersonalizedText, otherwise it goes to setYPayLogo and
     * the text receives null.
     */
    override fun renderMedium(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    ypayLoader = true,
                    isClickable = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    ypayErrorText = true,
                    isClickable = false,
                )
                // The error text grows to the S style at this range.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_S,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        // Only the label view is on, so the logo size is handed to
                        // setPersonalizedText rather than setYPayLogo, since the logo view stays
                        // off.
                        binding.show(
                            ypayText = true,
                        )
                        binding.setPersonalizedText(
                            yPayLogoSize = YPayLogoSize.MEDIUM,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayAvatar = true,
                        )
                        // grid_12 here matches the avatar's end margin below.
                        binding.setYPayLogo(marginStartRes = DesignR.dimen.ypay_grid_12, yPayLogoSize = YPayLogoSize.MEDIUM)
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        // MEDIUM uses the small avatar, one size below the one SMALL uses.
                        binding.setAvatar(
                            avatar = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_small,
                            marginEndRes = DesignR.dimen.ypay_grid_12,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // Logo, text and card digits are all visible together, so the logo and
                        // card each get a grid_12 margin (start for the logo, end for the card).
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayCardNumber = true,
                        )
                        binding.setYPayLogo(
                            marginStartRes = DesignR.dimen.ypay_grid_12,
                            yPayLogoSize = YPayLogoSize.MEDIUM,
                        )
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        // At MEDIUM the card text shares the label's XS_Medium style.
                        binding.setCardNumber(
                            card = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            marginEnd = DesignR.dimen.ypay_grid_12,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Same structure as renderMedium, but with grid_16 margins and the LARGE logo, and a label
     * style that depends on the variant.
     */
    override fun renderLarge(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    ypayLoader = true,
                    isClickable = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    ypayErrorText = true,
                    isClickable = false,
                )
                // LARGE and MAX share the L_Medium error style.
                binding.setErrorMessage(
                    R.string.ypay_button_error_message,
                    DesignR.style.YPayTextAppearance_Text_L_Medium,
                )
            }
            YPayButtonState.ButtonState.PERSONALIZED -> {
                when (val userInfo = state.userInformation) {
                    is ButtonUserInformation.NoPersonalized -> {
                        binding.show(
                            ypayText = true,
                        )
                        // With no avatar or card beside it, the label takes the largest style at
                        // this range, M_Medium; the avatar branch uses S_Medium and the card
                        // branch uses XS_Medium.
                        binding.setPersonalizedText(
                            yPayLogoSize = YPayLogoSize.LARGE,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_M_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayAvatar = true,
                        )
                        // grid_16 here matches the avatar's end margin below, so spacing stays
                        // even on both sides of the avatar.
                        binding.setYPayLogo(marginStartRes = DesignR.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.LARGE)
                        // S_Medium here sits between the M_Medium of the label-only case and the
                        // XS_Medium used when a card number shares the row.
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_S_Medium,
                        )
                        // The avatar stays at the small size, the same as at MEDIUM.
                        binding.setAvatar(
                            avatar = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_small,
                            marginEndRes = DesignR.dimen.ypay_grid_16,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        // Logo, text and card digits are all visible together, so each element
                        // ahead of the next gets a grid_16 margin.
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayCardNumber = true,
                        )
                        binding.setYPayLogo(
                            marginStartRes = DesignR.dimen.ypay_grid_16,
                            yPayLogoSize = YPayLogoSize.LARGE,
                        )
                        // The label drops to XS_Medium here, matching the card text beside it.
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                        )
                        binding.setCardNumber(
                            card = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_XS_Medium,
                            marginEnd = DesignR.dimen.ypay_grid_16,
                            bankIconSize = BankIconSize.SMALL,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * MAX uses the largest logo, avatar and bank icon, and gives the label L_Medium in every
     * personalized variant and in the error text.
     */
    override fun renderMax(state: YPayButtonState) {
        when (state.buttonState) {
            YPayButtonState.ButtonState.LOADING ->
                binding.show(
                    ypayLoader = true,
                    isClickable = false,
                )
            YPayButtonState.ButtonState.MESSAGE -> {
                binding.show(
                    ypayErrorText = true,
                    isClickable = false,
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
                            ypayText = true,
                        )
                        // MAX logo size with the label, the same style that the avatar and card
                        // branches use.
                        binding.setPersonalizedText(
                            yPayLogoSize = YPayLogoSize.MAX,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                    }
                    is ButtonUserInformation.OnlyAvatar -> {
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayAvatar = true,
                        )
                        // grid_16 matches the avatar's end margin below, as at LARGE.
                        binding.setYPayLogo(marginStartRes = DesignR.dimen.ypay_grid_16, yPayLogoSize = YPayLogoSize.MAX)
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                        // The only range that uses the max avatar size.
                        binding.setAvatar(
                            avatar = userInfo.avatar,
                            sizeRes = DesignR.dimen.ypay_avatar_size_max,
                            marginEndRes = DesignR.dimen.ypay_grid_16,
                        )
                    }
                    is ButtonUserInformation.OnlyCard,
                    is ButtonUserInformation.Personalized,
                    -> {
                        binding.show(
                            ypayLogo = true,
                            ypayText = true,
                            ypayCardNumber = true,
                        )
                        binding.setYPayLogo(
                            marginStartRes = DesignR.dimen.ypay_grid_16,
                            yPayLogoSize = YPayLogoSize.MAX,
                        )
                        // Unlike LARGE, the label keeps L_Medium even when a card number is shown.
                        binding.setPersonalizedText(
                            yPayLogoSize = null,
                            textAppearance = DesignR.style.YPayTextAppearance_Text_L_Medium,
                        )
                        // The only range that uses the LARGE bank icon and the M_Medium card text;
                        // every other range uses SMALL and XS_Medium.
                        binding.setCardNumber(
                            card = userInfo.cardOrNull(),
                            textAppearance = DesignR.style.YPayTextAppearance_Text_M_Medium,
                            marginEnd = DesignR.dimen.ypay_grid_16,
                            bankIconSize = BankIconSize.LARGE,
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
