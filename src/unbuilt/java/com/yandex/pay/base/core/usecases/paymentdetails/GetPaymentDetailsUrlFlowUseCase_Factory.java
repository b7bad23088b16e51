/*
 * Builds GetPaymentDetailsUrlFlowUseCase for Dagger from eight dependencies: the required fields,
 * cashback, order-by-URL details and cart info repositories, RequestBoltCashbackUseCase, merchant
 * data, metrics and coroutine dispatchers. In place of the cart flow factory's payment sheet
 * repository and render details use case, it takes the order-by-URL details repository. The
 * constructor and create() only store the providers, and get() resolves all eight and passes them
 * through newInstance, so every get() returns a new use case.
 */
package com.yandex.pay.base.core.usecases.paymentdetails;

import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.base.core.repositories.cashback.CashbackRepository;
import com.yandex.pay.base.core.repositories.order.IOrderByUrlDetailsRepository;
import com.yandex.pay.base.core.repositories.order.RequiredFieldsRepository;
import com.yandex.pay.base.core.usecases.network.cashback.RequestBoltCashbackUseCase;
import com.yandex.pay.base.presentation.features.cart.api.repository.CartInfoRepository;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsUrlFlowUseCase_Factory implements Factory<GetPaymentDetailsUrlFlowUseCase> {
  /**
   * Providers, not values, are stored, so none of these dependencies is obtained before get() is
   * called.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  private final Provider<IOrderByUrlDetailsRepository> orderByUrlDetailsRepositoryProvider;

  private final Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<CartInfoRepository> cartInfoRepositoryProvider;

  private final Provider<Metrica> metricaProvider;

  /**
   * Assigns the providers without calling or checking them; a null provider surfaces only as a
   * NullPointerException inside get().
   */
  public GetPaymentDetailsUrlFlowUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<IOrderByUrlDetailsRepository> orderByUrlDetailsRepositoryProvider,
      Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider, Provider<Metrica> metricaProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.orderByUrlDetailsRepositoryProvider = orderByUrlDetailsRepositoryProvider;
    this.requestBoltCashbackUseCaseProvider = requestBoltCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.cartInfoRepositoryProvider = cartInfoRepositoryProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public GetPaymentDetailsUrlFlowUseCase get() {
    // The provider calls run left to right in field order, with the order-by-URL repository
    // fourth. An exception from any provider stops the rest from being called and leaves no use
    // case built.
    return newInstance(coroutineDispatchersProvider.get(), requiredFieldsRepositoryProvider.get(), cashbackRepositoryProvider.get(), orderByUrlDetailsRepositoryProvider.get(), requestBoltCashbackUseCaseProvider.get(), merchantDataProvider.get(), cartInfoRepositoryProvider.get(), metricaProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same eight parameters in the same order.
   */
  public static GetPaymentDetailsUrlFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<IOrderByUrlDetailsRepository> orderByUrlDetailsRepositoryProvider,
      Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider, Provider<Metrica> metricaProvider) {
    return new GetPaymentDetailsUrlFlowUseCase_Factory(coroutineDispatchersProvider, requiredFieldsRepositoryProvider, cashbackRepositoryProvider, orderByUrlDetailsRepositoryProvider, requestBoltCashbackUseCaseProvider, merchantDataProvider, cartInfoRepositoryProvider, metricaProvider);
  }

  /**
   * Builds the use case from ready instances, skipping the providers; the constructor call passes
   * them by position, so this parameter list and the one in get() must stay in step.
   */
  public static GetPaymentDetailsUrlFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      RequiredFieldsRepository requiredFieldsRepository, CashbackRepository cashbackRepository,
      IOrderByUrlDetailsRepository orderByUrlDetailsRepository,
      RequestBoltCashbackUseCase requestBoltCashbackUseCase, MerchantData merchantData,
      CartInfoRepository cartInfoRepository, Metrica metrica) {
    return new GetPaymentDetailsUrlFlowUseCase(dispatchers, requiredFieldsRepository, cashbackRepository, orderByUrlDetailsRepository, requestBoltCashbackUseCase, merchantData, cartInfoRepository, metrica);
  }
}
