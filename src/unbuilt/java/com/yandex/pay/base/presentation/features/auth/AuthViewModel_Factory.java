/*
 * Prepares AuthViewModel construction when a SavedStateHandle is known only at the call site. The
 * store config, router, metrica, screen setup, auth facade and auth result contract come from
 * providers held by this object. get takes the handle from its caller and resolves the six
 * providers. It then passes the handle first and the six resolved values after it to newInstance.
 */
package com.yandex.pay.base.presentation.features.auth;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.core.usecases.auth.AuthResultContract;
import com.yandex.pay.core.mvi.components.StoreConfig;
import com.yandex.pay.core.navigation.Router;
import com.yandex.pay.core.network.auth.repositories.IAuthFacade;
import com.yandex.pay.core.network.metrica.Metrica;

import javax.inject.Provider;

public final class AuthViewModel_Factory {
  /**
   * Each of these six providers is asked again on every get call.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<IAuthScreenSetup> iAuthScreenSetupProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<AuthResultContract> authContractProvider;

  public AuthViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<IAuthScreenSetup> iAuthScreenSetupProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.iAuthScreenSetupProvider = iAuthScreenSetupProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.authContractProvider = authContractProvider;
  }

  /**
   * The handle is not checked here and is passed unchanged to the view model constructor; a new
   * AuthViewModel is built on each call.
   */
  public AuthViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), iAuthScreenSetupProvider.get(), authFacadeProvider.get(), authContractProvider.get());
  }

  /**
   * Only stores the providers in a new factory; the saved state handle is not needed until get.
   */
  public static AuthViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<IAuthScreenSetup> iAuthScreenSetupProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider) {
    return new AuthViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, iAuthScreenSetupProvider, authFacadeProvider, authContractProvider);
  }

  /**
   * Takes every dependency as a ready value, so the view model can be built without providers, for
   * example from a test.
   */
  public static AuthViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreConfig storeConfig, Router router, Metrica metrica, IAuthScreenSetup setup,
      IAuthFacade authFacade, AuthResultContract authContract) {
    return new AuthViewModel(savedStateHandle, storeConfig, router, metrica, setup, authFacade, authContract);
  }
}
