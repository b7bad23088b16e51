/*
 * Dagger module that binds BaseButtonStoreHost as the ButtonStoreHost implementation, so injecting
 * the interface yields that class.
 */
package com.yandex.pay.base.presentation.ypaybutton.di

import com.yandex.pay.base.presentation.ypaybutton.BaseButtonStoreHost
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonStoreHost
import dagger.Binds
import dagger.Module

@Module
internal interface BaseButtonComponentsModule {

    @Binds
    fun buttonStoreHost(impl: BaseButtonStoreHost): ButtonStoreHost

}
