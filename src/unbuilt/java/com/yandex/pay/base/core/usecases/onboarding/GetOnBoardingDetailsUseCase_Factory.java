/*
 * Supplies GetOnBoardingDetailsUseCase to Dagger. It keeps a dispatchers provider and a merchant
 * data provider, and on each get() resolves both and passes them through newInstance to the
 * constructor, so every call returns a new use case.
 */
package com.yandex.pay.base.core.usecases.onboarding;

import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardingDetailsUseCase_Factory implements Factory<GetOnBoardingDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public GetOnBoardingDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public GetOnBoardingDetailsUseCase get() {
    // Dispatchers are resolved before merchant data because Java evaluates arguments left to
    // right; a failure in the first provider means the second is never called.
    return newInstance(dispatchersProvider.get(), merchantDataProvider.get());
  }

  public static GetOnBoardingDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MerchantData> merchantDataProvider) {
    return new GetOnBoardingDetailsUseCase_Factory(dispatchersProvider, merchantDataProvider);
  }

  public static GetOnBoardingDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      MerchantData merchantData) {
    return new GetOnBoardingDetailsUseCase(dispatchers, merchantData);
  }
}
