/*
 * Produces GetDefaultCardStateUseCase objects for Dagger from two providers: coroutine dispatchers
 * and a GetCardsStateUseCase. get resolves both and forwards them to newInstance, which calls the
 * constructor. create only stores the providers, so nothing is resolved until get runs.
 */
package com.yandex.pay.base.core.usecases.cards;

import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardStateUseCase_Factory implements Factory<GetDefaultCardStateUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetDefaultCardStateUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardStateUseCase get() {
    // Dispatchers are resolved before the cards use case, in the constructor's parameter order.
    // Each call builds a new use case object.
    return newInstance(coroutineDispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetDefaultCardStateUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetDefaultCardStateUseCase_Factory(coroutineDispatchersProvider, getCardsStateUseCaseProvider);
  }

  public static GetDefaultCardStateUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    // Callers that already hold both dependencies can build the use case here without going
    // through the providers.
    return new GetDefaultCardStateUseCase(coroutineDispatchers, getCardsStateUseCase);
  }
}
