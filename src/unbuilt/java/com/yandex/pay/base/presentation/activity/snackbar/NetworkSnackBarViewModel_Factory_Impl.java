/*
 * Adapts NetworkSnackBarViewModel_Factory to the NetworkSnackBarViewModel.Factory interface by
 * forwarding create to the wrapped factory's get.
 */
package com.yandex.pay.base.presentation.activity.snackbar;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NetworkSnackBarViewModel_Factory_Impl implements NetworkSnackBarViewModel.Factory {
  private final NetworkSnackBarViewModel_Factory delegateFactory;

  NetworkSnackBarViewModel_Factory_Impl(NetworkSnackBarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NetworkSnackBarViewModel create() {
    return delegateFactory.get();
  }

  /**
   * InstanceFactory returns this one adapter on every get, so all injection sites share it.
   */
  public static Provider<NetworkSnackBarViewModel.Factory> create(
      NetworkSnackBarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkSnackBarViewModel_Factory_Impl(delegateFactory));
  }
}
