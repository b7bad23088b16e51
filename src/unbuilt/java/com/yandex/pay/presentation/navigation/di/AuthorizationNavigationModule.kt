/*
 * Registers AuthorizationDestination in a Dagger map of FeaturesGraph values keyed by the
 * AuthorizationFeature class; since no scope is declared, the provider creates a new destination
 * each time Dagger invokes it.
 */
package com.yandex.pay.presentation.navigation.di

import com.yandex.pay.core.navigation.FeatureKey
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.presentation.navigation.api.AuthorizationFeature
import com.yandex.pay.presentation.navigation.destination.AuthorizationDestination
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class AuthorizationNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(AuthorizationFeature::class)
    fun providePayment(): FeaturesGraph = AuthorizationDestination()
}
