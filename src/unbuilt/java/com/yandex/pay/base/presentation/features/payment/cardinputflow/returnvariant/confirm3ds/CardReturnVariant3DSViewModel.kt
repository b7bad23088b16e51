/*
 * Runs the 3-D Secure confirmation screen of the card return-variant flow. The view model starts
 * with a fixed description (add-card label, payment text, no third value) and an initial UI state,
 * then reports that the screen was shown. It watches the card binding state and leaves the screen
 * as soon as binding succeeds. Back press also leaves the screen but reports a cancellation
 * instead. Web view facade requests are passed through to the injected provider, so the screen
 * gets its facade from this view model.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import com.yandex.pay.base.core.models.cards.CardBindingState
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.base.metrica.events.EventReturnAddCardFlow
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.core.network.metrica.Metrica
import com.yandex.pay.core.strings.R
import com.yandex.pay.feature.webview.api.WebViewFacade
import com.yandex.pay.feature.webview.api.WebViewFacadeProvider

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CardReturnVariant3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    private val metrica: Metrica,
    override val router: FullscreenRouter,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    State(
        Description(
            R.string.ypay_confirm_add_card_label,
            R.string.ypay_confirm_payment_text,
            null,
        ),
        Confirm3DsUiState.Initial
    ),
    storeConfig,
    router,
), WebViewFacadeProvider {

    init {
        // The subscription starts at construction, so a success emitted while the screen is open
        // closes it without any user action.
        observeCardBindingInteractor()
        metrica.send(EventReturnAddCardFlow.Show3Ds)
    }

    private fun observeCardBindingInteractor() {
        intent {
            // Only Success leads to navigation; every other binding state, including failures,
            // leaves the screen open.
            cardBindingInteractor.cardBindingState.collect { cardBindingState ->
                when (cardBindingState) {
                    is CardBindingState.Success -> router.goBack()
                    else -> Unit
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back press always navigates back and sends the cancel event, whatever the binding state
        // is.
        router.goBack()
        metrica.send(EventReturnAddCardFlow.Cancel3ds)
    }

    override suspend fun provideWebViewFacade(): WebViewFacade {
        return webViewFacadeProvider.provideWebViewFacade()
    }

    /**
     * Dagger builds instances through this factory, which takes no extra arguments beyond the
     * injected dependencies.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CardReturnVariant3DSViewModel>

}
