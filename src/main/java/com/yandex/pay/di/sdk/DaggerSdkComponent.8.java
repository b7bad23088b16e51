package com.yandex.pay.di.sdk;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCurrentDefaultCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackUseCase;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetCurrentSelectedBillingContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetCurrentSelectedBillingContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactRequiredUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactRequiredUseCase_Factory;
import com.yandex.pay.base.core.usecases.experiments.GetPaymentScreenExperimentUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetPaymentScreenExperimentUseCase_Factory;
import com.yandex.pay.base.core.usecases.flags.SetLegalFlagUseCase;
import com.yandex.pay.base.core.usecases.flags.SetLegalFlagUseCase_Factory;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase_Factory;
import com.yandex.pay.base.core.usecases.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase_Factory;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.checkout.converters.WebPaymentSheetConverter_Factory;
import com.yandex.pay.checkout.domain.CheckoutUrlGenerationUseCase;
import com.yandex.pay.checkout.domain.CheckoutUrlGenerationUseCase_Factory;
import com.yandex.pay.checkout.domain.WebMessageHandler_Factory;
import com.yandex.pay.checkout.models.Authority;
import com.yandex.pay.data.repositories.experiments.ExperimentsRepositoryImpl_Factory;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorCartFlow;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorCartFlow_Factory;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorUrlFlow;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorUrlFlow_Factory;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel_Factory;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.checkoutwebview.di.CheckoutWebViewComponent;
import com.yandex.pay.presentation.features.checkoutwebview.di.CheckoutWebViewModule_ProvideAuthority$bolt_prodReleaseFactory;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel_Factory;
import com.yandex.pay.presentation.features.onboarding.di.LoginOnBoardingComponent;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.di.PaymentComponent;
import com.yandex.pay.presentation.features.paymentflow.di.PaymentModule_Companion_ProvidePaymentInteractorFactory;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentViewModel;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds.OneButtonPaymentConfirm3DSViweModel;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di.OneButtonPaymentComponent;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel_Factory_Impl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component implementations for the payment screens. Each child component combines providers from
 * the sdk, session and activity components it is built with.
 */
public final class DaggerSdkComponent {

  /**
   * Wires the payment flow screens. PaymentInteractor and both flow implementations are cached per
   * instance. So the graph, payment, 3DS and result view models built from one
   * PaymentComponentImpl share one interactor and its state, and a new PaymentComponentImpl starts
   * with fresh ones.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final PaymentComponentImpl paymentComponentImpl = this;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

    private Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

    private Provider<GetCurrentDefaultCardUseCase> getCurrentDefaultCardUseCaseProvider;

    private Provider<GetCashbackUseCase> getCashbackUseCaseProvider;

    private Provider<PaymentInteractorUrlFlow> paymentInteractorUrlFlowProvider;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

    private Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider;

    private Provider<PaymentInteractorCartFlow> paymentInteractorCartFlowProvider;

    private Provider<PaymentInteractor> providePaymentInteractorProvider;

    private Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider;

    private PaymentGraphViewModel_Factory paymentGraphViewModelProvider;

    private Provider<PaymentGraphViewModel.Factory> factoryProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

    private Provider<IsBillingContactRequiredUseCase> isBillingContactRequiredUseCaseProvider;

    private Provider<ShowLegalUseCase> showLegalUseCaseProvider;

    private Provider<GetPaymentScreenExperimentUseCase> getPaymentScreenExperimentUseCaseProvider;

    private PaymentViewModel_Factory paymentViewModelProvider;

    private Provider<PaymentViewModel.Factory> factoryProvider2;

    private PaymentConfirm3DSViewModel_Factory paymentConfirm3DSViewModelProvider;

    private Provider<PaymentConfirm3DSViewModel.Factory> factoryProvider3;

    private PaymentResultViewModel_Factory paymentResultViewModelProvider;

    private Provider<PaymentResultViewModel.Factory> factoryProvider4;

    /**
     * The three parent components must already be fully initialized. initialize() copies their
     * provider fields into new factories straight away, and a field that is still null at this
     * point stays null inside the factory.
     */
    private PaymentComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    /**
     * The unchecked warning comes from the raw Provider cast for the experiments repository below.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters here. Each provider is built from fields assigned above it, so moving a line
      // ahead of the one that assigns its input passes null into the factory. The card chain runs
      // card state, then default card state, then default card, then current default card. These
      // use cases are unscoped, so every get() builds a new one.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getDefaultCardStateUseCaseProvider = GetDefaultCardStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getDefaultCardUseCaseProvider = GetDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
      this.getCurrentDefaultCardUseCaseProvider = GetCurrentDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardUseCaseProvider);
      // Cashback has to be ready before the two flow implementations that take it.
      this.getCashbackUseCaseProvider = GetCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.cashbackRepositoryImplProvider);
      // DoubleCheck creates the instance on the first get() and returns that same object
      // afterwards, so the URL flow lives as long as this component.
      this.paymentInteractorUrlFlowProvider = DoubleCheck.provider(PaymentInteractorUrlFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.configProvider, getCurrentDefaultCardUseCaseProvider, yPayActivityComponentImpl.orderByUrlDetailsRepositoryProvider, sessionComponentImpl.provideSessionBindingUseCase$base_releaseProvider, getCashbackUseCaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, sessionComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider));
      // The billing chain runs contacts state, then contacts, then selected contact, then current
      // selected contact. The last one feeds the cart flow, and the selected contact flow also
      // feeds PaymentViewModel.
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryImplProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getSelectedBillingContactFlowUseCaseProvider = GetSelectedBillingContactFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsFlowUseCaseProvider);
      this.getCurrentSelectedBillingContactUseCaseProvider = GetCurrentSelectedBillingContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getSelectedBillingContactFlowUseCaseProvider);
      // Cached like the URL flow. It needs the current default card, cashback and current billing
      // contact providers assigned above.
      this.paymentInteractorCartFlowProvider = DoubleCheck.provider(PaymentInteractorCartFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.paymentSheetRepositoryImplProvider, getCurrentDefaultCardUseCaseProvider, sessionComponentImpl.providesGetRenderDetailsUseCase$base_releaseProvider, sessionComponentImpl.providesCreateOrderUseCase$base_releaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, getCashbackUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, sessionComponentImpl.authFacadeImplProvider));
      // Receives the payment data and both flow providers, not instances. Because it is cached,
      // whatever it yields on the first get() is handed to every view model factory below.
      this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_Companion_ProvidePaymentInteractorFactory.create(yPayActivityComponentImpl.paymentDataProvider, paymentInteractorUrlFlowProvider, paymentInteractorCartFlowProvider));
      this.setLegalFlagUseCaseProvider = SetLegalFlagUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // The assignment inside the call keeps the plain view model factory in a field while
      // wrapping it as the assisted Factory. The three factories below follow the same pattern.
      this.factoryProvider = PaymentGraphViewModel_Factory_Impl.create(paymentGraphViewModelProvider = PaymentGraphViewModel_Factory.create(yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.restartPaymentHandlerProvider, setLegalFlagUseCaseProvider));
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      this.getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
      this.isBillingContactRequiredUseCaseProvider = IsBillingContactRequiredUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCurrentRequiredFieldsUseCaseProvider);
      this.showLegalUseCaseProvider = ShowLegalUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // Its factory is not wrapped in DoubleCheck, so each get() creates a new experiments
      // repository. The raw cast is what the unchecked warning covers.
      this.getPaymentScreenExperimentUseCaseProvider = GetPaymentScreenExperimentUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) ExperimentsRepositoryImpl_Factory.create());
      // This is the widest set of inputs, drawn from sdk, session and activity scope.
      // providePaymentInteractorProvider here is the same cached interactor that the graph view
      // model receives.
      this.factoryProvider2 = PaymentViewModel_Factory_Impl.create(paymentViewModelProvider = PaymentViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.metricaPerfomanceLoggerProvider, sessionComponentImpl.authFacadeImplProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider, getDefaultCardUseCaseProvider, getUserDetailsUseCaseProvider, yPayActivityComponentImpl.provideGetPaymentDetailsUseCaseProvider, getSelectedBillingContactFlowUseCaseProvider, isBillingContactRequiredUseCaseProvider, yPayActivityComponentImpl.provideIMetadataRepositoryProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, showLegalUseCaseProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, getPaymentScreenExperimentUseCaseProvider));
      // Shares the cached interactor with the payment screen, so the 3DS step works on the same
      // interactor state.
      this.factoryProvider3 = PaymentConfirm3DSViewModel_Factory_Impl.create(paymentConfirm3DSViewModelProvider = PaymentConfirm3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, providePaymentInteractorProvider, sdkComponentImpl.webViewFacadeProvider, yPayActivityComponentImpl.routerProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
      // Also gets the restart handler and the session id alongside the shared interactor.
      this.factoryProvider4 = PaymentResultViewModel_Factory_Impl.create(paymentResultViewModelProvider = PaymentResultViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, yPayActivityComponentImpl.restartPaymentHandlerProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.provideSessionIdProvider));
    }

    /**
     * Valid only once the constructor has run. Each call asks the provider again rather than
     * returning a stored factory.
     */
    @Override
    public PaymentGraphViewModel.Factory getPaymentGraphViewModel() {
      return factoryProvider.get();
    }

    @Override
    public PaymentViewModel.Factory getPaymentViewModelFactory() {
      return factoryProvider2.get();
    }

    @Override
    public PaymentConfirm3DSViewModel.Factory getPayment3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return factoryProvider4.get();
    }
  }

  /**
   * Wires the checkout web view screen. Only the authority is cached per instance; the URL use
   * case is rebuilt through an unscoped provider.
   */
  private static final class CheckoutWebViewComponentImpl implements CheckoutWebViewComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CheckoutWebViewComponentImpl checkoutWebViewComponentImpl = this;

    private Provider<Authority> provideAuthority$bolt_prodReleaseProvider;

    private Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider;

    private CheckoutWebViewViewModel_Factory checkoutWebViewViewModelProvider;

    private Provider<CheckoutWebViewViewModel.Factory> factoryProvider;

    /**
     * As with the payment component, the parent provider fields are read once in initialize(), so
     * the parents must be built first.
     */
    private CheckoutWebViewComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Derived from the session's API environment. It is cached, so every URL generated through
      // this component uses the same authority.
      this.provideAuthority$bolt_prodReleaseProvider = DoubleCheck.provider(CheckoutWebViewModule_ProvideAuthority$bolt_prodReleaseFactory.create(sessionComponentImpl.provideYPayApiEnvironmentProvider));
      // Must follow the authority provider, which it takes as input. The converter has no
      // dependencies, so its factory is created with no arguments.
      this.checkoutUrlGenerationUseCaseProvider = CheckoutUrlGenerationUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.providePayApiBaseUrl$core_network_releaseProvider, provideAuthority$bolt_prodReleaseProvider, sessionComponentImpl.authFacadeImplProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, sessionComponentImpl.provideSessionIdProvider, yPayActivityComponentImpl.paymentSheetRepositoryImplProvider, WebPaymentSheetConverter_Factory.create());
      // Shares the base URL and serializer providers with the URL use case above. The message
      // handler factory takes no dependencies.
      this.factoryProvider = CheckoutWebViewViewModel_Factory_Impl.create(checkoutWebViewViewModelProvider = CheckoutWebViewViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, sessionComponentImpl.providePayApiBaseUrl$core_network_releaseProvider, checkoutUrlGenerationUseCaseProvider, WebMessageHandler_Factory.create(), sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
    }

    @Override
    public CheckoutWebViewViewModel.Factory getCheckoutWebViewViewModelFactory() {
      return factoryProvider.get();
    }
  }

  private static final class OneButtonPaymentComponentImpl implements OneButtonPaymentComponent {
    private Provider<OneButtonPaymentViewModel.Factory> factoryProvider2;

    private Provider<OneButtonPaymentConfirm3DSViweModel.Factory> factoryProvider3;

    private Provider<PaymentResultViewModel.Factory> factoryProvider4;

    @Override
    public OneButtonPaymentViewModel.Factory getOneButtonPaymentViewModelFactory() {
      return factoryProvider2.get();
    }

    @Override
    public OneButtonPaymentConfirm3DSViweModel.Factory getPayment3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return factoryProvider4.get();
    }
  }

  private static final class LoginOnBoardingComponentImpl implements LoginOnBoardingComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final LoginOnBoardingComponentImpl loginOnBoardingComponentImpl = this;

    private Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

    private LoginOnBoardingViewModel_Factory loginOnBoardingViewModelProvider;

    private Provider<LoginOnBoardingViewModel.Factory> factoryProvider;
  }
}
