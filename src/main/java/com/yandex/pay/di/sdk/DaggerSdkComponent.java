package com.yandex.pay.di.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import com.yandex.metrica.IReporter;
import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.base.architecture.tools.NetworkDrawableLoader;
import com.yandex.pay.base.core.models.config.BaseConfig;
import com.yandex.pay.base.core.usecases.contacts.GetContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.base.core.usecases.network.cards.GetBankLogosUseCase;
import com.yandex.pay.base.core.usecases.network.cashback.GetButtonCashbackUseCase;
import com.yandex.pay.base.core.usecases.network.cashback.RequestBoltCashbackUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.CreateContactUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.DeleteContactUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.GetContactsUseCase;
import com.yandex.pay.base.core.usecases.network.order.CreateOrderUseCase;
import com.yandex.pay.base.core.usecases.network.order.GetOrderByUrlUseCase;
import com.yandex.pay.base.core.usecases.network.sessionbinding.SessionBindingUseCase;
import com.yandex.pay.base.core.usecases.network.transaction.CheckTrxUseCase;
import com.yandex.pay.base.core.usecases.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.base.core.usecases.settings.AwaitSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.base.data.contracts.perfomance.MetricaPerfomanceLogger;
import com.yandex.pay.base.data.middleware.AppFlagsMiddleware;
import com.yandex.pay.base.data.middleware.MiddlewareBinderImpl;
import com.yandex.pay.base.data.repositories.auth.AuthFacadeImpl;
import com.yandex.pay.base.data.repositories.auth.AuthTokenFileCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenMemoryCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenRepository;
import com.yandex.pay.base.data.repositories.cashback.ButtonCashbackRepositoryImpl;
import com.yandex.pay.base.data.repositories.cashback.CashbackRepositoryImpl;
import com.yandex.pay.base.data.repositories.contacts.BillingContactsRepositoryImpl;
import com.yandex.pay.base.data.repositories.contacts.ContactsRepositoryImpl;
import com.yandex.pay.base.data.repositories.flags.AppFlagsFileCache;
import com.yandex.pay.base.data.repositories.flags.AppFlagsRepositoryImpl;
import com.yandex.pay.base.di.BaseDeps;
import com.yandex.pay.base.network.converters.AgentConverter;
import com.yandex.pay.base.network.converters.CardConverter;
import com.yandex.pay.base.network.converters.CartConverter;
import com.yandex.pay.base.network.converters.CartItemsConverter;
import com.yandex.pay.base.network.converters.CashbackResponseConverter;
import com.yandex.pay.base.network.converters.OrderDetailsConverter;
import com.yandex.pay.base.network.converters.PaymentCartConverter;
import com.yandex.pay.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendNewCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendSyncCardUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetBankLogosUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetUserCardsUseCase;
import com.yandex.pay.base.network.usecases.cashback.BackendGetBoltCashbackUseCase;
import com.yandex.pay.base.network.usecases.cashback.BackendGetButtonCashbackUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendCreateContactUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendDeleteContactUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendGetContactsUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendUpdateContactUseCase;
import com.yandex.pay.base.network.usecases.order.BackendCreateOrderUseCase;
import com.yandex.pay.base.network.usecases.order.BackendGetOrderByUrlUseCase;
import com.yandex.pay.base.network.usecases.render.BackendGetRenderDetailsUseCase;
import com.yandex.pay.base.network.usecases.sessionbinding.BackendSessionBindingUseCase;
import com.yandex.pay.base.network.usecases.transaction.BackendCheckTrxUseCase;
import com.yandex.pay.base.network.usecases.transaction.BackendStartTrxUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserDetailsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserSettingsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendUpdateUserSettingsUseCase;
import com.yandex.pay.base.presentation.confirm3ds.WebViewFacadeProvider;
import com.yandex.pay.base.presentation.features.cart.realization.repository.CartInfoRepositoryImpl;
import com.yandex.pay.core.mvi.components.StoreConfig;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApi;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiBaseUrl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiImpl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.core.network.api.pay.PayApiBaseUrl;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.network.api.trust.TrustApi;
import com.yandex.pay.core.network.api.trust.TrustApiBaseUrl;
import com.yandex.pay.core.network.common.Network;
import com.yandex.pay.core.network.common.NetworkFacade;
import com.yandex.pay.core.network.common.NetworkName;
import com.yandex.pay.core.network.connectivity.ConnectionProviderImpl;
import com.yandex.pay.core.network.connectivity.NetworkConnection;
import com.yandex.pay.core.network.connectivity.NetworkConnectionObserver;
import com.yandex.pay.core.network.di.AppNetworkModule;
import com.yandex.pay.core.network.di.AppNetworkModule_Companion_ProvidePollingOptions$core_network_releaseFactory;
import com.yandex.pay.core.network.di.AppNetworkModule_ConnectivityManagerHolder$core_network_releaseFactory;
import com.yandex.pay.core.network.di.AppNetworkModule_NetworkConnection$core_network_releaseFactory;
import com.yandex.pay.core.network.di.AppNetworkModule_ProvideConnectionProviderImpl$core_network_releaseFactory;
import com.yandex.pay.core.network.di.AppNetworkModule_ProvidesKotlinSerializer$core_network_releaseFactory;
import com.yandex.pay.core.network.interceptor.AuthInterceptor;
import com.yandex.pay.core.network.interceptor.FormIdInterceptor;
import com.yandex.pay.core.network.metrica.BaseRequestsLogger;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.network.models.environment.Environment;
import com.yandex.pay.core.network.models.session.SessionId;
import com.yandex.pay.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.core.network.polling.PollingOptions;
import com.yandex.pay.core.network.serializer.Serializer;
import com.yandex.pay.core.network.serializer.kotlin.KotlinSerializer_Factory;
import com.yandex.pay.core.network.session.FormIdGenerator;
import com.yandex.pay.core.network.session.FormIdHolder;
import com.yandex.pay.core.network.ssl.SSLContextCreator;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;
import com.yandex.pay.core.utils.coroutines.CoroutineScopes;
import com.yandex.pay.data.config.ConfigConverter;
import com.yandex.pay.data.config.ConfigConverter_Factory;
import com.yandex.pay.data.config.EnvironmentConverter;
import com.yandex.pay.data.config.EnvironmentConverter_Factory;
import com.yandex.pay.data.metrica.BoltTypeHolder;
import com.yandex.pay.data.metrica.MetricaImpl;
import com.yandex.pay.data.session.PaymentSessionFacade;
import com.yandex.pay.data.session.PaymentSessionFacade_Factory;
import com.yandex.pay.di.session.SessionComponent;
import com.yandex.pay.presentation.navigation.IntentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point for building the SDK graph. The private constructor means instances come only
 * through factory().
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  /**
   * Each call returns a new factory. Components built from different factories share no scoped
   * instances.
   */
  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  /**
   * SDK-wide graph. Everything wrapped in DoubleCheck here is created at most once per instance of
   * this class and then reused.
   */
  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * Self-reference handed to every SessionComponentFactory, so each session graph can reach the
     * SDK-level providers of this exact instance rather than a copy.
     */
    private final SdkComponentImpl sdkComponentImpl = this;

    private final BaseDeps baseDeps;

    private Provider<SessionComponent.Factory> sessionComponentFactoryProvider;

    private Provider<EnvironmentConverter> environmentConverterProvider;

    private Provider<ConfigConverter> configConverterProvider;

    private Provider<PaymentSessionFacade> paymentSessionFacadeProvider;

    private Provider<Context> getContextProvider;

    private Provider<IReporter> getMetricaReporterProvider;

    private Provider<CoroutineScopes> getCoroutineScopesProvider;

    private Provider<CoroutineDispatchers> getCoroutineDispatchersProvider;

    private Provider<ConnectionProviderImpl> provideConnectionProviderImpl$core_network_releaseProvider;

    private Provider<NetworkConnection> networkConnection$core_network_releaseProvider;

    private Provider<Serializer> providesKotlinSerializer$core_network_releaseProvider;

    private Provider<PollingOptions> providePollingOptions$core_network_releaseProvider;

    private Provider<StoreConfig> getStoreConfigProvider;

    private Provider<NetworkConnectionObserver> connectivityManagerHolder$core_network_releaseProvider;

    private Provider<WebViewFacadeProvider> webViewFacadeProvider;

    /**
     * baseDeps is kept in a field as well as passed to initialize. The providers built there hold
     * their own reference to the same BaseDeps.
     */
    private SdkComponentImpl(AppNetworkModule appNetworkModuleParam, BaseDeps baseDepsParam,
        WebViewFacadeProvider webViewFacadeProviderParam) {
      this.baseDeps = baseDepsParam;
      initialize(appNetworkModuleParam, baseDepsParam, webViewFacadeProviderParam);
    }

    /**
     * initialize assigns providers in dependency order. Each factory captures the provider fields
     * as they are at that moment, so a provider must be assigned before any line that passes it
     * on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppNetworkModule appNetworkModuleParam,
        final BaseDeps baseDepsParam, final WebViewFacadeProvider webViewFacadeProviderParam) {
      // Deliberately not wrapped in DoubleCheck: each get() builds a new SessionComponentFactory.
      // PaymentSessionFacade receives the Provider itself, not one factory, so it can ask for a
      // fresh one whenever it needs one.
      this.sessionComponentFactoryProvider = new Provider<SessionComponent.Factory>() {
        @Override
        public SessionComponent.Factory get() {
          return new SessionComponentFactory(sdkComponentImpl);
        }
      };
      // The environment converter provider is assigned inside the argument list so it already
      // exists when ConfigConverter_Factory captures it. Both are DoubleCheck-scoped, so one
      // ConfigConverter and one EnvironmentConverter live per SdkComponentImpl, and the
      // ConfigConverter always holds that same EnvironmentConverter.
      this.configConverterProvider = DoubleCheck.provider(ConfigConverter_Factory.create(this.environmentConverterProvider = DoubleCheck.provider(EnvironmentConverter_Factory.create())));
      // Must stay after the two assignments above. Its inputs are read from the fields at this
      // point, so moving it earlier would pass null providers. DoubleCheck keeps the facade a
      // single instance for the lifetime of this component.
      this.paymentSessionFacadeProvider = DoubleCheck.provider(PaymentSessionFacade_Factory.create(sessionComponentFactoryProvider, configConverterProvider));
      // The BaseDeps-backed providers are not scoped: each get() calls the BaseDeps getter again
      // and passes on whatever it currently returns.
      this.getContextProvider = new GetContextProvider(baseDepsParam);
      this.getMetricaReporterProvider = new GetMetricaReporterProvider(baseDepsParam);
      this.getCoroutineScopesProvider = new GetCoroutineScopesProvider(baseDepsParam);
      this.getCoroutineDispatchersProvider = new GetCoroutineDispatchersProvider(baseDepsParam);
      // One ConnectionProviderImpl per component, built from the Context in BaseDeps. It has to be
      // assigned before the network-connection and connectivity-holder providers that read this
      // field. Because it is scoped, both of them share the same instance.
      this.provideConnectionProviderImpl$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ProvideConnectionProviderImpl$core_network_releaseFactory.create(appNetworkModuleParam, getContextProvider));
      // Scoped, so every consumer observes the same NetworkConnection, which is backed by the
      // shared ConnectionProviderImpl.
      this.networkConnection$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_NetworkConnection$core_network_releaseFactory.create(appNetworkModuleParam, provideConnectionProviderImpl$core_network_releaseProvider));
      // KotlinSerializer_Factory is unscoped, but the module result is wrapped in DoubleCheck. The
      // first Serializer returned is therefore kept and reused.
      this.providesKotlinSerializer$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ProvidesKotlinSerializer$core_network_releaseFactory.create(appNetworkModuleParam, KotlinSerializer_Factory.create()));
      // A companion-object provision. It needs no AppNetworkModule instance, unlike its
      // neighbours.
      this.providePollingOptions$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_Companion_ProvidePollingOptions$core_network_releaseFactory.create());
      this.getStoreConfigProvider = new GetStoreConfigProvider(baseDepsParam);
      // Reuses the same scoped ConnectionProviderImpl as the network connection above. The
      // connectivity observer and NetworkConnection therefore never see two different providers.
      this.connectivityManagerHolder$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ConnectivityManagerHolder$core_network_releaseFactory.create(appNetworkModuleParam, provideConnectionProviderImpl$core_network_releaseProvider));
      // Wraps the caller-supplied object, so get() always returns exactly that instance.
      // InstanceFactory rejects a null argument when it is created.
      this.webViewFacadeProvider = InstanceFactory.create(webViewFacadeProviderParam);
    }

    @Override
    public PaymentSessionFacade getPaymentSessionFacade() {
      // Always the same PaymentSessionFacade for this component, because its provider is
      // DoubleCheck-scoped.
      return paymentSessionFacadeProvider.get();
    }

    @Override
    public SessionComponent.Factory sessionComponentFactory() {
      // Returns a new factory on every call with no caching. It behaves the same as
      // sessionComponentFactoryProvider.get().
      return new SessionComponentFactory(sdkComponentImpl);
    }

    /**
     * Static nested class, so it holds only BaseDeps and not the enclosing component. The get()
     * methods of this and the sibling providers below re-query BaseDeps on every call.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDeps baseDeps;

      GetContextProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public Context get() {
        // A null from BaseDeps fails here with a NullPointerException that names a component
        // method, instead of surfacing later at the point of use. The same rule applies to every
        // BaseDeps-backed provider below.
        return Preconditions.checkNotNullFromComponent(baseDeps.getContext());
      }
    }

    private static final class GetMetricaReporterProvider implements Provider<IReporter> {
      private final BaseDeps baseDeps;

      GetMetricaReporterProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public IReporter get() {
        // Same null check as for the Context. A missing reporter fails on the first get(), not
        // when the component is built.
        return Preconditions.checkNotNullFromComponent(baseDeps.getMetricaReporter());
      }
    }

    private static final class GetCoroutineScopesProvider implements Provider<CoroutineScopes> {
      private final BaseDeps baseDeps;

      GetCoroutineScopesProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public CoroutineScopes get() {
        return Preconditions.checkNotNullFromComponent(baseDeps.getCoroutineScopes());
      }
    }

    private static final class GetCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
      private final BaseDeps baseDeps;

      GetCoroutineDispatchersProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(baseDeps.getCoroutineDispatchers());
      }
    }

    private static final class GetStoreConfigProvider implements Provider<StoreConfig> {
      private final BaseDeps baseDeps;

      GetStoreConfigProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public StoreConfig get() {
        // The StoreConfig is read from BaseDeps on every get(). If the getter returns a different
        // object, consumers see the new one.
        return Preconditions.checkNotNullFromComponent(baseDeps.getStoreConfig());
      }
    }
  }

  /**
   * Holds the provider fields for one session graph, separate from the SDK-wide ones in
   * SdkComponentImpl.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider<SessionId> provideSessionIdProvider;

    private Provider<SSLContextCreator> provideSslContentCreator$core_network_releaseProvider;

    private Provider<TrustEnvironment> provideTrustEnvironment$core_network_releaseProvider;

    private Provider<Environment> provideYPayApiEnvironmentProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<FormIdInterceptor> formIdInterceptorProvider;

    /**
     * The client, the API objects and their base-URL providers below are declared together. Each
     * API is paired with its own base-URL provider.
     */
    private Provider<OkHttpClient> provideOkHttpClient$core_network_releaseProvider;

    private Provider<TrustApiBaseUrl> provideTrustApiBaseUrl$core_network_releaseProvider;

    private Provider<TrustApi> provideTrustApi$core_network_releaseProvider;

    private Provider<PayApiBaseUrl> providePayApiBaseUrl$core_network_releaseProvider;

    private Provider<YPayApi> provideYPayApi$core_network_releaseProvider;

    private Provider<OrderDetailsConverter> orderDetailsConverterProvider;

    private Provider<MobilePaymentApiBaseUrl> provideMobilePaymentApiBaseUrl$core_network_releaseProvider;

    private Provider<MobilePaymentApi> provideMobilePaymentApi$core_network_releaseProvider;

    private Provider<MobilePaymentApiImpl> mobilePaymentApiImplProvider;

    private Provider<AgentConverter> agentConverterProvider;

    private Provider<CartConverter> cartConverterProvider;

    private Provider<CartItemsConverter> cartItemsConverterProvider;

    private Provider<PaymentCartConverter> paymentCartConverterProvider;

    /**
     * Declared as the general Network type, next to the MobilePaymentNetwork-typed provider that
     * follows. The map of networks is typed by Network.
     */
    private Provider<Network> mobilePaymentNetwork$core_network_releaseProvider;

    private Provider<MobilePaymentNetwork> mobilePaymentNetworkProvider;

    private Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

    private Provider<CardConverter> cardConverterProvider;

    /**
     * Keyed by NetworkName, so the map holds at most one Network per name.
     */
    private Provider<Map<NetworkName, Network>> mapOfNetworkNameAndNetworkProvider;

    private Provider<NetworkFacade> networkFacadeProvider;

    private Provider<FormIdGenerator> formIdGeneratorProvider;

    private Provider<FormIdHolder> provideFormIdHolderProvider;

    private Provider<BackendStartTrxUseCase> backendStartTrxUseCaseProvider;

    private Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

    private Provider<BaseRequestsLogger> baseRequestsLoggerProvider;

    private Provider<MetricaPerfomanceLogger> metricaPerfomanceLoggerProvider;

    private Provider<Metrica> metricaProvider;

    private Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

    private Provider<BoltTypeHolder> boltTypeHolderProvider;

    private Provider<AppFlagsRepositoryImpl> appFlagsRepositoryImplProvider;

    private Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

    private Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

    private Provider<CartInfoRepositoryImpl> cartInfoRepositoryImplProvider;

    private Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

    private Provider<AppFlagsFileCache> appFlagsFileCacheProvider;

    private Provider<AuthTokenFileCache> authTokenFileCacheProvider;

    private Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

    private Provider<AuthTokenRepository> authTokenRepositoryProvider;

    private Provider<AppFlagsMiddleware> appFlagsMiddlewareProvider;

    private Provider<MiddlewareBinderImpl> middlewareBinderImplProvider;

    private Provider<AuthFacadeImpl> authFacadeImplProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ButtonCashbackRepositoryImpl> buttonCashbackRepositoryImplProvider;

    private Provider<CashbackRepositoryImpl> cashbackRepositoryImplProvider;

    private Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider;

    private Provider<BackendCheckTrxUseCase> backendCheckTrxUseCaseProvider;

    private Provider<BackendUpdateUserSettingsUseCase> backendUpdateUserSettingsUseCaseProvider;

    private Provider<MetricaImpl> metricaImplProvider;

    private Provider<BackendCheckCardBindingUseCase> backendCheckCardBindingUseCaseProvider;

    private Provider<BackendSyncCardUseCase> backendSyncCardUseCaseProvider;

    private Provider<NetworkDrawableLoader> networkDrawableLoaderProvider;

    private Provider<BackendSessionBindingUseCase> backendSessionBindingUseCaseProvider;

    private Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider;

    private Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider;

    private Provider<BackendDeleteContactUseCase> backendDeleteContactUseCaseProvider;

    private Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

    private Provider<BillingContactsRepositoryImpl> billingContactsRepositoryImplProvider;

    private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;

    private Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider;

    private Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider;

    private Provider<BackendNewCardBindingUseCase> backendNewCardBindingUseCaseProvider;

    private Provider<BackendVerifyCardBindingUseCase> backendVerifyCardBindingUseCaseProvider;

    private Provider<BackendEncryptCardDataUseCase> backendEncryptCardDataUseCaseProvider;

    private Provider<BackendCreateOrderUseCase> backendCreateOrderUseCaseProvider;

    /**
     * This field is typed by the use-case interface, next to the provider for
     * BackendGetOrderByUrlUseCase. The same interface-and-Backend pairing recurs in the
     * provides...$base_release fields further down.
     */
    private Provider<GetOrderByUrlUseCase> provideGetOrderByUrlUseCase$base_releaseProvider;

    private Provider<BackendGetOrderByUrlUseCase> backendGetOrderByUrlUseCaseProvider;

    private Provider<SessionBindingUseCase> provideSessionBindingUseCase$base_releaseProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<BaseConfig> configProvider;

    private Provider<BackendGetRenderDetailsUseCase> backendGetRenderDetailsUseCaseProvider;

    private Provider<MerchantData> provideMerchantDataProvider;

    private Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

    private Provider<BackendGetBoltCashbackUseCase> backendGetBoltCashbackUseCaseProvider;

    private Provider<CheckTrxUseCase> providesCheckTrxUseCase$base_releaseProvider;

    private Provider<CreateOrderUseCase> providesCreateOrderUseCase$base_releaseProvider;

    private Provider<CreateContactUseCase> providesCreateContactUseCase$base_releaseProvider;

    private Provider<GetContactsUseCase> providesGetContactsUseCase$base_releaseProvider;

    private Provider<DeleteContactUseCase> providesDeleteContactUseCase$base_releaseProvider;

    private Provider<GetBankLogosUseCase> providesGetBankLogosUseCase$base_releaseProvider;

    private Provider<EncryptCardDataUseCase> providesEncryptCardDataUseCase$base_releaseProvider;

    private Provider<CheckCardBindingUseCase> providesCheckCardBindingUseCase$base_releaseProvider;

    private Provider<GetButtonCashbackUseCase> providesGetButtonCashbackUseCase$base_releaseProvider;

    private Provider<RequestBoltCashbackUseCase> providesGetCashbackUseCase$base_releaseProvider;
  }
}
