/*
 * Builds GetPaymentDetailsCartFlowUseCase for Dagger from nine dependencies: the payment sheet,
 * required fields, cashback and cart info repositories, GetRenderDetailsUseCase,
 * RequestBoltCashbackUseCase, merchant data, metrics and coroutine dispatchers. The constructor
 * and create() only keep the providers, and get() resolves all nine and passes them through
 * newInstance to the use case constructor. Dependencies are therefore fetched only when a use case
 * is requested, and each get() builds a new one. All three entry points forward their arguments by
 * position, so a new dependency must be added at the same place in every parameter list.
 */
package com.yandex.pay.base.core.usecases.paymentdetails;

import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.base.core.repositories.cashback.CashbackRepository;
import com.yandex.pay.base.core.repositories.order.RequiredFieldsRepository;
import com.yandex.pay.base.core.repositories.paymentsheet.IPaymentSheetRepository;
import com.yandex.pay.base.core.usecases.network.cashback.RequestBoltCashbackUseCase;
import com.yandex.pay.base.core.usecases.network.render.GetRenderDetailsUseCase;
import com.yandex.pay.base.presentation.features.cart.api.repository.CartInfoRepository;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsCartFlowUseCase_Factory implements Factory<GetPaymentDetailsCartFlowUseCase> {
  /**
   * Each field holds a provider rather than a value, so nothing behind it is created or looked up
   * until get() runs.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<IPaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  private final Provider<GetRenderDetailsUseCase> getRenderDetailsUseCaseProvider;

  private final Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<CartInfoRepository> cartInfoRepositoryProvider;

  private final Provider<Metrica> metricaProvider;

  /**
   * Only assigns the fields, with no null checks, so a null provider goes unnoticed here and fails
   * with a NullPointerException at get().
   */
  public GetPaymentDetailsCartFlowUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IPaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<GetRenderDetailsUseCase> getRenderDetailsUseCaseProvider,
      Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider, Provider<Metrica> metricaProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.getRenderDetailsUseCaseProvider = getRenderDetailsUseCaseProvider;
    this.requestBoltCashbackUseCaseProvider = requestBoltCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.cartInfoRepositoryProvider = cartInfoRepositoryProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public GetPaymentDetailsCartFlowUseCase get() {
    // Arguments evaluate left to right, so the providers are called in field order, from
    // dispatchers to metrica. If one throws, the providers after it are never asked and no use
    // case is built.
    return newInstance(coroutineDispatchersProvider.get(), paymentSheetRepositoryProvider.get(), requiredFieldsRepositoryProvider.get(), cashbackRepositoryProvider.get(), getRenderDetailsUseCaseProvider.get(), requestBoltCashbackUseCaseProvider.get(), merchantDataProvider.get(), cartInfoRepositoryProvider.get(), metricaProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same nine parameters in the same order.
   */
  public static GetPaymentDetailsCartFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IPaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<GetRenderDetailsUseCase> getRenderDetailsUseCaseProvider,
      Provider<RequestBoltCashbackUseCase> requestBoltCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider, Provider<Metrica> metricaProvider) {
    return new GetPaymentDetailsCartFlowUseCase_Factory(coroutineDispatchersProvider, paymentSheetRepositoryProvider, requiredFieldsRepositoryProvider, cashbackRepositoryProvider, getRenderDetailsUseCaseProvider, requestBoltCashbackUseCaseProvider, merchantDataProvider, cartInfoRepositoryProvider, metricaProvider);
  }

  /**
   * Lets code that already holds resolved instances build the use case without providers. The
   * first parameter is named dispatchers here but coroutineDispatchersProvider in the fields; the
   * constructor call takes arguments by position, so only order and type matter.
   */
  public static GetPaymentDetailsCartFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      IPaymentSheetRepository paymentSheetRepository,
      RequiredFieldsRepository requiredFieldsRepository, CashbackRepository cashbackRepository,
      GetRenderDetailsUseCase getRenderDetailsUseCase,
      RequestBoltCashbackUseCase requestBoltCashbackUseCase, MerchantData merchantData,
      CartInfoRepository cartInfoRepository, Metrica metrica) {
    return new GetPaymentDetailsCartFlowUseCase(dispatchers, paymentSheetRepository, requiredFieldsRepository, cashbackRepository, getRenderDetailsUseCase, requestBoltCashbackUseCase, merchantData, cartInfoRepository, metrica);
  }
}
