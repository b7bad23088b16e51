/*
 * Holds the providers for NetworkSnackBarViewModel's four dependencies: store config, router,
 * network connection observer and network connection. It does not implement Dagger's Factory.
 * NetworkSnackBarViewModel_Factory_Impl calls get whenever its create method runs.
 */
package com.yandex.pay.base.presentation.activity.snackbar;

import com.yandex.pay.core.mvi.components.StoreConfig;
import com.yandex.pay.core.navigation.Router;
import com.yandex.pay.core.network.connectivity.NetworkConnection;
import com.yandex.pay.core.network.connectivity.NetworkConnectionObserver;

import javax.inject.Provider;

public final class NetworkSnackBarViewModel_Factory {
  /**
   * These providers are resolved on every get, never stored as values.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NetworkConnectionObserver> networkConnectionObserverProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  public NetworkSnackBarViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.networkConnectionObserverProvider = networkConnectionObserverProvider;
    this.networkConnectionProvider = networkConnectionProvider;
  }

  /**
   * Fetches all four dependencies and builds a fresh view model, so repeated calls give distinct
   * view model objects.
   */
  public NetworkSnackBarViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), networkConnectionObserverProvider.get(), networkConnectionProvider.get());
  }

  public static NetworkSnackBarViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider) {
    return new NetworkSnackBarViewModel_Factory(storeConfigProvider, routerProvider, networkConnectionObserverProvider, networkConnectionProvider);
  }

  /**
   * Lets a caller holding ready dependencies build the view model without going through any
   * provider.
   */
  public static NetworkSnackBarViewModel newInstance(StoreConfig storeConfig, Router router,
      NetworkConnectionObserver networkConnectionObserver,
      NetworkConnection networkConnection) {
    return new NetworkSnackBarViewModel(storeConfig, router, networkConnectionObserver, networkConnection);
  }
}
