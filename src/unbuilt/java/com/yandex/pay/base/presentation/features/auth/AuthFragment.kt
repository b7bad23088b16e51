/*
 * Fragment that runs the auth flow through AuthViewModel. The view model comes from an
 * AuthComponent created from the host activity's BaseActivityComponent. onCreate stores two
 * launchers that the view model supplies. sideEffect then starts one of them, passing the OAuth
 * scope from the store's current state. Both launchers must be assigned in onCreate before any
 * side effect arrives; otherwise reading them throws.
 */
package com.yandex.pay.base.presentation.features.auth

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels

import com.yandex.pay.base.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.base.core.models.auth.OAuthScope
import com.yandex.pay.base.di.BaseActivityComponent
import com.yandex.pay.base.presentation.features.auth.di.AuthComponent
import com.yandex.pay.core.mvi.BaseFragment

import kotlin.properties.Delegates

public class AuthFragment : BaseFragment<AuthUiState, AuthSideEffect>(R.layout.ypay_fragment_checkout_auth) {

    /**
     * Both the component and the factory are resolved lazily, on first access to viewModel, and
     * the cast fails if the host's component is not a BaseActivityComponent.
     */
    override val viewModel: AuthViewModel by viewModels {
        val authComponent: AuthComponent by scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this).component as BaseActivityComponent)
                .authComponentFactory()
                .create()
        }
        val authViewModelFactory = authComponent.authViewModelFactory
        // The branch follows the factory's type: the empty-args factory ignores the saved state
        // handle, while the other one receives it.
        ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
            when (authViewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> authViewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> authViewModelFactory.create(savedStateHandle)
            }
        }
    }

    /**
     * Delegates.notNull throws IllegalStateException if either launcher is read before onCreate
     * assigns it.
     */
    private var authLauncher: ActivityResultLauncher<OAuthScope> by Delegates.notNull()
    private var selectUserLauncher: ActivityResultLauncher<OAuthScope> by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authLauncher = viewModel.authLauncher(this)
        selectUserLauncher = viewModel.selectUserLauncher(this)
    }

    override fun sideEffect(sideEffect: AuthSideEffect) {
        when (sideEffect) {
            // The scope is read at the moment the effect is handled, so it reflects the latest
            // state.
            AuthSideEffect.OpenYandexAuth -> authLauncher.launch(viewModel.store.stateFlow.value.authScope)
            AuthSideEffect.SelectUser -> selectUserLauncher.launch(viewModel.store.stateFlow.value.authScope)
        }
    }
}
