/*
 * Runs the payment flow's 3-D Secure confirmation screen as an MVI view model. It starts from a
 * state whose description has only a string resource id and whose UI state is Initial. From
 * construction on, it passes every transaction state emitted by the payment interactor to
 * handleTransactionState. A back press goes to the finish handler, and web view facade calls are
 * delegated to the injected provider.
 */
package com.yandex.pay.presentation.features.paymentflow.confirm3ds

import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.base.presentation.confirm3ds.handleTransactionState
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor
import com.yandex.pay.feature.webview.api.WebViewFacadeProvider
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The assisted factory below creates instances, and injection supplies every constructor
 * parameter.
 */
class PaymentConfirm3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val paymentInteractor: PaymentInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    override val router: FullscreenRouter,
    private val finishHandler: FinishPaymentHandler,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    initialState = State(
        description = Description(
            labelStringId = com.yandex.pay.core.strings.R.string.ypay_confirm_payment_label,
            label = null,
            description = null
        ),
        uiState = Confirm3DsUiState.Initial
    ),
    storeConfig = storeConfig,
    router = router
), WebViewFacadeProvider by webViewFacadeProvider {

    init {
        // Subscribing in init means no caller has to start observation, and it begins as soon as
        // the view model exists.
        observeConfirm3DSProcessor()
    }

    override fun onBackPressed() {
        // Back is handed to the finish handler, so leaving this screen follows the same path as
        // finishing the payment.
        finishHandler.finish()
    }

    // Collects the transaction state for as long as the store lives.
    private fun observeConfirm3DSProcessor() {
        intent {
            // collect suspends while the flow keeps emitting, so this intent stays active and
            // handles each state in emission order.
            paymentInteractor.transactionState().collect { transactionState ->
                handleTransactionState(transactionState)
            }
        }
    }

    /**
     * Takes no arguments because injection provides every dependency.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<PaymentConfirm3DSViewModel>
}
