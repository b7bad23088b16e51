/*
 * Builds BackendCreateOrderUseCase objects for Dagger from a coroutine dispatcher set, the YPayApi
 * client and the cart, user contact and currency code converters. The five providers are kept from
 * construction. get resolves them and passes the results to newInstance, which is the only place
 * here that calls the use case constructor.
 */
package com.yandex.pay.base.network.usecases.order;

import com.yandex.pay.base.network.converters.CartConverter;
import com.yandex.pay.base.network.converters.CurrencyCodeConverter;
import com.yandex.pay.base.network.converters.UserContactConverter;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendCreateOrderUseCase_Factory implements Factory<BackendCreateOrderUseCase> {
  /**
   * Providers are stored unresolved, so no dependency is fetched or built until get runs.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<UserContactConverter> userContactConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  public BackendCreateOrderUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<CartConverter> cartConverterProvider,
      Provider<UserContactConverter> userContactConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cartConverterProvider = cartConverterProvider;
    this.userContactConverterProvider = userContactConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  /**
   * Every call asks all five providers again and returns a new use case, so this factory caches
   * nothing itself.
   */
  @Override
  public BackendCreateOrderUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cartConverterProvider.get(), userContactConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  /**
   * Does the same as the constructor, giving wiring code a static entry point that takes the
   * providers.
   */
  public static BackendCreateOrderUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CartConverter> cartConverterProvider,
      Provider<UserContactConverter> userContactConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new BackendCreateOrderUseCase_Factory(dispatchersProvider, apiProvider, cartConverterProvider, userContactConverterProvider, currencyCodeConverterProvider);
  }

  /**
   * Uses no providers, so code that already holds the five dependencies can build the use case
   * directly.
   */
  public static BackendCreateOrderUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, CartConverter cartConverter, UserContactConverter userContactConverter,
      CurrencyCodeConverter currencyCodeConverter) {
    return new BackendCreateOrderUseCase(dispatchers, api, cartConverter, userContactConverter, currencyCodeConverter);
  }
}
