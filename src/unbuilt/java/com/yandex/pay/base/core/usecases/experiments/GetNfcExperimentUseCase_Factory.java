/*
 * Supplies GetNfcExperimentUseCase objects for Dagger by combining coroutine dispatchers with an
 * IExperimentsRepository. The providers are kept from the constructor or create and are resolved
 * only inside get. get then passes the values to newInstance and on to the constructor.
 */
package com.yandex.pay.base.core.usecases.experiments;

import com.yandex.pay.base.core.repositories.experiments.IExperimentsRepository;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNfcExperimentUseCase_Factory implements Factory<GetNfcExperimentUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Because this is typed to the repository interface, any binding of IExperimentsRepository in
   * the graph can be supplied.
   */
  private final Provider<IExperimentsRepository> experimentsRepositoryProvider;

  public GetNfcExperimentUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IExperimentsRepository> experimentsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public GetNfcExperimentUseCase get() {
    // Resolves the dispatchers and then the repository on every call, so a new use case results
    // each time.
    return newInstance(dispatchersProvider.get(), experimentsRepositoryProvider.get());
  }

  public static GetNfcExperimentUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IExperimentsRepository> experimentsRepositoryProvider) {
    return new GetNfcExperimentUseCase_Factory(dispatchersProvider, experimentsRepositoryProvider);
  }

  public static GetNfcExperimentUseCase newInstance(CoroutineDispatchers dispatchers,
      IExperimentsRepository experimentsRepository) {
    return new GetNfcExperimentUseCase(dispatchers, experimentsRepository);
  }
}
