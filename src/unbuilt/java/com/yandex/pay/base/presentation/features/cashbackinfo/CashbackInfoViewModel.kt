/*
 * View model for the cashback info screen. Its state is built once, at construction, by passing
 * the use case's cashback value through mapToState. Closing goes back through the router. Opening
 * the loyalty conditions puts the current locale code into the conditions link and routes to
 * ExternalLinkFeature with that URL as its argument. Dagger creates the view model through the
 * assisted Factory, which supplies the SavedStateHandle.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.api.extensions.currentPayLocale
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.core.usecases.cashback.GetCashbackLimitsUseCase
import com.yandex.pay.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.base.utils.getCode
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.navigation.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CashbackInfoViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: Router,
    getCashbackLimitsUseCase: GetCashbackLimitsUseCase
) : BaseViewModel<CashbackInfoUiState, CashbackInfoSideEffect>(
    initialState = mapToState(getCashbackLimitsUseCase.getCashback()),
    storeConfig = storeConfig,
    router = router
) {

    fun close() = router.goBack()

    fun openCashbackLoyaltyConditions() = router.navToFlow(
        feature = ExternalLinkFeature::class.java,
        args = prepareCashbackLoyaltyConditionsLink()
    )

    /**
     * String.format fills the single %s placeholder; for example, a locale code of "en" ends the
     * link with lang=en.
     */
    private fun prepareCashbackLoyaltyConditionsLink(): String =
        String.format(
            CASHBACK_LOYALTY_CONDITIONS_LINK,
            currentPayLocale().getCode(),
        )

    /**
     * Dagger generates this factory, and the SavedStateHandle is the assisted argument passed at
     * creation.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CashbackInfoViewModel>

    companion object {
        const val CASHBACK_LIMITS_HANDLE_KEY = "cashback_limits"
        private const val CASHBACK_LOYALTY_CONDITIONS_LINK = "https://yandex.ru/legal/yandexpay_points/?lang=%s"
    }
}
