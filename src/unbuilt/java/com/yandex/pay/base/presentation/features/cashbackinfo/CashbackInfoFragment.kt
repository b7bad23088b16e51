/*
 * Shows a cashback information screen driven by CashbackInfoViewModel, which is built lazily
 * through a Dagger component scoped to this fragment and a saved-state view model factory. Once
 * the view exists, the back, OK and loyalty-conditions clicks are wired to the view model, and in
 * landscape the root height is capped. render receives each CashbackInfoUiState and picks one of
 * three layouts: no limits, limits with progress, or limits with zero progress. Each branch sets
 * the visibility of the title, progress bar and placeholder, and re-anchors the conditions text
 * inside its ConstraintLayout.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.databinding.YpayFragmentCashbackInfoBinding
import com.yandex.pay.base.di.BaseActivityComponent
import com.yandex.pay.base.presentation.features.cashbackinfo.di.CashbackInfoComponent
import com.yandex.pay.base.presentation.views.buttons.MainButton
import com.yandex.pay.base.presentation.views.extentions.getScreenHeight
import com.yandex.pay.base.presentation.views.extentions.hide
import com.yandex.pay.base.presentation.views.extentions.isLandscape
import com.yandex.pay.base.presentation.views.extentions.show
import com.yandex.pay.base.utils.setAccessibilityNodeClass
import com.yandex.pay.core.mvi.BaseFragment

internal class CashbackInfoFragment :
    BaseFragment<CashbackInfoUiState, CashbackInfoSideEffect>(com.yandex.pay.base.R.layout.ypay_fragment_cashback_info) {

    /**
     * bind attaches to the already inflated view, so binding is only usable from onViewCreated
     * onward, including inside render.
     */
    private val binding by viewBinding(
        viewFactory = YpayFragmentCashbackInfoBinding::bind
    )

    /**
     * This lambda runs only on first access to viewModel. The activity's component is cast to
     * BaseActivityComponent, and that cast throws if the host supplies another component type.
     */
    override val viewModel: CashbackInfoViewModel by viewModels {
        // The component is scoped to this fragment's ViewModelStore
        val component: CashbackInfoComponent by scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this@CashbackInfoFragment).component as BaseActivityComponent)
                .cashbackInfoComponentFactory()
                .create()
        }
        val viewModelFactory = component.getCashbackInfoViewModelFactory()
        // The when must cover every IViewModelFactory kind. The empty-args kind ignores
        // savedStateHandle; the other receives the handle that this factory builds with the
        // fragment's arguments.
        ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // This runs on every view creation, so the height cap is applied again after a rotation
        // recreates the view.
        setupLandscapeMode()
    }

    private fun initViews() = with(binding) {
        // setAccessibilityHeading exists only from API 28, so older devices skip it rather than
        // fail on a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutContent.ypayTitle.setAccessibilityHeading(true)
        }

        ypayBackButton.setOnClickListener { viewModel.close() }
        // Accessibility services announce this view as a button, and the same is done for the
        // conditions text and the OK button.
        ypayBackButton.setAccessibilityNodeClass(Button::class.java)

        layoutContent.ypayCashbackLoyaltyConditionsText.setOnClickListener {
            viewModel.openCashbackLoyaltyConditions()
        }
        layoutContent.ypayCashbackLoyaltyConditionsText
            .setAccessibilityNodeClass(Button::class.java)

        // Both the OK button and the back button end in viewModel.close().
        okButton.update(MainButton.State.ENABLED)
        okButton.setOnClickListener { viewModel.close() }
        okButton.setAccessibilityNodeClass(Button::class.java)
    }

    private fun setupLandscapeMode() {
        if (resources.isLandscape()) {
            val maxHeight = resources.getDimension(
                com.yandex.pay.core.design.R.dimen.ypay_bottom_sheet_max_landscape_height
            ).toInt()

            // getDimension returns pixels, truncated by toInt. For example, a 900 px screen with a
            // 600 px cap gives 600, and a 500 px screen gives 500.
            val newHeight = minOf(getScreenHeight(), maxHeight)
            // Only landscape changes the height; portrait keeps the height inflated from the
            // layout.
            binding.root.layoutParams.height = newHeight
            binding.root.requestLayout()
        }
    }

    override fun render(state: CashbackInfoUiState) {
        // This when is exhaustive over the three states, so a new state must get its own branch
        // here.
        when (state) {
            is CashbackInfoUiState.NoPlusLimitsInfo -> showNoPlusLimitsInfo()
            is CashbackInfoUiState.WithPlusLimits -> showPlusLimitsInfo(state)
            is CashbackInfoUiState.EmptyPlusLimits -> showEmptyPlusLimitsInfo(state)
        }
    }

    private fun showNoPlusLimitsInfo() = with(binding.layoutContent) {
        ypayAccruedPointsTitle.hide()
        ypayPlusPointsProgress.hide()
        ypayNoPlusPointsPlaceholderText.show()

        // The layout params persist across renders and are mutated in place. Both startToStart and
        // endToEnd are set in every branch so that a constraint left by an earlier state cannot
        // remain. Assigning the params back makes the view lay out again.
        val layoutParams = ypayCashbackLoyaltyConditionsText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = contentRoot.id
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topMargin = resources.getDimension(com.yandex.pay.core.design.R.dimen.ypay_grid_10).toInt()
        ypayCashbackLoyaltyConditionsText.layoutParams = layoutParams
    }

    private fun showPlusLimitsInfo(cashbackInfoUiState: CashbackInfoUiState.WithPlusLimits) = with(binding.layoutContent) {
        ypayAccruedPointsTitle.show()
        ypayPlusPointsProgress.show()
        ypayNoPlusPointsPlaceholderText.hide()

        val layoutParams = ypayCashbackLoyaltyConditionsText.layoutParams as ConstraintLayout.LayoutParams
        // This is the mirror of the no-limits branch: the text is anchored to the end of
        // contentRoot instead of its start, with a larger top margin.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = contentRoot.id
        layoutParams.topMargin = resources.getDimension(com.yandex.pay.core.design.R.dimen.ypay_grid_24).toInt()
        ypayCashbackLoyaltyConditionsText.layoutParams = layoutParams

        ypayAccruedPointsTitle.text = getString(com.yandex.pay.strings.R.string.ypay_cashback_info_accrued_points_title, cashbackInfoUiState.month)
        ypayPlusPointsProgress.setMaxProgress(cashbackInfoUiState.limit)
        ypayPlusPointsProgress.setProgress(cashbackInfoUiState.progress)
        // The description gives the same numbers as the bar, for example progress 150 and limit
        // 500 are formatted as 150 and 500.
        ypayPlusPointsProgress.setContentDescription(
            getString(
                com.yandex.pay.strings.R.string.ypay_cashback_info_plus_points_progress_format,
                cashbackInfoUiState.progress,
                cashbackInfoUiState.limit
            )
        )
    }

    private fun showEmptyPlusLimitsInfo(cashbackInfoUiState: CashbackInfoUiState.EmptyPlusLimits) = with(binding.layoutContent) {
        ypayAccruedPointsTitle.show()
        ypayPlusPointsProgress.show()
        // Unlike WithPlusLimits, the placeholder stays visible here alongside the title and
        // progress bar.
        ypayNoPlusPointsPlaceholderText.show()

        val layoutParams = ypayCashbackLoyaltyConditionsText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = contentRoot.id
        layoutParams.topMargin = resources.getDimension(com.yandex.pay.core.design.R.dimen.ypay_grid_24).toInt()
        ypayCashbackLoyaltyConditionsText.layoutParams = layoutParams

        ypayAccruedPointsTitle.text = getString(com.yandex.pay.strings.R.string.ypay_cashback_info_accrued_points_title, cashbackInfoUiState.month)
        ypayPlusPointsProgress.setMaxProgress(cashbackInfoUiState.limit)
        // Progress is forced to 0 and the description uses 0 as well, so a limit of 500 is read
        // out as 0 and 500.
        ypayPlusPointsProgress.setProgress(0)
        ypayPlusPointsProgress.setContentDescription(
            getString(
                com.yandex.pay.strings.R.string.ypay_cashback_info_plus_points_progress_format,
                0,
                cashbackInfoUiState.limit
            )
        )
    }
}
