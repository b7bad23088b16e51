package com.yandex.pay.di.sdk;

import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor_Factory;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase_Factory;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase_Factory;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase_Factory;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase_Factory;
import com.yandex.pay.base.core.usecases.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.base.core.usecases.onboarding.GetOnBoardingDetailsUseCase_Factory;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache;
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkPatternDictionary;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkPatternDictionary_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.CvvLengthValidator;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.CvvLengthValidator_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateNonEmptyValidator_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateValidator_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.LuhnValidator;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.LuhnValidator_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.NumberLengthValidator;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.NumberLengthValidator_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade_Factory;
import com.yandex.pay.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase;
import com.yandex.pay.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase_Factory;
import com.yandex.pay.base.presentation.features.cart.impl.di.CartComponent;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel_Factory;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.nfc.NfcScannerViewModel;
import com.yandex.pay.base.presentation.features.nfc.NfcScannerViewModel_Factory;
import com.yandex.pay.base.presentation.features.nfc.NfcScannerViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.nfc.di.NfcComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback.FeedBackViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback.FeedBackViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback.FeedBackViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputContinuousViewModelGraph;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputContinuousViewModelGraph_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputContinuousViewModelGraph_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds.CardContinuousVariant3DSViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds.CardContinuousVariant3DSViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds.CardContinuousVariant3DSViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModelGraph_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent;
import com.yandex.pay.data.repositories.experiments.ExperimentsRepositoryImpl_Factory;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel_Factory;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.onboarding.di.LoginOnBoardingComponent;
import com.yandex.pay.presentation.properties.SharedScreensSetupImpl_Factory;
import com.yandex.pay.presentation.properties.VariantScreensProviderImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dependency injection graph of the SDK. Holds nested component implementations for login
 * onboarding, cart, NFC scanning, the continuous card variant and the return card variant,
 * together with their view model and use case wiring.
 */
public final class DaggerSdkComponent {

  /**
   * Nested component for the return card variant. It keeps its own card binding providers and card
   * network pattern providers, separate from the continuous variant.
   */
  private static final class ReturnVariantComponentImpl implements ReturnVariantComponent {
    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private CardInputReturnVariantViewModel_Factory cardInputReturnVariantViewModelProvider;

    private CardInputReturnVariantViewModelGraph_Factory
        cardInputReturnVariantViewModelGraphProvider;
  }

  /**
   * Nested component for the continuous card input variant. It builds the card binding, validation
   * and formatting providers and exposes assisted view model factories for card input, the card
   * input graph, 3DS confirmation and feedback. Parent components supply the dispatchers,
   * repositories, router, store config and metrica.
   */
  private static final class ContinueVariantComponentImpl implements ContinueVariantComponent {
    private final ContinueVariantComponentImpl continueVariantComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    /**
     * Unscoped, so every get() returns a new AddCardUseCase.
     */
    private Provider<AddCardUseCase> addCardUseCaseProvider;

    /**
     * Scoped through DoubleCheck, so all four view model factories of this component share one
     * interactor per component instance.
     */
    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private Provider<NumberLengthValidator> numberLengthValidatorProvider;

    private Provider<LuhnValidator> luhnValidatorProvider;

    private Provider<CvvLengthValidator> cvvLengthValidatorProvider;

    private Provider<ValidationFacade> validationFacadeProvider;

    private Provider<NetworkImageFacade> networkImageFacadeProvider;

    private Provider<CardNumberFormatter> cardNumberFormatterProvider;

    private Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

    private Provider<ExpirationDateParser> expirationDateParserProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<ShowLegalUseCase> showLegalUseCaseProvider;

    private Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider;

    private Provider<IsNfcSupportedAndRequiredUseCase> isNfcSupportedAndRequiredUseCaseProvider;

    private Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

    private CardInputViewModel_Factory cardInputViewModelProvider;

    private Provider<CardInputViewModel.Factory> factoryProvider;

    private Provider<CardInputContinuousViewModelGraph.Factory> factoryProvider2;

    private CardInputContinuousViewModelGraph_Factory cardInputContinuousViewModelGraphProvider;

    private Provider<CardContinuousVariant3DSViewModel.Factory> factoryProvider3;

    private CardContinuousVariant3DSViewModel_Factory cardContinuousVariant3DSViewModelProvider;

    private Provider<FeedBackViewModel.Factory> factoryProvider4;

    private FeedBackViewModel_Factory feedBackViewModelProvider;

    private ContinueVariantComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      // The parent components must be stored before initialize() runs, because initialize() reads
      // their providers.
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * Order matters here. Each create(...) captures the provider objects it is given at that
     * moment. A provider used as an argument must be assigned earlier in this method, or null is
     * captured and later get() calls fail.
     */
    private void initialize() {
      // This must stay before cardBindingInteractorProvider, which takes it as its last argument.
      addCardUseCaseProvider = AddCardUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userCardsRepositoryImplProvider);
      // DoubleCheck caches the first instance and returns it on every later get(), with
      // thread-safe lazy creation. Card input, the graph, 3DS and feedback therefore all see the
      // same binding state. Without the wrapper, each view model would get its own interactor.
      cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.providesEncryptCardDataUseCase$base_releaseProvider,
          sessionComponentImpl.providesNewCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesVerifyCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesCheckCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesSyncCardUseCase$base_releaseProvider,
          addCardUseCaseProvider));
      // The dictionary is assigned inside the checker's argument. The checker and the stored field
      // therefore hold the same scoped dictionary provider.
      cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(
          CardNetworkWithPatternChecker_Factory.create(
              cardNetworkPatternDictionaryProvider =
                  DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create())));
      // Validators without dependencies are scoped, so each is built once per component and reused
      // by every ValidationFacade.
      numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      // ValidationFacade is unscoped, so each get() builds a new facade over the shared scoped
      // validators. The two expiry validators are not stored, and the facade calls their factories
      // directly for each new facade.
      validationFacadeProvider = ValidationFacade_Factory.create(
          cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider,
          luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(),
          ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Unscoped. It shares the scoped pattern checker with the validators and the number
      // formatter, so network detection uses one dictionary.
      networkImageFacadeProvider =
          NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      cardNumberFormatterProvider = DoubleCheck.provider(
          CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      expirationDateFormatterProvider =
          DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // This must precede getCardsUseCaseProvider, which wraps it.
      getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userCardsRepositoryImplProvider);
      getCardsUseCaseProvider = GetCardsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userDetailsRepositoryImplProvider);
      showLegalUseCaseProvider = ShowLegalUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.appFlagsRepositoryImplProvider);
      // The raw Provider cast passes the repository implementation's factory where the use case
      // factory expects the repository's declared type. The cast is unchecked at compile time.
      getNfcExperimentUseCaseProvider = GetNfcExperimentUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          (Provider) ExperimentsRepositoryImpl_Factory.create());
      // It combines activity-level NFC hardware access with the NFC experiment flag and metrica.
      // It depends on getNfcExperimentUseCaseProvider, assigned just above.
      isNfcSupportedAndRequiredUseCaseProvider = IsNfcSupportedAndRequiredUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          yPayActivityComponentImpl.nfcHardWareContractProvider, getNfcExperimentUseCaseProvider,
          sessionComponentImpl.metricaProvider);
      popupNfcHintCacheProvider =
          PopupNfcHintCache_Factory.create(sessionComponentImpl.provideSharedPreferencesProvider);
      // The plain view model factory is assigned inside the argument. The stored field and the
      // assisted factory behind factoryProvider therefore wrap the same provider graph. get() on
      // factoryProvider yields a CardInputViewModel.Factory whose create call supplies the
      // assisted arguments.
      factoryProvider = CardInputViewModel_Factory_Impl.create(
          cardInputViewModelProvider = CardInputViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              cardBindingInteractorProvider, validationFacadeProvider,
              networkImageFacadeProvider, cardNumberFormatterProvider,
              expirationDateFormatterProvider, expirationDateParserProvider,
              getCardsUseCaseProvider, getUserDetailsUseCaseProvider, showLegalUseCaseProvider,
              isNfcSupportedAndRequiredUseCaseProvider, popupNfcHintCacheProvider));
      // The graph shares the scoped cardBindingInteractorProvider with the card input view model.
      factoryProvider2 = CardInputContinuousViewModelGraph_Factory_Impl.create(
          cardInputContinuousViewModelGraphProvider =
              CardInputContinuousViewModelGraph_Factory.create(cardBindingInteractorProvider,
                  yPayActivityComponentImpl.routerProvider));
      // SharedScreensSetupImpl_Factory is cast to a raw Provider to fit the declared parameter
      // type.
      factoryProvider3 = CardContinuousVariant3DSViewModel_Factory_Impl.create(
          cardContinuousVariant3DSViewModelProvider =
              CardContinuousVariant3DSViewModel_Factory.create(
                  sdkComponentImpl.getStoreConfigProvider, cardBindingInteractorProvider,
                  sdkComponentImpl.webViewFacadeProvider,
                  (Provider) SharedScreensSetupImpl_Factory.create(),
                  sessionComponentImpl.metricaProvider,
                  yPayActivityComponentImpl.routerProvider));
      // VariantScreensProviderImpl_Factory is cast to a raw Provider to fit the declared parameter
      // type.
      factoryProvider4 = FeedBackViewModel_Factory_Impl.create(
          feedBackViewModelProvider = FeedBackViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              cardBindingInteractorProvider, getUserDetailsUseCaseProvider,
              (Provider) VariantScreensProviderImpl_Factory.create()));
    }

    /**
     * This returns what factoryProvider.get() yields. The interactor inside stays the single
     * scoped one.
     */
    @Override
    public CardInputViewModel.Factory getCardInputViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public CardInputContinuousViewModelGraph.Factory getCardInputViewModelGraphFactory() {
      return factoryProvider2.get();
    }

    @Override
    public CardContinuousVariant3DSViewModel.Factory getCard3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public FeedBackViewModel.Factory getFeedBackViewModel() {
      return factoryProvider4.get();
    }
  }

  /**
   * Nested component for the NFC scanner screen. It needs only the activity router and the session
   * metrica.
   */
  private static final class NfcComponentImpl implements NfcComponent {
    private final NfcComponentImpl nfcComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private NfcScannerViewModel_Factory nfcScannerViewModelProvider;

    private Provider<NfcScannerViewModel.Factory> factoryProvider;

    private NfcComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      // The parents must be set before initialize(), which reads the router and metrica providers.
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    private void initialize() {
      // The view model factory is assigned inside the argument, so the stored field and the
      // assisted factory share one provider.
      factoryProvider = NfcScannerViewModel_Factory_Impl.create(
          nfcScannerViewModelProvider = NfcScannerViewModel_Factory.create(
              yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider));
    }

    @Override
    public NfcScannerViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Nested component for the cart screen. It wires cart info from the session repository into the
   * cart view model.
   */
  private static final class CartComponentImpl implements CartComponent {
    private final CartComponentImpl cartComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetCartInfoFlowUseCase> getCartInfoFlowUseCaseProvider;

    private CartViewModel_Factory cartViewModelProvider;

    private Provider<CartViewModel.Factory> factoryProvider;

    private CartComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      // The parents must be set before initialize() reads their providers.
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    private void initialize() {
      // Unscoped. This must be assigned before the view model factory below captures it.
      getCartInfoFlowUseCaseProvider = GetCartInfoFlowUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.cartInfoRepositoryImplProvider);
      // The router comes first and the store config second, in the argument order
      // CartViewModel_Factory.create expects.
      factoryProvider = CartViewModel_Factory_Impl.create(
          cartViewModelProvider = CartViewModel_Factory.create(
              yPayActivityComponentImpl.routerProvider, sdkComponentImpl.getStoreConfigProvider,
              getCartInfoFlowUseCaseProvider));
    }

    @Override
    public CartViewModel.Factory getCartViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Nested component for login onboarding. Merchant data from the session feeds the onboarding
   * details use case.
   */
  private static final class LoginOnBoardingComponentImpl implements LoginOnBoardingComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

    private LoginOnBoardingViewModel_Factory loginOnBoardingViewModelProvider;

    private Provider<LoginOnBoardingViewModel.Factory> factoryProvider;

    private LoginOnBoardingComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      // The parents must be set before initialize() reads their providers.
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    private void initialize() {
      // This must precede loginOnBoardingViewModelProvider, which captures it.
      getOnBoardingDetailsUseCaseProvider = GetOnBoardingDetailsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.provideMerchantDataProvider);
      // The view model factory is assigned inside the argument, so the stored field and the
      // assisted factory wrap the same provider.
      factoryProvider = LoginOnBoardingViewModel_Factory_Impl.create(
          loginOnBoardingViewModelProvider = LoginOnBoardingViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              sessionComponentImpl.metricaProvider, getOnBoardingDetailsUseCaseProvider));
    }

    @Override
    public LoginOnBoardingViewModel.Factory getLoginOnBoardingViewModelFactory() {
      return factoryProvider.get();
    }
  }
}
