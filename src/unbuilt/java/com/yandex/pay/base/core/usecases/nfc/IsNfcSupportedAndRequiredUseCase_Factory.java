/*
 * Builds IsNfcSupportedAndRequiredUseCase objects for Dagger from four dependencies: coroutine
 * dispatchers, the NFC hardware contract, the NFC experiment use case and metrics. The constructor
 * and create() only keep the providers, and get() asks each of them for a value and hands the
 * results to newInstance, which calls the use case constructor, so every get() returns a new use
 * case.
 */
package com.yandex.pay.base.core.usecases.nfc;

import com.yandex.pay.base.core.contracts.INfcHardWareContract;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNfcSupportedAndRequiredUseCase_Factory implements Factory<IsNfcSupportedAndRequiredUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<INfcHardWareContract> nfcHardWareContractProvider;

  private final Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider;

  private final Provider<Metrica> merticaProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only fails, with a
   * NullPointerException, once get() dereferences it.
   */
  public IsNfcSupportedAndRequiredUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<INfcHardWareContract> nfcHardWareContractProvider,
      Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider,
      Provider<Metrica> merticaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.nfcHardWareContractProvider = nfcHardWareContractProvider;
    this.getNfcExperimentUseCaseProvider = getNfcExperimentUseCaseProvider;
    this.merticaProvider = merticaProvider;
  }

  @Override
  public IsNfcSupportedAndRequiredUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order; if
    // one throws, the later ones are never asked and no use case is built.
    return newInstance(
        dispatchersProvider.get(),
        nfcHardWareContractProvider.get(),
        getNfcExperimentUseCaseProvider.get(),
        merticaProvider.get());
  }

  public static IsNfcSupportedAndRequiredUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<INfcHardWareContract> nfcHardWareContractProvider,
      Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider,
      Provider<Metrica> merticaProvider) {
    return new IsNfcSupportedAndRequiredUseCase_Factory(dispatchersProvider, nfcHardWareContractProvider, getNfcExperimentUseCaseProvider, merticaProvider);
  }

  /**
   * Builds the use case from instances that are already resolved, with no providers involved;
   * get() also goes through here, so both paths reach the same constructor.
   */
  public static IsNfcSupportedAndRequiredUseCase newInstance(
      CoroutineDispatchers dispatchers, INfcHardWareContract nfcHardWareContract,
      GetNfcExperimentUseCase getNfcExperimentUseCase, Metrica metrica) {
    return new IsNfcSupportedAndRequiredUseCase(dispatchers, nfcHardWareContract, getNfcExperimentUseCase, metrica);
  }
}
