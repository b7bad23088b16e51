package com.yandex.pay.di.sdk;
import com.yandex.pay.base.api.bolt.PaymentData;
import com.yandex.pay.base.core.repositories.metadata.IMetadataRepository;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsCartFlowUseCase;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsCartFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUrlFlowUseCase;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUrlFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUseCase;
import com.yandex.pay.base.core.usecases.paymentsheet.CreatePaymentSheetUseCase;
import com.yandex.pay.base.core.usecases.paymentsheet.CreatePaymentSheetUseCase_Factory;
import com.yandex.pay.base.data.contracts.nfc.NfcHardWareContract;
import com.yandex.pay.base.data.contracts.nfc.NfcHardWareContract_Factory;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetMemoryCache;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetMemoryCache_Factory;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetRepositoryImpl;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetRepositoryImpl_Factory;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel_Factory;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.auth.di.AuthComponent;
import com.yandex.pay.base.presentation.features.billingcontactsflow.di.BillingContactListComponent;
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent;
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.di.CardListComponent;
import com.yandex.pay.base.presentation.features.cashbackinfo.di.CashbackInfoComponent;
import com.yandex.pay.base.presentation.features.externallink.di.ExternalLinkComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent;
import com.yandex.pay.base.presentation.navigation.api.AddCardFeature;
import com.yandex.pay.base.presentation.navigation.api.BillingContactsFeature;
import com.yandex.pay.base.presentation.navigation.api.CardListFeature;
import com.yandex.pay.base.presentation.navigation.api.CartFeature;
import com.yandex.pay.base.presentation.navigation.api.CashbackFeature;
import com.yandex.pay.base.presentation.navigation.api.ChangeAuthorizedUserFeature;
import com.yandex.pay.base.presentation.navigation.api.ExternalLinkFeature;
import com.yandex.pay.base.presentation.navigation.di.AddCardNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.AddCardNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.BillingContactsNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.BillingContactsNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.CardListNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CardListNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.CartNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CartNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.CashbackNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CashbackNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.ChangeAuthorizedUserNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.ChangeAuthorizedUserNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.base.presentation.navigation.di.ExternalLinkNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.ExternalLinkNavigationModule_ProvideFeatureFactory;
import com.yandex.pay.core.navigation.FeaturesGraph;
import com.yandex.pay.core.navigation.NavigatorHolder;
import com.yandex.pay.core.navigation.Router;
import com.yandex.pay.core.navigation.impl.BaseRouterImpl;
import com.yandex.pay.data.repositories.paymentresult.PaymentResultRepositoryImpl;
import com.yandex.pay.data.repositories.paymentresult.PaymentResultRepositoryImpl_Factory;
import com.yandex.pay.di.activity.ActivityScopeModule_Companion_ProvidesPayFlowFactory;
import com.yandex.pay.di.activity.NavigationModule;
import com.yandex.pay.di.activity.NavigationModule_NavigatorHolderFactory;
import com.yandex.pay.di.activity.NavigationModule_ProvideBaseRouterImplFactory;
import com.yandex.pay.di.activity.NavigationModule_RouterFactory;
import com.yandex.pay.di.activity.PaymentDataModule_Companion_ProvideIMetadataRepositoryFactory;
import com.yandex.pay.di.activity.PaymentDataModule_Companion_ProvidePaymentDataCartFlowFactory;
import com.yandex.pay.di.activity.PaymentDataModule_Companion_ProvidePaymentDataUrlFlowFactory;
import com.yandex.pay.di.activity.UseCasesModule_Companion_ProvideGetPaymentDetailsUseCaseFactory;
import com.yandex.pay.di.activity.YPayActivityComponent;
import com.yandex.pay.domain.repositories.metadata.MetadataCartFlowRepository;
import com.yandex.pay.domain.repositories.metadata.MetadataCartFlowRepository_Factory;
import com.yandex.pay.domain.repositories.metadata.MetadataUrlFlowRepository;
import com.yandex.pay.domain.repositories.metadata.MetadataUrlFlowRepository_Factory;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsCache;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsCache_Factory;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsRepository;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsRepository_Factory;
import com.yandex.pay.presentation.features.auth.AuthScreenSetupImpl;
import com.yandex.pay.presentation.features.auth.AuthScreenSetupImpl_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler;
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.RestartPaymentHandler;
import com.yandex.pay.presentation.features.paymentflow.payment.RestartPaymentHandler_Factory;
import com.yandex.pay.presentation.main.PayFlow;
import com.yandex.pay.presentation.main.YPayActivityViewModel;
import com.yandex.pay.presentation.main.YPayActivityViewModel_Factory;
import com.yandex.pay.presentation.main.YPayActivityViewModel_Factory_Impl;
import com.yandex.pay.presentation.navigation.api.AuthorizationFeature;
import com.yandex.pay.presentation.navigation.api.CheckOutWebViewFeature;
import com.yandex.pay.presentation.navigation.api.OneButtonPaymentFeature;
import com.yandex.pay.presentation.navigation.api.PaymentFeature;
import com.yandex.pay.presentation.navigation.di.AuthorizationNavigationModule;
import com.yandex.pay.presentation.navigation.di.AuthorizationNavigationModule_ProvidePaymentFactory;
import com.yandex.pay.presentation.navigation.di.CheckOutWebViewNavigationModule;
import com.yandex.pay.presentation.navigation.di.CheckOutWebViewNavigationModule_ProvidePaymentFactory;
import com.yandex.pay.presentation.navigation.di.OneButtonPaymentNavigationModule;
import com.yandex.pay.presentation.navigation.di.OneButtonPaymentNavigationModule_ProvidePaymentFactory;
import com.yandex.pay.presentation.navigation.di.PaymentNavigationModule;
import com.yandex.pay.presentation.navigation.di.PaymentNavigationModule_ProvidePaymentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds YPayActivityComponentImpl, which is built from the SDK-level and session-level component
 * instances it references.
 */
public final class DaggerSdkComponent {
  /**
   * Activity-scoped component: builds the navigation routers, the payment and metadata
   * repositories and the view-model factories, and hands out the child component factories.
   */
  private static final class YPayActivityComponentImpl extends YPayActivityComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    /**
     * Self reference handed to every child factory, so child components resolve activity-scoped
     * objects from this instance.
     */
    private final YPayActivityComponentImpl yPayActivityComponentImpl = this;

    /**
     * These provider fields are null until initialize runs, which the constructor does before
     * returning.
     */
    private Provider<PaymentData> paymentDataProvider;

    private Provider<PayFlow> providesPayFlowProvider;

    private Provider<FeaturesGraph> provideFeatureProvider;

    private Provider<FeaturesGraph> providePaymentProvider;

    private Provider<FeaturesGraph> provideFeatureProvider2;

    private Provider<FeaturesGraph> provideFeatureProvider3;

    private Provider<FeaturesGraph> providePaymentProvider2;

    private Provider<FeaturesGraph> provideFeatureProvider4;

    private Provider<FeaturesGraph> provideFeatureProvider5;

    private Provider<FeaturesGraph> provideFeatureProvider6;

    private Provider<FeaturesGraph> provideFeatureProvider7;

    private Provider<FeaturesGraph> providePaymentProvider3;

    private Provider<FeaturesGraph> providePaymentProvider4;

    private Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> mapOfClassOfAndFeaturesGraphProvider;

    private Provider<BaseRouterImpl> provideBaseRouterImplProvider;

    private Provider<Router> routerProvider;

    private Provider<NavigatorHolder> navigatorHolderProvider;

    private Provider<PaymentResultRepositoryImpl> paymentResultRepositoryImplProvider;

    private Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

    private YPayActivityViewModel_Factory yPayActivityViewModelProvider;

    private Provider<YPayActivityViewModel.Factory> factoryProvider;

    private NetworkSnackBarViewModel_Factory networkSnackBarViewModelProvider;

    private Provider<NetworkSnackBarViewModel.Factory> factoryProvider2;

    private Provider<AuthScreenSetupImpl> authScreenSetupImplProvider;

    private Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider;

    private Provider<PaymentSheetRepositoryImpl> paymentSheetRepositoryImplProvider;

    private Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

    private Provider<NfcHardWareContract> nfcHardWareContractProvider;

    private Provider<OrderByUrlDetailsCache> orderByUrlDetailsCacheProvider;

    private Provider<OrderByUrlDetailsRepository> orderByUrlDetailsRepositoryProvider;

    private Provider<RestartPaymentHandler> restartPaymentHandlerProvider;

    private Provider<GetPaymentDetailsCartFlowUseCase> getPaymentDetailsCartFlowUseCaseProvider;

    private Provider<GetPaymentDetailsUrlFlowUseCase> getPaymentDetailsUrlFlowUseCaseProvider;

    private Provider<GetPaymentDetailsUseCase> provideGetPaymentDetailsUseCaseProvider;

    private Provider<MetadataCartFlowRepository> metadataCartFlowRepositoryProvider;

    private Provider<MetadataUrlFlowRepository> metadataUrlFlowRepositoryProvider;

    private Provider<IMetadataRepository> provideIMetadataRepositoryProvider;

    private Provider<PaymentData.CartFlowData> providePaymentDataCartFlowProvider;

    private Provider<PaymentData.PaymentUrlFlowData> providePaymentDataUrlFlowProvider;

    /**
     * The two parent fields are assigned before initialize because initialize reads
     * sdkComponentImpl and sessionComponentImpl as fields. Calling it first would hit null.
     */
    private YPayActivityComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, NavigationModule navigationModuleParam,
        CashbackNavigationModule cashbackNavigationModuleParam,
        PaymentNavigationModule paymentNavigationModuleParam,
        CartNavigationModule cartNavigationModuleParam,
        CardListNavigationModule cardListNavigationModuleParam,
        AuthorizationNavigationModule authorizationNavigationModuleParam,
        ChangeAuthorizedUserNavigationModule changeAuthorizedUserNavigationModuleParam,
        AddCardNavigationModule addCardNavigationModuleParam,
        BillingContactsNavigationModule billingContactsNavigationModuleParam,
        ExternalLinkNavigationModule externalLinkNavigationModuleParam,
        CheckOutWebViewNavigationModule checkOutWebViewNavigationModuleParam,
        OneButtonPaymentNavigationModule oneButtonPaymentNavigationModuleParam, PaymentData dataParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      initialize(navigationModuleParam, cashbackNavigationModuleParam, paymentNavigationModuleParam, cartNavigationModuleParam, cardListNavigationModuleParam, authorizationNavigationModuleParam, changeAuthorizedUserNavigationModuleParam, addCardNavigationModuleParam, billingContactsNavigationModuleParam, externalLinkNavigationModuleParam, checkOutWebViewNavigationModuleParam, oneButtonPaymentNavigationModuleParam, dataParam);

    }

    /**
     * Each factory's create keeps the provider reference it is given at that moment. Every field
     * must therefore be assigned before any later line passes it on. For example, routerProvider
     * has to be set before finishPaymentHandlerProvider is built. Moving a line above the one that
     * assigns its input leaves a null inside the factory, and that only fails later, on get.
     */
    private void initialize(final NavigationModule navigationModuleParam,
        final CashbackNavigationModule cashbackNavigationModuleParam,
        final PaymentNavigationModule paymentNavigationModuleParam,
        final CartNavigationModule cartNavigationModuleParam,
        final CardListNavigationModule cardListNavigationModuleParam,
        final AuthorizationNavigationModule authorizationNavigationModuleParam,
        final ChangeAuthorizedUserNavigationModule changeAuthorizedUserNavigationModuleParam,
        final AddCardNavigationModule addCardNavigationModuleParam,
        final BillingContactsNavigationModule billingContactsNavigationModuleParam,
        final ExternalLinkNavigationModule externalLinkNavigationModuleParam,
        final CheckOutWebViewNavigationModule checkOutWebViewNavigationModuleParam,
        final OneButtonPaymentNavigationModule oneButtonPaymentNavigationModuleParam,
        PaymentData dataParam) {
      // InstanceFactory.create rejects null, so a null PaymentData fails here, when the component
      // is built, not on first use.
      this.paymentDataProvider = InstanceFactory.create(dataParam);
      this.providesPayFlowProvider = ActivityScopeModule_Companion_ProvidesPayFlowFactory.create(paymentDataProvider);
      this.provideFeatureProvider = CashbackNavigationModule_ProvideFeatureFactory.create(cashbackNavigationModuleParam);
      this.providePaymentProvider = PaymentNavigationModule_ProvidePaymentFactory.create(paymentNavigationModuleParam);
      this.provideFeatureProvider2 = CartNavigationModule_ProvideFeatureFactory.create(cartNavigationModuleParam);
      this.provideFeatureProvider3 = CardListNavigationModule_ProvideFeatureFactory.create(cardListNavigationModuleParam);
      this.providePaymentProvider2 = AuthorizationNavigationModule_ProvidePaymentFactory.create(authorizationNavigationModuleParam);
      this.provideFeatureProvider4 = ChangeAuthorizedUserNavigationModule_ProvideFeatureFactory.create(changeAuthorizedUserNavigationModuleParam);
      this.provideFeatureProvider5 = AddCardNavigationModule_ProvideFeatureFactory.create(addCardNavigationModuleParam);
      this.provideFeatureProvider6 = BillingContactsNavigationModule_ProvideFeatureFactory.create(billingContactsNavigationModuleParam);
      this.provideFeatureProvider7 = ExternalLinkNavigationModule_ProvideFeatureFactory.create(externalLinkNavigationModuleParam);
      this.providePaymentProvider3 = CheckOutWebViewNavigationModule_ProvidePaymentFactory.create(checkOutWebViewNavigationModuleParam);
      this.providePaymentProvider4 = OneButtonPaymentNavigationModule_ProvidePaymentFactory.create(oneButtonPaymentNavigationModuleParam);
      // Keys are the feature interface classes, so a router lookup by feature class finds its
      // graph. The value providers are unscoped, so each get of the map builds fresh graphs. The
      // 11 passed to builder is the expected size and equals the number of put calls. Adding a
      // feature means adding a put and raising this count with it.
      this.mapOfClassOfAndFeaturesGraphProvider = MapFactory.<Class<? extends FeaturesGraph>, FeaturesGraph>builder(11).put(CashbackFeature.class, provideFeatureProvider).put(PaymentFeature.class, providePaymentProvider).put(CartFeature.class, provideFeatureProvider2).put(CardListFeature.class, provideFeatureProvider3).put(AuthorizationFeature.class, providePaymentProvider2).put(ChangeAuthorizedUserFeature.class, provideFeatureProvider4).put(AddCardFeature.class, provideFeatureProvider5).put(BillingContactsFeature.class, provideFeatureProvider6).put(ExternalLinkFeature.class, provideFeatureProvider7).put(CheckOutWebViewFeature.class, providePaymentProvider3).put(OneButtonPaymentFeature.class, providePaymentProvider4).build();
      // Scoped with DoubleCheck so the component holds exactly one BaseRouterImpl. Both the Router
      // and the NavigatorHolder below are derived from this one provider, so they wrap the same
      // router instance. Without the scope they would each get a separate one.
      this.provideBaseRouterImplProvider = DoubleCheck.provider(NavigationModule_ProvideBaseRouterImplFactory.create(navigationModuleParam, sdkComponentImpl.getCoroutineScopesProvider, mapOfClassOfAndFeaturesGraphProvider));
      this.routerProvider = DoubleCheck.provider(NavigationModule_RouterFactory.create(navigationModuleParam, provideBaseRouterImplProvider));
      this.navigatorHolderProvider = DoubleCheck.provider(NavigationModule_NavigatorHolderFactory.create(navigationModuleParam, provideBaseRouterImplProvider));
      // Scoped so FinishPaymentHandler and RestartPaymentHandler receive the same
      // PaymentResultRepositoryImpl instance.
      this.paymentResultRepositoryImplProvider = DoubleCheck.provider(PaymentResultRepositoryImpl_Factory.create());
      // The raw Provider cast lets a provider of the implementation be passed where a provider of
      // its interface is expected. Generics are erased, so nothing checks the type at runtime.
      this.finishPaymentHandlerProvider = DoubleCheck.provider(FinishPaymentHandler_Factory.create(routerProvider, sessionComponentImpl.metricaProvider, (Provider) paymentResultRepositoryImplProvider));
      // The view-model factory keeps providers, not instances. Scoped inputs such as the router
      // resolve to the shared objects, and the unscoped ones are built anew for each view model.
      this.yPayActivityViewModelProvider = YPayActivityViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, providesPayFlowProvider, sessionComponentImpl.boltTypeHolderProvider, sessionComponentImpl.provideFormIdHolderProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.metricaPerfomanceLoggerProvider, routerProvider, navigatorHolderProvider, sessionComponentImpl.authFacadeImplProvider, sessionComponentImpl.updateCardsInitiatorProvider, finishPaymentHandlerProvider);
      // Wraps the provider-holding factory as YPayActivityViewModel.Factory. This field is not
      // DoubleCheck, but the wrapper object is created only once, here.
      this.factoryProvider = YPayActivityViewModel_Factory_Impl.create(yPayActivityViewModelProvider);
      // Shares the scoped routerProvider with the activity view model, so both act on the same
      // router.
      this.networkSnackBarViewModelProvider = NetworkSnackBarViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, routerProvider, sdkComponentImpl.connectivityManagerHolder$core_network_releaseProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider);
      this.factoryProvider2 = NetworkSnackBarViewModel_Factory_Impl.create(networkSnackBarViewModelProvider);
      // Uses the same scoped finishPaymentHandlerProvider as the activity view model, so both
      // finish through one handler.
      this.authScreenSetupImplProvider = AuthScreenSetupImpl_Factory.create(sdkComponentImpl.getContextProvider, routerProvider, finishPaymentHandlerProvider, providesPayFlowProvider);
      this.nfcHardWareContractProvider = NfcHardWareContract_Factory.create(sdkComponentImpl.getContextProvider);
      // Derived from the single PaymentData on the first get, not here. DoubleCheck caches the
      // result, so the derivation runs at most once per component.
      this.providePaymentDataCartFlowProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvidePaymentDataCartFlowFactory.create(paymentDataProvider));
      // Unscoped, so the repository below receives its own instance when it is first created.
      this.createPaymentSheetUseCaseProvider = CreatePaymentSheetUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.configProvider);
      this.paymentSheetMemoryCacheProvider = DoubleCheck.provider(PaymentSheetMemoryCache_Factory.create());
      // Scoped, so the cart-flow payment details use case and MetadataCartFlowRepository share one
      // repository and therefore one PaymentSheetMemoryCache.
      this.paymentSheetRepositoryImplProvider = DoubleCheck.provider(PaymentSheetRepositoryImpl_Factory.create(providePaymentDataCartFlowProvider, createPaymentSheetUseCaseProvider, paymentSheetMemoryCacheProvider));
      this.orderByUrlDetailsCacheProvider = DoubleCheck.provider(OrderByUrlDetailsCache_Factory.create());
      // Same rule as the cart-flow data: derived lazily from the same PaymentData and cached after
      // the first get.
      this.providePaymentDataUrlFlowProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvidePaymentDataUrlFlowFactory.create(paymentDataProvider));
      // Scoped for the same reason: the URL-flow payment details use case and
      // MetadataUrlFlowRepository share one repository and one OrderByUrlDetailsCache.
      this.orderByUrlDetailsRepositoryProvider = DoubleCheck.provider(OrderByUrlDetailsRepository_Factory.create(orderByUrlDetailsCacheProvider, sessionComponentImpl.provideGetOrderByUrlUseCase$base_releaseProvider, providePaymentDataUrlFlowProvider));
      this.restartPaymentHandlerProvider = DoubleCheck.provider(RestartPaymentHandler_Factory.create(routerProvider, (Provider) paymentResultRepositoryImplProvider, sessionComponentImpl.provideFormIdHolderProvider));
      this.getPaymentDetailsCartFlowUseCaseProvider = GetPaymentDetailsCartFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) paymentSheetRepositoryImplProvider, sessionComponentImpl.requiredFieldsRepositoryImplProvider, sessionComponentImpl.cashbackRepositoryImplProvider, sessionComponentImpl.providesGetRenderDetailsUseCase$base_releaseProvider, sessionComponentImpl.providesGetCashbackUseCase$base_releaseProvider, sessionComponentImpl.provideMerchantDataProvider, sessionComponentImpl.cartInfoRepositoryImplProvider, sessionComponentImpl.metricaProvider);
      this.getPaymentDetailsUrlFlowUseCaseProvider = GetPaymentDetailsUrlFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.requiredFieldsRepositoryImplProvider, sessionComponentImpl.cashbackRepositoryImplProvider, (Provider) orderByUrlDetailsRepositoryProvider, sessionComponentImpl.providesGetCashbackUseCase$base_releaseProvider, sessionComponentImpl.provideMerchantDataProvider, sessionComponentImpl.cartInfoRepositoryImplProvider, sessionComponentImpl.metricaProvider);
      // Gets the raw PaymentData together with both flow-specific use case providers. The provider
      // is unscoped, so every get builds a new GetPaymentDetailsUseCase.
      this.provideGetPaymentDetailsUseCaseProvider = UseCasesModule_Companion_ProvideGetPaymentDetailsUseCaseFactory.create(paymentDataProvider, getPaymentDetailsCartFlowUseCaseProvider, getPaymentDetailsUrlFlowUseCaseProvider);
      this.metadataCartFlowRepositoryProvider = DoubleCheck.provider(MetadataCartFlowRepository_Factory.create((Provider) paymentSheetRepositoryImplProvider));
      this.metadataUrlFlowRepositoryProvider = DoubleCheck.provider(MetadataUrlFlowRepository_Factory.create((Provider) orderByUrlDetailsRepositoryProvider));
      // Built from the same PaymentData and both metadata repositories. Unlike the use case above
      // it is scoped, so every consumer in this component sees one IMetadataRepository.
      this.provideIMetadataRepositoryProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvideIMetadataRepositoryFactory.create(paymentDataProvider, metadataCartFlowRepositoryProvider, metadataUrlFlowRepositoryProvider));
    }

    /**
     * Each call returns a new factory object bound to the same three component instances. Children
     * created through any of these factories therefore share one router, one payment result
     * repository and the other scoped objects above.
     */
    @Override
    public AuthComponent.Factory authComponentFactory$base_release() {
      return new AuthComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public BillingContactListComponent.Factory billingContactListComponentFactory$base_release() {
      return new BillingContactListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CashbackInfoComponent.Factory cashbackInfoComponentFactory$base_release() {
      return new CashbackInfoComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public ExternalLinkComponent.Factory externalLinkComponentFactory$base_release() {
      return new ExternalLinkComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardBindingComponent.Factory cardBindingComponentFactory$base_release() {
      return new CardBindingComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardListComponent.Factory cardListComponentFactory$base_release() {
      return new CardListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Same binding as the other factory methods: a new factory per call, sharing this component's
     * scoped objects.
     */
    @Override
    public ReturnVariantComponent.Factory paymentCardBindingReturnVariantComponent$base_release() {
      return new ReturnVariantComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Same binding as the other factory methods: a new factory per call, sharing this component's
     * scoped objects.
     */
    @Override
    public ContinueVariantComponent.Factory paymentCardBindingContinueVariantComponent$base_release(
        ) {
      return new ContinueVariantComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }
}
