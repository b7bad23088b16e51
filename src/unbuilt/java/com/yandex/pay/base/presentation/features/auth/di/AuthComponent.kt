/*
 * Dagger subcomponent with fragment scope that installs AuthModule and hands out the auth view
 * model factory.
 */
package com.yandex.pay.base.presentation.features.auth.di

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.presentation.features.auth.AuthViewModel
import com.yandex.pay.core.di.scopes.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        AuthModule::class
    ]
)
internal interface AuthComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<AuthComponent>

    /**
     * Callers read this to create the view model, and its dependencies resolve within this
     * fragment scope.
     */
    val authViewModelFactory: AuthViewModel.Factory
}
