/*
 * Chooses which `PaymentInteractor` implementation the one-button payment subcomponent binds,
 * based on the concrete `PaymentData` type it receives.
 */
package com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di

import com.yandex.pay.base.api.bolt.PaymentData
import com.yandex.pay.core.di.scopes.FragmentScope
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorCartFlow
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorUrlFlow

import dagger.Module
import dagger.Provides

@Module
internal interface OneButtonPaymentModule {

    companion object {

        /**
         * Scoped to the fragment component, so the selection runs once per component and its
         * result is reused for later injections.
         */
        @Provides
        @FragmentScope
        fun providePaymentInteractor(
            paymentData: PaymentData,
            paymentInteractorUrlFlow: PaymentInteractorUrlFlow,
            paymentInteractorCartFlow: PaymentInteractorCartFlow
        ): PaymentInteractor {
            // For example, `CartFlowData` yields the cart-flow interactor and `PaymentUrlFlowData`
            // the URL-flow one. Any other subtype throws `IllegalStateException` on first
            // injection.
            return when (paymentData) {
                is PaymentData.CartFlowData -> paymentInteractorCartFlow
                is PaymentData.PaymentUrlFlowData -> paymentInteractorUrlFlow
                else -> throw IllegalStateException("Unsupported type of PaymentData")
            }
        }
    }
}
