/*
 * Supplies BackendGetRenderDetailsUseCase instances to Dagger from a coroutine dispatcher set, the
 * YPayApi client and converters for payment carts, order details and currency codes. The providers
 * are captured once in the constructor or the static create method. Each get resolves them in the
 * order newInstance expects and builds the use case there.
 */
package com.yandex.pay.base.network.usecases.render;

import com.yandex.pay.base.network.converters.CurrencyCodeConverter;
import com.yandex.pay.base.network.converters.OrderDetailsConverter;
import com.yandex.pay.base.network.converters.PaymentCartConverter;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetRenderDetailsUseCase_Factory implements Factory<BackendGetRenderDetailsUseCase> {
  /**
   * Held as providers rather than values, so each dependency is obtained only when a use case is
   * requested.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<PaymentCartConverter> paymentCartConverterProvider;

  private final Provider<OrderDetailsConverter> orderDetailsConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  public BackendGetRenderDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.paymentCartConverterProvider = paymentCartConverterProvider;
    this.orderDetailsConverterProvider = orderDetailsConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  /**
   * Resolves every provider afresh on each call and builds a new use case each time; any sharing
   * of the dependencies depends on how the providers were bound.
   */
  @Override
  public BackendGetRenderDetailsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), paymentCartConverterProvider.get(), orderDetailsConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; nothing is resolved at this point.
   */
  public static BackendGetRenderDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new BackendGetRenderDetailsUseCase_Factory(dispatchersProvider, apiProvider, paymentCartConverterProvider, orderDetailsConverterProvider, currencyCodeConverterProvider);
  }

  /**
   * Calls the constructor with arguments in its own order: dispatchers, api, payment cart
   * converter, order details converter, currency code converter, and never touches the providers.
   */
  public static BackendGetRenderDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, PaymentCartConverter paymentCartConverter,
      OrderDetailsConverter orderDetailsConverter, CurrencyCodeConverter currencyCodeConverter) {
    return new BackendGetRenderDetailsUseCase(dispatchers, api, paymentCartConverter, orderDetailsConverter, currencyCodeConverter);
  }
}
