/*
 * Runs the 3-D Secure confirmation screen of the one-button payment flow as an MVI store host. At
 * creation it subscribes to the payment interactor's transaction states, sends the entry metric,
 * and starts in an `Initial` UI state. When a 3DS challenge arrives, it moves the state to
 * `Open3DS`, and the screen renders that challenge through the web view facade it obtains from
 * this class. Success and error states only send metrics. A back press ends the payment, leaves
 * the screen and logs a cancel event.
 */
package com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds

import androidx.lifecycle.ViewModel

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.core.models.transaction.TransactionState
import com.yandex.pay.base.metrica.PayEvent
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Confrim3DSViewModelFacade
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.base.presentation.confirm3ds.WebViewFacade
import com.yandex.pay.base.presentation.confirm3ds.WebViewFacadeProvider
import com.yandex.pay.core.mvi.components.Store
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.StoreHost
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.mvi.components.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.network.metrica.Metrica
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler
import com.yandex.pay.strings.R

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class OneButtonPaymentConfirm3DSViewModel @AssistedInject internal constructor(
    storeConfig: StoreConfig,
    private val paymentInteractor: PaymentInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    val router: Router,
    private val metrica: Metrica,
    private val finishHandler: FinishPaymentHandler,
) : ViewModel(),
    StoreHost<State, Confirm3DsSideEffect>,
    Confrim3DSViewModelFacade {

    /**
     * The initial state uses the confirm-payment title and step-two message with no subtitle.
     * `uiState` stays `Initial` until a challenge is received.
     */
    override val store: Store<State, Confirm3DsSideEffect> = store(
        initialState = State(
            description = Description(
                title = R.string.ypay_confirm_payment_label,
                subtitle = null,
                message = R.string.ypay_confirm_payment_step_2
            ),
            uiState = Confirm3DsUiState.Initial
        ),
        config = storeConfig,
    )

    /**
     * Property initializers run before `init`, so `store` already exists when `intent` uses it
     * here.
     */
    init {
        observeConfirm3DSProcessor()
        metrica.send(PayEvent.ContinueCardFlow.Payment3ds)
    }

    /**
     * The payment finish handler runs before navigation, and the cancel metric is sent only after
     * `goBack()` returns.
     */
    override fun onBackPressed() {
        finishHandler.finish()
        router.goBack()
        metrica.send(PayEvent.ContinueCardFlow.Payment3dsCancel)
    }

    /**
     * A suspend call that passes straight through to the provider, so the caller must invoke it
     * from a coroutine.
     */
    override suspend fun provideWebViewFacade(): WebViewFacade =
        webViewFacadeProvider.provideWebViewFacade()

    /**
     * Each emitted transaction state is handled in turn. Only `ThreeDSChallenge` changes the store
     * state, and a later challenge overwrites the URL and headers of an earlier one.
     */
    private fun observeConfirm3DSProcessor() = intent {
        paymentInteractor.transactionState().collect { transactionState ->
            when (transactionState) {
                is TransactionState.ThreeDSChallenge -> {
                    // `copy` keeps the current description and replaces only `uiState` with the
                    // challenge URL and headers.
                    reducer { state.copy(
                        uiState = Confirm3DsUiState.Open3DS(transactionState.challengeUrl, transactionState.headers),
                        )
                    }
                }

                is TransactionState.Initial,
                is TransactionState.NotStarted,
                is TransactionState.Fingerprinting -> {}

                is TransactionState.Success -> metrica.send(PayEvent.ContinueCardFlow.Payment3dsSuccess)
                is TransactionState.Error -> metrica.send(PayEvent.ContinueCardFlow.Payment3dsError)
                is TransactionState.Authorized -> {}
                else -> {}
            }
        }
    }

    /**
     * Dagger generates this assisted factory; it takes no arguments beyond the injected
     * constructor dependencies.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<OneButtonPaymentConfirm3DSViewModel>
}
