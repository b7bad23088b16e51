/*
 * Custom layout showing a split-payment switch, a discount title, a plan list and an info button.
 * render applies switch and discount visibility at once, then cancels the previous update job and
 * launches updateRender in the view's coroutine scope. Callers register handlers for switch
 * clicks, plan changes and info clicks.
 */
package com.yandex.pay.feature.splitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.yandex.pay.core.design.extensions.setOnAwaitClickListener
import com.yandex.pay.core.widgets.discounts.UserSplitDiscountViewState
import com.yandex.pay.core.widgets.layouts.coroutunes.CoroutinesConstraintLayout
import com.yandex.pay.feature.splitview.databinding.YpayViewSplitBinding
import com.yandex.pay.feature.splitview.model.SplitPlan
import com.yandex.pay.feature.splitview.model.SplitViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SplitView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : CoroutinesConstraintLayout(context, attrs, defStyleAttr) {

    // Set by setupSplitInfoHandler and null until then, so info clicks do nothing before it is
    // called.
    private var onSplitInfoClick: (() -> Unit)? = null

    private var changeEnableStateHandler: ((isEnabled: Boolean) -> Unit)? = null

    private val binding = YpayViewSplitBinding.inflate(LayoutInflater.from(context), this)

    // The job most recently launched by render, kept so the next render can cancel it.
    private var lastUpdateJob: Job? = null

    init {
        binding.ypaySplitSwitch.animationDuration = 50
        binding.ypaySplitSwitch.setOnClickListener {
            val prevState = binding.ypaySplitSwitch.isChecked
            changeEnableStateHandler?.invoke(!prevState)
        }

        // The handler is read at click time, so it may be registered after init.
        binding.ypaySplitInfo.setOnAwaitClickListener(SPLIT_INFO_CLICK_AWAIT_IN_MILLIS) {
            onSplitInfoClick?.invoke()
        }
    }

    fun render(state: SplitViewState) {
        // Compares the states before the switch is touched, so checked true with state.isEnabled
        // false gives hasVisualChanges true.
        val oldEnableState = binding.ypaySplitSwitch.isChecked
        val newEnableState = state.isEnabled
        val hasVisualChanges = oldEnableState != newEnableState

        binding.ypaySplitSwitch.isVisible = state.showSwitch
        // A null discount only hides the title and leaves its previous state in place.
        if (state.splitDiscount != null) {
            binding.ypaySplitViewDiscountTitle.updateState { it.copy(state.splitDiscount) }
            binding.ypaySplitViewDiscountTitle.isVisible = true
        } else {
            binding.ypaySplitViewDiscountTitle.isVisible = false
        }

        // Requests cancellation of the earlier update so it does not overlap with this one.
        lastUpdateJob?.cancel()

        lastUpdateJob = scope.launch {
            updateRender(
                binding = binding,
                state = state,
                hasVisualChanges = hasVisualChanges,
            )
        }
    }

    // Delegates straight to the plans widget and stores nothing in this view.
    fun setupPlanChangingHandler(handler: (SplitPlan) -> Unit) {
        binding.ypaySplitPlans.setupPlanChangingHandler(handler)
    }

    fun setupEnablingHandler(handler: (isEnabled: Boolean) -> Unit) {
        changeEnableStateHandler = handler
    }

    fun setupSplitInfoHandler(handler: () -> Unit) {
        onSplitInfoClick = handler
    }

    // Needs no setup when the scope is created, because render launches into scope directly.
    override fun onScopeCreated(coroutineScope: CoroutineScope) = Unit

    private companion object {

        private const val SPLIT_INFO_CLICK_AWAIT_IN_MILLIS: Long = 800
    }
}
