/*
 * Produces GetDefaultCardUseCase objects for Dagger from coroutine dispatchers and a
 * GetDefaultCardStateUseCase, the type that GetDefaultCardStateUseCase_Factory in the same package
 * builds. get resolves both providers on each call, while create only captures them.
 */
package com.yandex.pay.base.core.usecases.cards;

import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardUseCase_Factory implements Factory<GetDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * This is held as a provider rather than a value, so the state use case is fetched again on each
   * get. Whether it is new or shared each time depends on its binding.
   */
  private final Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

  public GetDefaultCardUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getDefaultCardStateUseCaseProvider = getDefaultCardStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardUseCase get() {
    // Arguments follow the constructor's order, dispatchers first and then the state use case.
    // Every call returns a separate GetDefaultCardUseCase.
    return newInstance(coroutineDispatchersProvider.get(), getDefaultCardStateUseCaseProvider.get());
  }

  public static GetDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    return new GetDefaultCardUseCase_Factory(coroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
  }

  public static GetDefaultCardUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      GetDefaultCardStateUseCase getDefaultCardStateUseCase) {
    return new GetDefaultCardUseCase(coroutineDispatchers, getDefaultCardStateUseCase);
  }
}
