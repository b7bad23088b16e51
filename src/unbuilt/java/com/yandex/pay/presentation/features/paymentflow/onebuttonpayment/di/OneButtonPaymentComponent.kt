/*
 * Declares a fragment-scoped Dagger subcomponent for the one-button payment flow, built from
 * `OneButtonPaymentModule`. It exposes the factories for the flow's view models. Because the
 * module's `PaymentInteractor` binding carries the same scope, every view model created through
 * one component instance receives the same interactor.
 */
package com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.core.di.scopes.FragmentScope
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentGraphViewModel
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentViewModel
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds.OneButtonPaymentConfirm3DSViewModel
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel

import dagger.Subcomponent

/**
 * Scoped bindings live as long as this component instance, not as long as any single view model.
 */
@Subcomponent(modules = [OneButtonPaymentModule::class])
@FragmentScope
internal interface OneButtonPaymentComponent {

    /**
     * Callers obtain the component through this factory; its creation method comes from
     * `IComponentFactory`.
     */
    @Subcomponent.Factory
    interface Factory : IComponentFactory<OneButtonPaymentComponent>

    val oneButtonPaymentViewModelFactory: OneButtonPaymentViewModel.Factory

    val payment3DSViewModelFactory: OneButtonPaymentConfirm3DSViewModel.Factory

    val oneButtonPaymentGraphViewModelFactory: OneButtonPaymentGraphViewModel.Factory

    val paymentResultViewModelFactory: PaymentResultViewModel.Factory
}
