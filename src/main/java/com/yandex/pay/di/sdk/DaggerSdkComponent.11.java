package com.yandex.pay.di.sdk;

import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor_Factory;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase_Factory;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackLimitsUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.MapContactChangesErrorUseCase;
import com.yandex.pay.base.core.usecases.contacts.RemoveContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetOwnerServiceUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.SelectBillingContactUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase_Factory;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase_Factory;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.base.core.usecases.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache;
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache_Factory;
import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel;
import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel_Factory;
import com.yandex.pay.base.presentation.features.billingcontactsflow.di.BillingContactListComponent;
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.EditContactViewModel;
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.EditContactViewModel_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModel;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModelGraph;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModelGraph_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModelGraph_Factory_Impl;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModel_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModel_Factory_Impl;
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
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backedfeedback.BackedFeedBackViewModel;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backedfeedback.BackedFeedBackViewModel_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backedfeedback.BackedFeedBackViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.confirm3ds.AddCardConfirm3DSViewModel;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.confirm3ds.AddCardConfirm3DSViewModel_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.confirm3ds.AddCardConfirm3DSViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel_Factory;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cashbackinfo.di.CashbackInfoComponent;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel_Factory;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.externallink.di.ExternalLinkComponent;
import com.yandex.pay.data.repositories.experiments.ExperimentsRepositoryImpl_Factory;
import com.yandex.pay.presentation.properties.VariantScreensProviderImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the SDK. Each nested component takes the SDK, session and
 * activity components it was built from and reads their providers, so a child keeps all three
 * parents reachable for as long as it lives.
 */
public final class DaggerSdkComponent {

  /**
   * Graph for the card-binding screens. Everything wrapped in DoubleCheck here lives once per
   * instance of this component. Every screen factory handed out by one instance shares those
   * objects.
   */
  private static final class CardBindingComponentImpl implements CardBindingComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CardBindingComponentImpl cardBindingComponentImpl = this;

    /**
     * One interactor shared by the add-card graph, the add-card screen, the 3DS confirmation
     * screen and the feedback screen. This holds only for screens obtained from the same component
     * instance.
     */
    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private AddCardViewModelGraph_Factory addCardViewModelGraphProvider;

    private Provider<AddCardViewModelGraph.Factory> factoryProvider;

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

    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider;

    private Provider<IsNfcSupportedAndRequiredUseCase> isNfcSupportedAndRequiredUseCaseProvider;

    private Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

    private AddCardViewModel_Factory addCardViewModelProvider;

    private Provider<AddCardViewModel.Factory> factoryProvider2;

    private AddCardConfirm3DSViewModel_Factory addCardConfirm3DSViewModelProvider;

    private Provider<AddCardConfirm3DSViewModel.Factory> factoryProvider3;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private BackedFeedBackViewModel_Factory backedFeedBackViewModelProvider;

    private Provider<BackedFeedBackViewModel.Factory> factoryProvider4;

    /**
     * The three parent components must be stored before initialize() runs, because initialize()
     * reads their provider fields straight away.
     */
    private CardBindingComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }

    /**
     * Each create() call receives the provider's current field value, not the field itself. A
     * provider therefore has to be assigned before any later line passes it on. Moving a line
     * above one of its inputs would hand a null provider to the factory, and the failure would
     * only surface on the first get(). The unchecked warning comes from the raw Provider casts
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Not memoized, so each get() builds a new AddCardUseCase. It must be assigned first because
      // the interactor on the next line takes it as an input.
      this.addCardUseCaseProvider = AddCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      // DoubleCheck makes the interactor a single lazily created instance. Without the wrapper
      // each view model would get its own interactor, and state held by one screen would not be
      // visible to the others.
      this.cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.providesEncryptCardDataUseCase$base_releaseProvider, sessionComponentImpl.providesNewCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesVerifyCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesCheckCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesSyncCardUseCase$base_releaseProvider, addCardUseCaseProvider));
      this.addCardViewModelGraphProvider = AddCardViewModelGraph_Factory.create(yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider);
      // Wraps the graph factory so callers receive an AddCardViewModelGraph.Factory. The caller
      // supplies any per-use arguments when it builds the graph.
      this.factoryProvider = AddCardViewModelGraph_Factory_Impl.create(addCardViewModelGraphProvider);
      // The pattern dictionary and the checker built on it are created once. The validation
      // facade, the image facade and the number formatter below all share the same checker.
      this.cardNetworkPatternDictionaryProvider = DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create());
      this.cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(CardNetworkWithPatternChecker_Factory.create(cardNetworkPatternDictionaryProvider));
      this.numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      this.luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      this.cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      // Unlike most inputs here, the facade itself is not memoized, so every view model that asks
      // for one gets a fresh facade. Its validators are still shared, except the two expiry-date
      // validators, which are built fresh from their factories each time.
      this.validationFacadeProvider = ValidationFacade_Factory.create(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(), ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Built fresh on each get(), but every instance reads the shared pattern checker.
      this.networkImageFacadeProvider = NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      // Formatter and parser instances are memoized. An added per-screen mutable field would
      // therefore leak between screens of one component.
      this.cardNumberFormatterProvider = DoubleCheck.provider(CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      this.expirationDateFormatterProvider = DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      this.expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      // The concrete experiments repository factory is cast to a raw Provider so it can stand
      // where the use case expects its interface type. The compiler does not check this cast.
      this.getNfcExperimentUseCaseProvider = GetNfcExperimentUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) ExperimentsRepositoryImpl_Factory.create());
      // The NFC check combines the activity's hardware contract, the experiment flag and the
      // session's metrica provider. It is built fresh on each get().
      this.isNfcSupportedAndRequiredUseCaseProvider = IsNfcSupportedAndRequiredUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.nfcHardWareContractProvider, getNfcExperimentUseCaseProvider, sessionComponentImpl.metricaProvider);
      // The hint cache is backed by the session's SharedPreferences, so what it stores outlives
      // this component.
      this.popupNfcHintCacheProvider = PopupNfcHintCache_Factory.create(sessionComponentImpl.provideSharedPreferencesProvider);
      // The add-card screen takes eleven inputs. The order of arguments must match the order in
      // AddCardViewModel_Factory.create. Several arguments share the Provider type, so a swap of
      // two providers with compatible types would not be caught by the compiler.
      this.addCardViewModelProvider = AddCardViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, isNfcSupportedAndRequiredUseCaseProvider, popupNfcHintCacheProvider);
      this.factoryProvider2 = AddCardViewModel_Factory_Impl.create(addCardViewModelProvider);
      // The 3DS screen reuses the shared interactor, so it operates on the same binding the
      // add-card screen started.
      this.addCardConfirm3DSViewModelProvider = AddCardConfirm3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, cardBindingInteractorProvider, sdkComponentImpl.webViewFacadeProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider3 = AddCardConfirm3DSViewModel_Factory_Impl.create(addCardConfirm3DSViewModelProvider);
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      // VariantScreensProviderImpl is supplied through a raw cast, in the same way as the
      // experiments repository above.
      this.backedFeedBackViewModelProvider = BackedFeedBackViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, getUserDetailsUseCaseProvider, (Provider) VariantScreensProviderImpl_Factory.create());
      this.factoryProvider4 = BackedFeedBackViewModel_Factory_Impl.create(backedFeedBackViewModelProvider);
    }

    /**
     * Each getter below only reads a provider filled in by initialize(). Calling one before
     * construction finishes is not possible, since the constructor runs initialize().
     */
    @Override
    public AddCardViewModelGraph.Factory getAddCardViewModelGraph() {
      return factoryProvider.get();
    }

    @Override
    public AddCardViewModel.Factory getAddCardViewModelFactory() {
      return factoryProvider2.get();
    }

    @Override
    public AddCardConfirm3DSViewModel.Factory getAddCard3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public BackedFeedBackViewModel.Factory getBackedFeedBackViewModel() {
      return factoryProvider4.get();
    }
  }

  /**
   * Graph for the external-link screen. It needs only the store config and the router. It keeps
   * the session reference without reading it.
   */
  private static final class ExternalLinkComponentImpl implements ExternalLinkComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final ExternalLinkComponentImpl externalLinkComponentImpl = this;

    private ExternalLinkViewModel_Factory externalLinkViewModelProvider;

    private Provider<ExternalLinkViewModel.Factory> factoryProvider;

    private ExternalLinkComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Not memoized, so the view model factory passes a new set of arguments to each screen it
      // builds.
      this.externalLinkViewModelProvider = ExternalLinkViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider = ExternalLinkViewModel_Factory_Impl.create(externalLinkViewModelProvider);
    }

    @Override
    public ExternalLinkViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Graph for the cashback info screen. Cashback limits come from the session-scoped cashback
   * repository.
   */
  private static final class CashbackInfoComponentImpl implements CashbackInfoComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CashbackInfoComponentImpl cashbackInfoComponentImpl = this;

    private Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

    private CashbackInfoViewModel_Factory cashbackInfoViewModelProvider;

    private Provider<CashbackInfoViewModel.Factory> factoryProvider;

    private CashbackInfoComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The use case is not memoized and is built fresh for each view model. Only the repository
      // behind it is shared through the session.
      this.getCashbackLimitsUseCaseProvider = GetCashbackLimitsUseCase_Factory.create(sessionComponentImpl.cashbackRepositoryImplProvider);
      this.cashbackInfoViewModelProvider = CashbackInfoViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, getCashbackLimitsUseCaseProvider);
      this.factoryProvider = CashbackInfoViewModel_Factory_Impl.create(cashbackInfoViewModelProvider);
    }

    @Override
    public CashbackInfoViewModel.Factory getCashbackInfoViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Graph for the billing contact list and contact editing screens. The create and update contact
   * use cases are referenced by fully qualified name in their field declarations.
   */
  private static final class BillingContactListComponentImpl implements BillingContactListComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final BillingContactListComponentImpl billingContactListComponentImpl = this;

    private BillingContactListViewModel_Factory billingContactListViewModelProvider;

    private Provider<com.yandex.pay.base.core.usecases.contacts.CreateContactUseCase> createContactUseCaseProvider;

    private EditContactViewModel_Factory editContactViewModelProvider;

    private Provider<BillingContactListViewModel.Factory> factoryProvider;

    private Provider<EditContactViewModel.Factory> factoryProvider2;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

    private Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider;

    private Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider;

    private Provider<MapContactChangesErrorUseCase> mapContactChangesErrorUseCaseProvider;

    private Provider<RemoveContactUseCase> removeContactUseCaseProvider;

    private Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

    private Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

    private Provider<com.yandex.pay.base.core.usecases.contacts.UpdateContactUseCase> updateContactUseCaseProvider;

    /**
     * The constructor follows the same rule as the other components: the parents are stored first,
     * then initialize() wires the providers.
     */
    private BillingContactListComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }
  }
}
