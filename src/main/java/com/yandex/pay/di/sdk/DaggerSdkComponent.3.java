package com.yandex.pay.di.sdk;
import android.content.SharedPreferences;
import com.yandex.pay.PaymentSessionKey;
import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.base.architecture.tools.NetworkDrawableLoader;
import com.yandex.pay.base.architecture.tools.NetworkDrawableLoader_Factory;
import com.yandex.pay.base.core.models.config.BaseConfig;
import com.yandex.pay.base.core.usecases.cards.UpdateCardsInitiator_Factory;
import com.yandex.pay.base.core.usecases.contacts.GetContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.GetContactsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.RefreshContactsUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidateEmailUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidatePhoneUseCase_Factory;
import com.yandex.pay.base.core.usecases.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.base.core.usecases.order.GetRequiredFieldsFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.AwaitSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.AwaitSettingsUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.settings.GetSettingsStateFlowUseCase_Factory;
import com.yandex.pay.base.data.contracts.perfomance.MetricaPerfomanceLogger;
import com.yandex.pay.base.data.contracts.perfomance.MetricaPerfomanceLogger_Factory;
import com.yandex.pay.base.data.contracts.session.SessionLifecycleObserver_Factory;
import com.yandex.pay.base.data.middleware.AppFlagsMiddleware;
import com.yandex.pay.base.data.middleware.AppFlagsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.MiddlewareBinderImpl;
import com.yandex.pay.base.data.middleware.MiddlewareBinderImpl_Factory;
import com.yandex.pay.base.data.middleware.TriggerUpdateMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateBillingContactsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateCardsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateSettingsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserContactsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserDetailsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserSettingsMiddleware_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthFacadeImpl;
import com.yandex.pay.base.data.repositories.auth.AuthFacadeImpl_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenFileCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenFileCache_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenMemoryCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenMemoryCache_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenRepository;
import com.yandex.pay.base.data.repositories.auth.AuthTokenRepository_Factory;
import com.yandex.pay.base.data.repositories.cards.UserCardsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.cashback.ButtonCashbackRepositoryImpl;
import com.yandex.pay.base.data.repositories.cashback.ButtonCashbackRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.cashback.CashbackRepositoryImpl;
import com.yandex.pay.base.data.repositories.cashback.CashbackRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.contacts.BillingContactsRepositoryImpl;
import com.yandex.pay.base.data.repositories.contacts.BillingContactsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.contacts.ContactsRepositoryImpl;
import com.yandex.pay.base.data.repositories.contacts.ContactsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.flags.AppFlagsFileCache;
import com.yandex.pay.base.data.repositories.flags.AppFlagsFileCache_Factory;
import com.yandex.pay.base.data.repositories.flags.AppFlagsRepositoryImpl;
import com.yandex.pay.base.data.repositories.flags.AppFlagsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.order.RequiredFieldsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.settings.UserSettingsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.user.UserDetailsRepositoryImpl_Factory;
import com.yandex.pay.base.network.converters.AuthMethodConverter_Factory;
import com.yandex.pay.base.network.converters.BankLogosConverter_Factory;
import com.yandex.pay.base.network.converters.CardConverter;
import com.yandex.pay.base.network.converters.CardConverter_Factory;
import com.yandex.pay.base.network.converters.CardNetworkConverter_Factory;
import com.yandex.pay.base.network.converters.UserCardConverter_Factory;
import com.yandex.pay.base.network.converters.UserContactConverter_Factory;
import com.yandex.pay.base.network.converters.UserSettingsConverter_Factory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetButtonCashbackUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase_Factory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendNewCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendNewCardBindingUseCase_Factory;
import com.yandex.pay.base.network.usecases.cards.BackendGetBankLogosUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetBankLogosUseCase_Factory;
import com.yandex.pay.base.network.usecases.cards.BackendGetUserCardsUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetUserCardsUseCase_Factory;
import com.yandex.pay.base.network.usecases.cashback.BackendGetButtonCashbackUseCase;
import com.yandex.pay.base.network.usecases.cashback.BackendGetButtonCashbackUseCase_Factory;
import com.yandex.pay.base.network.usecases.contact.BackendCreateContactUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendCreateContactUseCase_Factory;
import com.yandex.pay.base.network.usecases.contact.BackendDeleteContactUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendDeleteContactUseCase_Factory;
import com.yandex.pay.base.network.usecases.contact.BackendGetContactsUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendGetContactsUseCase_Factory;
import com.yandex.pay.base.network.usecases.contact.BackendMapContactChangesErrorUseCase_Factory;
import com.yandex.pay.base.network.usecases.contact.BackendUpdateContactUseCase;
import com.yandex.pay.base.network.usecases.contact.BackendUpdateContactUseCase_Factory;
import com.yandex.pay.base.network.usecases.user.BackendGetUserDetailsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserDetailsUseCase_Factory;
import com.yandex.pay.base.network.usecases.user.BackendGetUserSettingsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserSettingsUseCase_Factory;
import com.yandex.pay.base.network.usecases.user.BackendUpdateUserSettingsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendUpdateUserSettingsUseCase_Factory;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiBaseUrl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentNetwork_Factory;
import com.yandex.pay.core.network.api.pay.PayApiBaseUrl;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.network.api.pay.YPayApiImpl_Factory;
import com.yandex.pay.core.network.api.pay.YPayNetwork_Factory;
import com.yandex.pay.core.network.api.trust.TrustApi;
import com.yandex.pay.core.network.api.trust.TrustApiBaseUrl;
import com.yandex.pay.core.network.api.trust.TrustApiImpl_Factory;
import com.yandex.pay.core.network.api.trust.TrustNetwork_Factory;
import com.yandex.pay.core.network.common.Network;
import com.yandex.pay.core.network.common.NetworkFacade;
import com.yandex.pay.core.network.common.NetworkFacade_Factory;
import com.yandex.pay.core.network.common.NetworkName;
import com.yandex.pay.core.network.di.SessionNetworkModule;
import com.yandex.pay.core.network.di.SessionNetworkModule_MobilePaymentNetwork$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideOkHttpClient$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvidePayApiBaseUrl$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideSslContentCreator$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideTrustApi$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideTrustApiBaseUrl$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideTrustEnvironment$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideYPayApi$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_RequestsLogger$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_TrustNetwork$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_YpayNetwork$core_network_releaseFactory;
import com.yandex.pay.core.network.interceptor.AuthInterceptor;
import com.yandex.pay.core.network.interceptor.AuthInterceptor_Factory;
import com.yandex.pay.core.network.interceptor.FormIdInterceptor;
import com.yandex.pay.core.network.interceptor.FormIdInterceptor_Factory;
import com.yandex.pay.core.network.interceptor.SessionIdInterceptor_Factory;
import com.yandex.pay.core.network.interceptor.VersionInterceptor_Factory;
import com.yandex.pay.core.network.metrica.BaseRequestsLogger;
import com.yandex.pay.core.network.metrica.BaseRequestsLogger_Factory;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.network.models.environment.Environment;
import com.yandex.pay.core.network.models.session.SessionId;
import com.yandex.pay.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.core.network.session.FormIdGenerator;
import com.yandex.pay.core.network.session.FormIdGenerator_Factory;
import com.yandex.pay.core.network.session.FormIdHolder;
import com.yandex.pay.core.network.ssl.SSLContextCreator;
import com.yandex.pay.data.metrica.BoltTypeHolder;
import com.yandex.pay.data.metrica.BoltTypeHolder_Factory;
import com.yandex.pay.data.metrica.MetricaImpl;
import com.yandex.pay.data.metrica.MetricaImpl_Factory;
import com.yandex.pay.di.session.SessionComponent;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideFormIdHolderFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideMerchantDataFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSessionIdFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSharedPreferencesFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideYPayApiEnvironmentFactory;
import com.yandex.pay.domain.usecases.session.SessionEventsHandlerImpl_Factory;
import com.yandex.pay.presentation.navigation.IntentFactory;
import com.yandex.pay.presentation.navigation.IntentFactory_Factory;
import com.yandex.pay.session.SessionIdGenerator;
import com.yandex.pay.session.SessionIdGenerator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSdkComponent {

    /**
     * Per-session object graph. A provider wrapped in DoubleCheck builds its object on the first
     * get() and returns that same object for as long as this component lives. An unwrapped
     * provider builds a new object on every get(). Dependencies read through sdkComponentImpl come
     * from outside this class, so their lifetime is not set here.
     */
    private static final class SessionComponentImpl implements SessionComponent {
        private Provider<BaseConfig> configProvider;

        private Provider<IntentFactory> intentFactoryProvider;

        private Provider<MerchantData> provideMerchantDataProvider;

        private Provider<SessionIdGenerator> sessionIdGeneratorProvider;

        private Provider<SessionId> provideSessionIdProvider;

        private Provider<FormIdGenerator> formIdGeneratorProvider;

        private Provider<FormIdHolder> provideFormIdHolderProvider;

        private Provider<BoltTypeHolder> boltTypeHolderProvider;

        private Provider<Metrica> metricaProvider;

        private Provider<MetricaImpl> metricaImplProvider;

        private Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

        private Provider<Environment> provideYPayApiEnvironmentProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<AuthTokenFileCache> authTokenFileCacheProvider;

        private Provider<AuthTokenRepository> authTokenRepositoryProvider;

        private Provider<AuthFacadeImpl> authFacadeImplProvider;

        private Provider<PayApiBaseUrl> providePayApiBaseUrl$core_network_releaseProvider;

        private Provider<SSLContextCreator> provideSslContentCreator$core_network_releaseProvider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        private Provider<FormIdInterceptor> formIdInterceptorProvider;

        private Provider<OkHttpClient> provideOkHttpClient$core_network_releaseProvider;

        private Provider<TrustApiBaseUrl> provideTrustApiBaseUrl$core_network_releaseProvider;

        private Provider<MobilePaymentApiBaseUrl> provideMobilePaymentApiBaseUrl$core_network_releaseProvider;

        private Provider<MobilePaymentNetwork> mobilePaymentNetworkProvider;

        private Provider<Network> mobilePaymentNetwork$core_network_releaseProvider;

        private Provider<Map<NetworkName, Network>> mapOfNetworkNameAndNetworkProvider;

        private Provider<NetworkFacade> networkFacadeProvider;

        private Provider<BaseRequestsLogger> baseRequestsLoggerProvider;

        private Provider<YPayApi> provideYPayApi$core_network_releaseProvider;

        private Provider<NetworkDrawableLoader> networkDrawableLoaderProvider;

        private Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider;

        private Provider<AppFlagsFileCache> appFlagsFileCacheProvider;

        private Provider<AppFlagsRepositoryImpl> appFlagsRepositoryImplProvider;

        private Provider<AppFlagsMiddleware> appFlagsMiddlewareProvider;

        private Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

        private Provider<ContactsRepositoryImpl> contactsRepositoryImplProvider;

        private Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider;

        private Provider<CardConverter> cardConverterProvider;

        private Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

        private Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider;

        private Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

        private Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

        private Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider;

        private Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

        private Provider<BillingContactsRepositoryImpl> billingContactsRepositoryImplProvider;

        private Provider<BackendUpdateUserSettingsUseCase> backendUpdateUserSettingsUseCaseProvider;

        private Provider<MiddlewareBinderImpl> middlewareBinderImplProvider;

        private Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

        private Provider<ButtonCashbackRepositoryImpl> buttonCashbackRepositoryImplProvider;

        private Provider<MetricaPerfomanceLogger> metricaPerfomanceLoggerProvider;

        private Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider;

        private Provider<BackendDeleteContactUseCase> backendDeleteContactUseCaseProvider;

        private Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

        private Provider<CashbackRepositoryImpl> cashbackRepositoryImplProvider;

        private Provider<TrustEnvironment> provideTrustEnvironment$core_network_releaseProvider;

        private Provider<BackendEncryptCardDataUseCase> backendEncryptCardDataUseCaseProvider;

        private Provider<TrustApi> provideTrustApi$core_network_releaseProvider;

        private Provider<BackendNewCardBindingUseCase> backendNewCardBindingUseCaseProvider;

        /**
         * Builds this session's whole provider graph without creating any object yet; objects are
         * built on the first get() of a provider. Each factory keeps the Provider references it is
         * given when it is created, so a field must be assigned before any later line passes it
         * on. Moving a line above the assignment it reads would hand that factory a null provider,
         * and the failure would only appear when that dependency is first requested.
         */
        private void initialize(final SessionNetworkModule sessionNetworkModuleParam,
                                final PaymentSessionKey sessionKeyParam, final BaseConfig configParam) {
            // InstanceFactory rejects null, so a null session key or config fails here, at
            // initialization, rather than at first use.
            this.sessionKeyProvider = InstanceFactory.create(sessionKeyParam);
            this.configProvider = InstanceFactory.create(configParam);
            // There is one intent factory per component, built from the session key and the config
            // given to initialize.
            this.intentFactoryProvider = DoubleCheck.provider(IntentFactory_Factory.create(sessionKeyProvider, configProvider));
            // Merchant data is read from config and scoped. The session id generator, metrics and
            // the button cashback repository all receive this same instance.
            this.provideMerchantDataProvider = DoubleCheck.provider(SessionModule_Companion_ProvideMerchantDataFactory.create(configProvider));
            this.sessionIdGeneratorProvider = SessionIdGenerator_Factory.create(provideMerchantDataProvider);
            // The session id is scoped but its generator is not. The generator therefore runs
            // once, on the first request. The form id, the session id interceptor and metrics then
            // all see the same id for the life of this component. Removing the DoubleCheck would
            // give every consumer its own freshly generated id.
            this.provideSessionIdProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSessionIdFactory.create(sessionIdGeneratorProvider));
            this.formIdGeneratorProvider = FormIdGenerator_Factory.create(provideSessionIdProvider);
            // The form id holder is scoped and is built from a generator that reads the scoped
            // session id. One form id is therefore kept per component and tied to that session id,
            // and the form id interceptor reads it from the holder.
            this.provideFormIdHolderProvider = DoubleCheck.provider(SessionModule_Companion_ProvideFormIdHolderFactory.create(formIdGeneratorProvider));
            // There is one bolt type holder per component. Metrics reads it, so anything that
            // writes to the holder affects later metrics events in this session.
            this.boltTypeHolderProvider = DoubleCheck.provider(BoltTypeHolder_Factory.create());
            this.metricaImplProvider = MetricaImpl_Factory.create(sdkComponentImpl.getContextProvider, provideMerchantDataProvider, sdkComponentImpl.getMetricaReporterProvider, provideSessionIdProvider, provideFormIdHolderProvider, boltTypeHolderProvider);
            // MetricaImpl itself is unscoped, and only requests for Metrica go through this
            // DoubleCheck and share one instance. Anything that asks for MetricaImpl directly gets
            // a separate object, with its own calls on the shared holders and session id.
            this.metricaProvider = DoubleCheck.provider(metricaImplProvider);
            this.authTokenMemoryCacheProvider = DoubleCheck.provider(AuthTokenMemoryCache_Factory.create());
            // The environment is read from config and scoped. The preferences, the three base
            // URLs, the SSL context creator and the trust environment are all derived from this
            // one value. Changing how it is derived changes all of them together.
            this.provideYPayApiEnvironmentProvider = DoubleCheck.provider(SessionModule_Companion_ProvideYPayApiEnvironmentFactory.create(configProvider));
            // The preferences depend on the environment as well as on the context. This one scoped
            // instance backs both the auth token file cache and the app flags file cache.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSharedPreferencesFactory.create(sdkComponentImpl.getContextProvider, provideYPayApiEnvironmentProvider));
            this.authTokenFileCacheProvider = DoubleCheck.provider(AuthTokenFileCache_Factory.create(provideSharedPreferencesProvider));
            // The token repository sits over both the in-memory cache and the file cache. Both
            // caches are scoped, so the repository and anything else using them share the same
            // cached state.
            this.authTokenRepositoryProvider = DoubleCheck.provider(AuthTokenRepository_Factory.create(authTokenMemoryCacheProvider, (Provider) authTokenFileCacheProvider));
            // Nearly everything that needs authentication takes this scoped facade: the
            // interceptor, the network facade, the middlewares, the button cashback repository and
            // card binding. All of them therefore read one token state.
            this.authFacadeImplProvider = DoubleCheck.provider(AuthFacadeImpl_Factory.create(authTokenRepositoryProvider));
            this.userCardsRepositoryImplProvider = DoubleCheck.provider(UserCardsRepositoryImpl_Factory.create());
            this.updateCardsInitiatorProvider = DoubleCheck.provider(UpdateCardsInitiator_Factory.create(sdkComponentImpl.getCoroutineScopesProvider));
            // The raw Provider casts here and below pass providers of concrete classes where the
            // factory declares another type. They only widen the generic type and change no
            // behaviour. The update-cards initiator and the cards repository are scoped, and
            // UpdateCardsMiddleware later receives these same instances.
            this.triggerUpdateMiddlewareProvider = DoubleCheck.provider(TriggerUpdateMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userCardsRepositoryImplProvider, updateCardsInitiatorProvider));
            this.userDetailsRepositoryImplProvider = DoubleCheck.provider(UserDetailsRepositoryImpl_Factory.create());
            // Every SessionNetworkModule binding in this method uses the same module instance,
            // sessionNetworkModuleParam, together with the scoped environment.
            this.providePayApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvidePayApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
            this.provideSslContentCreator$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideSslContentCreator$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
            this.authInterceptorProvider = AuthInterceptor_Factory.create((Provider) authFacadeImplProvider);
            this.sessionIdInterceptorProvider = SessionIdInterceptor_Factory.create(provideSessionIdProvider);
            this.formIdInterceptorProvider = FormIdInterceptor_Factory.create(provideFormIdHolderProvider);
            this.versionInterceptorProvider = VersionInterceptor_Factory.create(sdkComponentImpl.getContextProvider);
            // The interceptors are unscoped, but only this scoped client consumes them. Each one
            // is therefore built once, when the client is first built, and then kept inside the
            // client. This single client is passed to the Pay, Trust and mobile payment networks,
            // so all three share its interceptors and SSL setup.
            this.provideOkHttpClient$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideOkHttpClient$core_network_releaseFactory.create(sessionNetworkModuleParam, provideSslContentCreator$core_network_releaseProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider, versionInterceptorProvider));
            this.yPayNetworkProvider = YPayNetwork_Factory.create(providePayApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
            // This wrapper is unscoped, unlike the mobile payment wrapper below, so each get()
            // wraps a newly built YPayNetwork.
            this.ypayNetwork$core_network_releaseProvider = SessionNetworkModule_YpayNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, yPayNetworkProvider);
            this.provideTrustApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
            this.trustNetworkProvider = TrustNetwork_Factory.create(provideTrustApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
            this.trustNetwork$core_network_releaseProvider = SessionNetworkModule_TrustNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, trustNetworkProvider);
            this.provideMobilePaymentApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
            this.mobilePaymentNetworkProvider = MobilePaymentNetwork_Factory.create(provideMobilePaymentApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
            // This is the only one of the three networks that is scoped. The network map therefore
            // always holds this one instance for MobPayment.
            this.mobilePaymentNetwork$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_MobilePaymentNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, mobilePaymentNetworkProvider));
            // MapFactory calls each value provider on every get(). The Pay and Trust network
            // providers are unscoped, so each newly built map holds new instances of them. The
            // mobile payment entry is scoped, so it is always the same object. The expected size
            // of three matches the three keys put here.
            this.mapOfNetworkNameAndNetworkProvider = MapFactory.<NetworkName, Network>builder(3).put(NetworkName.Pay, ypayNetwork$core_network_releaseProvider).put(NetworkName.Trust, trustNetwork$core_network_releaseProvider).put(NetworkName.MobPayment, mobilePaymentNetwork$core_network_releaseProvider).build();
            // NetworkFacade is unscoped, so each get() builds a new facade around a newly built
            // network map. YPayApi and TrustApi are each scoped, so each keeps the one facade it
            // was first built with. The two APIs do not share that facade.
            this.networkFacadeProvider = NetworkFacade_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider, mapOfNetworkNameAndNetworkProvider, (Provider) authFacadeImplProvider);
            this.baseRequestsLoggerProvider = BaseRequestsLogger_Factory.create(metricaProvider);
            // The requests logger is scoped and wraps a base logger built from the scoped Metrica.
            // YPayApiImpl and TrustApiImpl share this logger.
            this.requestsLogger$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_RequestsLogger$core_network_releaseFactory.create(sessionNetworkModuleParam, baseRequestsLoggerProvider));
            this.yPayApiImplProvider = YPayApiImpl_Factory.create(networkFacadeProvider, requestsLogger$core_network_releaseProvider, sdkComponentImpl.providePollingOptions$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
            // YPayApi is scoped, so every backend use case below shares one API object. The use
            // cases themselves are unscoped and are rebuilt on each request.
            this.provideYPayApi$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideYPayApi$core_network_releaseFactory.create(sessionNetworkModuleParam, yPayApiImplProvider));
            this.networkDrawableLoaderProvider = NetworkDrawableLoader_Factory.create(sdkComponentImpl.getContextProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
            this.backendGetUserDetailsUseCaseProvider = BackendGetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, networkDrawableLoaderProvider);
            this.providesGetUserDetailsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory.create(backendGetUserDetailsUseCaseProvider);
            // This middleware pairs the auth facade with the scoped user details repository. The
            // fetch use case behind it is unscoped and is rebuilt each time the middleware is
            // first built.
            this.userDetailsMiddlewareProvider = DoubleCheck.provider(UserDetailsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userDetailsRepositoryImplProvider, providesGetUserDetailsUseCase$base_releaseProvider));
            this.appFlagsFileCacheProvider = DoubleCheck.provider(AppFlagsFileCache_Factory.create(provideSharedPreferencesProvider));
            this.appFlagsRepositoryImplProvider = DoubleCheck.provider(AppFlagsRepositoryImpl_Factory.create(appFlagsFileCacheProvider));
            this.appFlagsMiddlewareProvider = DoubleCheck.provider(AppFlagsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) appFlagsRepositoryImplProvider));
            this.userSettingsRepositoryImplProvider = DoubleCheck.provider(UserSettingsRepositoryImpl_Factory.create());
            this.backendGetUserSettingsUseCaseProvider = BackendGetUserSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserSettingsConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
            this.providesGetUserSettingsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory.create(backendGetUserSettingsUseCaseProvider);
            this.userSettingsMiddlewareProvider = DoubleCheck.provider(UserSettingsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userSettingsRepositoryImplProvider, providesGetUserSettingsUseCase$base_releaseProvider));
            this.contactsRepositoryImplProvider = DoubleCheck.provider(ContactsRepositoryImpl_Factory.create());
            this.backendGetContactsUseCaseProvider = BackendGetContactsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
            this.providesGetContactsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory.create(backendGetContactsUseCaseProvider);
            this.refreshContactsUseCaseProvider = RefreshContactsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) contactsRepositoryImplProvider, providesGetContactsUseCase$base_releaseProvider);
            // The contacts repository is scoped and shared by RefreshContactsUseCase,
            // UserContactsMiddleware and GetContactsStateFlowUseCase, so all three work on one
            // instance. The billing contacts middleware reads it through that flow.
            this.userContactsMiddlewareProvider = DoubleCheck.provider(UserContactsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) contactsRepositoryImplProvider, refreshContactsUseCaseProvider));
            // The converter factories are created inline and unscoped, so each use case instance
            // gets its own converter objects.
            this.cardConverterProvider = CardConverter_Factory.create(AuthMethodConverter_Factory.create(), CardNetworkConverter_Factory.create());
            this.backendGetUserCardsUseCaseProvider = BackendGetUserCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, cardConverterProvider, provideYPayApi$core_network_releaseProvider);
            this.providesGetUserCardsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory.create(backendGetUserCardsUseCaseProvider);
            this.backendGetBankLogosUseCaseProvider = BackendGetBankLogosUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, BankLogosConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
            this.providesGetBankLogosUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory.create(backendGetBankLogosUseCaseProvider);
            this.getSettingsStateFlowUseCaseProvider = GetSettingsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) userSettingsRepositoryImplProvider);
            // AwaitSettings reads the settings flow, and that flow reads the scoped user settings
            // repository. UserSettingsMiddleware receives the same repository.
            // UpdateCardsMiddleware and UpdateBillingContactsMiddleware depend on the settings
            // through this use case.
            this.awaitSettingsUseCaseProvider = AwaitSettingsUseCase_Factory.create(getSettingsStateFlowUseCaseProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
            // The config is passed to this middleware directly, in addition to the settings
            // awaited through AwaitSettingsUseCase.
            this.updateCardsMiddlewareProvider = DoubleCheck.provider(UpdateCardsMiddleware_Factory.create(updateCardsInitiatorProvider, (Provider) authFacadeImplProvider, (Provider) userCardsRepositoryImplProvider, providesGetUserCardsUseCase$base_releaseProvider, providesGetBankLogosUseCase$base_releaseProvider, awaitSettingsUseCaseProvider, UserCardConverter_Factory.create(), configProvider));
            this.getContactsStateFlowUseCaseProvider = GetContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) contactsRepositoryImplProvider);
            this.requiredFieldsRepositoryImplProvider = DoubleCheck.provider(RequiredFieldsRepositoryImpl_Factory.create());
            this.getRequiredFieldsFlowUseCaseProvider = GetRequiredFieldsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) requiredFieldsRepositoryImplProvider);
            this.validatePhoneUseCaseProvider = ValidatePhoneUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
            this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
            // Contact validation is composed of the phone and email validators. All three are
            // unscoped and are built anew each time they are requested.
            this.validateContactUseCaseProvider = ValidateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, validatePhoneUseCaseProvider, validateEmailUseCaseProvider);
            this.billingContactsRepositoryImplProvider = DoubleCheck.provider(BillingContactsRepositoryImpl_Factory.create());
            // The billing contacts middleware combines the contacts flow, the required fields
            // flow, the awaited settings and contact validation. Its only scoped target is the
            // billing contacts repository.
            this.updateBillingContactsMiddlewareProvider = DoubleCheck.provider(UpdateBillingContactsMiddleware_Factory.create(getContactsStateFlowUseCaseProvider, getRequiredFieldsFlowUseCaseProvider, awaitSettingsUseCaseProvider, validateContactUseCaseProvider, (Provider) billingContactsRepositoryImplProvider));
            this.backendUpdateUserSettingsUseCaseProvider = BackendUpdateUserSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, UserSettingsConverter_Factory.create());
            this.providesUpdateUserSettingsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory.create(backendUpdateUserSettingsUseCaseProvider);
            this.updateSettingsMiddlewareProvider = DoubleCheck.provider(UpdateSettingsMiddleware_Factory.create(getSettingsStateFlowUseCaseProvider, providesUpdateUserSettingsUseCase$base_releaseProvider));
            // The set has eight individual providers and no collection providers. Every
            // contribution is scoped, so each set built here holds the same eight middleware
            // instances. The order of the addProvider calls is not a run order, because the result
            // is a Set.
            this.setOfMiddlewareProvider = SetFactory.builder(8, 0).addProvider(triggerUpdateMiddlewareProvider).addProvider(userDetailsMiddlewareProvider).addProvider(appFlagsMiddlewareProvider).addProvider(userSettingsMiddlewareProvider).addProvider(userContactsMiddlewareProvider).addProvider(updateCardsMiddlewareProvider).addProvider(updateBillingContactsMiddlewareProvider).addProvider(updateSettingsMiddlewareProvider).build();
            // The binder is scoped, and so is the set it receives, so the middlewares are bound to
            // one binder for the life of this component. The coroutine scopes come from
            // sdkComponentImpl.
            this.middlewareBinderImplProvider = DoubleCheck.provider(MiddlewareBinderImpl_Factory.create(sdkComponentImpl.getCoroutineScopesProvider, setOfMiddlewareProvider));
            this.sessionEventsHandlerImplProvider = DoubleCheck.provider(SessionEventsHandlerImpl_Factory.create(middlewareBinderImplProvider));
            // The lifecycle observer depends on the events handler, which depends on the binder,
            // which depends on the middleware set. All of these are scoped, so whichever of them
            // is requested first builds what it needs once, and later requests reuse it.
            this.sessionLifecycleObserverProvider = DoubleCheck.provider(SessionLifecycleObserver_Factory.create(metricaProvider, (Provider) sessionEventsHandlerImplProvider));
            this.backendGetButtonCashbackUseCaseProvider = BackendGetButtonCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
            this.providesGetButtonCashbackUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetButtonCashbackUseCase$base_releaseFactory.create(backendGetButtonCashbackUseCaseProvider);
            // This repository is scoped and keeps the coroutine scopes, the auth facade and the
            // merchant data it was first built with.
            this.buttonCashbackRepositoryImplProvider = DoubleCheck.provider(ButtonCashbackRepositoryImpl_Factory.create(sdkComponentImpl.getCoroutineScopesProvider, (Provider) authFacadeImplProvider, providesGetButtonCashbackUseCase$base_releaseProvider, provideMerchantDataProvider));
            this.metricaPerfomanceLoggerProvider = MetricaPerfomanceLogger_Factory.create(metricaProvider);
            this.backendCreateContactUseCaseProvider = BackendCreateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
            this.providesCreateContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory.create(backendCreateContactUseCaseProvider);
            this.providesMapRemoteContactChangesErrorUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory.create(BackendMapContactChangesErrorUseCase_Factory.create());
            this.backendDeleteContactUseCaseProvider = BackendDeleteContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
            this.providesDeleteContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory.create(backendDeleteContactUseCaseProvider);
            this.backendUpdateContactUseCaseProvider = BackendUpdateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
            this.providesUpdateContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory.create(backendUpdateContactUseCaseProvider);
            this.cashbackRepositoryImplProvider = DoubleCheck.provider(CashbackRepositoryImpl_Factory.create());
            // The trust environment is derived from the same API environment as the base URLs. The
            // encrypt and card binding use cases both read this scoped instance.
            this.provideTrustEnvironment$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustEnvironment$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
            this.backendEncryptCardDataUseCaseProvider = BackendEncryptCardDataUseCase_Factory.create(sdkComponentImpl.getContextProvider, provideTrustEnvironment$core_network_releaseProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
            this.providesEncryptCardDataUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory.create(backendEncryptCardDataUseCaseProvider);
            // TrustApiImpl takes its arguments in a different order from YPayApiImpl. It uses the
            // serializer before the polling options.
            this.trustApiImplProvider = TrustApiImpl_Factory.create(networkFacadeProvider, requestsLogger$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, sdkComponentImpl.providePollingOptions$core_network_releaseProvider);
            this.provideTrustApi$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustApi$core_network_releaseFactory.create(sessionNetworkModuleParam, trustApiImplProvider));
            // Card binding uses the scoped TrustApi, the auth facade and the same trust
            // environment as card data encryption.
            this.backendNewCardBindingUseCaseProvider = BackendNewCardBindingUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideTrustApi$core_network_releaseProvider, (Provider) authFacadeImplProvider, provideTrustEnvironment$core_network_releaseProvider);
            this.providesNewCardBindingUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory.create(backendNewCardBindingUseCaseProvider);
        }

    }
}
