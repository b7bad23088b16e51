/*
 * Supplies the GetRenderDetailsUseCase type from a BackendGetRenderDetailsUseCase for dependency
 * injection. Each get call fetches a backend use case from the held provider and routes it through
 * the module's companion method, whose checked result is returned.
 */
package com.yandex.pay.base.network.di;

import com.yandex.pay.base.core.usecases.network.render.GetRenderDetailsUseCase;
import com.yandex.pay.base.network.usecases.render.BackendGetRenderDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory implements Factory<GetRenderDetailsUseCase> {
  private final Provider<BackendGetRenderDetailsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory(
      Provider<BackendGetRenderDetailsUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetRenderDetailsUseCase get() {
    // Does a fresh lookup on every call; whether the same backend instance comes back is up to the
    // provider given to create.
    return providesGetRenderDetailsUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory create(
      Provider<BackendGetRenderDetailsUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetRenderDetailsUseCase providesGetRenderDetailsUseCase$base_release(
      BackendGetRenderDetailsUseCase backendUseCase) {
    // Throws rather than returning null if the companion method yields no use case.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetRenderDetailsUseCase$base_release(backendUseCase));
  }
}
