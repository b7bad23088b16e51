package com.yandex.pay.di.sdk;
import com.yandex.pay.PaymentSessionKey;
import com.yandex.pay.base.core.models.config.BaseConfig;
import com.yandex.pay.base.core.usecases.cards.UpdateCardsInitiator;
import com.yandex.pay.base.core.usecases.contacts.RefreshContactsUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidateContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidateEmailUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidatePhoneUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.SyncCardUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cards.GetUserCardsUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.UpdateContactUseCase;
import com.yandex.pay.base.core.usecases.network.render.GetRenderDetailsUseCase;
import com.yandex.pay.base.core.usecases.network.transaction.StartTrxUseCase;
import com.yandex.pay.base.core.usecases.network.url.GetMerchantIdByUrlUseCase;
import com.yandex.pay.base.core.usecases.network.user.GetUserSettingsUseCase;
import com.yandex.pay.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.network.user.UpdateUserSettingsUseCase;
import com.yandex.pay.base.data.contracts.session.SessionLifecycleObserver;
import com.yandex.pay.base.data.middleware.Middleware;
import com.yandex.pay.base.data.middleware.TriggerUpdateMiddleware;
import com.yandex.pay.base.data.middleware.UpdateBillingContactsMiddleware;
import com.yandex.pay.base.data.middleware.UpdateCardsMiddleware;
import com.yandex.pay.base.data.middleware.UpdateSettingsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserContactsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserDetailsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserSettingsMiddleware;
import com.yandex.pay.base.data.repositories.cards.UserCardsRepositoryImpl;
import com.yandex.pay.base.data.repositories.order.RequiredFieldsRepositoryImpl;
import com.yandex.pay.base.data.repositories.settings.UserSettingsRepositoryImpl;
import com.yandex.pay.base.data.repositories.user.UserDetailsRepositoryImpl;
import com.yandex.pay.base.network.converters.ReceiptConverter;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvideGetMerchantIdByUrlUseCase$base_releaseFactory;
import com.yandex.pay.base.network.usecases.url.BackendGetMerchantIdByUrlUseCase;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.network.api.pay.YPayApiImpl;
import com.yandex.pay.core.network.api.pay.YPayNetwork;
import com.yandex.pay.core.network.api.trust.TrustApiImpl;
import com.yandex.pay.core.network.api.trust.TrustNetwork;
import com.yandex.pay.core.network.common.Network;
import com.yandex.pay.core.network.di.SessionNetworkModule;
import com.yandex.pay.core.network.interceptor.SessionIdInterceptor;
import com.yandex.pay.core.network.interceptor.VersionInterceptor;
import com.yandex.pay.core.network.logger.RequestsLogger;
import com.yandex.pay.di.session.SessionComponent;
import com.yandex.pay.domain.usecases.PaymentDataValidatorImpl;
import com.yandex.pay.domain.usecases.session.SessionEventsHandlerImpl;
import com.yandex.pay.session.SessionIdGenerator;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated SDK component. The session-level component implementation wires network services,
 * repositories, middleware and use cases for a payment session and builds a few of them on request.
 */
public final class DaggerSdkComponent {
  /**
   * Session-level component implementation. It is created once per payment session with that
   * session's key and config, and it wires network services, repositories, middleware and use
   * cases for that session.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    /**
     * Parent component. The session graph reaches SDK-wide dependencies, such as baseDeps, through
     * this field.
     */
    private final SdkComponentImpl sdkComponentImpl;

    /**
     * Kept as a plain field because paymentDataValidatorImpl reads it directly rather than through
     * a provider.
     */
    private final BaseConfig config;

    private final SessionComponentImpl sessionComponentImpl = this;

    private Provider<YPayApi> provideYPayApi$core_network_releaseProvider;

    private Provider<GetRenderDetailsUseCase>
        providesGetRenderDetailsUseCase$base_releaseProvider;

    private Provider<GetUserCardsUseCase> providesGetUserCardsUseCase$base_releaseProvider;

    private Provider<RequestUserDetailsUseCase>
        providesGetUserDetailsUseCase$base_releaseProvider;

    private Provider<GetUserSettingsUseCase>
        providesGetUserSettingsUseCase$base_releaseProvider;

    private Provider<MapRemoteContactChangesErrorUseCase>
        providesMapRemoteContactChangesErrorUseCase$base_releaseProvider;

    private Provider<NewCardBindingUseCase>
        providesNewCardBindingUseCase$base_releaseProvider;

    private Provider<StartTrxUseCase> providesStartTrxUseCase$base_releaseProvider;

    private Provider<SyncCardUseCase> providesSyncCardUseCase$base_releaseProvider;

    private Provider<UpdateContactUseCase> providesUpdateContactUseCase$base_releaseProvider;

    private Provider<UpdateUserSettingsUseCase>
        providesUpdateUserSettingsUseCase$base_releaseProvider;

    private Provider<VerifyCardBindingUseCase>
        providesVerifyCardBindingUseCase$base_releaseProvider;

    private Provider<ReceiptConverter> receiptConverterProvider;

    private Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

    private Provider<RequestsLogger> requestsLogger$core_network_releaseProvider;

    private Provider<RequiredFieldsRepositoryImpl> requiredFieldsRepositoryImplProvider;

    private Provider<SessionEventsHandlerImpl> sessionEventsHandlerImplProvider;

    private Provider<SessionIdGenerator> sessionIdGeneratorProvider;

    private Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

    private Provider<PaymentSessionKey> sessionKeyProvider;

    private Provider<SessionLifecycleObserver> sessionLifecycleObserverProvider;

    /**
     * Collects the session's middleware into one set. Since it is a set, each middleware binding
     * appears at most once.
     */
    private Provider<Set<Middleware>> setOfMiddlewareProvider;

    private Provider<TriggerUpdateMiddleware> triggerUpdateMiddlewareProvider;

    private Provider<TrustApiImpl> trustApiImplProvider;

    /**
     * The trust and Yandex Pay network providers share the Network type, so they are kept as
     * separate fields instead of one shared binding.
     */
    private Provider<Network> trustNetwork$core_network_releaseProvider;

    private Provider<TrustNetwork> trustNetworkProvider;

    private Provider<UpdateBillingContactsMiddleware>
        updateBillingContactsMiddlewareProvider;

    private Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

    private Provider<UpdateCardsMiddleware> updateCardsMiddlewareProvider;

    private Provider<UpdateSettingsMiddleware> updateSettingsMiddlewareProvider;

    private Provider<UserCardsRepositoryImpl> userCardsRepositoryImplProvider;

    private Provider<UserContactsMiddleware> userContactsMiddlewareProvider;

    private Provider<UserDetailsMiddleware> userDetailsMiddlewareProvider;

    private Provider<UserDetailsRepositoryImpl> userDetailsRepositoryImplProvider;

    private Provider<UserSettingsMiddleware> userSettingsMiddlewareProvider;

    private Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    private Provider<ValidateContactUseCase> validateContactUseCaseProvider;

    private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

    private Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

    private Provider<VersionInterceptor> versionInterceptorProvider;

    private Provider<YPayApiImpl> yPayApiImplProvider;

    private Provider<YPayNetwork> yPayNetworkProvider;

    private Provider<Network> ypayNetwork$core_network_releaseProvider;

    /**
     * Builds the session graph from the parent SDK component, the session network module, the
     * session key and the config. The session key and config are passed as constructor arguments
     * rather than obtained from a module.
     */
    private SessionComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionNetworkModule sessionNetworkModuleParam, PaymentSessionKey sessionKeyParam,
        BaseConfig configParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.config = configParam;
      // No provider field is set where it is declared, so every provider stays null until these
      // two calls run. The parent component and config are assigned first so code reached from
      // them can already read both. Keep initialize before initialize2, because later providers
      // may be wired from earlier ones.
      initialize(sessionNetworkModuleParam, sessionKeyParam, configParam);
      initialize2(sessionNetworkModuleParam, sessionKeyParam, configParam);

    }

    /**
     * Returns a new instance on every call, with nothing cached. It uses the coroutine dispatchers
     * from the parent component's base dependencies. If those dependencies return null,
     * checkNotNullFromComponent throws instead of passing null into the use case.
     */
    private BackendGetMerchantIdByUrlUseCase backendGetMerchantIdByUrlUseCase() {
      return new BackendGetMerchantIdByUrlUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()), provideYPayApi$core_network_releaseProvider.get());
    }

    /**
     * Exposes the backend lookup through the module factory, so callers see only the
     * GetMerchantIdByUrlUseCase interface. Each call builds a new backend use case underneath.
     */
    private GetMerchantIdByUrlUseCase getMerchantIdByUrlUseCase() {
      return NetworkMediationModule_Companion_ProvideGetMerchantIdByUrlUseCase$base_releaseFactory.provideGetMerchantIdByUrlUseCase$base_release(backendGetMerchantIdByUrlUseCase());
    }

    /**
     * Each call builds a new validator, and with it a new merchant-id lookup chain. This validator
     * pairs the URL-to-merchant lookup with the session config.
     */
    private PaymentDataValidatorImpl paymentDataValidatorImpl() {
      return new PaymentDataValidatorImpl(getMerchantIdByUrlUseCase(), config);
    }

  }
}
