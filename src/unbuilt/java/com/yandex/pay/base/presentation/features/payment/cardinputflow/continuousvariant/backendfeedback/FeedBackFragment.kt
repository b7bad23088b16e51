/*
 * Shows the card-check feedback screen of the continuous card input flow: a feedback view in a
 * loading or error state plus the user's avatar. The view model is built by a factory taken from a
 * component obtained through scopedComponent. Each State passed to render redraws the avatar first
 * and then the feedback view. Back presses and taps on the error view are passed to the view model
 * rather than handled here.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback

import android.content.Context
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewBinding
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.databinding.YpayFragmentAddcardBackendFeedbackBinding
import com.yandex.pay.base.di.BaseActivityComponent
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backedfeedback.UserDetailsState
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent
import com.yandex.pay.base.presentation.views.backendfeedback.BackendFeedbackInfoView
import com.yandex.pay.base.utils.lazyUnsafe
import com.yandex.pay.core.mvi.BaseFragment
import com.yandex.pay.core.design.R as YDesignR
import com.yandex.pay.strings.R as CoreStrings

internal class FeedBackFragment :
    BaseFragment<State, SideEffect>(R.layout.ypay_fragment_addcard_backend_feedback) {

    private val binding: YpayFragmentAddcardBackendFeedbackBinding by viewBinding(
        YpayFragmentAddcardBackendFeedbackBinding::bind,
    )

    // The component is scoped to the continuous card binding graph back stack entry
    override val viewModel: FeedBackViewModel by viewModels {
        // getBackStackEntry throws if the continuous graph is not on the back stack. The builder
        // lambda casts the host's component to BaseActivityComponent, so a host with another
        // component type fails with a ClassCastException.
        val component: ContinueVariantComponent by scopedComponent(
            findNavController().getBackStackEntry(R.id.card_binding_continuous_graph),
        ) {
            (ComponentFinder.find(IActivityComponentHost::class.java, this@FeedBackFragment).component as BaseActivityComponent)
                .paymentCardBindingContinueVariantComponent()
                .create()
        }
        // The graph supplies a factory rather than a view model; it comes in one of two kinds, and
        // the when below picks how to call it.
        val viewModelFactory = component.feedBackViewModel

        // Only the saved-state kind receives the SavedStateHandle made from this fragment and its
        // arguments; the empty-args kind ignores it.
        ViewModelSavedStateFactory(this, arguments) { savedStateHandle: SavedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    /**
     * Built once on first use and reused on every later loading render; getString needs the
     * fragment to be attached, so first use must come after onAttach.
     */
    private val feedbackLoadingStateDescriptor by lazyUnsafe {
        BackendFeedbackInfoView.StateDescriptor(
            title = getString(CoreStrings.string.ypay_backend_feedback_checking_card_title),
            subtitle = getString(CoreStrings.string.ypay_backend_feedback_checking_card_subtitle),
        )
    }

    private val feedbackErrorDescriptor by lazyUnsafe {
        BackendFeedbackInfoView.StateDescriptor(
            title = getString(CoreStrings.string.ypay_backend_feedback_error_title),
            subtitle = getString(CoreStrings.string.ypay_backend_feedback_error_subtitle),
        )
    }

    /**
     * Registering the callback here, with the fragment as lifecycle owner, ties it to the
     * fragment's lifecycle, so it goes away when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The back press does not pop the stack by itself; onBackNavigate decides what happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackNavigate()
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun render(state: State) {
        super.render(state)

        renderUserDetailsState(state.userDetailsState)
        renderFeedbackState(state.feedbackState)
    }

    private fun renderFeedbackState(feedbackState: FeedbackState) {
        with(binding) {
            when (feedbackState) {
                is FeedbackState.Loading -> {
                    with(ypayBackendFeedback) {
                        update(
                            state = BackendFeedbackInfoView.State.Loading,
                            stateDescriptor = feedbackLoadingStateDescriptor,
                        )

                        // Clears any listener left from an earlier Error render, so taps while
                        // loading no longer call handleError.
                        setOnClickListener(null)
                    }
                }
                is FeedbackState.Error -> {
                    with(ypayBackendFeedback) {
                        update(
                            state = BackendFeedbackInfoView.State.Error,
                            stateDescriptor = feedbackErrorDescriptor,
                        )

                        // Only the error state is clickable; a tap hands control to handleError.
                        setOnClickListener {
                            viewModel.handleError()
                        }
                    }
                }
            }
        }
    }

    private fun renderUserDetailsState(userDetailsState: UserDetailsState) {
        val avatarDrawable = when (userDetailsState) {
            is UserDetailsState.Loading -> {
                ResourcesCompat.getDrawable(
                    resources,
                    YDesignR.drawable.ypay_ic_avatar_placeholder,
                    requireContext().theme,
                )
            }
            is UserDetailsState.UserDetails -> {
                // A user with no avatar gets the same placeholder as the Loading state, so the
                // avatar view is never left without a drawable.
                userDetailsState.userAvatar ?: ResourcesCompat.getDrawable(
                    resources,
                    YDesignR.drawable.ypay_ic_avatar_placeholder,
                    requireContext().theme,
                )
            }
        }

        binding.ypayAvatar.setImageDrawable(avatarDrawable)
        // Set on every render; clipToOutline trims the drawable to the view's outline.
        binding.ypayAvatar.clipToOutline = true
    }
}
