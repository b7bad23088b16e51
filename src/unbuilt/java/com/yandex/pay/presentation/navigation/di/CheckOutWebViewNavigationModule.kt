/*
 * Adds CheckOutWebViewDestination to the multibound Dagger map of FeaturesGraph entries under the
 * CheckOutWebViewFeature class key; Dagger rejects a second binding with the same key at compile
 * time, so the key appears once.
 */
package com.yandex.pay.presentation.navigation.di

import com.yandex.pay.core.navigation.FeatureKey
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.presentation.navigation.api.CheckOutWebViewFeature
import com.yandex.pay.presentation.navigation.destination.CheckOutWebViewDestination
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class CheckOutWebViewNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(CheckOutWebViewFeature::class)
    fun providePayment(): FeaturesGraph = CheckOutWebViewDestination()
}
