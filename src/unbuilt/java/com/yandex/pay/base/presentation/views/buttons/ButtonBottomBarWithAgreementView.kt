/*
 * Builds a bottom bar with a main action button, two Plus views (points and trial) and a legal
 * agreement text whose marked ranges become clickable links. Callers set the callback properties,
 * then push a State through updateState. updateState rebuilds the legal text, disables the
 * secondary views while the button is loading, merges the new button state and picks which Plus
 * view to expand. Link clicks reach onLicenseClick either as the link of an AnnotationType parsed
 * from an annotation value or as a URLSpan url read from HTML.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.text.Annotation
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.view.isGone
import com.yandex.pay.base.core.models.annotation.AnnotationType
import com.yandex.pay.base.databinding.YpayViewBottomBarWithAgrementBinding
import com.yandex.pay.core.design.animations.animateHeight
import com.yandex.pay.core.design.animations.hideAnimated
import com.yandex.pay.core.design.animations.showAnimated
import com.yandex.pay.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.core.design.extensions.setOnAwaitClickListener
import com.yandex.pay.core.typography.R
import com.yandex.pay.core.utils.ext.lazyUnsafe
import com.yandex.pay.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.core.widgets.view.PlusStateView
import com.yandex.pay.core.widgets.view.ShadowFrameLayout

public class ButtonBottomBarWithAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShadowFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    public var onMainButtonClick: (() -> Unit)? = null
    public var onPlusPointsViewClick: (() -> Unit)? = null
    /**
     * Receives null when the trial view is gone, otherwise that view's state, and always fires
     * before onMainButtonClick on the same click.
     */
    public var onPlusTrialViewChange: ((state: Boolean?) -> Unit)? = null

    public var onLicenseClick: ((link: String) -> Unit)? = null

    public var mainButtonState: MainButtonStateView
        get() = binding.ypayButton.state
        set(value) {
            binding.ypayButton.state = value
        }

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view. It
     * must stay declared above the init block, which reads it during construction.
     */
    private val binding =
        YpayViewBottomBarWithAgrementBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first use; these dimensions are the expanded heights passed to animateHeight.
     */
    private val plusViewHeight by lazyUnsafe {
        context.resources.getDimensionPixelSize(R.dimen.ypay_plus_view_height)
    }

    private val plusTrialViewHeight by lazyUnsafe {
        context.resources.getDimensionPixelSize(R.dimen.ypay_plus_trial_view_height)
    }

    init {
        // The trial choice is reported first, so a listener on onMainButtonClick already has the
        // current trial state.
        binding.ypayButton.setOnAwaitClickListener(MAIN_BUTTON_CLICK_AWAIT_IN_MILLIS) {
            if (binding.ypayPlusTrialView.isGone) {
                onPlusTrialViewChange?.invoke(null)
            } else {
                onPlusTrialViewChange?.invoke(binding.ypayPlusTrialView.state)
            }
            onMainButtonClick?.invoke()
        }

        // Both Plus views route taps to the same callback.
        binding.ypayPlusView.setOnClickListener {
            onPlusPointsViewClick?.invoke()
        }

        binding.ypayPlusTrialView.setOnClickListener {
            onPlusPointsViewClick?.invoke()
        }

        binding.ypayButton.setAccessibilityNodeClass(Button::class.java)
    }

    public fun updateState(bottomBarState: State) {
        updateLicenseAgreementText(bottomBarState.legalText)

        // True for every button state except LOADING, so the text and Plus views cannot be tapped
        // while loading.
        val isVisible = bottomBarState.mainButtonState != MainButtonStateView.State.LOADING
        binding.ypayLicenseAgreementText.isEnabled = isVisible
        binding.ypayPlusView.isEnabled = isVisible
        binding.ypayPlusTrialView.isEnabled = isVisible
        // copy with one positional argument replaces only the first property of the current button
        // state and keeps the rest.
        binding.ypayButton.state = binding.ypayButton.state.copy(bottomBarState.mainButtonState)

        // Branch order sets priority: trialEditable wins even when showPlusView is false, e.g.
        // (trialEditable = true, showPlusView = false) shows the trial view. The last branch runs
        // only when both are false.
        when {
            bottomBarState.trialEditable -> {
                trialEditableAnim()
                // The trial view takes only the points, not the whole Plus state.
                binding.ypayPlusTrialView.setPoints(bottomBarState.plusViewState.points)
            }
            bottomBarState.showPlusView -> {
                plusViewAnim()
                binding.ypayPlusView.setState(bottomBarState.plusViewState)
            }
            !bottomBarState.showPlusView -> {
                hideViewAnim()
            }
        }
    }

    private fun hideViewAnim() {
        // Only heights are collapsed here; neither view gets hideAnimated.
        binding.ypayPlusView.animateHeight(0, ANIMATION_DURATION)
        binding.ypayPlusTrialView.animateHeight(0, ANIMATION_DURATION)
    }

    private fun trialEditableAnim() {
        // The outgoing view is hidden and collapsed to zero while the other is shown and grown to
        // its dimension height, both over ANIMATION_DURATION.
        binding.ypayPlusView.hideAnimated(ANIMATION_DURATION, 0)
        binding.ypayPlusView.animateHeight(0, ANIMATION_DURATION)

        binding.ypayPlusTrialView.showAnimated(ANIMATION_DURATION)
        binding.ypayPlusTrialView.animateHeight(plusTrialViewHeight, ANIMATION_DURATION)
    }

    private fun plusViewAnim() {
        binding.ypayPlusTrialView.hideAnimated(ANIMATION_DURATION, 0)
        binding.ypayPlusTrialView.animateHeight(0, ANIMATION_DURATION)

        binding.ypayPlusView.showAnimated(ANIMATION_DURATION)
        binding.ypayPlusView.animateHeight(plusViewHeight, ANIMATION_DURATION)
    }

    private fun updateLicenseAgreementText(legalText: LegalText) {
        // A TextView passes taps to ClickableSpan only when it has LinkMovementMethod.
        binding.ypayLicenseAgreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.ypayLicenseAgreementText.text = getLicenseAgreementText(legalText)
    }

    private fun getLicenseAgreementText(legalText: LegalText): CharSequence {
        return when (legalText) {
            is LegalText.AnnotationLegalText -> {
                getAnnotationSpannedLicenseAgreementText(legalText.legalText)
            }
            is LegalText.UrlSpanLegalText -> {
                getUrlSpanLicense(legalText.legalText)
            }
        }
    }

    private fun getAnnotationSpannedLicenseAgreementText(
        legalText: CharSequence
    ): CharSequence {
        // The SpannableString copy keeps the original spans, and the clickable spans are added on
        // top over each annotation's range.
        val spanned = SpannedString(legalText)
        val result = SpannableString(spanned)
        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
        spans?.forEach { annotation ->

            val start = spanned.getSpanStart(annotation)
            val end = spanned.getSpanEnd(annotation)

            result.setLegalSpans(start, end, object : ClickableSpan() {

                override fun onClick(widget: View) {
                    // The annotation value is parsed at tap time; an unknown value yields null and
                    // no callback fires.
                    val type = AnnotationType.fromString(annotation.value)
                    type?.let { onLicenseClick?.invoke(it.link) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            })
        }
        return result
    }

    private fun getUrlSpanLicense(
        legalText: CharSequence
    ): CharSequence {
        val spanned = Html.fromHtml(
            legalText.toString(),
            Html.FROM_HTML_MODE_COMPACT
        )
        // Built from plain text, so the HTML formatting and URLSpans are dropped. Offsets from
        // spanned still line up because the characters are the same.
        val result = SpannableString(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)

        spans.forEach { span ->
            result.setLegalSpans(
                start = spanned.getSpanStart(span),
                end = spanned.getSpanEnd(span),
                span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Strip escaped quotes left around the link
                        val link = span.url.replace("\\\"", "")
                        onLicenseClick?.invoke(link)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
            )
        }
        return result
    }

    private fun SpannableString.setLegalSpans(
        start: Int,
        end: Int,
        span: ClickableSpan
    ) {
        // With exclusive-exclusive flags, text inserted at either edge of the range stays outside
        // the span.
        setSpan(
            span,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The subtype decides the parsing path: Annotation spans in a CharSequence, or HTML with
     * anchor tags.
     */
    public sealed interface LegalText {

        public val legalText: CharSequence

        public data class AnnotationLegalText(override val legalText: CharSequence) : LegalText
        public data class UrlSpanLegalText(override val legalText: CharSequence) : LegalText
    }

    /**
     * trialEditable takes precedence over showPlusView in updateState. plusViewState supplies the
     * full state for the points view and only its points for the trial view.
     */
    public data class State(
        val legalText: LegalText,
        val showPlusView: Boolean,
        val mainButtonState: MainButtonStateView.State,
        val plusViewState: PlusStateView,
        val trialEditable: Boolean
    )

    private companion object {
        /**
         * Milliseconds, used by every height and visibility animation.
         */
        const val ANIMATION_DURATION = 200L
        /**
         * Await interval given to the main button's click listener.
         */
        const val MAIN_BUTTON_CLICK_AWAIT_IN_MILLIS = 800L
    }
}
