/*
 * Adds NFCScannerDestination to a Dagger map multibinding of FeaturesGraph values under the
 * NFCScannerFeature key.
 */
package com.yandex.pay.base.presentation.navigation.di

import com.yandex.pay.base.presentation.navigation.api.NFCScannerFeature
import com.yandex.pay.base.presentation.navigation.data.NFCScannerDestination
import com.yandex.pay.core.navigation.FeatureKey
import com.yandex.pay.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class NFCScannerNavigationModule {

    /**
     * If two bindings in one component use the same FeatureKey, Dagger fails at compile time.
     */
    @Provides
    @FeatureKey(NFCScannerFeature::class)
    @IntoMap
    fun provideFeature(): FeaturesGraph {
        return NFCScannerDestination()
    }
}
