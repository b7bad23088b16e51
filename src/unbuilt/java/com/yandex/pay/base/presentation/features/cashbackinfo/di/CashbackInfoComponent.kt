/*
 * Fragment-scoped Dagger subcomponent that only exposes the assisted factory for
 * CashbackInfoViewModel. Its nested Factory lets a parent component build it through
 * IComponentFactory.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo.di

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel
import com.yandex.pay.core.di.scopes.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface CashbackInfoComponent {

    /**
     * Callers use this factory to build the view model with a SavedStateHandle.
     */
    fun getCashbackInfoViewModelFactory(): CashbackInfoViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CashbackInfoComponent>
}
