/*
 * Dagger module that only pulls in BaseButtonComponentsModule's bindings.
 */
package com.yandex.pay.base.presentation.ypaybutton.di

import dagger.Module

@Module(includes = [BaseButtonComponentsModule::class])
internal interface BaseButtonModule
