/*
 * Shows a plus-points refund as a white rounded card holding one text line with an inline plus
 * icon and gradient colouring. setPlusPoints formats the text through createSpannablePlusText,
 * picks the gradient by Size and writes it with setGradientText. A text watcher added in init sets
 * the card GONE when the text is empty and VISIBLE otherwise. Size.from folds the five button size
 * ranges into the two text variants.
 */
package com.yandex.pay.base.presentation.ypaybutton.plus

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.base.databinding.YpayViewPlusPointsBinding
import com.yandex.pay.base.presentation.views.UiConstants
import com.yandex.pay.base.presentation.views.extentions.getCompatDrawable
import com.yandex.pay.base.presentation.views.extentions.hide
import com.yandex.pay.base.presentation.views.extentions.setGradientText
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange
import com.yandex.pay.core.design.R
import com.yandex.pay.strings.R as StringsR

internal class YandexPlusPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly into the card.
     */
    private val binding = YpayViewPlusPointsBinding.inflate(LayoutInflater.from(context), this)

    private var _plusPoints: Int = 0

    private var _size: Size = Size.LARGE

    private val _plusIcon = getCompatDrawable(
        R.drawable.ypay_ic_plus_11
    )?.apply {
        // ImageSpan draws the drawable within its bounds, so they are set to the intrinsic size;
        // if the drawable resolves to null, setPlusPoints always takes the hide branch.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        clipToPadding = true

        radius = resources.getDimension(R.dimen.ypay_plus_points_view_radius)
        elevation = resources.getDimension(R.dimen.ypay_plus_points_view_elevation)

        // The horizontal and vertical paddings come from separate dimensions and are applied
        // symmetrically on opposite sides.
        setContentPadding(
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
        )

        setCardBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ypay_static_white,
                context.theme
            )
        )

        // The watcher is registered once per instance, so visibility follows the text on every
        // later update.
        hideYandexPlusCardIfNoPlusPoints()
    }

    fun setPlusPoints(plusPoints: Int, size: Size) {
        _plusPoints = plusPoints
        _size = size

        // Zero or negative points skip formatting and hide the view instead; for example,
        // setPlusPoints(0, Size.LARGE) hides it.
        if (_plusPoints > 0 && _plusIcon != null) {
            val modifiedText = createSpannablePlusText(_plusPoints, _plusIcon, size)

            val gradientColors = when (size) {
                Size.SHORT -> UiConstants.PLUS_GRADIENT_COLORS_SHORT
                Size.LARGE -> UiConstants.PLUS_GRADIENT_COLORS
            }

            binding.plusText.setGradientText(
                modifiedText,
                gradientColors
            )
            // Re-measures the text view for the new spanned content.
            binding.plusText.requestLayout()
        } else {
            hide()
        }
    }

    /**
     * Builds the localized line and covers the ICON_PLACEHOLDER characters with the plus icon;
     * both the short and the full string receive plusPoints as their format argument.
     */
    private fun createSpannablePlusText(
        plusPoints: Int,
        plusIcon: Drawable,
        size: Size
    ): SpannableString {
        val plusPointsText = when (size) {
            Size.SHORT -> resources.getString(
                StringsR.string.ypay_plus_points_refund_short,
                plusPoints
            )
            Size.LARGE -> resources.getString(
                StringsR.string.ypay_plus_points_refund_full,
                plusPoints
            )
        }

        val icon = ImageSpan(plusIcon, ImageSpan.ALIGN_BASELINE)

        // The chosen string is expected to contain ICON_PLACEHOLDER; the span covers exactly its
        // six characters, so a placeholder found at index 3 is spanned from 3 to 9.
        val iconPlaceholderPosition = plusPointsText.indexOf(ICON_PLACEHOLDER)

        return SpannableString(plusPointsText).apply {
            setSpan(
                icon,
                iconPlaceholderPosition,
                iconPlaceholderPosition + ICON_PLACEHOLDER.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    private fun hideYandexPlusCardIfNoPlusPoints() =
        binding.plusText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole card, not only the text, goes GONE when the text is null or empty.
                visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

    internal enum class Size {
        SHORT,
        LARGE;

        companion object {
            /**
             * MIN and SMALL map to SHORT and the rest to LARGE; a width of 150dp is SMALL, so it
             * gets the short text and the short gradient.
             */
            fun from(size: YandexPayButtonSizeRange): Size = when (size) {
                YandexPayButtonSizeRange.MIN, YandexPayButtonSizeRange.SMALL -> SHORT
                YandexPayButtonSizeRange.MEDIUM, YandexPayButtonSizeRange.LARGE, YandexPayButtonSizeRange.MAX -> LARGE
            }
        }
    }

    private companion object {
        @Deprecated("Hack return icon placeholder")
        private const val ICON_PLACEHOLDER = "{icon}"
    }
}
