/*
 * Builds BackendGetUserCardsUseCase for dependency injection from three providers: coroutine
 * dispatchers, a card converter and the pay API. get resolves all three and passes them to
 * newInstance. create and the constructor only store the providers, so nothing is resolved until
 * get runs.
 */
package com.yandex.pay.base.network.usecases.cards;

import com.yandex.pay.base.network.converters.CardConverter;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserCardsUseCase_Factory implements Factory<BackendGetUserCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CardConverter> cardsConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CardConverter> cardsConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsConverterProvider = cardsConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserCardsUseCase get() {
    // Each call resolves all three providers anew and returns a new use case; the providers are
    // fetched left to right, in the order the constructor takes them.
    return newInstance(dispatchersProvider.get(), cardsConverterProvider.get(), apiProvider.get());
  }

  public static BackendGetUserCardsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CardConverter> cardsConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetUserCardsUseCase_Factory(dispatchersProvider, cardsConverterProvider, apiProvider);
  }

  /**
   * Static path for when the three dependencies are already in hand; it bypasses the providers
   * entirely.
   */
  public static BackendGetUserCardsUseCase newInstance(CoroutineDispatchers dispatchers,
      CardConverter cardsConverter, YPayApi api) {
    return new BackendGetUserCardsUseCase(dispatchers, cardsConverter, api);
  }
}
