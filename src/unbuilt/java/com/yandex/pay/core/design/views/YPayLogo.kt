/*
 * Shows the pay logo as a Lottie animation that loops while loading and stops otherwise. The
 * locale and color scheme pick the animation resource, and state picks whether it plays. Setters
 * act only when the value changes, and nothing is applied until the view is attached, when
 * initView loads the animation and renders the current state.
 */
package com.yandex.pay.core.design.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.yandex.pay.core.design.R
import com.yandex.pay.core.design.databinding.YpayLogoBinding

class YPayLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Together with colorScheme, this is the key into mapLoopAnimations, so changing it swaps the
     * loaded animation right away.
     */
    var locale = Locale.RU
        set(value) {
            if (value != field) {
                field = value
                updateLottieLoaderImageView()
            }
        }

    var colorScheme: ColorScheme = ColorScheme.LIGHT
        set(value) {
            if (value != field) {
                field = value
                updateLottieLoaderImageView()
            }
        }

    /**
     * Changing state starts or stops playback through render; setting the same state again does
     * nothing.
     */
    var state: YPayLogoState = YPayLogoState.Normal
        set(value) {
            if (value != field) {
                field = value
                render()
            }
        }

    private val binding: YpayLogoBinding = YpayLogoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var loadingImageView: LottieAnimationView = binding.ypayLogoLoader

    /**
     * Keys are (colorScheme, locale) pairs, because the chain parses as (scheme to locale) to
     * resource; each of the four enum combinations has an entry.
     */
    private val mapLoopAnimations = mapOf(
        ColorScheme.DARK to Locale.RU to R.raw.yapay_logo_loading_white_ru,
        ColorScheme.LIGHT to Locale.RU to R.raw.yapay_logo_loading_black_ru,
        ColorScheme.DARK to Locale.EN to R.raw.ypay_logo_loading_white_en,
        ColorScheme.LIGHT to Locale.EN to R.raw.yapay_logo_loading_black_en
    )

    /**
     * Throws instead of keeping the old animation when a combination has no resource.
     */
    private fun updateLottieLoaderImageView() {
        mapLoopAnimations[colorScheme to locale]?.let {
            loadingImageView.setAnimation(it)
        } ?: throw NullPointerException(
            "YPay Logo loader not found with config: colorScheme=$colorScheme, locale=$locale"
        )
    }

    /**
     * Loads the animation before super runs, so property values set before attaching take effect
     * here.
     */
    override fun onAttachedToWindow() {
        initView()
        super.onAttachedToWindow()
    }

    /**
     * Narrows the state to its object type so the matching setState overload is chosen.
     */
    private fun render() {
        when (state) {
            YPayLogoState.Normal -> setState(YPayLogoState.Normal)
            YPayLogoState.Loading -> setState(YPayLogoState.Loading)
        }
    }

    private fun setState(normal: YPayLogoState.Normal) {
        loadingImageView.cancelAnimation()
    }

    /**
     * Loops from the start forever until Normal cancels it.
     */
    private fun setState(loading: YPayLogoState.Loading) {
        loadingImageView.repeatCount = LottieDrawable.INFINITE
        loadingImageView.repeatMode = LottieDrawable.RESTART
        loadingImageView.playAnimation()
    }

    private fun initView() {
        updateLottieLoaderImageView()
        render()
    }

    sealed interface YPayLogoState {
        object Normal : YPayLogoState
        object Loading : YPayLogoState
    }

    enum class Locale {
        RU,
        EN
    }

    enum class ColorScheme {
        LIGHT,
        DARK,
    }
}
