/*
 * Supplies GetPaymentScreenExperimentUseCase objects for Dagger from coroutine dispatchers and an
 * IExperimentsRepository, the same pair of dependencies that GetNfcExperimentUseCase_Factory uses.
 * The constructor and create only keep the providers. get resolves them and passes the results to
 * newInstance.
 */
package com.yandex.pay.base.core.usecases.experiments;

import com.yandex.pay.base.core.repositories.experiments.IExperimentsRepository;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentScreenExperimentUseCase_Factory implements Factory<GetPaymentScreenExperimentUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IExperimentsRepository> experimentsRepositoryProvider;

  public GetPaymentScreenExperimentUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IExperimentsRepository> experimentsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public GetPaymentScreenExperimentUseCase get() {
    // Both providers are read again on each call, so this factory never reuses a use case object.
    return newInstance(dispatchersProvider.get(), experimentsRepositoryProvider.get());
  }

  public static GetPaymentScreenExperimentUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IExperimentsRepository> experimentsRepositoryProvider) {
    return new GetPaymentScreenExperimentUseCase_Factory(dispatchersProvider, experimentsRepositoryProvider);
  }

  public static GetPaymentScreenExperimentUseCase newInstance(CoroutineDispatchers dispatchers,
      IExperimentsRepository experimentsRepository) {
    // Builds the use case directly for callers that hold concrete dependencies. The arguments must
    // be in the constructor's order, dispatchers before repository.
    return new GetPaymentScreenExperimentUseCase(dispatchers, experimentsRepository);
  }
}
