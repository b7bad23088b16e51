/*
 * Produces SetLegalFlagUseCase objects for Dagger from coroutine dispatchers and an
 * IAppFlagsRepository. get resolves both providers and builds the object through newInstance.
 * create and the constructor only store the providers.
 */
package com.yandex.pay.base.core.usecases.flags;

import com.yandex.pay.base.core.repositories.flags.IAppFlagsRepository;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLegalFlagUseCase_Factory implements Factory<SetLegalFlagUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Typed to the interface, so the flags repository used is whatever the graph binds for
   * IAppFlagsRepository.
   */
  private final Provider<IAppFlagsRepository> appFlagsRepositoryProvider;

  public SetLegalFlagUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IAppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public SetLegalFlagUseCase get() {
    // Returns a new SetLegalFlagUseCase on each call. Whether the repository instance it receives
    // is shared depends on how its provider is bound.
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  public static SetLegalFlagUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IAppFlagsRepository> appFlagsRepositoryProvider) {
    return new SetLegalFlagUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  public static SetLegalFlagUseCase newInstance(CoroutineDispatchers dispatchers,
      IAppFlagsRepository appFlagsRepository) {
    return new SetLegalFlagUseCase(dispatchers, appFlagsRepository);
  }
}
