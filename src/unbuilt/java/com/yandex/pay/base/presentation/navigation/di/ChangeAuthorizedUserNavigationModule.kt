/*
 * Contributes ChangeAuthorizedUserDestination to a Dagger map of FeaturesGraph values, keyed by
 * ChangeAuthorizedUserFeature.
 */
package com.yandex.pay.base.presentation.navigation.di

import com.yandex.pay.base.presentation.navigation.api.ChangeAuthorizedUserFeature
import com.yandex.pay.base.presentation.navigation.data.ChangeAuthorizedUserDestination
import com.yandex.pay.core.navigation.FeatureKey
import com.yandex.pay.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ChangeAuthorizedUserNavigationModule {

    @Provides
    @FeatureKey(ChangeAuthorizedUserFeature::class)
    @IntoMap
    fun provideFeature(): FeaturesGraph {
        // The provider has no scope annotation, so Dagger builds a new destination each time the
        // map entry is requested.
        return ChangeAuthorizedUserDestination()
    }
}
