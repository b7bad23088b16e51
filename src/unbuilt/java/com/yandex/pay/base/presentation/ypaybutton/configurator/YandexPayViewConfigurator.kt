/*
 * Configures the views of one pay-button binding for a size range, a color scheme and a language.
 * render stores those three settings in fields, binds the plus-points view, sizes and localizes
 * the loader logo, and hands off to the subclass's method for that size. It then recolors the text
 * and logo views. The private getters derive the icon, text color, darkness and subtitle
 * background from the stored fields, so they reflect the most recent render call. Subclasses build
 * each size's layout from the protected binding extensions, which show or hide views and rewrite
 * their constraint layout params.
 */
package com.yandex.pay.base.presentation.ypaybutton.configurator

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.yandex.pay.base.api.YPayButtonColorScheme
import com.yandex.pay.base.core.models.cards.UserCard
import com.yandex.pay.base.core.models.language.LanguageCode
import com.yandex.pay.base.databinding.YpayViewPayButtonBinding
import com.yandex.pay.base.presentation.views.extentions.getCompatDrawable
import com.yandex.pay.base.presentation.views.extentions.getDimension
import com.yandex.pay.base.presentation.views.extentions.getNightModeFlags
import com.yandex.pay.base.presentation.views.extentions.getResizedDrawable
import com.yandex.pay.base.presentation.views.extentions.getStringWithLocale
import com.yandex.pay.base.presentation.views.extentions.hide
import com.yandex.pay.base.presentation.views.extentions.isDarkMode
import com.yandex.pay.base.presentation.views.payment.format.CardDetailsFormatter
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange
import com.yandex.pay.base.presentation.ypaybutton.plus.YandexPlusPointsView
import com.yandex.pay.core.design.R
import com.yandex.pay.core.design.views.YPayLogo

/**
 * Subclasses supply one render method per size range and the two personalized text resources. The
 * protected helpers read the stored settings, so their output depends on the values set by the
 * latest render call.
 */
internal abstract class YandexPayViewConfigurator(protected val binding: YpayViewPayButtonBinding) {

    /**
     * These defaults apply only until the first render call, which overwrites all three fields
     * before any rendering work.
     */
    protected var size: YandexPayButtonSizeRange = YandexPayButtonSizeRange.MIN
    private var colorScheme = YPayButtonColorScheme.SYSTEM
    private var languageCode = LanguageCode.EN

    /**
     * Picks the icon by language first, then by color scheme. For example, EN with SYSTEM while
     * the configuration is in night mode yields ypay_ic_white_en.
     */
    @get:DrawableRes
    private val yPayIcon: Int
        get() {
            return when (languageCode) {
                LanguageCode.RU -> yPayIconRu

                LanguageCode.EN -> yPayIconEn
            }
        }

    @get:DrawableRes
    private val yPayIconRu: Int
        get() {
            return when (colorScheme) {
                YPayButtonColorScheme.LIGHT -> R.drawable.ypay_ic_black_ru

                YPayButtonColorScheme.DARK -> R.drawable.ypay_ic_white_ru

                // SYSTEM follows the context's night-mode flags: white icon at night, black icon
                // otherwise.
                YPayButtonColorScheme.SYSTEM -> if (context.getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ypay_ic_white_ru
                } else {
                    R.drawable.ypay_ic_black_ru
                }
            }
        }

    @get:DrawableRes
    private val yPayIconEn: Int
        get() {
            return when (colorScheme) {
                YPayButtonColorScheme.LIGHT -> R.drawable.ypay_ic_black_en

                YPayButtonColorScheme.DARK -> R.drawable.ypay_ic_white_en

                YPayButtonColorScheme.SYSTEM -> if (context.getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ypay_ic_white_en
                } else {
                    R.drawable.ypay_ic_black_en
                }
            }
        }

    /**
     * LIGHT gives static black text and DARK gives static white text. SYSTEM gives a color
     * resource that is resolved against the context theme each time it is used.
     */
    @get:ColorRes
    private val textColorRes: Int
        get() {
            return when (colorScheme) {
                YPayButtonColorScheme.LIGHT -> R.color.ypay_static_black

                YPayButtonColorScheme.DARK -> R.color.ypay_static_white

                YPayButtonColorScheme.SYSTEM -> R.color.ypay_text_primary
            }
        }

    /**
     * Drives both the logo and loader ColorScheme and the light or dark card-network image. SYSTEM
     * defers to the resources' dark-mode state.
     */
    private val isDarkColorScheme: Boolean
        get() {
            return when (colorScheme) {
                YPayButtonColorScheme.LIGHT -> false

                YPayButtonColorScheme.DARK -> true

                YPayButtonColorScheme.SYSTEM -> context.resources.isDarkMode
            }
        }

    /**
     * Background drawable for the card-number subtitle, with one variant per color scheme.
     */
    @get:DrawableRes
    private val subTitleBackgroundRes: Int
        get() {
            return when (colorScheme) {
                YPayButtonColorScheme.LIGHT -> R.drawable.ypay_pay_button_card_number_background_light
                YPayButtonColorScheme.DARK -> R.drawable.ypay_pay_button_card_number_background_dark
                YPayButtonColorScheme.SYSTEM -> R.drawable.ypay_pay_button_card_number_background_system
            }
        }

    /**
     * Every dimension, drawable and string lookup that uses this getter resolves against the root
     * view's context.
     */
    protected val context: Context
        get() = binding.root.context

    /**
     * Subclasses that override render must call super, because all the shared binding and coloring
     * happens here.
     */
    @CallSuper
    fun render(
        size: YandexPayButtonSizeRange,
        colorScheme: YPayButtonColorScheme,
        languageCode: LanguageCode,
        state: YPayButtonState,
    ) {
        // The fields are assigned first because the getters and logo helpers called during the
        // per-size rendering read them.
        this.size = size
        this.colorScheme = colorScheme
        this.languageCode = languageCode
        bindPlusPoints(size, state)
        // The loader's locale and width are set before the per-size rendering, since show() inside
        // those methods may make the loader visible.
        binding.setYPayLogoLoading(size.toYPayLogoSize())
        when (size) {
            YandexPayButtonSizeRange.MIN -> renderMin(state)
            YandexPayButtonSizeRange.SMALL -> renderSmall(state)
            YandexPayButtonSizeRange.MEDIUM -> renderMedium(state)
            YandexPayButtonSizeRange.LARGE -> renderLarge(state)
            YandexPayButtonSizeRange.MAX -> renderMax(state)
        }
        // Runs after the subclass rendering, so these colors take precedence over any color set by
        // a text appearance applied earlier in the same call.
        applyColorScheme()
    }

    /**
     * Used by setPersonalizedText when no logo icon is attached; the WithIcon variant below is
     * used when the icon is drawn after the text.
     */
    @get:StringRes
    protected abstract val personalizedTextRes: Int

    @get:StringRes
    protected abstract val personalizedTextWithIconRes: Int

    protected abstract fun renderMin(state: YPayButtonState)

    protected abstract fun renderSmall(state: YPayButtonState)

    protected abstract fun renderMedium(state: YPayButtonState)

    protected abstract fun renderLarge(state: YPayButtonState)

    protected abstract fun renderMax(state: YPayButtonState)

    /**
     * Every flag defaults to false except isClickable, so a call hides each view it does not name.
     * For example, show(ypayLogo = true) leaves only the logo visible and keeps the root
     * clickable.
     */
    protected fun YpayViewPayButtonBinding.show(
        ypayLogo: Boolean = false,
        ypayText: Boolean = false,
        ypayCardNumber: Boolean = false,
        ypayAvatar: Boolean = false,
        ypayLoader: Boolean = false,
        ypayErrorText: Boolean = false,
        isClickable: Boolean = true,
    ) {
        this.ypayLogo.isVisible = ypayLogo
        this.ypayText.isVisible = ypayText
        this.ypayCardNumber.isVisible = ypayCardNumber
        this.ypayAvatar.isVisible = ypayAvatar
        // The loader goes through processLoaderVisibility so its animation state changes together
        // with its visibility.
        this.processLoaderVisibility(ypayLoader)
        this.ypayErrorText.isVisible = ypayErrorText
        root.isClickable = isClickable
    }

    /**
     * Sizes the logo as a fraction of the parent width and full percent height, capped by a
     * max-width dimension. For example, MEDIUM sets a percent width of 0.25.
     */
    private fun setYPayLogoWidth(logo: YPayLogo, yPayLogoSize: YPayLogoSize) {
        val ypayLogoLayoutParams = logo.layoutParams as ConstraintLayout.LayoutParams
        ypayLogoLayoutParams.matchConstraintPercentWidth = yPayLogoSize.logoPercentWidth
        ypayLogoLayoutParams.matchConstraintPercentHeight = 1f
        ypayLogoLayoutParams.matchConstraintMaxWidth = context.resources.getDimension(
            R.dimen.ypay_logo_width_max_width_with_percent,
        ).toInt()
        // Reassigning layoutParams is what makes the view apply the edited values.
        logo.layoutParams = ypayLogoLayoutParams
    }

    protected fun YpayViewPayButtonBinding.setYPayLogo(
        @DimenRes marginStartRes: Int?,
        yPayLogoSize: YPayLogoSize,
    ) {
        val ypayLogoLayoutParams = ypayLogo.layoutParams as ConstraintLayout.LayoutParams
        // With no margin, the logo is constrained to both parent edges. With a margin, the end
        // constraint is unset and the logo is pinned to the start with that offset.
        if (marginStartRes == null) {
            ypayLogoLayoutParams.startToStart = binding.root.id
            ypayLogoLayoutParams.endToEnd = binding.root.id
            ypayLogoLayoutParams.marginStart = 0
        } else {
            ypayLogoLayoutParams.startToStart = binding.root.id
            ypayLogoLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            ypayLogoLayoutParams.marginStart = ypayLogo.context.getDimension(marginStartRes).toInt()
        }
        // Any language other than RU maps to the EN logo locale.
        ypayLogo.locale = if (languageCode == LanguageCode.RU) {
            YPayLogo.Locale.RU
        } else {
            YPayLogo.Locale.EN
        }
        setYPayLogoWidth(this.ypayLogo, yPayLogoSize)
        ypayLogo.layoutParams = ypayLogoLayoutParams
    }

    protected fun YpayViewPayButtonBinding.setYPayLogoLoading(yPayLogoSize: YPayLogoSize) {
        ypayLoader.locale = if (languageCode == LanguageCode.RU) {
            YPayLogo.Locale.RU
        } else {
            YPayLogo.Locale.EN
        }
        setYPayLogoWidth(ypayLoader, yPayLogoSize)
    }

    /**
     * A null card returns immediately, leaving the card-number view exactly as the previous render
     * left it.
     */
    protected fun YpayViewPayButtonBinding.setCardNumber(
        card: UserCard?,
        @StyleRes textAppearance: Int,
        @DimenRes marginEnd: Int,
        bankIconSize: BankIconSize,
    ) {
        card ?: return

        // takeLast keeps the whole string when it is shorter than four characters. For example,
        // "12345" becomes "2345" and "12" stays "12".
        val lastDigits = card.last4Digits.takeLast(4)
        // The network image is chosen by isDarkColorScheme, so SYSTEM follows the resources' dark
        // mode here.
        val cardNetworkRes = CardDetailsFormatter.getCardNetworkImage(
            network = card.cardNetwork,
            isDarkTheme = isDarkColorScheme,
        )
        val bankIcon = context.getResizedDrawable(
            drawableResource = cardNetworkRes,
            maxHeightResource = bankIconSize.heightRes,
            maxWidthResource = bankIconSize.widthRes,
        )
        (ypayCardNumber.layoutParams as ConstraintLayout.LayoutParams).run {
            // The margin-end dimension is resolved to whole pixels by truncation before it is
            // assigned.
            this.marginEnd = ypayCardNumber.context.getDimension(marginEnd).toInt()
            ypayCardNumber.layoutParams = this
        }
        ypayCardNumber.text = lastDigits
        ypayCardNumber.setCompoundDrawables(bankIcon, null, null, null)
        // The text appearance is applied before setTextColor, so the scheme color below overrides
        // any color the style defines.
        TextViewCompat.setTextAppearance(ypayCardNumber, textAppearance)
        ypayCardNumber.setTextColor(
            ResourcesCompat.getColor(
                ypayCardNumber.resources,
                textColorRes,
                ypayCardNumber.context.theme,
            ),
        )
        ypayCardNumber.background = ypayCardNumber.context.getCompatDrawable(
            resourceId = subTitleBackgroundRes,
        )
    }

    /**
     * A null logo size gives plain personalized text with all compound drawables cleared. A
     * non-null size appends the language and scheme icon, fitted to that size's height and width,
     * after the text.
     */
    protected fun YpayViewPayButtonBinding.setPersonalizedText(
        yPayLogoSize: YPayLogoSize?,
        @StyleRes textAppearance: Int,
    ) {
        val layoutParams =
            ypayText.layoutParams as ConstraintLayout.LayoutParams
        // Centers the text between both parent edges and clears any start or end link to
        // neighboring views that an earlier render may have set.
        layoutParams.startToStart = binding.root.id
        layoutParams.endToEnd = binding.root.id
        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        ypayText.layoutParams = layoutParams

        TextViewCompat.setTextAppearance(ypayText, textAppearance)
        if (yPayLogoSize != null) {
            val icon: Drawable? = ypayText.context.getResizedDrawable(
                drawableResource = yPayIcon,
                maxHeightResource = yPayLogoSize.heightRes,
                maxWidthResource = yPayLogoSize.widthRes,
            )
            ypayText.text = ypayText.context.getStringWithLocale(
                languageCode,
                personalizedTextWithIconRes,
            )
            // The icon goes in the right compound-drawable slot, so it follows the text.
            ypayText.setCompoundDrawables(null, null, icon, null)
        } else {
            ypayText.text = ypayText.context.getStringWithLocale(
                languageCode,
                personalizedTextRes,
            )
            ypayText.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * The same dimension sets both width and height, so the avatar is always square.
     */
    protected fun YpayViewPayButtonBinding.setAvatar(
        avatar: Drawable,
        @DimenRes sizeRes: Int,
        @DimenRes marginEndRes: Int,
    ) {
        (ypayAvatar.layoutParams as ConstraintLayout.LayoutParams).run {
            height = ypayAvatar.context.getDimension(sizeRes).toInt()
            width = ypayAvatar.context.getDimension(sizeRes).toInt()
            marginEnd = ypayAvatar.context.getDimension(marginEndRes).toInt()
            ypayAvatar.layoutParams = this
        }
        ypayAvatar.setImageDrawable(avatar)
    }

    protected fun YpayViewPayButtonBinding.setErrorMessage(
        @StringRes text: Int,
        @StyleRes textAppearance: Int,
    ) {
        TextViewCompat.setTextAppearance(ypayErrorText, textAppearance)
        // The string is resolved for the stored language rather than the device locale. Its color
        // is set afterwards by applyColorScheme.
        ypayErrorText.text = context.getStringWithLocale(languageCode, text)
    }

    /**
     * The loader locale is refreshed on every call. The Loading state is set only while the loader
     * is visible, and it returns to Normal when hidden.
     */
    private fun YpayViewPayButtonBinding.processLoaderVisibility(isVisible: Boolean) {
        ypayLoader.locale = if (languageCode == LanguageCode.RU) {
            YPayLogo.Locale.RU
        } else {
            YPayLogo.Locale.EN
        }
        if (isVisible) {
            ypayLoader.isVisible = true
            ypayLoader.state = YPayLogo.YPayLogoState.Loading
        } else {
            ypayLoader.isVisible = false
            ypayLoader.state = YPayLogo.YPayLogoState.Normal
        }
    }

    /**
     * logoPercentWidth is the fraction of the parent width the logo takes in setYPayLogoWidth.
     * heightRes and widthRes bound the icon in setPersonalizedText.
     */
    protected enum class YPayLogoSize(
        @DimenRes internal val heightRes: Int,
        @DimenRes internal val widthRes: Int,
        internal val logoPercentWidth: Float,
    ) {
        MIN(
            R.dimen.ypay_logo_height_min,
            R.dimen.ypay_logo_width_min,
            logoPercentWidth = 0.52f,
        ),
        SMALL(
            R.dimen.ypay_logo_height_small,
            R.dimen.ypay_logo_width_small,
            logoPercentWidth = 0.35f,
        ),
        MEDIUM(
            R.dimen.ypay_logo_height_medium,
            R.dimen.ypay_logo_width_medium,
            logoPercentWidth = 0.25f,
        ),
        LARGE(
            R.dimen.ypay_logo_height_large,
            R.dimen.ypay_logo_width_large,
            logoPercentWidth = 0.23f,
        ),
        MAX(
            R.dimen.ypay_logo_height_max,
            R.dimen.ypay_logo_width_max,
            logoPercentWidth = 0.28f,
        ),
    }

    /**
     * Bounding box the card-network drawable is resized into next to the card digits.
     */
    protected enum class BankIconSize(
        @DimenRes internal val heightRes: Int,
        @DimenRes internal val widthRes: Int,
    ) {
        SMALL(
            heightRes = R.dimen.ypay_bank_icon_height_small,
            widthRes = R.dimen.ypay_bank_icon_width_small,
        ),
        MEDIUM(
            heightRes = R.dimen.ypay_bank_icon_height_medium,
            widthRes = R.dimen.ypay_bank_icon_width_medium,
        ),
        LARGE(
            heightRes = R.dimen.ypay_bank_icon_height_large,
            widthRes = R.dimen.ypay_bank_icon_width_large,
        ),
    }

    protected enum class Constraints {
        PARENT,
        CARD_NUMBER,
    }

    /**
     * Plus points are shown only when cashback is present and the button is PERSONALIZED. In every
     * other case the view is hidden, so values from an earlier render do not linger.
     */
    private fun bindPlusPoints(size: YandexPayButtonSizeRange, state: YPayButtonState) {
        if (state.buttonCashback != null && state.buttonState == YPayButtonState.ButtonState.PERSONALIZED) {
            binding.ypayPlusText.setPlusPoints(
                plusPoints = state.buttonCashback!!,
                size = YandexPlusPointsView.Size.from(size),
            )
        } else {
            binding.ypayPlusText.hide()
        }
    }

    /**
     * The text and error text share one scheme color. The logo and loader get DARK or LIGHT from
     * isDarkColorScheme.
     */
    private fun applyColorScheme() {
        binding.ypayText.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                textColorRes,
                context.theme,
            ),
        )
        binding.ypayErrorText.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                textColorRes,
                context.theme,
            ),
        )
        binding.ypayLogo.colorScheme = if (isDarkColorScheme) {
            YPayLogo.ColorScheme.DARK
        } else {
            YPayLogo.ColorScheme.LIGHT
        }
        binding.ypayLoader.colorScheme = if (isDarkColorScheme) {
            YPayLogo.ColorScheme.DARK
        } else {
            YPayLogo.ColorScheme.LIGHT
        }
    }

    /**
     * Maps each button size range to the logo size of the same name, one to one.
     */
    protected fun YandexPayButtonSizeRange.toYPayLogoSize(): YPayLogoSize {
        return when (this) {
            YandexPayButtonSizeRange.MIN -> YPayLogoSize.MIN
            YandexPayButtonSizeRange.SMALL -> YPayLogoSize.SMALL
            YandexPayButtonSizeRange.MEDIUM -> YPayLogoSize.MEDIUM
            YandexPayButtonSizeRange.LARGE -> YPayLogoSize.LARGE
            YandexPayButtonSizeRange.MAX -> YPayLogoSize.MAX
        }
    }
}
