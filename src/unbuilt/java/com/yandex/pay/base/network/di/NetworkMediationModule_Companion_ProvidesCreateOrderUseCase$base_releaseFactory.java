/*
 * Supplies a BackendCreateOrderUseCase as the CreateOrderUseCase type for dependency injection.
 * get pulls a backend use case from its provider and passes it to the module's companion method,
 * whose result is returned as the CreateOrderUseCase.
 */
package com.yandex.pay.base.network.di;

import com.yandex.pay.base.core.usecases.network.order.CreateOrderUseCase;
import com.yandex.pay.base.network.usecases.order.BackendCreateOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory implements Factory<CreateOrderUseCase> {
  private final Provider<BackendCreateOrderUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory(
      Provider<BackendCreateOrderUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    return providesCreateOrderUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory create(
      Provider<BackendCreateOrderUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static CreateOrderUseCase providesCreateOrderUseCase$base_release(
      BackendCreateOrderUseCase backendUseCase) {
    // checkNotNullFromProvides throws if the companion method returns null, so a null use case
    // never reaches the caller. The $base_release suffix is part of the called method's name and
    // has to match the module's declaration.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesCreateOrderUseCase$base_release(backendUseCase));
  }
}
