/*
 * Produces ShowLegalUseCase objects for Dagger from coroutine dispatchers and an
 * IAppFlagsRepository, the same inputs SetLegalFlagUseCase_Factory takes. The providers are held
 * from construction and are resolved only in get.
 */
package com.yandex.pay.base.core.usecases.flags;

import com.yandex.pay.base.core.repositories.flags.IAppFlagsRepository;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLegalUseCase_Factory implements Factory<ShowLegalUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IAppFlagsRepository> appFlagsRepositoryProvider;

  public ShowLegalUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IAppFlagsRepository> appFlagsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public ShowLegalUseCase get() {
    // Resolves the dispatchers and then the repository on each call, and builds a new
    // ShowLegalUseCase from them.
    return newInstance(dispatchersProvider.get(), appFlagsRepositoryProvider.get());
  }

  public static ShowLegalUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IAppFlagsRepository> appFlagsRepositoryProvider) {
    return new ShowLegalUseCase_Factory(dispatchersProvider, appFlagsRepositoryProvider);
  }

  public static ShowLegalUseCase newInstance(CoroutineDispatchers dispatchers,
      IAppFlagsRepository appFlagsRepository) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new ShowLegalUseCase(dispatchers, appFlagsRepository);
  }
}
