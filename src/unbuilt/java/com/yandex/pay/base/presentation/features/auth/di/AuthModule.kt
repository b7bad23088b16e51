/*
 * Supplies the Yandex auth SDK to the fragment-scoped auth graph, built on the application
 * context.
 */
package com.yandex.pay.base.presentation.features.auth.di

import android.content.Context
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.core.di.context.ApplicationContext
import com.yandex.pay.core.di.scopes.FragmentScope
import dagger.Module
import dagger.Provides

@Module
internal object AuthModule {

    /**
     * Because of the fragment scope, each subcomponent instance holds one SDK, and its options
     * builder is given only the context, with nothing else set.
     */
    @Provides
    @FragmentScope
    fun provideAuthSdk(@ApplicationContext context: Context): YandexAuthSdk = YandexAuthSdk(
        context,
        YandexAuthOptions.Builder(context).build(),
    )
}
