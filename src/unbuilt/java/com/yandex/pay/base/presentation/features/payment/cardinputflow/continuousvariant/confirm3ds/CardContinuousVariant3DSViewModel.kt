/*
 * Runs a 3DS confirmation bottom sheet shown while adding a card. The initial state sets a fixed
 * title prefix and description text, plus an optional step-one label. On creation it subscribes to
 * the card binding interactor's state and logs a show event. An Error binding state closes the
 * sheet through the router. A back press also closes the sheet and logs a cancel event. Web view
 * facade requests are delegated to the injected provider.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds

import com.yandex.pay.base.core.models.cards.CardBindingState
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.base.metrica.events.EventContinuesAddCardFlow
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.base.presentation.navigation.ISharedScreensSetup
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.core.network.metrica.Metrica
import com.yandex.pay.core.strings.R
import com.yandex.pay.feature.webview.api.WebViewFacade
import com.yandex.pay.feature.webview.api.WebViewFacadeProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * sharedScreensSetup is read once, while building the initial description: textStep1 gets the
 * step-one string when step indication is enabled and null otherwise. The router is handed to the
 * base class and also overridden here.
 */
internal class CardContinuousVariant3DSViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    sharedScreensSetup: ISharedScreensSetup,
    private val cardBindingInteractor: CardBindingInteractor,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    private val metrica: Metrica,
    override val router: BottomSheetRouter,
) : BaseViewModel<State, Confirm3DsSideEffect>(
    initialState = State(
        description = Description(
            titlePrefix = R.string.ypay_confirm_add_card_label,
            descriptionText = R.string.ypay_confirm_payment_text,
            textStep1 = if (sharedScreensSetup.is3DSSStepsIndicationEnable())
                R.string.ypay_confirm_payment_step_1 else null,
        ),
        uiState = Confirm3DsUiState.Initial
    ),
    storeConfig = storeConfig,
    router = router,
), WebViewFacadeProvider {

    init {
        // Subscribing in init means binding errors are handled from the moment the view model
        // exists.
        observeCardBindingInteractor()
        metrica.send(EventContinuesAddCardFlow.ShowCard3Ds)
    }

    private fun observeCardBindingInteractor() {
        intent {
            // Reacts to every card binding state change for as long as the view model lives
            cardBindingInteractor.cardBindingState.collect { cardBindingState ->
                when (cardBindingState) {
                    is CardBindingState.Error -> router.goBack()
                    else -> Unit
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only this user-initiated path logs Cancel3ds. Closing the sheet because of a binding
        // Error logs nothing here.
        router.goBack()
        metrica.send(EventContinuesAddCardFlow.Cancel3ds)
    }

    /**
     * The facade comes straight from the injected provider, so code that uses this view model as a
     * WebViewFacadeProvider gets that provider's facade.
     */
    override suspend fun provideWebViewFacade(): WebViewFacade = webViewFacadeProvider.provideWebViewFacade()

    /**
     * Creates the view model with no runtime arguments, and Dagger generates the implementation.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<CardContinuousVariant3DSViewModel>
}
