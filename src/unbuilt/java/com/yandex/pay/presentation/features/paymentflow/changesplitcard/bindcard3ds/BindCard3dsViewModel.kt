/*
 * Runs a bottom sheet screen for a 3DS card binding step: start3ds wraps a URL in a LoadUrl side
 * effect, and a back press closes the sheet through the router. Kotlin delegation forwards every
 * WebViewFacadeProvider member to the injected provider. The store starts from a description whose
 * three fields are null and the Initial UI state.
 */
package com.yandex.pay.presentation.features.paymentflow.changesplitcard.bindcard3ds

import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsSideEffect
import com.yandex.pay.base.presentation.confirm3ds.Confirm3DsUiState
import com.yandex.pay.base.presentation.confirm3ds.Description
import com.yandex.pay.base.presentation.confirm3ds.State
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.feature.webview.api.WebViewFacadeProvider

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The same router instance is passed to the base class and also exposed through the overridden
 * property.
 */
internal class BindCard3dsViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    private val webViewFacadeProvider: WebViewFacadeProvider,
    protected override val router: BottomSheetRouter
) : BaseViewModel<State, Confirm3DsSideEffect>(
    State(
        Description(null, null, null),
        Confirm3DsUiState.Initial
    ),
    storeConfig,
    router
), WebViewFacadeProvider by webViewFacadeProvider {

    /**
     * Only posts a side effect and leaves the state unchanged, so the screen must be collecting
     * side effects when this is called.
     */
    fun start3ds(url3ds: String) {
        intent {
            // Hands the 3DS page address over to the screen for loading
            postSideEffect(Confirm3DsSideEffect.LoadUrl(url3ds))
        }
    }

    override fun onBackPressed() {
        router.closeBottomSheet()
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<BindCard3dsViewModel>
}
