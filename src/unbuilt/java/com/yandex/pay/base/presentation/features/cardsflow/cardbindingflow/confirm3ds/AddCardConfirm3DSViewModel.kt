/*
 * Drives the 3-D Secure confirmation screen shown while a card is being bound. It starts from a
 * fixed title and message with the initial UI state. As soon as it is built, it feeds every card
 * binding state from the interactor into a collector bound to the store. It also acts as a web
 * view facade provider by passing requests on to the injected provider, and it sends back presses
 * to the router.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.confirm3ds

import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.core.strings.R
import com.yandex.pay.feature.webview.api.WebViewFacade
import com.yandex.pay.feature.webview.api.WebViewFacadeProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Dagger builds this through the assisted Factory below; no assisted parameters are declared, so
 * all four constructor values come from the graph.
 */
internal class AddCardConfirm3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    override val router: BottomSheetRouter,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    initialState = State(
        description = Description(
            titleResId = R.string.ypay_confirm_add_card_label,
            messageResId = R.string.ypay_confirm_payment_text,
            null
        ),
        uiState = Confirm3DsUiState.Initial
    ),
    storeConfig = storeConfig,
    router = router
), WebViewFacadeProvider {

    init {
        // Runs in init, so collection begins as soon as the view model exists.
        observeCardBindingInteractor()
    }

    // Keeps the screen state in sync with the card binding progress for the lifetime of the store.
    private fun observeCardBindingInteractor() {
        intent {
            // collect suspends while the flow emits, so this intent stays active; the collector
            // gets the intent's receiver so it can act on the store.
            cardBindingInteractor.cardBindingState.collect(
                collector = CardBindingStateCollector(this),
            )
        }
    }

    /**
     * Delegates straight to the injected provider and keeps no facade of its own.
     */
    override suspend fun provideWebViewFacade(): WebViewFacade {
        return webViewFacadeProvider.provideWebViewFacade()
    }

    @AssistedFactory
    fun interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardConfirm3DSViewModel>

    /**
     * Back only navigates away through the router; nothing here touches the binding itself.
     */
    override fun onBackPressed() {
        router.goBack()
    }
}
