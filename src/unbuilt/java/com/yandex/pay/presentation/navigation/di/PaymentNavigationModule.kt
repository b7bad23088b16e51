/*
 * Contributes a new, unscoped PaymentDestination to the Dagger map of FeaturesGraph entries, keyed
 * by the PaymentFeature class, so a lookup by that class returns the payment graph.
 */
package com.yandex.pay.presentation.navigation.di

import com.yandex.pay.core.navigation.FeatureKey
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.presentation.navigation.api.PaymentFeature
import com.yandex.pay.presentation.navigation.destination.PaymentDestination
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class PaymentNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(PaymentFeature::class)
    fun providePayment(): FeaturesGraph = PaymentDestination()
}
