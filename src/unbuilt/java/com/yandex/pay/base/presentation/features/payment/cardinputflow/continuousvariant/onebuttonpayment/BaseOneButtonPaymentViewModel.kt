/*
 * Assembles the one-button payment screen state from three streams: a payment state that
 * subclasses supply, the user's details, and the default card's bank logo. Each stream is
 * collected inside its own intent, and every emission goes through a reducer that copies one field
 * of OneButtonScreenState. Subclasses then merge that copy into their own TState through
 * reduceState. The observers start from init, and a back press resets navigation to the payment
 * flow.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.onebuttonpayment

import com.yandex.pay.base.architecture.usecases.execute
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.base.presentation.navigation.IVariantScreensProvider
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.navigation.Router
import kotlinx.coroutines.flow.StateFlow

internal abstract class BaseOneButtonPaymentViewModel<TState : State>(
    storeConfig: StoreConfig,
    router: Router,
    initial: TState,
    private val variantScreensProvider: IVariantScreensProvider,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
) : BaseViewModel<TState, SideEffect>(
    storeConfig = storeConfig,
    router = router,
    initialState = initial,
) {

    /**
     * After the base handling, the router starts a new root chain at the variant's payment flow
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        router.newRootChainFlow(variantScreensProvider.paymentFlow)
    }

    init {
        initViewModel()
    }

    /**
     * A single outer intent starts the three observers, and each observer opens its own intent for
     * its collection.
     */
    private fun initViewModel() {
        intent {
            observePaymentState()
            observeUserDetails()
            observeBankLogo()
        }
    }

    private fun observeBankLogo() {
        intent {
            // Each non-null card replaces the content state with SuccessContent holding that
            // card's logo, which may itself be null.
            execute(getDefaultCardUseCase).collect { card ->
                // No default card: keep the current content state
                card ?: return@collect
                reducer {
                    reduceState(
                        state = state,
                        oneButtonScreenState = state.oneButtonScreenState.copy(
                            contentState = ContentState.SuccessContent(card.bankLogo),
                        ),
                    )
                }
            }
        }
    }

    private fun observeUserDetails() {
        intent {
            // A null user still produces UserDetails, with the name "" and a null avatar, so the
            // user section never stays in an earlier state after an emission.
            execute(getUserDetailsUseCase).collect { user ->
                reducer {
                    reduceState(
                        state = state,
                        oneButtonScreenState = state.oneButtonScreenState.copy(
                            userDetailsState = UserDetailsState.UserDetails(
                                name = user?.name.orEmpty(),
                                avatar = user?.avatar,
                            ),
                        ),
                    )
                }
            }
        }
    }

    private fun observePaymentState() {
        intent {
            // Because this is a StateFlow, the current payment state is emitted first and then
            // every change.
            paymentStateFlow.collect { paymentState ->
                reducer {
                    reduceState(
                        state = state,
                        oneButtonScreenState = state.oneButtonScreenState.copy(
                            paymentState = paymentState,
                        ),
                    )
                }
            }
        }
    }

    protected abstract val paymentStateFlow: StateFlow<PaymentState>

    /**
     * Called inside every reducer with the current state, and must return a TState carrying the
     * given screen state.
     */
    abstract fun reduceState(
        state: TState,
        oneButtonScreenState: OneButtonScreenState,
    ): TState
}
