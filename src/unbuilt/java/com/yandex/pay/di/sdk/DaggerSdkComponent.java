/*
 * Wires the SDK's object graph as a tree of Dagger components, each created from the one above it.
 * An SDK root is built from BaseDeps and a WebViewFacadeProvider. Session components come from a
 * PaymentSessionKey plus BaseConfig, and activity and button components come from PaymentData or a
 * CoroutineScope. Screen-level components are then made from an activity component. Each component
 * fills its Provider fields in initialize during construction, in dependency order. Children read
 * their parents' fields directly, so a DoubleCheck-wrapped provider yields one instance per owning
 * component instance, while unwrapped providers build a new object on every get().
 */
package com.yandex.pay.di.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.metrica.IReporter;
import com.yandex.pay.PaymentSessionKey;
import com.yandex.pay.base.api.MerchantData;
import com.yandex.pay.base.api.bolt.PaymentData;
import com.yandex.pay.base.architecture.tools.NetworkDrawableLoader;
import com.yandex.pay.base.architecture.tools.NetworkDrawableLoader_Factory;
import com.yandex.pay.base.button.PayButtonStoreHost;
import com.yandex.pay.base.button.PayButtonStoreHostImpl;
import com.yandex.pay.base.core.contracts.ISessionLifecycleObserver;
import com.yandex.pay.base.core.models.config.BaseConfig;
import com.yandex.pay.base.core.repositories.cards.UserCardsRepository;
import com.yandex.pay.base.core.repositories.metadata.IMetadataRepository;
import com.yandex.pay.base.core.repositories.user.UserDetailsRepository;
import com.yandex.pay.base.core.usecases.auth.AuthResultContract;
import com.yandex.pay.base.core.usecases.auth.AuthResultContract_Factory;
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor_Factory;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase;
import com.yandex.pay.base.core.usecases.cards.AddCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCurrentCardsSizeUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.base.core.usecases.cards.GetCurrentDefaultCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardStateUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.SelectCardUseCase;
import com.yandex.pay.base.core.usecases.cards.SelectCardUseCase_Factory;
import com.yandex.pay.base.core.usecases.cards.UpdateCardsInitiator;
import com.yandex.pay.base.core.usecases.cards.UpdateCardsInitiator_Factory;
import com.yandex.pay.base.core.usecases.cashback.ButtonCashbackUseCase;
import com.yandex.pay.base.core.usecases.cashback.ButtonCashbackUseCase_Factory;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackLimitsUseCase_Factory;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackUseCase;
import com.yandex.pay.base.core.usecases.cashback.GetCashbackUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.CreateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.GetContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.GetContactsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.MapContactChangesErrorUseCase;
import com.yandex.pay.base.core.usecases.contacts.MapContactChangesErrorUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.RefreshContactsUseCase;
import com.yandex.pay.base.core.usecases.contacts.RefreshContactsUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.RemoveContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.RemoveContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.UpdateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidateContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidateEmailUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidateEmailUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.ValidatePhoneUseCase;
import com.yandex.pay.base.core.usecases.contacts.ValidatePhoneUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetCurrentSelectedBillingContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetCurrentSelectedBillingContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetOwnerServiceUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetOwnerServiceUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactRequiredUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactRequiredUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.SelectBillingContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.SelectBillingContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetNfcExperimentUseCase_Factory;
import com.yandex.pay.base.core.usecases.experiments.GetPaymentScreenExperimentUseCase;
import com.yandex.pay.base.core.usecases.experiments.GetPaymentScreenExperimentUseCase_Factory;
import com.yandex.pay.base.core.usecases.flags.SetLegalFlagUseCase;
import com.yandex.pay.base.core.usecases.flags.SetLegalFlagUseCase_Factory;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase;
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase_Factory;
import com.yandex.pay.base.core.usecases.network.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.SyncCardUseCase;
import com.yandex.pay.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.base.core.usecases.network.cards.GetBankLogosUseCase;
import com.yandex.pay.base.core.usecases.network.cards.GetUserCardsUseCase;
import com.yandex.pay.base.core.usecases.network.cashback.GetButtonCashbackUseCase;
import com.yandex.pay.base.core.usecases.network.cashback.RequestBoltCashbackUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.CreateContactUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.DeleteContactUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.GetContactsUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase;
import com.yandex.pay.base.core.usecases.network.contacts.UpdateContactUseCase;
import com.yandex.pay.base.core.usecases.network.order.CreateOrderUseCase;
import com.yandex.pay.base.core.usecases.network.order.GetOrderByUrlUseCase;
import com.yandex.pay.base.core.usecases.network.render.GetRenderDetailsUseCase;
import com.yandex.pay.base.core.usecases.network.sessionbinding.SessionBindingUseCase;
import com.yandex.pay.base.core.usecases.network.transaction.CheckTrxUseCase;
import com.yandex.pay.base.core.usecases.network.transaction.StartTrxUseCase;
import com.yandex.pay.base.core.usecases.network.url.GetMerchantIdByUrlUseCase;
import com.yandex.pay.base.core.usecases.network.user.GetUserSettingsUseCase;
import com.yandex.pay.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.network.user.UpdateUserSettingsUseCase;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase;
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase_Factory;
import com.yandex.pay.base.core.usecases.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.base.core.usecases.onboarding.GetOnBoardingDetailsUseCase_Factory;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase_Factory;
import com.yandex.pay.base.core.usecases.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.base.core.usecases.order.GetRequiredFieldsFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsCartFlowUseCase;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsCartFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUrlFlowUseCase;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUrlFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUseCase;
import com.yandex.pay.base.core.usecases.paymentsheet.CreatePaymentSheetUseCase;
import com.yandex.pay.base.core.usecases.paymentsheet.CreatePaymentSheetUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.AwaitSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.AwaitSettingsUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.settings.GetSettingsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.UpdateBillingIdSettingsUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.UpdateCardIdSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.UpdateCardIdSettingsUseCase_Factory;
import com.yandex.pay.base.core.usecases.user.GetUserAvatarUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.base.data.contracts.nfc.NfcHardWareContract;
import com.yandex.pay.base.data.contracts.nfc.NfcHardWareContract_Factory;
import com.yandex.pay.base.data.contracts.perfomance.MetricaPerfomanceLogger;
import com.yandex.pay.base.data.contracts.perfomance.MetricaPerfomanceLogger_Factory;
import com.yandex.pay.base.data.contracts.session.SessionLifecycleObserver;
import com.yandex.pay.base.data.contracts.session.SessionLifecycleObserver_Factory;
import com.yandex.pay.base.data.middleware.AppFlagsMiddleware;
import com.yandex.pay.base.data.middleware.AppFlagsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.Middleware;
import com.yandex.pay.base.data.middleware.MiddlewareBinderImpl;
import com.yandex.pay.base.data.middleware.MiddlewareBinderImpl_Factory;
import com.yandex.pay.base.data.middleware.TriggerUpdateMiddleware;
import com.yandex.pay.base.data.middleware.TriggerUpdateMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateBillingContactsMiddleware;
import com.yandex.pay.base.data.middleware.UpdateBillingContactsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateCardsMiddleware;
import com.yandex.pay.base.data.middleware.UpdateCardsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.UpdateSettingsMiddleware;
import com.yandex.pay.base.data.middleware.UpdateSettingsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserContactsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserContactsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserDetailsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserDetailsMiddleware_Factory;
import com.yandex.pay.base.data.middleware.authtoken.UserSettingsMiddleware;
import com.yandex.pay.base.data.middleware.authtoken.UserSettingsMiddleware_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthFacadeImpl;
import com.yandex.pay.base.data.repositories.auth.AuthFacadeImpl_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenFileCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenFileCache_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenMemoryCache;
import com.yandex.pay.base.data.repositories.auth.AuthTokenMemoryCache_Factory;
import com.yandex.pay.base.data.repositories.auth.AuthTokenRepository;
import com.yandex.pay.base.data.repositories.auth.AuthTokenRepository_Factory;
import com.yandex.pay.base.data.repositories.cards.UserCardsRepositoryImpl;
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
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache;
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache_Factory;
import com.yandex.pay.base.data.repositories.order.RequiredFieldsRepositoryImpl;
import com.yandex.pay.base.data.repositories.order.RequiredFieldsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetMemoryCache;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetMemoryCache_Factory;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetRepositoryImpl;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.settings.UserSettingsRepositoryImpl;
import com.yandex.pay.base.data.repositories.settings.UserSettingsRepositoryImpl_Factory;
import com.yandex.pay.base.data.repositories.user.UserDetailsRepositoryImpl;
import com.yandex.pay.base.data.repositories.user.UserDetailsRepositoryImpl_Factory;
import com.yandex.pay.base.di.BaseDeps;
import com.yandex.pay.base.network.converters.AgentConverter;
import com.yandex.pay.base.network.converters.AgentConverter_Factory;
import com.yandex.pay.base.network.converters.AuthMethodConverter_Factory;
import com.yandex.pay.base.network.converters.BankLogosConverter_Factory;
import com.yandex.pay.base.network.converters.BrowserDataConverter_Factory;
import com.yandex.pay.base.network.converters.CardConverter;
import com.yandex.pay.base.network.converters.CardConverter_Factory;
import com.yandex.pay.base.network.converters.CardNetworkConverter_Factory;
import com.yandex.pay.base.network.converters.CartConverter;
import com.yandex.pay.base.network.converters.CartConverter_Factory;
import com.yandex.pay.base.network.converters.CartItemQuantityConverter_Factory;
import com.yandex.pay.base.network.converters.CartItemsConverter;
import com.yandex.pay.base.network.converters.CartItemsConverter_Factory;
import com.yandex.pay.base.network.converters.CartTotalConverter_Factory;
import com.yandex.pay.base.network.converters.CashbackRequestConverter_Factory;
import com.yandex.pay.base.network.converters.CashbackResponseConverter;
import com.yandex.pay.base.network.converters.CashbackResponseConverter_Factory;
import com.yandex.pay.base.network.converters.CouponsConverter_Factory;
import com.yandex.pay.base.network.converters.CurrencyCodeConverter_Factory;
import com.yandex.pay.base.network.converters.DiscountsConverter_Factory;
import com.yandex.pay.base.network.converters.MarkQuantityConverter_Factory;
import com.yandex.pay.base.network.converters.MeasurementsConverter_Factory;
import com.yandex.pay.base.network.converters.MetadataConverter_Factory;
import com.yandex.pay.base.network.converters.OrderDetailsConverter;
import com.yandex.pay.base.network.converters.OrderDetailsConverter_Factory;
import com.yandex.pay.base.network.converters.OrderRequiredFieldsConverter_Factory;
import com.yandex.pay.base.network.converters.PaymentCartConverter;
import com.yandex.pay.base.network.converters.PaymentCartConverter_Factory;
import com.yandex.pay.base.network.converters.PaymentsOperatorConverter_Factory;
import com.yandex.pay.base.network.converters.ProductsListConverter_Factory;
import com.yandex.pay.base.network.converters.ReceiptConverter;
import com.yandex.pay.base.network.converters.ReceiptConverter_Factory;
import com.yandex.pay.base.network.converters.SupplierConverter_Factory;
import com.yandex.pay.base.network.converters.TransferOperatorConverter_Factory;
import com.yandex.pay.base.network.converters.UserCardConverter_Factory;
import com.yandex.pay.base.network.converters.UserContactConverter_Factory;
import com.yandex.pay.base.network.converters.UserSettingsConverter_Factory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvideGetMerchantIdByUrlUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvideGetOrderByUrlUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetButtonCashbackUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetCashbackUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory;
import com.yandex.pay.base.network.di.NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase_Factory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase_Factory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendNewCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendNewCardBindingUseCase_Factory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendSyncCardUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendSyncCardUseCase_Factory;
import com.yandex.pay.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase;
import com.yandex.pay.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase_Factory;
import com.yandex.pay.base.network.usecases.cards.BackendGetBankLogosUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetBankLogosUseCase_Factory;
import com.yandex.pay.base.network.usecases.cards.BackendGetUserCardsUseCase;
import com.yandex.pay.base.network.usecases.cards.BackendGetUserCardsUseCase_Factory;
import com.yandex.pay.base.network.usecases.cashback.BackendGetBoltCashbackUseCase;
import com.yandex.pay.base.network.usecases.cashback.BackendGetBoltCashbackUseCase_Factory;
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
import com.yandex.pay.base.network.usecases.order.BackendCreateOrderUseCase;
import com.yandex.pay.base.network.usecases.order.BackendCreateOrderUseCase_Factory;
import com.yandex.pay.base.network.usecases.order.BackendGetOrderByUrlUseCase;
import com.yandex.pay.base.network.usecases.order.BackendGetOrderByUrlUseCase_Factory;
import com.yandex.pay.base.network.usecases.render.BackendGetRenderDetailsUseCase;
import com.yandex.pay.base.network.usecases.render.BackendGetRenderDetailsUseCase_Factory;
import com.yandex.pay.base.network.usecases.sessionbinding.BackendSessionBindingUseCase;
import com.yandex.pay.base.network.usecases.sessionbinding.BackendSessionBindingUseCase_Factory;
import com.yandex.pay.base.network.usecases.transaction.BackendCheckTrxUseCase;
import com.yandex.pay.base.network.usecases.transaction.BackendCheckTrxUseCase_Factory;
import com.yandex.pay.base.network.usecases.transaction.BackendStartTrxUseCase;
import com.yandex.pay.base.network.usecases.transaction.BackendStartTrxUseCase_Factory;
import com.yandex.pay.base.network.usecases.url.BackendGetMerchantIdByUrlUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserDetailsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserDetailsUseCase_Factory;
import com.yandex.pay.base.network.usecases.user.BackendGetUserSettingsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendGetUserSettingsUseCase_Factory;
import com.yandex.pay.base.network.usecases.user.BackendUpdateUserSettingsUseCase;
import com.yandex.pay.base.network.usecases.user.BackendUpdateUserSettingsUseCase_Factory;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel_Factory;
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.confirm3ds.WebViewFacadeProvider;
import com.yandex.pay.base.presentation.features.auth.AuthViewModel;
import com.yandex.pay.base.presentation.features.auth.AuthViewModel_Factory;
import com.yandex.pay.base.presentation.features.auth.AuthViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.auth.di.AuthComponent;
import com.yandex.pay.base.presentation.features.auth.di.AuthModule_ProvideAuthSdkFactory;
import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel;
import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel_Factory;
import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.billingcontactsflow.di.BillingContactListComponent;
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.EditContactViewModel;
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.EditContactViewModel_Factory;
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.EditContactViewModel_Factory_Impl;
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
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.CardListViewModel;
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.CardListViewModel_Factory;
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.CardListViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.di.CardListComponent;
import com.yandex.pay.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase;
import com.yandex.pay.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase_Factory;
import com.yandex.pay.base.presentation.features.cart.impl.di.CartComponent;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel_Factory;
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cart.realization.repository.CartInfoRepositoryImpl;
import com.yandex.pay.base.presentation.features.cart.realization.repository.CartInfoRepositoryImpl_Factory;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel_Factory;
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackInfoViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.cashbackinfo.di.CashbackInfoComponent;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel_Factory;
import com.yandex.pay.base.presentation.features.externallink.ExternalLinkViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.externallink.di.ExternalLinkComponent;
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
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback.ReturnVariantFeedBackViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback.ReturnVariantFeedBackViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback.ReturnVariantFeedBackViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModelGraph;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModelGraph_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModelGraph_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModel_Factory_Impl;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds.CardReturnVariant3DSViewModel;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds.CardReturnVariant3DSViewModel_Factory;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds.CardReturnVariant3DSViewModel_Factory_Impl;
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
import com.yandex.pay.checkout.converters.WebPaymentSheetConverter_Factory;
import com.yandex.pay.checkout.domain.CheckoutUrlGenerationUseCase;
import com.yandex.pay.checkout.domain.CheckoutUrlGenerationUseCase_Factory;
import com.yandex.pay.checkout.domain.WebMessageHandler_Factory;
import com.yandex.pay.checkout.models.Authority;
import com.yandex.pay.core.mvi.components.StoreConfig;
import com.yandex.pay.core.navigation.FeaturesGraph;
import com.yandex.pay.core.navigation.NavigatorHolder;
import com.yandex.pay.core.navigation.Router;
import com.yandex.pay.core.navigation.impl.BaseRouterImpl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApi;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiBaseUrl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiImpl;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentApiImpl_Factory;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.core.network.api.mobpayment.MobilePaymentNetwork_Factory;
import com.yandex.pay.core.network.api.pay.PayApiBaseUrl;
import com.yandex.pay.core.network.api.pay.YPayApi;
import com.yandex.pay.core.network.api.pay.YPayApiImpl;
import com.yandex.pay.core.network.api.pay.YPayApiImpl_Factory;
import com.yandex.pay.core.network.api.pay.YPayNetwork;
import com.yandex.pay.core.network.api.pay.YPayNetwork_Factory;
import com.yandex.pay.core.network.api.trust.TrustApi;
import com.yandex.pay.core.network.api.trust.TrustApiBaseUrl;
import com.yandex.pay.core.network.api.trust.TrustApiImpl;
import com.yandex.pay.core.network.api.trust.TrustApiImpl_Factory;
import com.yandex.pay.core.network.api.trust.TrustNetwork;
import com.yandex.pay.core.network.api.trust.TrustNetwork_Factory;
import com.yandex.pay.core.network.auth.repositories.IAuthFacade;
import com.yandex.pay.core.network.common.Network;
import com.yandex.pay.core.network.common.NetworkFacade;
import com.yandex.pay.core.network.common.NetworkFacade_Factory;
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
import com.yandex.pay.core.network.di.SessionNetworkModule;
import com.yandex.pay.core.network.di.SessionNetworkModule_MobilePaymentNetwork$core_network_releaseFactory;
import com.yandex.pay.core.network.di.SessionNetworkModule_ProvideMobilePaymentApi$core_network_releaseFactory;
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
import com.yandex.pay.core.network.interceptor.SessionIdInterceptor;
import com.yandex.pay.core.network.interceptor.SessionIdInterceptor_Factory;
import com.yandex.pay.core.network.interceptor.VersionInterceptor;
import com.yandex.pay.core.network.interceptor.VersionInterceptor_Factory;
import com.yandex.pay.core.network.logger.RequestsLogger;
import com.yandex.pay.core.network.metrica.BaseRequestsLogger;
import com.yandex.pay.core.network.metrica.BaseRequestsLogger_Factory;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.core.network.models.environment.Environment;
import com.yandex.pay.core.network.models.session.SessionId;
import com.yandex.pay.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.core.network.polling.PollingOptions;
import com.yandex.pay.core.network.serializer.Serializer;
import com.yandex.pay.core.network.serializer.kotlin.KotlinSerializer_Factory;
import com.yandex.pay.core.network.session.FormIdGenerator;
import com.yandex.pay.core.network.session.FormIdGenerator_Factory;
import com.yandex.pay.core.network.session.FormIdHolder;
import com.yandex.pay.core.network.ssl.SSLContextCreator;
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers;
import com.yandex.pay.core.utils.coroutines.CoroutineScopes;
import com.yandex.pay.data.config.ConfigConverter;
import com.yandex.pay.data.config.ConfigConverter_Factory;
import com.yandex.pay.data.config.EnvironmentConverter;
import com.yandex.pay.data.config.EnvironmentConverter_Factory;
import com.yandex.pay.data.metrica.BoltTypeHolder;
import com.yandex.pay.data.metrica.BoltTypeHolder_Factory;
import com.yandex.pay.data.metrica.MetricaImpl;
import com.yandex.pay.data.metrica.MetricaImpl_Factory;
import com.yandex.pay.data.repositories.experiments.ExperimentsRepositoryImpl_Factory;
import com.yandex.pay.data.repositories.paymentresult.PaymentResultRepositoryImpl;
import com.yandex.pay.data.repositories.paymentresult.PaymentResultRepositoryImpl_Factory;
import com.yandex.pay.data.session.PaymentSessionFacade;
import com.yandex.pay.data.session.PaymentSessionFacade_Factory;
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
import com.yandex.pay.di.session.SessionComponent;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideFormIdHolderFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideMerchantDataFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSessionIdFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSharedPreferencesFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideYPayApiEnvironmentFactory;
import com.yandex.pay.di.ypaybutton.YPayButtonComponent;
import com.yandex.pay.domain.repositories.metadata.MetadataCartFlowRepository;
import com.yandex.pay.domain.repositories.metadata.MetadataCartFlowRepository_Factory;
import com.yandex.pay.domain.repositories.metadata.MetadataUrlFlowRepository;
import com.yandex.pay.domain.repositories.metadata.MetadataUrlFlowRepository_Factory;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsCache;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsCache_Factory;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsRepository;
import com.yandex.pay.domain.repositories.order.OrderByUrlDetailsRepository_Factory;
import com.yandex.pay.domain.usecases.PaymentDataValidator;
import com.yandex.pay.domain.usecases.PaymentDataValidatorImpl;
import com.yandex.pay.domain.usecases.session.SessionEventsHandlerImpl;
import com.yandex.pay.domain.usecases.session.SessionEventsHandlerImpl_Factory;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorCartFlow;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorCartFlow_Factory;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorUrlFlow;
import com.yandex.pay.domain.usecases.transaction.PaymentInteractorUrlFlow_Factory;
import com.yandex.pay.presentation.features.auth.AuthScreenSetupImpl;
import com.yandex.pay.presentation.features.auth.AuthScreenSetupImpl_Factory;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel_Factory;
import com.yandex.pay.presentation.features.checkoutwebview.CheckoutWebViewViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.checkoutwebview.di.CheckoutWebViewComponent;
import com.yandex.pay.presentation.features.checkoutwebview.di.CheckoutWebViewModule_ProvideAuthority$bolt_prodReleaseFactory;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel_Factory;
import com.yandex.pay.presentation.features.onboarding.LoginOnBoardingViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.onboarding.di.LoginOnBoardingComponent;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.confirm3ds.PaymentConfirm3DSViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.di.PaymentComponent;
import com.yandex.pay.presentation.features.paymentflow.di.PaymentModule_Companion_ProvidePaymentInteractorFactory;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentGraphViewModel;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentGraphViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentGraphViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentViewModel;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.OneButtonPaymentViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds.OneButtonPaymentConfirm3DSViewModel;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds.OneButtonPaymentConfirm3DSViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.confirm3ds.OneButtonPaymentConfirm3DSViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di.OneButtonPaymentComponent;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di.OneButtonPaymentModule_Companion_ProvidePaymentInteractorFactory;
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler;
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentGraphViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.payment.PaymentViewModel_Factory_Impl;
import com.yandex.pay.presentation.features.paymentflow.payment.RestartPaymentHandler;
import com.yandex.pay.presentation.features.paymentflow.payment.RestartPaymentHandler_Factory;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel_Factory;
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel_Factory_Impl;
import com.yandex.pay.presentation.main.PayFlow;
import com.yandex.pay.presentation.main.YPayActivityViewModel;
import com.yandex.pay.presentation.main.YPayActivityViewModel_Factory;
import com.yandex.pay.presentation.main.YPayActivityViewModel_Factory_Impl;
import com.yandex.pay.presentation.navigation.IntentFactory;
import com.yandex.pay.presentation.navigation.IntentFactory_Factory;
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
import com.yandex.pay.presentation.properties.SharedScreensSetupImpl_Factory;
import com.yandex.pay.presentation.properties.VariantScreensProviderImpl_Factory;
import com.yandex.pay.session.SessionIdGenerator;
import com.yandex.pay.session.SessionIdGenerator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so factory() is the
 * only public entry. Each component class below is a private static nested class, so callers only
 * ever see the SdkComponent, SessionComponent and other interface types those classes implement.
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  /**
   * Returns a new stateless Factory on every call. Two create calls, on one factory or on two,
   * produce two independent SDK roots, each with its own PaymentSessionFacade, serializer and
   * connection objects.
   */
  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Root component, built once per Factory.create call. It holds app-wide pieces: config
   * conversion, the PaymentSessionFacade, connectivity and serialization objects, and thin
   * providers that read Context, the metrics reporter, coroutine scopes, dispatchers and
   * StoreConfig from BaseDeps. Session and button components keep a reference to this object and
   * read its provider fields directly. Those fields must therefore be assigned before any child
   * exists, which the constructor guarantees by calling initialize.
   */
  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * Self-reference passed to every child factory so children can reach this root's provider
     * fields. It is a field so that the anonymous Provider in initialize can name the enclosing
     * instance through it.
     */
    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Kept alongside the provider wrappers because SessionComponentImpl and
     * YPayButtonComponentImpl call baseDeps getters directly when they assemble objects by hand
     * rather than through a Provider.
     */
    private final BaseDeps baseDeps;

    /**
     * Handed to PaymentSessionFacade. It is unscoped, so every get() returns a new
     * SessionComponentFactory bound to this root.
     */
    private Provider<SessionComponent.Factory> sessionComponentFactoryProvider;

    /**
     * DoubleCheck-cached, so a single EnvironmentConverter backs the ConfigConverter of this root.
     */
    private Provider<EnvironmentConverter> environmentConverterProvider;

    private Provider<ConfigConverter> configConverterProvider;

    /**
     * Single facade per root, returned unchanged by every getPaymentSessionFacade() call.
     */
    private Provider<PaymentSessionFacade> paymentSessionFacadeProvider;

    /**
     * Not cached: BaseDeps.getContext() is called again on each get(). A null context therefore
     * fails when a dependent object is first built, not when the component is constructed.
     */
    private Provider<Context> getContextProvider;

    /**
     * Reporter read from BaseDeps on each get(). Session MetricaImpl is its only consumer in this
     * graph.
     */
    private Provider<IReporter> getMetricaReporterProvider;

    /**
     * Coroutine scopes from BaseDeps, read on each get(). Consumers are the update-cards
     * initiator, the middleware binder, the button cashback repository and the activity router.
     */
    private Provider<CoroutineScopes> getCoroutineScopesProvider;

    /**
     * Dispatchers from BaseDeps, re-read on each get(). Nearly every use case in the child
     * components takes this provider as its first argument.
     */
    private Provider<CoroutineDispatchers> getCoroutineDispatchersProvider;

    /**
     * One ConnectionProviderImpl per root, built from the Context. Both networkConnection and
     * connectivityManagerHolder are created from this single instance.
     */
    private Provider<ConnectionProviderImpl> provideConnectionProviderImpl$core_network_releaseProvider;

    /**
     * Cached connection state. It is consumed by each session's NetworkFacade, by
     * NetworkSnackBarViewModel and by PaymentViewModel.
     */
    private Provider<NetworkConnection> networkConnection$core_network_releaseProvider;

    /**
     * One Serializer per root. It is shared by the Pay, Trust and MobilePayment network objects,
     * the three API implementations, checkout URL generation and the checkout web view model.
     */
    private Provider<Serializer> providesKotlinSerializer$core_network_releaseProvider;

    /**
     * Created once per root and given to YPayApiImpl and TrustApiImpl. MobilePaymentApiImpl is
     * built without it.
     */
    private Provider<PollingOptions> providePollingOptions$core_network_releaseProvider;

    /**
     * StoreConfig from BaseDeps, read on each get(). Most view-model factories in the screen
     * components take it as an input; NfcScannerViewModel is the exception.
     */
    private Provider<StoreConfig> getStoreConfigProvider;

    /**
     * Connectivity observer built over the same ConnectionProviderImpl as networkConnection.
     * NetworkSnackBarViewModel is its only consumer.
     */
    private Provider<NetworkConnectionObserver> connectivityManagerHolder$core_network_releaseProvider;

    /**
     * Always returns the exact object passed to Factory.create. It is given to each of the five
     * 3DS view-model factories in the screen components.
     */
    private Provider<WebViewFacadeProvider> webViewFacadeProvider;

    /**
     * Stores baseDeps before initialize runs, so hand-built objects in child components can read
     * it. The AppNetworkModule is used only while initialize creates factories and is not kept in
     * a field.
     */
    private SdkComponentImpl(AppNetworkModule appNetworkModuleParam, BaseDeps baseDepsParam,
        WebViewFacadeProvider webViewFacadeProviderParam) {
      this.baseDeps = baseDepsParam;
      initialize(appNetworkModuleParam, baseDepsParam, webViewFacadeProviderParam);
    }

    /**
     * Assigns every provider field so that each factory receives only providers that are already
     * assigned. A field used before its assignment would be passed as null. Only factories and
     * DoubleCheck wrappers are created here, so no BaseDeps getter runs until a consumer first
     * asks for an object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppNetworkModule appNetworkModuleParam,
        final BaseDeps baseDepsParam, final WebViewFacadeProvider webViewFacadeProviderParam) {
      // An anonymous provider is used because SessionComponentFactory needs the root itself,
      // reached through the sdkComponentImpl field. Each get() yields a fresh factory that holds
      // nothing but that reference.
      this.sessionComponentFactoryProvider = new Provider<SessionComponent.Factory>() {
        @Override
        public SessionComponent.Factory get() {
          return new SessionComponentFactory(sdkComponentImpl);
        }
      };
      // environmentConverterProvider is assigned inside the argument list, so it is set before
      // ConfigConverter_Factory.create receives it. Both are DoubleCheck-cached, giving one
      // converter pair per root.
      this.configConverterProvider = DoubleCheck.provider(ConfigConverter_Factory.create(this.environmentConverterProvider = DoubleCheck.provider(EnvironmentConverter_Factory.create())));
      // Needs sessionComponentFactoryProvider and configConverterProvider to be assigned first,
      // which is why it comes after them. DoubleCheck makes the facade a per-root singleton, even
      // when first requested from several threads at once.
      this.paymentSessionFacadeProvider = DoubleCheck.provider(PaymentSessionFacade_Factory.create(sessionComponentFactoryProvider, configConverterProvider));
      // These five BaseDeps wrappers (context, reporter, scopes, dispatchers and, below, store
      // config) defer every read to BaseDeps and are never cached. If BaseDeps starts returning a
      // different object, later consumers receive the newer one.
      this.getContextProvider = new GetContextProvider(baseDepsParam);
      this.getMetricaReporterProvider = new GetMetricaReporterProvider(baseDepsParam);
      this.getCoroutineScopesProvider = new GetCoroutineScopesProvider(baseDepsParam);
      this.getCoroutineDispatchersProvider = new GetCoroutineDispatchersProvider(baseDepsParam);
      // The first get() builds the connection provider from the Context. Both networkConnection
      // and connectivityManagerHolder then reuse that single cached instance.
      this.provideConnectionProviderImpl$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ProvideConnectionProviderImpl$core_network_releaseFactory.create(appNetworkModuleParam, getContextProvider));
      // Assigned after provideConnectionProviderImpl because its factory takes that provider.
      // Swapping the two lines would pass null.
      this.networkConnection$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_NetworkConnection$core_network_releaseFactory.create(appNetworkModuleParam, provideConnectionProviderImpl$core_network_releaseProvider));
      // KotlinSerializer_Factory itself is unscoped, but the outer DoubleCheck caches whatever the
      // module returns, so one Serializer exists per root.
      this.providesKotlinSerializer$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ProvidesKotlinSerializer$core_network_releaseFactory.create(appNetworkModuleParam, KotlinSerializer_Factory.create()));
      // Companion-style provider that needs no AppNetworkModule instance, unlike the other network
      // providers in this method.
      this.providePollingOptions$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_Companion_ProvidePollingOptions$core_network_releaseFactory.create());
      this.getStoreConfigProvider = new GetStoreConfigProvider(baseDepsParam);
      // Uses the same cached ConnectionProviderImpl as networkConnection, so both observe one
      // connection source.
      this.connectivityManagerHolder$core_network_releaseProvider = DoubleCheck.provider(AppNetworkModule_ConnectivityManagerHolder$core_network_releaseFactory.create(appNetworkModuleParam, provideConnectionProviderImpl$core_network_releaseProvider));
      // InstanceFactory.create rejects null, a second guard behind the check in Factory.create.
      // get() always returns the instance passed in.
      this.webViewFacadeProvider = InstanceFactory.create(webViewFacadeProviderParam);
    }

    /**
     * Same object on every call because the provider is DoubleCheck-cached.
     */
    @Override
    public PaymentSessionFacade getPaymentSessionFacade() {
      return paymentSessionFacadeProvider.get();
    }

    /**
     * Builds a new SessionComponentFactory directly instead of going through
     * sessionComponentFactoryProvider. The result is equivalent, since the factory only wraps this
     * root.
     */
    @Override
    public SessionComponent.Factory sessionComponentFactory() {
      return new SessionComponentFactory(sdkComponentImpl);
    }

    /**
     * Adapts BaseDeps.getContext() to Provider. Preconditions.checkNotNullFromComponent throws
     * NullPointerException if BaseDeps returns null, so a missing context surfaces at the first
     * object that needs it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDeps baseDeps;

      GetContextProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseDeps.getContext());
      }
    }

    /**
     * Same null rule as GetContextProvider, for the metrics reporter from BaseDeps.
     */
    private static final class GetMetricaReporterProvider implements Provider<IReporter> {
      private final BaseDeps baseDeps;

      GetMetricaReporterProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public IReporter get() {
        return Preconditions.checkNotNullFromComponent(baseDeps.getMetricaReporter());
      }
    }

    /**
     * Same lazy, uncached pattern, here for BaseDeps.getCoroutineScopes(). A null result throws at
     * the first consumer.
     */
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

    /**
     * Wraps BaseDeps.getCoroutineDispatchers(). The hand-built objects in SessionComponentImpl and
     * YPayButtonComponentImpl bypass this class and call the same getter with the same null check.
     */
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

    /**
     * Wraps BaseDeps.getStoreConfig(). YPayButtonComponentImpl reads the same getter directly when
     * it builds PayButtonStoreHostImpl.
     */
    private static final class GetStoreConfigProvider implements Provider<StoreConfig> {
      private final BaseDeps baseDeps;

      GetStoreConfigProvider(BaseDeps baseDeps) {
        this.baseDeps = baseDeps;
      }

      @Override
      public StoreConfig get() {
        return Preconditions.checkNotNullFromComponent(baseDeps.getStoreConfig());
      }
    }
  }

  /**
   * Per-session graph created by SessionComponentFactory for one PaymentSessionKey and BaseConfig.
   * It owns the session id and form id, auth token storage, one OkHttp client, the Pay, Trust and
   * MobilePayment networks and APIs, the session repositories and the set of eight middlewares.
   * DoubleCheck caches these so that activity, button and screen components created under the
   * session share them. Wiring is split across initialize and initialize2, which must run in that
   * order.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    /**
     * One SessionId per session component. The generator is unscoped, but this wrapper stores its
     * first result.
     */
    private Provider<SessionId> provideSessionIdProvider;

    private Provider<SSLContextCreator> provideSslContentCreator$core_network_releaseProvider;

    private Provider<TrustEnvironment> provideTrustEnvironment$core_network_releaseProvider;

    private Provider<Environment> provideYPayApiEnvironmentProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<FormIdInterceptor> formIdInterceptorProvider;

    /**
     * One client per session, shared by the Pay, Trust and MobilePayment network objects, so all
     * three use the same SSL context and interceptor instances.
     */
    private Provider<OkHttpClient> provideOkHttpClient$core_network_releaseProvider;

    private Provider<TrustApiBaseUrl> provideTrustApiBaseUrl$core_network_releaseProvider;

    /**
     * Session-wide TrustApi. The new-card-binding and check-card-binding backend use cases read
     * it.
     */
    private Provider<TrustApi> provideTrustApi$core_network_releaseProvider;

    private Provider<PayApiBaseUrl> providePayApiBaseUrl$core_network_releaseProvider;

    /**
     * Session-wide YPayApi. Most Backend* use cases here, the merchant-id lookup and sync card
     * read it.
     */
    private Provider<YPayApi> provideYPayApi$core_network_releaseProvider;

    private Provider<OrderDetailsConverter> orderDetailsConverterProvider;

    private Provider<MobilePaymentApiBaseUrl> provideMobilePaymentApiBaseUrl$core_network_releaseProvider;

    /**
     * Session-wide MobilePaymentApi. Only the verify-card-binding use case reads it.
     */
    private Provider<MobilePaymentApi> provideMobilePaymentApi$core_network_releaseProvider;

    private Provider<MobilePaymentApiImpl> mobilePaymentApiImplProvider;

    private Provider<AgentConverter> agentConverterProvider;

    private Provider<CartConverter> cartConverterProvider;

    private Provider<CartItemsConverter> cartItemsConverterProvider;

    private Provider<PaymentCartConverter> paymentCartConverterProvider;

    /**
     * The only one of the three Network providers wrapped in DoubleCheck.
     */
    private Provider<Network> mobilePaymentNetwork$core_network_releaseProvider;

    private Provider<MobilePaymentNetwork> mobilePaymentNetworkProvider;

    private Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

    private Provider<CardConverter> cardConverterProvider;

    /**
     * Maps NetworkName.Pay, Trust and MobPayment to their Network providers. NetworkFacade
     * receives the whole map.
     */
    private Provider<Map<NetworkName, Network>> mapOfNetworkNameAndNetworkProvider;

    private Provider<NetworkFacade> networkFacadeProvider;

    private Provider<FormIdGenerator> formIdGeneratorProvider;

    /**
     * Shared by FormIdInterceptor, MetricaImpl, YPayActivityViewModel and RestartPaymentHandler,
     * so all of them see the same holder.
     */
    private Provider<FormIdHolder> provideFormIdHolderProvider;

    private Provider<BackendStartTrxUseCase> backendStartTrxUseCaseProvider;

    private Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

    private Provider<BaseRequestsLogger> baseRequestsLoggerProvider;

    private Provider<MetricaPerfomanceLogger> metricaPerfomanceLoggerProvider;

    /**
     * Session-wide Metrica. The unscoped MetricaImpl factory is wrapped once, so every consumer
     * gets one instance.
     */
    private Provider<Metrica> metricaProvider;

    private Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

    /**
     * One holder per session, shared by MetricaImpl and YPayActivityViewModel.
     */
    private Provider<BoltTypeHolder> boltTypeHolderProvider;

    private Provider<AppFlagsRepositoryImpl> appFlagsRepositoryImplProvider;

    private Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

    private Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

    private Provider<CartInfoRepositoryImpl> cartInfoRepositoryImplProvider;

    private Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

    private Provider<AppFlagsFileCache> appFlagsFileCacheProvider;

    private Provider<AuthTokenFileCache> authTokenFileCacheProvider;

    private Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

    /**
     * Token repository combining the memory cache and the preference-backed file cache. The auth
     * facade is its only consumer.
     */
    private Provider<AuthTokenRepository> authTokenRepositoryProvider;

    private Provider<AppFlagsMiddleware> appFlagsMiddlewareProvider;

    private Provider<MiddlewareBinderImpl> middlewareBinderImplProvider;

    /**
     * Central auth facade, DoubleCheck-cached. Interceptors, NetworkFacade, middlewares,
     * repositories, payment interactors and many view models read it. Because the field is typed
     * with the implementation class, it is raw-cast wherever a differently typed provider
     * parameter is expected.
     */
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

    private Provider<GetOrderByUrlUseCase> provideGetOrderByUrlUseCase$base_releaseProvider;

    private Provider<BackendGetOrderByUrlUseCase> backendGetOrderByUrlUseCaseProvider;

    private Provider<SessionBindingUseCase> provideSessionBindingUseCase$base_releaseProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    /**
     * Wraps the BaseConfig passed to create. The same object is also held in the config field for
     * hand-built objects.
     */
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

    /**
     * Parent root, read for BaseDeps-backed providers, the serializer, polling options and network
     * connection.
     */
    private final SdkComponentImpl sdkComponentImpl;

    /**
     * Same BaseConfig as configProvider. paymentDataValidatorImpl() reads it directly.
     */
    private final BaseConfig config;

    /**
     * Self-reference handed to the activity and button component factories.
     */
    private final SessionComponentImpl sessionComponentImpl = this;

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
     * Set of the eight middlewares. MiddlewareBinderImpl receives it.
     */
    private Provider<Set<Middleware>> setOfMiddlewareProvider;

    private Provider<TriggerUpdateMiddleware> triggerUpdateMiddlewareProvider;

    private Provider<TrustApiImpl> trustApiImplProvider;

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
     * Stores the root and config before wiring. initialize must run before initialize2 because the
     * second reads providers that the first assigns, such as networkFacadeProvider and
     * authFacadeImplProvider; reversing them would pass nulls.
     */
    private SessionComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionNetworkModule sessionNetworkModuleParam, PaymentSessionKey sessionKeyParam,
        BaseConfig configParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.config = configParam;
      initialize(sessionNetworkModuleParam, sessionKeyParam, configParam);
      initialize2(sessionNetworkModuleParam, sessionKeyParam, configParam);

    }

    /**
     * Built directly rather than through a field, so every call creates a new use case. It pairs
     * dispatchers read from BaseDeps at call time with the session's cached YPayApi, which this
     * call instantiates on its first use.
     */
    private BackendGetMerchantIdByUrlUseCase backendGetMerchantIdByUrlUseCase() {
      return new BackendGetMerchantIdByUrlUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()), provideYPayApi$core_network_releaseProvider.get());
    }

    /**
     * Passes the fresh backend use case through the module's provide method, which returns it as
     * GetMerchantIdByUrlUseCase. Nothing is cached.
     */
    private GetMerchantIdByUrlUseCase getMerchantIdByUrlUseCase() {
      return NetworkMediationModule_Companion_ProvideGetMerchantIdByUrlUseCase$base_releaseFactory.provideGetMerchantIdByUrlUseCase$base_release(backendGetMerchantIdByUrlUseCase());
    }

    /**
     * Each paymentDataValidator() call reaches here and yields a new validator over a new
     * merchant-id chain. The YPayApi and BaseConfig inside are the session's shared ones.
     */
    private PaymentDataValidatorImpl paymentDataValidatorImpl() {
      return new PaymentDataValidatorImpl(getMerchantIdByUrlUseCase(), config);
    }

    /**
     * First half of the session wiring. The order follows dependencies: identifiers first, then
     * metrics, auth storage, the HTTP client and networks, the API facades, repositories,
     * middlewares and finally the backend use cases. Only factories and DoubleCheck wrappers are
     * created, so none of these objects exists until an entry method or a child component calls
     * get().
     */
    private void initialize(final SessionNetworkModule sessionNetworkModuleParam,
                final PaymentSessionKey sessionKeyParam, final BaseConfig configParam) {
      // InstanceFactory returns the exact key and config objects on every get().
      this.sessionKeyProvider = InstanceFactory.create(sessionKeyParam);
      this.configProvider = InstanceFactory.create(configParam);
      // Built from the session key and config on first use and then reused. getIntentFactory()
      // returns it.
      this.intentFactoryProvider = DoubleCheck.provider(IntentFactory_Factory.create(sessionKeyProvider, configProvider));
      // Derived once from the config. Session id generation, MetricaImpl, the button cashback
      // repository, onboarding details and the payment-details use cases reuse it.
      this.provideMerchantDataProvider = DoubleCheck.provider(SessionModule_Companion_ProvideMerchantDataFactory.create(configProvider));
      // Unscoped on purpose: the DoubleCheck on the next line is what pins the id. The first get()
      // generates a SessionId and later calls return it for the rest of the session. Without that
      // wrapper, every interceptor, metric and result view model would trigger its own generation.
      this.sessionIdGeneratorProvider = SessionIdGenerator_Factory.create(provideMerchantDataProvider);
      this.provideSessionIdProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSessionIdFactory.create(sessionIdGeneratorProvider));
      // FormIdGenerator draws on the session id, so provideSessionIdProvider must be assigned
      // first. The holder built from it is cached, so every consumer works with one FormIdHolder.
      this.formIdGeneratorProvider = FormIdGenerator_Factory.create(provideSessionIdProvider);
      this.provideFormIdHolderProvider = DoubleCheck.provider(SessionModule_Companion_ProvideFormIdHolderFactory.create(formIdGeneratorProvider));
      // No inputs. Cached so metrics and the activity view model share one holder.
      this.boltTypeHolderProvider = DoubleCheck.provider(BoltTypeHolder_Factory.create());
      // MetricaImpl combines the Context, merchant data, reporter, session id, form id holder and
      // bolt type holder. The next line makes it a per-session singleton.
      this.metricaImplProvider = MetricaImpl_Factory.create(sdkComponentImpl.getContextProvider, provideMerchantDataProvider, sdkComponentImpl.getMetricaReporterProvider, provideSessionIdProvider, provideFormIdHolderProvider, boltTypeHolderProvider);
      this.metricaProvider = DoubleCheck.provider(metricaImplProvider);
      // In-memory half of token storage, one per session. It is paired with the file cache in
      // AuthTokenRepository.
      this.authTokenMemoryCacheProvider = DoubleCheck.provider(AuthTokenMemoryCache_Factory.create());
      // Environment derived once from the config. It feeds the three base URLs, the SSL context,
      // the trust environment, shared preferences and the checkout Authority.
      this.provideYPayApiEnvironmentProvider = DoubleCheck.provider(SessionModule_Companion_ProvideYPayApiEnvironmentFactory.create(configProvider));
      // Built from both the Context and the environment. The auth token file cache, the app-flags
      // file cache and the NFC hint caches all read through it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSharedPreferencesFactory.create(sdkComponentImpl.getContextProvider, provideYPayApiEnvironmentProvider));
      this.authTokenFileCacheProvider = DoubleCheck.provider(AuthTokenFileCache_Factory.create(provideSharedPreferencesProvider));
      // The raw cast on the file-cache provider lets a provider of the concrete cache fill a
      // parameter declared with another element type. Generics are erased, so get() still returns
      // the same object.
      this.authTokenRepositoryProvider = DoubleCheck.provider(AuthTokenRepository_Factory.create(authTokenMemoryCacheProvider, (Provider) authTokenFileCacheProvider));
      // Single facade over the token repository. Everything auth-related in this session goes
      // through this instance.
      this.authFacadeImplProvider = DoubleCheck.provider(AuthFacadeImpl_Factory.create(authTokenRepositoryProvider));
      // Session-wide card store with no inputs. Middlewares and every card use case in the screen
      // components read it.
      this.userCardsRepositoryImplProvider = DoubleCheck.provider(UserCardsRepositoryImpl_Factory.create());
      // Uses the root's coroutine scopes. TriggerUpdateMiddleware, UpdateCardsMiddleware and
      // YPayActivityViewModel share it.
      this.updateCardsInitiatorProvider = DoubleCheck.provider(UpdateCardsInitiator_Factory.create(sdkComponentImpl.getCoroutineScopesProvider));
      // Middleware wired with the auth facade, the card repository and the update initiator. The
      // raw casts adapt implementation-typed providers to the parameter types.
      this.triggerUpdateMiddlewareProvider = DoubleCheck.provider(TriggerUpdateMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userCardsRepositoryImplProvider, updateCardsInitiatorProvider));
      // Cached user-details store. UserDetailsMiddleware and every GetUserDetailsUseCase read it.
      this.userDetailsRepositoryImplProvider = DoubleCheck.provider(UserDetailsRepositoryImpl_Factory.create());
      // The Pay base URL comes from the environment. It is used by YPayNetwork, checkout URL
      // generation and the checkout web view model.
      this.providePayApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvidePayApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
      // One SSL context creator per session, derived from the environment and consumed only by the
      // OkHttp client provider.
      this.provideSslContentCreator$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideSslContentCreator$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
      // The four interceptor providers are unscoped, but their only consumer is the cached
      // OkHttpClient provider. Each interceptor is therefore created when the client is created.
      this.authInterceptorProvider = AuthInterceptor_Factory.create((Provider) authFacadeImplProvider);
      this.sessionIdInterceptorProvider = SessionIdInterceptor_Factory.create(provideSessionIdProvider);
      this.formIdInterceptorProvider = FormIdInterceptor_Factory.create(provideFormIdHolderProvider);
      this.versionInterceptorProvider = VersionInterceptor_Factory.create(sdkComponentImpl.getContextProvider);
      // Interceptor arguments follow the module's parameter order: SSL creator, auth, session id,
      // form id, version. Changing the module signature means changing this list to match.
      this.provideOkHttpClient$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideOkHttpClient$core_network_releaseFactory.create(sessionNetworkModuleParam, provideSslContentCreator$core_network_releaseProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider, versionInterceptorProvider));
      // Neither YPayNetwork nor its module wrapper is cached, so each get() on ypayNetwork builds
      // a new YPayNetwork over the shared base URL, client and serializer.
      this.yPayNetworkProvider = YPayNetwork_Factory.create(providePayApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
      this.ypayNetwork$core_network_releaseProvider = SessionNetworkModule_YpayNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, yPayNetworkProvider);
      // Trust base URL, cached per session and derived from the same environment as the Pay URL.
      this.provideTrustApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
      // Same uncached pattern as the Pay network. A new TrustNetwork is built over the shared
      // client on every get().
      this.trustNetworkProvider = TrustNetwork_Factory.create(provideTrustApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
      this.trustNetwork$core_network_releaseProvider = SessionNetworkModule_TrustNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, trustNetworkProvider);
      // MobilePayment base URL from the environment.
      this.provideMobilePaymentApiBaseUrl$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
      this.mobilePaymentNetworkProvider = MobilePaymentNetwork_Factory.create(provideMobilePaymentApiBaseUrl$core_network_releaseProvider, provideOkHttpClient$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
      // Unlike Pay and Trust, this Network is wrapped in DoubleCheck, so one MobilePayment network
      // object serves the whole session.
      this.mobilePaymentNetwork$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_MobilePaymentNetwork$core_network_releaseFactory.create(sessionNetworkModuleParam, mobilePaymentNetworkProvider));
      // Three-entry map sized by builder(3). MapFactory builds the map by calling each value
      // provider. The Pay and Trust entries therefore follow their unscoped providers, while the
      // MobPayment entry always returns the cached network.
      this.mapOfNetworkNameAndNetworkProvider = MapFactory.<NetworkName, Network>builder(3).put(NetworkName.Pay, ypayNetwork$core_network_releaseProvider).put(NetworkName.Trust, trustNetwork$core_network_releaseProvider).put(NetworkName.MobPayment, mobilePaymentNetwork$core_network_releaseProvider).build();
      // Unscoped. A NetworkFacade is built each time one of the API implementations is built, and
      // those sit behind DoubleCheck, so that happens once per API per session.
      this.networkFacadeProvider = NetworkFacade_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider, mapOfNetworkNameAndNetworkProvider, (Provider) authFacadeImplProvider);
      // BaseRequestsLogger reports into the session Metrica. The module wrapper on the next line
      // caches one logger per session.
      this.baseRequestsLoggerProvider = BaseRequestsLogger_Factory.create(metricaProvider);
      this.requestsLogger$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_RequestsLogger$core_network_releaseFactory.create(sessionNetworkModuleParam, baseRequestsLoggerProvider));
      // YPayApiImpl is unscoped. The DoubleCheck around the module provider on the next line makes
      // one YPayApi per session.
      this.yPayApiImplProvider = YPayApiImpl_Factory.create(networkFacadeProvider, requestsLogger$core_network_releaseProvider, sdkComponentImpl.providePollingOptions$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
      this.provideYPayApi$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideYPayApi$core_network_releaseFactory.create(sessionNetworkModuleParam, yPayApiImplProvider));
      // Unscoped drawable loader over the Context and dispatchers. Only the user-details backend
      // use case takes it.
      this.networkDrawableLoaderProvider = NetworkDrawableLoader_Factory.create(sdkComponentImpl.getContextProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
      // Pattern used for every backend call below: a Backend* use case is built from dispatchers,
      // the shared API and converters. A NetworkMediationModule provider then exposes it under the
      // type consumers depend on. Neither step is cached, so each consuming get() builds a new use
      // case.
      this.backendGetUserDetailsUseCaseProvider = BackendGetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, networkDrawableLoaderProvider);
      this.providesGetUserDetailsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory.create(backendGetUserDetailsUseCaseProvider);
      // Middleware for user details, combining the auth facade, the user-details repository and
      // the request use case.
      this.userDetailsMiddlewareProvider = DoubleCheck.provider(UserDetailsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userDetailsRepositoryImplProvider, providesGetUserDetailsUseCase$base_releaseProvider));
      // App flags live in shared preferences through this cached file cache. The repository on the
      // next line wraps it and is shared by AppFlagsMiddleware and the legal-flag use cases.
      this.appFlagsFileCacheProvider = DoubleCheck.provider(AppFlagsFileCache_Factory.create(provideSharedPreferencesProvider));
      this.appFlagsRepositoryImplProvider = DoubleCheck.provider(AppFlagsRepositoryImpl_Factory.create(appFlagsFileCacheProvider));
      // Middleware pairing the auth facade with the app-flags repository.
      this.appFlagsMiddlewareProvider = DoubleCheck.provider(AppFlagsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) appFlagsRepositoryImplProvider));
      // Cached settings store. It is read by the settings middlewares, the state-flow use case and
      // the card and billing id settings updaters.
      this.userSettingsRepositoryImplProvider = DoubleCheck.provider(UserSettingsRepositoryImpl_Factory.create());
      // A fresh UserSettingsConverter is created for this use case. The update use case further
      // down builds its own.
      this.backendGetUserSettingsUseCaseProvider = BackendGetUserSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserSettingsConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesGetUserSettingsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory.create(backendGetUserSettingsUseCaseProvider);
      // Middleware combining the auth facade, the settings repository and the settings request use
      // case.
      this.userSettingsMiddlewareProvider = DoubleCheck.provider(UserSettingsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) userSettingsRepositoryImplProvider, providesGetUserSettingsUseCase$base_releaseProvider));
      // Cached contacts store. It is shared by the contacts middleware, the refresh and state-flow
      // use cases and the create, remove and update contact use cases.
      this.contactsRepositoryImplProvider = DoubleCheck.provider(ContactsRepositoryImpl_Factory.create());
      this.backendGetContactsUseCaseProvider = BackendGetContactsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesGetContactsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory.create(backendGetContactsUseCaseProvider);
      // Unscoped refresh use case over the shared contacts repository and the contacts request use
      // case.
      this.refreshContactsUseCaseProvider = RefreshContactsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) contactsRepositoryImplProvider, providesGetContactsUseCase$base_releaseProvider);
      // Cached middleware. It is built once from whatever it pulls from the auth facade, contacts
      // repository and refresh provider.
      this.userContactsMiddlewareProvider = DoubleCheck.provider(UserContactsMiddleware_Factory.create((Provider) authFacadeImplProvider, (Provider) contactsRepositoryImplProvider, refreshContactsUseCaseProvider));
      // Card converter made from auth-method and card-network converters. Both the card list
      // request and sync card use it.
      this.cardConverterProvider = CardConverter_Factory.create(AuthMethodConverter_Factory.create(), CardNetworkConverter_Factory.create());
      // Cards and bank logos are requested through separate backend use cases that share the
      // YPayApi. Both feed UpdateCardsMiddleware.
      this.backendGetUserCardsUseCaseProvider = BackendGetUserCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, cardConverterProvider, provideYPayApi$core_network_releaseProvider);
      this.providesGetUserCardsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory.create(backendGetUserCardsUseCaseProvider);
      this.backendGetBankLogosUseCaseProvider = BackendGetBankLogosUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, BankLogosConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesGetBankLogosUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory.create(backendGetBankLogosUseCaseProvider);
      // Settings state flow over the cached settings repository. The await use case on the next
      // line builds on it.
      this.getSettingsStateFlowUseCaseProvider = GetSettingsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) userSettingsRepositoryImplProvider);
      // UpdateCardsMiddleware and UpdateBillingContactsMiddleware receive this wait-for-settings
      // use case.
      this.awaitSettingsUseCaseProvider = AwaitSettingsUseCase_Factory.create(getSettingsStateFlowUseCaseProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
      // Middleware with eight inputs: the update initiator, auth facade, card repository, card and
      // bank-logo requests, settings wait, a fresh UserCardConverter and the config.
      this.updateCardsMiddlewareProvider = DoubleCheck.provider(UpdateCardsMiddleware_Factory.create(updateCardsInitiatorProvider, (Provider) authFacadeImplProvider, (Provider) userCardsRepositoryImplProvider, providesGetUserCardsUseCase$base_releaseProvider, providesGetBankLogosUseCase$base_releaseProvider, awaitSettingsUseCaseProvider, UserCardConverter_Factory.create(), configProvider));
      // Contacts state flow over the shared contacts repository, used by the billing-contacts
      // middleware.
      this.getContactsStateFlowUseCaseProvider = GetContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) contactsRepositoryImplProvider);
      // Cached required-fields store. It is read through GetRequiredFieldsFlowUseCase and by both
      // payment-details use cases.
      this.requiredFieldsRepositoryImplProvider = DoubleCheck.provider(RequiredFieldsRepositoryImpl_Factory.create());
      this.getRequiredFieldsFlowUseCaseProvider = GetRequiredFieldsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) requiredFieldsRepositoryImplProvider);
      // The phone and email validators are unscoped and take only dispatchers.
      // ValidateContactUseCase combines them, and the edit-contact screen receives them directly.
      this.validatePhoneUseCaseProvider = ValidatePhoneUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
      this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
      this.validateContactUseCaseProvider = ValidateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, validatePhoneUseCaseProvider, validateEmailUseCaseProvider);
      // Cached billing-contacts store. It is shared by the billing middleware and the
      // billing-contact use cases in screen components.
      this.billingContactsRepositoryImplProvider = DoubleCheck.provider(BillingContactsRepositoryImpl_Factory.create());
      // Together with UpdateSettingsMiddleware, one of the two middlewares built without the auth
      // facade. It combines the contacts state, required fields, the settings wait and contact
      // validation into the billing-contacts repository.
      this.updateBillingContactsMiddlewareProvider = DoubleCheck.provider(UpdateBillingContactsMiddleware_Factory.create(getContactsStateFlowUseCaseProvider, getRequiredFieldsFlowUseCaseProvider, awaitSettingsUseCaseProvider, validateContactUseCaseProvider, (Provider) billingContactsRepositoryImplProvider));
      this.backendUpdateUserSettingsUseCaseProvider = BackendUpdateUserSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, UserSettingsConverter_Factory.create());
      this.providesUpdateUserSettingsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory.create(backendUpdateUserSettingsUseCaseProvider);
      this.updateSettingsMiddlewareProvider = DoubleCheck.provider(UpdateSettingsMiddleware_Factory.create(getSettingsStateFlowUseCaseProvider, providesUpdateUserSettingsUseCase$base_releaseProvider));
      // Collects the eight middlewares. builder(8, 0) declares eight single-element providers and
      // no collection providers. Every provider added is DoubleCheck-cached, so each build of the
      // set yields the same eight objects. A new middleware is registered with one more
      // addProvider call here.
      this.setOfMiddlewareProvider = SetFactory.builder(8, 0).addProvider(triggerUpdateMiddlewareProvider).addProvider(userDetailsMiddlewareProvider).addProvider(appFlagsMiddlewareProvider).addProvider(userSettingsMiddlewareProvider).addProvider(userContactsMiddlewareProvider).addProvider(updateCardsMiddlewareProvider).addProvider(updateBillingContactsMiddlewareProvider).addProvider(updateSettingsMiddlewareProvider).build();
      // Binder over the root's coroutine scopes and the middleware set, cached per session.
      this.middlewareBinderImplProvider = DoubleCheck.provider(MiddlewareBinderImpl_Factory.create(sdkComponentImpl.getCoroutineScopesProvider, setOfMiddlewareProvider));
      this.sessionEventsHandlerImplProvider = DoubleCheck.provider(SessionEventsHandlerImpl_Factory.create(middlewareBinderImplProvider));
      // End of the lifecycle chain returned by getSessionLifecycleObserver(). The observer holds
      // Metrica and the events handler, the handler holds the binder, and the binder holds the
      // middleware set.
      this.sessionLifecycleObserverProvider = DoubleCheck.provider(SessionLifecycleObserver_Factory.create(metricaProvider, (Provider) sessionEventsHandlerImplProvider));
      // Button cashback request through YPayApi, exposed via the mediation module.
      this.backendGetButtonCashbackUseCaseProvider = BackendGetButtonCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
      this.providesGetButtonCashbackUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetButtonCashbackUseCase$base_releaseFactory.create(backendGetButtonCashbackUseCaseProvider);
      // Cached per session, so every pay button created under this session shares one repository.
      // It uses the root coroutine scopes, the auth facade, the button cashback request and
      // merchant data.
      this.buttonCashbackRepositoryImplProvider = DoubleCheck.provider(ButtonCashbackRepositoryImpl_Factory.create(sdkComponentImpl.getCoroutineScopesProvider, (Provider) authFacadeImplProvider, providesGetButtonCashbackUseCase$base_releaseProvider, provideMerchantDataProvider));
      // Unscoped performance logger over the session Metrica. The activity and payment view models
      // receive it.
      this.metricaPerfomanceLoggerProvider = MetricaPerfomanceLogger_Factory.create(metricaProvider);
      // Contact create, delete and update requests each go through the YPayApi. Create and update
      // also get their own fresh UserContactConverter.
      this.backendCreateContactUseCaseProvider = BackendCreateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesCreateContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory.create(backendCreateContactUseCaseProvider);
      // Error mapper with no inputs. The billing contacts screen wraps it in
      // MapContactChangesErrorUseCase.
      this.providesMapRemoteContactChangesErrorUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory.create(BackendMapContactChangesErrorUseCase_Factory.create());
      this.backendDeleteContactUseCaseProvider = BackendDeleteContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
      this.providesDeleteContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory.create(backendDeleteContactUseCaseProvider);
      this.backendUpdateContactUseCaseProvider = BackendUpdateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, UserContactConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesUpdateContactUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory.create(backendUpdateContactUseCaseProvider);
      // Cached cashback store. It is read by both payment-details use cases, GetCashbackUseCase
      // and the cashback limits use case.
      this.cashbackRepositoryImplProvider = DoubleCheck.provider(CashbackRepositoryImpl_Factory.create());
      // Trust environment derived from the YPay API environment. It is used by card encryption and
      // the new, verify and check card-binding use cases.
      this.provideTrustEnvironment$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustEnvironment$core_network_releaseFactory.create(sessionNetworkModuleParam, provideYPayApiEnvironmentProvider));
      // Card-data encryption takes the Context, trust environment and dispatchers, but no network
      // API.
      this.backendEncryptCardDataUseCaseProvider = BackendEncryptCardDataUseCase_Factory.create(sdkComponentImpl.getContextProvider, provideTrustEnvironment$core_network_releaseProvider, sdkComponentImpl.getCoroutineDispatchersProvider);
      this.providesEncryptCardDataUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory.create(backendEncryptCardDataUseCaseProvider);
      // TrustApiImpl takes polling options after the serializer, unlike YPayApiImpl, which takes
      // them before.
      this.trustApiImplProvider = TrustApiImpl_Factory.create(networkFacadeProvider, requestsLogger$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, sdkComponentImpl.providePollingOptions$core_network_releaseProvider);
      this.provideTrustApi$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideTrustApi$core_network_releaseFactory.create(sessionNetworkModuleParam, trustApiImplProvider));
      // New card binding goes through TrustApi with the auth facade and the trust environment.
      this.backendNewCardBindingUseCaseProvider = BackendNewCardBindingUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideTrustApi$core_network_releaseProvider, (Provider) authFacadeImplProvider, provideTrustEnvironment$core_network_releaseProvider);
      this.providesNewCardBindingUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory.create(backendNewCardBindingUseCaseProvider);
    }

    /**
     * Second half of the session wiring, called right after initialize. It reads
     * networkFacadeProvider, requestsLogger, authFacadeImplProvider, the user-details use case,
     * the trust environment, TrustApi, cardConverterProvider and configProvider, all assigned
     * there. module is needed for the MobilePayment API provider.
     */
    private void initialize2(final SessionNetworkModule module, final PaymentSessionKey key,
        final BaseConfig config) {
      // Same construction as the Pay API but without polling options. The next line caches it per
      // session.
      this.mobilePaymentApiImplProvider = MobilePaymentApiImpl_Factory.create(networkFacadeProvider, requestsLogger$core_network_releaseProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider);
      this.provideMobilePaymentApi$core_network_releaseProvider = DoubleCheck.provider(SessionNetworkModule_ProvideMobilePaymentApi$core_network_releaseFactory.create(module, mobilePaymentApiImplProvider));
      // Card-binding verification is the one use case on MobilePaymentApi. It also takes the auth
      // facade, the user-details request and the trust environment.
      this.backendVerifyCardBindingUseCaseProvider = BackendVerifyCardBindingUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideMobilePaymentApi$core_network_releaseProvider, (Provider) authFacadeImplProvider, providesGetUserDetailsUseCase$base_releaseProvider, provideTrustEnvironment$core_network_releaseProvider);
      this.providesVerifyCardBindingUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory.create(backendVerifyCardBindingUseCaseProvider);
      // The binding check uses TrustApi, like the new-binding use case.
      this.backendCheckCardBindingUseCaseProvider = BackendCheckCardBindingUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideTrustApi$core_network_releaseProvider, (Provider) authFacadeImplProvider, provideTrustEnvironment$core_network_releaseProvider);
      this.providesCheckCardBindingUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory.create(backendCheckCardBindingUseCaseProvider);
      // Sync card needs YPayApi, a fresh UserCardConverter and BankLogosConverter, the shared
      // cardConverterProvider and the config.
      this.backendSyncCardUseCaseProvider = BackendSyncCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, UserCardConverter_Factory.create(), cardConverterProvider, BankLogosConverter_Factory.create(), configProvider);
      this.providesSyncCardUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory.create(backendSyncCardUseCaseProvider);
      // Cached cart information store. It is read by both payment-details use cases and the cart
      // screen.
      this.cartInfoRepositoryImplProvider = DoubleCheck.provider(CartInfoRepositoryImpl_Factory.create());
      // Cart converter tree, assembled bottom-up. Agent comes from transfer and payments
      // operators; receipt from supplier, agent and mark quantity; items from quantity,
      // measurements and receipt; then the cart from items, totals, measurements, coupons and
      // discounts. All are unscoped, so each consumer build gets a fresh tree.
      this.agentConverterProvider = AgentConverter_Factory.create(TransferOperatorConverter_Factory.create(), PaymentsOperatorConverter_Factory.create());
      this.receiptConverterProvider = ReceiptConverter_Factory.create(SupplierConverter_Factory.create(), agentConverterProvider, MarkQuantityConverter_Factory.create());
      this.cartItemsConverterProvider = CartItemsConverter_Factory.create(CartItemQuantityConverter_Factory.create(), MeasurementsConverter_Factory.create(), receiptConverterProvider);
      this.cartConverterProvider = CartConverter_Factory.create(cartItemsConverterProvider, CartTotalConverter_Factory.create(), MeasurementsConverter_Factory.create(), CouponsConverter_Factory.create(), DiscountsConverter_Factory.create());
      // Order-by-URL request combining the cart converter with metadata, required-fields and
      // currency converters.
      this.backendGetOrderByUrlUseCaseProvider = BackendGetOrderByUrlUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, cartConverterProvider, MetadataConverter_Factory.create(), OrderRequiredFieldsConverter_Factory.create(), CurrencyCodeConverter_Factory.create());
      this.provideGetOrderByUrlUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvideGetOrderByUrlUseCase$base_releaseFactory.create(backendGetOrderByUrlUseCaseProvider);
      // Session binding request through YPayApi. Only the URL-flow payment interactors use it.
      this.backendSessionBindingUseCaseProvider = BackendSessionBindingUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
      this.provideSessionBindingUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory.create(backendSessionBindingUseCaseProvider);
      this.backendStartTrxUseCaseProvider = BackendStartTrxUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, BrowserDataConverter_Factory.create(), provideYPayApi$core_network_releaseProvider);
      this.providesStartTrxUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory.create(backendStartTrxUseCaseProvider);
      this.backendCheckTrxUseCaseProvider = BackendCheckTrxUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider);
      this.providesCheckTrxUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory.create(backendCheckTrxUseCaseProvider);
      // The render-details request needs two cart forms: PaymentCartConverter over a products-list
      // converter, and OrderDetailsConverter over the cart tree.
      this.paymentCartConverterProvider = PaymentCartConverter_Factory.create(ProductsListConverter_Factory.create());
      this.orderDetailsConverterProvider = OrderDetailsConverter_Factory.create(cartConverterProvider, OrderRequiredFieldsConverter_Factory.create(), CurrencyCodeConverter_Factory.create());
      this.backendGetRenderDetailsUseCaseProvider = BackendGetRenderDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, paymentCartConverterProvider, orderDetailsConverterProvider, CurrencyCodeConverter_Factory.create());
      this.providesGetRenderDetailsUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetRenderDetailsUseCase$base_releaseFactory.create(backendGetRenderDetailsUseCaseProvider);
      // Order creation converts cart and contact data through the YPayApi. Only the cart-flow
      // interactors use it.
      this.backendCreateOrderUseCaseProvider = BackendCreateOrderUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, cartConverterProvider, UserContactConverter_Factory.create(), CurrencyCodeConverter_Factory.create());
      this.providesCreateOrderUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesCreateOrderUseCase$base_releaseFactory.create(backendCreateOrderUseCaseProvider);
      // Bolt cashback request with request and response converters. Both payment-details use cases
      // and both cart and URL interactors reach it.
      this.cashbackResponseConverterProvider = CashbackResponseConverter_Factory.create(CurrencyCodeConverter_Factory.create());
      this.backendGetBoltCashbackUseCaseProvider = BackendGetBoltCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, provideYPayApi$core_network_releaseProvider, CashbackRequestConverter_Factory.create(), cashbackResponseConverterProvider);
      this.providesGetCashbackUseCase$base_releaseProvider = NetworkMediationModule_Companion_ProvidesGetCashbackUseCase$base_releaseFactory.create(backendGetBoltCashbackUseCaseProvider);
    }

    /**
     * Cached, so every caller in this session receives the same IntentFactory.
     */
    @Override
    public IntentFactory getIntentFactory() {
      return intentFactoryProvider.get();
    }

    /**
     * The first call builds the whole observer, events handler, binder and middleware chain. Later
     * calls return that same observer.
     */
    @Override
    public ISessionLifecycleObserver getSessionLifecycleObserver() {
      return sessionLifecycleObserverProvider.get();
    }

    /**
     * New factory per call. Every button component it creates shares this session's repositories
     * and auth facade.
     */
    @Override
    public YPayButtonComponent.Factory buttonComponentFactory() {
      return new YPayButtonComponentFactory(sdkComponentImpl, sessionComponentImpl);
    }

    /**
     * New factory per call. Each activity component created through it shares this session's
     * singletons but gets its own router and payment-result state.
     */
    @Override
    public YPayActivityComponent.Factory activityComponentFactory() {
      return new YPayActivityComponentFactory(sdkComponentImpl, sessionComponentImpl);
    }

    /**
     * Not cached: each call builds a new validator through paymentDataValidatorImpl().
     */
    @Override
    public PaymentDataValidator paymentDataValidator() {
      return paymentDataValidatorImpl();
    }
  }

  /**
   * Per-activity graph created from one PaymentData. It owns navigation (a router and navigator
   * holder over a map of eleven feature graphs), payment-result storage, the finish and restart
   * handlers, and the cart-flow and URL-flow repositories. All are cached for this component, so
   * every screen component made from it shares them. Screen components read fields such as
   * routerProvider and paymentDataProvider directly.
   */
  private static final class YPayActivityComponentImpl extends YPayActivityComponent {
    /**
     * Cached memory cache for the payment sheet. Only PaymentSheetRepositoryImpl uses it.
     */
    private Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider;

    /**
     * Per-activity result store. It is shared by the finish and restart handlers, payment
     * interactors and result-aware view models.
     */
    private Provider<PaymentResultRepositoryImpl> paymentResultRepositoryImplProvider;

    private Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

    private Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

    private Provider<OrderByUrlDetailsCache> orderByUrlDetailsCacheProvider;

    private Provider<OrderByUrlDetailsRepository> orderByUrlDetailsRepositoryProvider;

    private Provider<MetadataUrlFlowRepository> metadataUrlFlowRepositoryProvider;

    private Provider<GetPaymentDetailsUrlFlowUseCase> getPaymentDetailsUrlFlowUseCaseProvider;

    private Provider<MetadataCartFlowRepository> metadataCartFlowRepositoryProvider;

    private Provider<GetPaymentDetailsCartFlowUseCase> getPaymentDetailsCartFlowUseCaseProvider;

    private Provider<NavigatorHolder> navigatorHolderProvider;

    private Provider<NfcHardWareContract> nfcHardWareContractProvider;

    private Provider<PaymentData> paymentDataProvider;

    private Provider<AuthScreenSetupImpl> authScreenSetupImplProvider;

    private Provider<YPayActivityViewModel.Factory> factoryProvider;

    /**
     * Eleven-entry map from feature class to graph, handed to BaseRouterImpl.
     */
    private Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> mapOfClassOfAndFeaturesGraphProvider;

    private Provider<NetworkSnackBarViewModel.Factory> factoryProvider2;

    /**
     * Delegate wrapped by factoryProvider2 into the NetworkSnackBarViewModel.Factory interface.
     */
    private NetworkSnackBarViewModel_Factory networkSnackBarViewModelProvider;

    private final YPayActivityComponentImpl yPayActivityComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    /**
     * The eleven navigation modules are stored because navigation() calls their provide methods
     * directly on every invocation, separately from the provider-based map the router uses.
     */
    private final CashbackNavigationModule cashbackNavigationModule;

    private final PaymentNavigationModule paymentNavigationModule;

    private final CartNavigationModule cartNavigationModule;

    private final CardListNavigationModule cardListNavigationModule;

    private final AuthorizationNavigationModule authorizationNavigationModule;

    private final ChangeAuthorizedUserNavigationModule changeAuthorizedUserNavigationModule;

    private final AddCardNavigationModule addCardNavigationModule;

    private final BillingContactsNavigationModule billingContactsNavigationModule;

    private final ExternalLinkNavigationModule externalLinkNavigationModule;

    private final CheckOutWebViewNavigationModule checkOutWebViewNavigationModule;

    private final OneButtonPaymentNavigationModule oneButtonPaymentNavigationModule;

    /**
     * Seven provideFeature and four providePayment fields hold the eleven feature-graph providers.
     * The numeric suffixes only separate same-named fields; which feature each one serves is fixed
     * by the map built in initialize.
     */
    private Provider<FeaturesGraph> provideFeatureProvider;

    private Provider<FeaturesGraph> provideFeatureProvider2;

    private Provider<FeaturesGraph> provideFeatureProvider3;

    private Provider<FeaturesGraph> provideFeatureProvider4;

    private Provider<FeaturesGraph> provideFeatureProvider5;

    private Provider<FeaturesGraph> provideFeatureProvider6;

    private Provider<FeaturesGraph> provideFeatureProvider7;

    private Provider<FeaturesGraph> providePaymentProvider;

    private Provider<FeaturesGraph> providePaymentProvider2;

    private Provider<FeaturesGraph> providePaymentProvider3;

    private Provider<FeaturesGraph> providePaymentProvider4;

    /**
     * Cached router implementation. Router and NavigatorHolder are both built from this one
     * instance.
     */
    private Provider<BaseRouterImpl> provideBaseRouterImplProvider;

    private Provider<RestartPaymentHandler> restartPaymentHandlerProvider;

    private YPayActivityViewModel_Factory yPayActivityViewModelProvider;

    private Provider<PayFlow> providesPayFlowProvider;

    private Provider<Router> routerProvider;

    private Provider<PaymentSheetRepositoryImpl> paymentSheetRepositoryImplProvider;

    private Provider<GetPaymentDetailsUseCase> provideGetPaymentDetailsUseCaseProvider;

    private Provider<IMetadataRepository> provideIMetadataRepositoryProvider;

    private Provider<PaymentData.PaymentUrlFlowData> providePaymentDataUrlFlowProvider;

    private Provider<PaymentData.CartFlowData> providePaymentDataCartFlowProvider;

    /**
     * Stores the navigation modules for navigation() before initialize wires the provider graph
     * from the same module objects.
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
        OneButtonPaymentNavigationModule oneButtonPaymentNavigationModuleParam,
        PaymentData paymentDataParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.cashbackNavigationModule = cashbackNavigationModuleParam;
      this.paymentNavigationModule = paymentNavigationModuleParam;
      this.cartNavigationModule = cartNavigationModuleParam;
      this.cardListNavigationModule = cardListNavigationModuleParam;
      this.authorizationNavigationModule = authorizationNavigationModuleParam;
      this.changeAuthorizedUserNavigationModule = changeAuthorizedUserNavigationModuleParam;
      this.addCardNavigationModule = addCardNavigationModuleParam;
      this.billingContactsNavigationModule = billingContactsNavigationModuleParam;
      this.externalLinkNavigationModule = externalLinkNavigationModuleParam;
      this.checkOutWebViewNavigationModule = checkOutWebViewNavigationModuleParam;
      this.oneButtonPaymentNavigationModule = oneButtonPaymentNavigationModuleParam;
      initialize(navigationModuleParam, cashbackNavigationModuleParam, paymentNavigationModuleParam, cartNavigationModuleParam, cardListNavigationModuleParam, authorizationNavigationModuleParam, changeAuthorizedUserNavigationModuleParam, addCardNavigationModuleParam, billingContactsNavigationModuleParam, externalLinkNavigationModuleParam, checkOutWebViewNavigationModuleParam, oneButtonPaymentNavigationModuleParam, paymentDataParam);

    }

    /**
     * Wires navigation first, because the router is needed by the finish handler, the activity and
     * snack bar view models, auth setup and the restart handler. The payment-data-dependent
     * repositories come after.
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
      // InstanceFactory over the activity's PaymentData. PayFlow, the cart and URL flow data, the
      // payment-details selection, the metadata repository and both payment-interactor modules
      // read it.
      this.paymentDataProvider = InstanceFactory.create(dataParam);
      // Unscoped: PayFlow is derived from the PaymentData each time a consumer is built.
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
      // Both the keys and the value providers come from the modules above. Every map build calls
      // each unscoped provide method again.
      this.mapOfClassOfAndFeaturesGraphProvider = MapFactory.<Class<? extends FeaturesGraph>, FeaturesGraph>builder(11).put(CashbackFeature.class, provideFeatureProvider).put(PaymentFeature.class, providePaymentProvider).put(CartFeature.class, provideFeatureProvider2).put(CardListFeature.class, provideFeatureProvider3).put(AuthorizationFeature.class, providePaymentProvider2).put(ChangeAuthorizedUserFeature.class, provideFeatureProvider4).put(AddCardFeature.class, provideFeatureProvider5).put(BillingContactsFeature.class, provideFeatureProvider6).put(ExternalLinkFeature.class, provideFeatureProvider7).put(CheckOutWebViewFeature.class, providePaymentProvider3).put(OneButtonPaymentFeature.class, providePaymentProvider4).build();
      // BaseRouterImpl gets the root coroutine scopes and the feature map. DoubleCheck makes it
      // one router per activity.
      this.provideBaseRouterImplProvider = DoubleCheck.provider(NavigationModule_ProvideBaseRouterImplFactory.create(navigationModuleParam, sdkComponentImpl.getCoroutineScopesProvider, mapOfClassOfAndFeaturesGraphProvider));
      this.routerProvider = DoubleCheck.provider(NavigationModule_RouterFactory.create(navigationModuleParam, provideBaseRouterImplProvider));
      this.navigatorHolderProvider = DoubleCheck.provider(NavigationModule_NavigatorHolderFactory.create(navigationModuleParam, provideBaseRouterImplProvider));
      // Cached with no inputs, so one result store exists per activity component.
      this.paymentResultRepositoryImplProvider = DoubleCheck.provider(PaymentResultRepositoryImpl_Factory.create());
      // Finish handler built from the router, the session Metrica and the result store, and shared
      // by many view models.
      this.finishPaymentHandlerProvider = DoubleCheck.provider(FinishPaymentHandler_Factory.create(routerProvider, sessionComponentImpl.metricaProvider, (Provider) paymentResultRepositoryImplProvider));
      // Activity view model inputs: store config, PayFlow, bolt type and form id holders, Metrica,
      // the performance logger, router, navigator holder, auth facade, update-cards initiator and
      // finish handler.
      this.yPayActivityViewModelProvider = YPayActivityViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, providesPayFlowProvider, sessionComponentImpl.boltTypeHolderProvider, sessionComponentImpl.provideFormIdHolderProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.metricaPerfomanceLoggerProvider, routerProvider, navigatorHolderProvider, sessionComponentImpl.authFacadeImplProvider, sessionComponentImpl.updateCardsInitiatorProvider, finishPaymentHandlerProvider);
      // Wraps the view-model factory as the YPayActivityViewModel.Factory interface returned by
      // getActivityViewModelFactory().
      this.factoryProvider = YPayActivityViewModel_Factory_Impl.create(yPayActivityViewModelProvider);
      // The snack bar view model observes connectivity through both the root connectivity holder
      // and networkConnection.
      this.networkSnackBarViewModelProvider = NetworkSnackBarViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, routerProvider, sdkComponentImpl.connectivityManagerHolder$core_network_releaseProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider);
      this.factoryProvider2 = NetworkSnackBarViewModel_Factory_Impl.create(networkSnackBarViewModelProvider);
      // Unscoped auth screen setup over the Context, router, finish handler and PayFlow.
      // AuthComponentImpl reads it.
      this.authScreenSetupImplProvider = AuthScreenSetupImpl_Factory.create(sdkComponentImpl.getContextProvider, routerProvider, finishPaymentHandlerProvider, providesPayFlowProvider);
      // Unscoped NFC hardware contract over the Context. The card input and add-card components
      // feed it to their NFC checks.
      this.nfcHardWareContractProvider = NfcHardWareContract_Factory.create(sdkComponentImpl.getContextProvider);
      // Cart-flow data derived once from the PaymentData. The payment-sheet repository depends on
      // it.
      this.providePaymentDataCartFlowProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvidePaymentDataCartFlowFactory.create(paymentDataProvider));
      // Payment sheet creation from dispatchers and the session config.
      this.createPaymentSheetUseCaseProvider = CreatePaymentSheetUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.configProvider);
      this.paymentSheetMemoryCacheProvider = DoubleCheck.provider(PaymentSheetMemoryCache_Factory.create());
      // Cached repository over the cart-flow data, sheet creation and the memory cache. Payment
      // details, metadata, the cart interactors and checkout URL generation read it.
      this.paymentSheetRepositoryImplProvider = DoubleCheck.provider(PaymentSheetRepositoryImpl_Factory.create(providePaymentDataCartFlowProvider, createPaymentSheetUseCaseProvider, paymentSheetMemoryCacheProvider));
      this.orderByUrlDetailsCacheProvider = DoubleCheck.provider(OrderByUrlDetailsCache_Factory.create());
      // URL-flow data derived once from the PaymentData. The order-by-URL repository depends on
      // it.
      this.providePaymentDataUrlFlowProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvidePaymentDataUrlFlowFactory.create(paymentDataProvider));
      // Cached repository combining its cache, the session order-by-URL request and the URL-flow
      // data.
      this.orderByUrlDetailsRepositoryProvider = DoubleCheck.provider(OrderByUrlDetailsRepository_Factory.create(orderByUrlDetailsCacheProvider, sessionComponentImpl.provideGetOrderByUrlUseCase$base_releaseProvider, providePaymentDataUrlFlowProvider));
      // Restart handler over the router, the result store and the session FormIdHolder.
      this.restartPaymentHandlerProvider = DoubleCheck.provider(RestartPaymentHandler_Factory.create(routerProvider, (Provider) paymentResultRepositoryImplProvider, sessionComponentImpl.provideFormIdHolderProvider));
      // Cart-flow payment details built from nine inputs, including the payment-sheet repository,
      // render details and bolt cashback. Unscoped, so each consumer build creates a new use case.
      this.getPaymentDetailsCartFlowUseCaseProvider = GetPaymentDetailsCartFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) paymentSheetRepositoryImplProvider, sessionComponentImpl.requiredFieldsRepositoryImplProvider, sessionComponentImpl.cashbackRepositoryImplProvider, sessionComponentImpl.providesGetRenderDetailsUseCase$base_releaseProvider, sessionComponentImpl.providesGetCashbackUseCase$base_releaseProvider, sessionComponentImpl.provideMerchantDataProvider, sessionComponentImpl.cartInfoRepositoryImplProvider, sessionComponentImpl.metricaProvider);
      // URL-flow counterpart: the order-by-URL repository takes the place of the payment sheet and
      // render-details request.
      this.getPaymentDetailsUrlFlowUseCaseProvider = GetPaymentDetailsUrlFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.requiredFieldsRepositoryImplProvider, sessionComponentImpl.cashbackRepositoryImplProvider, (Provider) orderByUrlDetailsRepositoryProvider, sessionComponentImpl.providesGetCashbackUseCase$base_releaseProvider, sessionComponentImpl.provideMerchantDataProvider, sessionComponentImpl.cartInfoRepositoryImplProvider, sessionComponentImpl.metricaProvider);
      // The module receives the PaymentData together with both the cart-flow and URL-flow
      // candidates.
      this.provideGetPaymentDetailsUseCaseProvider = UseCasesModule_Companion_ProvideGetPaymentDetailsUseCaseFactory.create(paymentDataProvider, getPaymentDetailsCartFlowUseCaseProvider, getPaymentDetailsUrlFlowUseCaseProvider);
      this.metadataCartFlowRepositoryProvider = DoubleCheck.provider(MetadataCartFlowRepository_Factory.create((Provider) paymentSheetRepositoryImplProvider));
      this.metadataUrlFlowRepositoryProvider = DoubleCheck.provider(MetadataUrlFlowRepository_Factory.create((Provider) orderByUrlDetailsRepositoryProvider));
      // Metadata repository provider receiving the PaymentData plus both cached flow-specific
      // metadata repositories.
      this.provideIMetadataRepositoryProvider = DoubleCheck.provider(PaymentDataModule_Companion_ProvideIMetadataRepositoryFactory.create(paymentDataProvider, metadataCartFlowRepositoryProvider, metadataUrlFlowRepositoryProvider));
    }

    /**
     * Each call returns a new factory bound to this activity, its session and the root. An
     * AuthComponent made from it sees this activity's router and auth screen setup.
     */
    @Override
    public AuthComponent.Factory authComponentFactory$base_release() {
      return new AuthComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * New factory per call. Billing contact screens built from it share this activity's router and
     * the session contacts repositories.
     */
    @Override
    public BillingContactListComponent.Factory billingContactListComponentFactory$base_release() {
      return new BillingContactListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Cashback info screens built through this factory read the session cashback repository.
     */
    @Override
    public CashbackInfoComponent.Factory cashbackInfoComponentFactory$base_release() {
      return new CashbackInfoComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * External link components only need the root store config and this activity's router.
     */
    @Override
    public ExternalLinkComponent.Factory externalLinkComponentFactory$base_release() {
      return new ExternalLinkComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Card binding components receive the activity's NFC contract and router.
     */
    @Override
    public CardBindingComponent.Factory cardBindingComponentFactory$base_release() {
      return new CardBindingComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Card list components share the session card and settings repositories through this factory.
     */
    @Override
    public CardListComponent.Factory cardListComponentFactory$base_release() {
      return new CardListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Return-variant card input components built from here each cache their own
     * CardBindingInteractor.
     */
    @Override
    public ReturnVariantComponent.Factory paymentCardBindingReturnVariantComponent$base_release() {
      return new ReturnVariantComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Continue-variant counterpart of the return-variant factory.
     */
    @Override
    public ContinueVariantComponent.Factory paymentCardBindingContinueVariantComponent$base_release(
        ) {
      return new ContinueVariantComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Each NfcComponent from this factory needs only the router and session Metrica.
     */
    @Override
    public NfcComponent.Factory nfcComponentFactory$base_release() {
      // Using factory
      return new NfcComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Cart screen components read the session cart info repository.
     */
    @Override
    public CartComponent.Factory cartComponentFactory$base_release() {
      // Using factory
      return new CartComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Builds a new eleven-entry map on every call by invoking each module's provide method
     * directly, not through the providers. The key set matches
     * mapOfClassOfAndFeaturesGraphProvider, so navigation() and the router see the same feature
     * classes.
     */
    @Override
    public Map<Class<? extends FeaturesGraph>, FeaturesGraph> navigation() {
      return MapBuilder.<Class<? extends FeaturesGraph>, FeaturesGraph>newMapBuilder(11).put(CashbackFeature.class, CashbackNavigationModule_ProvideFeatureFactory.provideFeature(cashbackNavigationModule)).put(PaymentFeature.class, PaymentNavigationModule_ProvidePaymentFactory.providePayment(paymentNavigationModule)).put(CartFeature.class, CartNavigationModule_ProvideFeatureFactory.provideFeature(cartNavigationModule)).put(CardListFeature.class, CardListNavigationModule_ProvideFeatureFactory.provideFeature(cardListNavigationModule)).put(AuthorizationFeature.class, AuthorizationNavigationModule_ProvidePaymentFactory.providePayment(authorizationNavigationModule)).put(ChangeAuthorizedUserFeature.class, ChangeAuthorizedUserNavigationModule_ProvideFeatureFactory.provideFeature(changeAuthorizedUserNavigationModule)).put(AddCardFeature.class, AddCardNavigationModule_ProvideFeatureFactory.provideFeature(addCardNavigationModule)).put(BillingContactsFeature.class, BillingContactsNavigationModule_ProvideFeatureFactory.provideFeature(billingContactsNavigationModule)).put(ExternalLinkFeature.class, ExternalLinkNavigationModule_ProvideFeatureFactory.provideFeature(externalLinkNavigationModule)).put(CheckOutWebViewFeature.class, CheckOutWebViewNavigationModule_ProvidePaymentFactory.providePayment(checkOutWebViewNavigationModule)).put(OneButtonPaymentFeature.class, OneButtonPaymentNavigationModule_ProvidePaymentFactory.providePayment(oneButtonPaymentNavigationModule)).build();
    }

    /**
     * Returns the wrapped factory held by factoryProvider.
     */
    @Override
    public YPayActivityViewModel.Factory getActivityViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Snack bar factory wrapping networkSnackBarViewModelProvider.
     */
    @Override
    public NetworkSnackBarViewModel.Factory getNetworkSnackBarViewModelFactory() {
      return factoryProvider2.get();
    }

    /**
     * Onboarding components read session merchant data and Metrica.
     */
    @Override
    public LoginOnBoardingComponent.Factory loginOnBoardingComponentFactory() {
      // Using factory
      return new LoginOnBoardingComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Checkout web view components use the session Pay base URL and this activity's payment-sheet
     * repository.
     */
    @Override
    public CheckoutWebViewComponent.Factory checkoutWebViewComponentFactory() {
      // Using factory
      return new CheckoutWebViewComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Each PaymentComponent built from here holds its own cached payment interactors.
     */
    @Override
    public PaymentComponent.Factory paymentComponentFactory() {
      // Using factory
      return new PaymentComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    /**
     * Same as paymentComponentFactory, but for the one-button flow.
     */
    @Override
    public OneButtonPaymentComponent.Factory oneButtonPaymentComponentFactory() {
      // Using factory
      return new OneButtonPaymentComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Screen component for the one-button payment flow. It builds its own default-card and
   * billing-contact chains and both cart and URL payment interactors, then obtains one
   * PaymentInteractor through OneButtonPaymentModule from the PaymentData and both interactors.
   * The graph, payment, 3DS and result view models all receive that cached interactor.
   */
  private static final class OneButtonPaymentComponentImpl implements OneButtonPaymentComponent {
    private Provider<OneButtonPaymentGraphViewModel.Factory> factoryProvider;

    private Provider<OneButtonPaymentViewModel.Factory> factoryProvider2;

    private Provider<OneButtonPaymentConfirm3DSViewModel.Factory> factoryProvider3;

    private Provider<PaymentResultViewModel.Factory> factoryProvider4;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCashbackUseCase> getCashbackUseCaseProvider;

    private Provider<GetCurrentDefaultCardUseCase> getCurrentDefaultCardUseCaseProvider;

    private Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider;

    private Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

    private Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

    private Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private OneButtonPaymentConfirm3DSViewModel_Factory oneButtonPaymentConfirm3DSViewModelProvider;

    private OneButtonPaymentGraphViewModel_Factory oneButtonPaymentGraphViewModelProvider;

    private OneButtonPaymentViewModel_Factory oneButtonPaymentViewModelProvider;

    private Provider<PaymentInteractorCartFlow> paymentInteractorCartFlowProvider;

    private Provider<PaymentInteractorUrlFlow> paymentInteractorUrlFlowProvider;

    private PaymentResultViewModel_Factory paymentResultViewModelProvider;

    private Provider<PaymentInteractor> providePaymentInteractorProvider;

    private Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider;

    /**
     * Self-reference, kept for symmetry with the other components.
     */
    private final OneButtonPaymentComponentImpl oneButtonPaymentComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private OneButtonPaymentComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();

    }

    /**
     * Builds the card chain before the interactors because both interactors take
     * getCurrentDefaultCardUseCaseProvider. It builds the interactors before the view models
     * because all four view models take the chosen interactor.
     */
    private void initialize() {
      // Layered default-card lookup: card state over the session card repository, then default
      // card state, default card, and current default card. All are unscoped, so each interactor
      // or view-model build gets its own chain over the same repository.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getDefaultCardStateUseCaseProvider = GetDefaultCardStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getDefaultCardUseCaseProvider = GetDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
      this.getCurrentDefaultCardUseCaseProvider = GetCurrentDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardUseCaseProvider);
      // Cashback lookup over the session cashback repository. Both interactors take it.
      this.getCashbackUseCaseProvider = GetCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.cashbackRepositoryImplProvider);
      // URL-flow interactor with ten inputs, including the activity order-by-URL repository,
      // session binding, transaction start and check, and the result store. Cached per component.
      this.paymentInteractorUrlFlowProvider = DoubleCheck.provider(PaymentInteractorUrlFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.configProvider, getCurrentDefaultCardUseCaseProvider, yPayActivityComponentImpl.orderByUrlDetailsRepositoryProvider, sessionComponentImpl.provideSessionBindingUseCase$base_releaseProvider, getCashbackUseCaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, sessionComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider));
      // Billing contact chain: contacts state over the session billing repository, then the
      // contacts flow, selected contact flow, and current selected contact for the cart
      // interactor.
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryImplProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getSelectedBillingContactFlowUseCaseProvider = GetSelectedBillingContactFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsFlowUseCaseProvider);
      this.getCurrentSelectedBillingContactUseCaseProvider = GetCurrentSelectedBillingContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getSelectedBillingContactFlowUseCaseProvider);
      // Cart-flow interactor with eleven inputs, including the payment sheet, render details,
      // order creation, transactions, cashback, selected billing contact and the result store.
      // Cached per component.
      this.paymentInteractorCartFlowProvider = DoubleCheck.provider(PaymentInteractorCartFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.paymentSheetRepositoryImplProvider, getCurrentDefaultCardUseCaseProvider, sessionComponentImpl.providesGetRenderDetailsUseCase$base_releaseProvider, sessionComponentImpl.providesCreateOrderUseCase$base_releaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, getCashbackUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, sessionComponentImpl.authFacadeImplProvider));
      // DoubleCheck pins the single PaymentInteractor this component's view models share.
      this.providePaymentInteractorProvider = DoubleCheck.provider(OneButtonPaymentModule_Companion_ProvidePaymentInteractorFactory.create(yPayActivityComponentImpl.paymentDataProvider, paymentInteractorUrlFlowProvider, paymentInteractorCartFlowProvider));
      // Legal flag setter over the session app-flags repository. Only the graph view model uses
      // it.
      this.setLegalFlagUseCaseProvider = SetLegalFlagUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // The graph view model takes the router, the shared interactor and the legal flag setter.
      this.oneButtonPaymentGraphViewModelProvider = OneButtonPaymentGraphViewModel_Factory.create(yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, setLegalFlagUseCaseProvider);
      this.factoryProvider = OneButtonPaymentGraphViewModel_Factory_Impl.create(oneButtonPaymentGraphViewModelProvider);
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      // Twelve inputs. The raw cast lets the unscoped VariantScreensProviderImpl factory fill a
      // parameter typed with a different provider type.
      this.oneButtonPaymentViewModelProvider = OneButtonPaymentViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, getUserDetailsUseCaseProvider, (Provider) VariantScreensProviderImpl_Factory.create(), sessionComponentImpl.metricaProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, yPayActivityComponentImpl.provideIMetadataRepositoryProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, sessionComponentImpl.authFacadeImplProvider, getDefaultCardUseCaseProvider, yPayActivityComponentImpl.provideGetPaymentDetailsUseCaseProvider, providePaymentInteractorProvider);
      this.factoryProvider2 = OneButtonPaymentViewModel_Factory_Impl.create(oneButtonPaymentViewModelProvider);
      // Unlike the PaymentComponentImpl variant, this 3DS view model also takes Metrica.
      this.oneButtonPaymentConfirm3DSViewModelProvider = OneButtonPaymentConfirm3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, providePaymentInteractorProvider, sdkComponentImpl.webViewFacadeProvider, yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider);
      this.factoryProvider3 = OneButtonPaymentConfirm3DSViewModel_Factory_Impl.create(oneButtonPaymentConfirm3DSViewModelProvider);
      // The result view model reads the session id as well as the interactor and both handlers.
      this.paymentResultViewModelProvider = PaymentResultViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, yPayActivityComponentImpl.restartPaymentHandlerProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.provideSessionIdProvider);
      this.factoryProvider4 = PaymentResultViewModel_Factory_Impl.create(paymentResultViewModelProvider);
    }

    /**
     * Graph view-model factory, the same object on each call.
     */
    @Override
    public OneButtonPaymentGraphViewModel.Factory getOneButtonPaymentGraphViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Returns the one-button payment view-model factory.
     */
    @Override
    public OneButtonPaymentViewModel.Factory getOneButtonPaymentViewModelFactory() {
      return factoryProvider2.get();
    }

    /**
     * 3DS factory over the shared interactor.
     */
    @Override
    public OneButtonPaymentConfirm3DSViewModel.Factory getPayment3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    /**
     * Result factory over the shared interactor.
     */
    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return factoryProvider4.get();
    }
  }

  /**
   * Screen component for the main payment flow. The wiring up to the PaymentInteractor matches
   * OneButtonPaymentComponentImpl, but each component is a separate instance, so interactors
   * cached here are not shared with a one-button component. It adds required-fields, legal display
   * and payment-screen experiment use cases for PaymentViewModel.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    /**
     * Self-reference, unused by the wiring below.
     */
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

    private PaymentComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    /**
     * Interactors are wired before the four view-model factories, since all four take
     * providePaymentInteractorProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Same layered default-card chain as in the one-button component, over the session card
      // repository.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getDefaultCardStateUseCaseProvider = GetDefaultCardStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getDefaultCardUseCaseProvider = GetDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
      this.getCurrentDefaultCardUseCaseProvider = GetCurrentDefaultCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getDefaultCardUseCaseProvider);
      this.getCashbackUseCaseProvider = GetCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.cashbackRepositoryImplProvider);
      // URL-flow interactor, cached per PaymentComponentImpl.
      this.paymentInteractorUrlFlowProvider = DoubleCheck.provider(PaymentInteractorUrlFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.configProvider, getCurrentDefaultCardUseCaseProvider, yPayActivityComponentImpl.orderByUrlDetailsRepositoryProvider, sessionComponentImpl.provideSessionBindingUseCase$base_releaseProvider, getCashbackUseCaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, sessionComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider));
      // Billing contact chain ending in the current selected contact, which feeds the cart
      // interactor.
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryImplProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getSelectedBillingContactFlowUseCaseProvider = GetSelectedBillingContactFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getBillingContactsFlowUseCaseProvider);
      this.getCurrentSelectedBillingContactUseCaseProvider = GetCurrentSelectedBillingContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getSelectedBillingContactFlowUseCaseProvider);
      // Cart-flow interactor, cached per PaymentComponentImpl.
      this.paymentInteractorCartFlowProvider = DoubleCheck.provider(PaymentInteractorCartFlow_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.paymentSheetRepositoryImplProvider, getCurrentDefaultCardUseCaseProvider, sessionComponentImpl.providesGetRenderDetailsUseCase$base_releaseProvider, sessionComponentImpl.providesCreateOrderUseCase$base_releaseProvider, sessionComponentImpl.providesStartTrxUseCase$base_releaseProvider, sessionComponentImpl.providesCheckTrxUseCase$base_releaseProvider, getCashbackUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, sessionComponentImpl.authFacadeImplProvider));
      // The module receives the PaymentData and both interactors. The result is cached, so the
      // graph, payment, 3DS and result view models share one PaymentInteractor.
      this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_Companion_ProvidePaymentInteractorFactory.create(yPayActivityComponentImpl.paymentDataProvider, paymentInteractorUrlFlowProvider, paymentInteractorCartFlowProvider));
      // Legal flag setter over the session app-flags repository.
      this.setLegalFlagUseCaseProvider = SetLegalFlagUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // Unlike the one-button graph, this graph view model also takes the restart handler. The
      // delegate field is assigned inside the argument before wrapping.
      this.factoryProvider = PaymentGraphViewModel_Factory_Impl.create(paymentGraphViewModelProvider = PaymentGraphViewModel_Factory.create(yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.restartPaymentHandlerProvider, setLegalFlagUseCaseProvider));
      // User details over the session user-details repository.
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      // Required fields read via the session flow use case, then tested for a billing-contact
      // requirement.
      this.getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
      this.isBillingContactRequiredUseCaseProvider = IsBillingContactRequiredUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCurrentRequiredFieldsUseCaseProvider);
      // ShowLegalUseCase reads the same app-flags repository that SetLegalFlagUseCase writes
      // through.
      this.showLegalUseCaseProvider = ShowLegalUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // Each build creates a fresh ExperimentsRepositoryImpl from its unscoped factory; the raw
      // cast adapts its provider type.
      this.getPaymentScreenExperimentUseCaseProvider = GetPaymentScreenExperimentUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) ExperimentsRepositoryImpl_Factory.create());
      // PaymentViewModel takes seventeen inputs, from store config and router through the
      // payment-screen experiment. Adding one means matching PaymentViewModel_Factory.create's
      // parameter order exactly.
      this.factoryProvider2 = PaymentViewModel_Factory_Impl.create(paymentViewModelProvider = PaymentViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.metricaPerfomanceLoggerProvider, sessionComponentImpl.authFacadeImplProvider, sdkComponentImpl.networkConnection$core_network_releaseProvider, getDefaultCardUseCaseProvider, getUserDetailsUseCaseProvider, yPayActivityComponentImpl.provideGetPaymentDetailsUseCaseProvider, getSelectedBillingContactFlowUseCaseProvider, isBillingContactRequiredUseCaseProvider, yPayActivityComponentImpl.provideIMetadataRepositoryProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, showLegalUseCaseProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, getPaymentScreenExperimentUseCaseProvider));
      // This 3DS view model takes five inputs and no Metrica.
      this.factoryProvider3 = PaymentConfirm3DSViewModel_Factory_Impl.create(paymentConfirm3DSViewModelProvider = PaymentConfirm3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, providePaymentInteractorProvider, sdkComponentImpl.webViewFacadeProvider, yPayActivityComponentImpl.routerProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
      // Result view model wired like the one-button variant, with the session id and both
      // handlers.
      this.factoryProvider4 = PaymentResultViewModel_Factory_Impl.create(paymentResultViewModelProvider = PaymentResultViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, providePaymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, yPayActivityComponentImpl.restartPaymentHandlerProvider, sessionComponentImpl.metricaProvider, sessionComponentImpl.provideSessionIdProvider));
    }

    /**
     * Returns the graph view-model factory.
     */
    @Override
    public PaymentGraphViewModel.Factory getPaymentGraphViewModel() {
      return factoryProvider.get();
    }

    /**
     * Returns the payment view-model factory.
     */
    @Override
    public PaymentViewModel.Factory getPaymentViewModelFactory() {
      return factoryProvider2.get();
    }

    /**
     * Returns the 3DS view-model factory.
     */
    @Override
    public PaymentConfirm3DSViewModel.Factory getPayment3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    /**
     * Returns the result view-model factory.
     */
    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return factoryProvider4.get();
    }
  }

  /**
   * Screen component for the checkout web view. It derives an Authority from the session
   * environment and generates the checkout URL from the Pay base URL, auth facade, serializer,
   * session id and this activity's payment-sheet repository.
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

    private CheckoutWebViewComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    /**
     * Authority is assigned first because URL generation takes it, and URL generation comes before
     * the view model, which takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Authority derived from the YPay API environment, cached for this component.
      this.provideAuthority$bolt_prodReleaseProvider = DoubleCheck.provider(CheckoutWebViewModule_ProvideAuthority$bolt_prodReleaseFactory.create(sessionComponentImpl.provideYPayApiEnvironmentProvider));
      // Eight inputs, ending with a fresh WebPaymentSheetConverter.
      this.checkoutUrlGenerationUseCaseProvider = CheckoutUrlGenerationUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.providePayApiBaseUrl$core_network_releaseProvider, provideAuthority$bolt_prodReleaseProvider, sessionComponentImpl.authFacadeImplProvider, sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, sessionComponentImpl.provideSessionIdProvider, yPayActivityComponentImpl.paymentSheetRepositoryImplProvider, WebPaymentSheetConverter_Factory.create());
      // The view model also receives a fresh WebMessageHandler, the serializer, the result store
      // and the finish handler.
      this.factoryProvider = CheckoutWebViewViewModel_Factory_Impl.create(checkoutWebViewViewModelProvider = CheckoutWebViewViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, sessionComponentImpl.providePayApiBaseUrl$core_network_releaseProvider, checkoutUrlGenerationUseCaseProvider, WebMessageHandler_Factory.create(), sdkComponentImpl.providesKotlinSerializer$core_network_releaseProvider, yPayActivityComponentImpl.paymentResultRepositoryImplProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
    }

    /**
     * Returns the wrapped checkout view-model factory.
     */
    @Override
    public CheckoutWebViewViewModel.Factory getCheckoutWebViewViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Onboarding screen component whose details use case reads the session merchant data.
   */
  private static final class LoginOnBoardingComponentImpl implements LoginOnBoardingComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final LoginOnBoardingComponentImpl loginOnBoardingComponentImpl = this;

    private Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

    private LoginOnBoardingViewModel_Factory loginOnBoardingViewModelProvider;

    private Provider<LoginOnBoardingViewModel.Factory> factoryProvider;

    private LoginOnBoardingComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * The details use case is assigned first because the view-model factory takes it.
     */
    private void initialize() {
      getOnBoardingDetailsUseCaseProvider = GetOnBoardingDetailsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.provideMerchantDataProvider);
      // The view model gets the store config, router, Metrica and the details use case.
      factoryProvider = LoginOnBoardingViewModel_Factory_Impl.create(
          loginOnBoardingViewModelProvider = LoginOnBoardingViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              sessionComponentImpl.metricaProvider, getOnBoardingDetailsUseCaseProvider));
    }

    /**
     * Returns the onboarding view-model factory.
     */
    @Override
    public LoginOnBoardingViewModel.Factory getLoginOnBoardingViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for card input in the return variant. It owns a cached CardBindingInteractor
   * over the session's encrypt, new, verify, check and sync card use cases. It also holds
   * card-number formatting and validation helpers and NFC capability checks, all feeding four
   * view-model factories.
   */
  private static final class ReturnVariantComponentImpl implements ReturnVariantComponent {
    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private CardInputReturnVariantViewModel_Factory cardInputReturnVariantViewModelProvider;

    private CardInputReturnVariantViewModelGraph_Factory
        cardInputReturnVariantViewModelGraphProvider;

    private final ReturnVariantComponentImpl returnVariantComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<IsNfcSupportedAndRequiredUseCase> isNfcSupportedAndRequiredUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

    private Provider<ValidationFacade> validationFacadeProvider;

    private Provider<NetworkImageFacade> networkImageFacadeProvider;

    private Provider<CardNumberFormatter> cardNumberFormatterProvider;

    private Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

    private Provider<ExpirationDateParser> expirationDateParserProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<ShowLegalUseCase> showLegalUseCaseProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider;

    private Provider<CvvLengthValidator> cvvLengthValidatorProvider;

    private Provider<NumberLengthValidator> numberLengthValidatorProvider;

    private Provider<LuhnValidator> luhnValidatorProvider;

    private Provider<CardInputReturnVariantViewModel.Factory> factoryProvider;

    private Provider<CardInputReturnVariantViewModelGraph.Factory> factoryProvider2;

    private CardReturnVariant3DSViewModel_Factory cardReturnVariant3DSViewModelProvider;

    private Provider<CardReturnVariant3DSViewModel.Factory> factoryProvider3;

    private ReturnVariantFeedBackViewModel_Factory returnVariantFeedBackViewModelProvider;

    private Provider<ReturnVariantFeedBackViewModel.Factory> factoryProvider4;

    private ReturnVariantComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    /**
     * Order matters only where a factory takes a provider from earlier in the method, as the
     * validation facade does with the pattern checker.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // AddCardUseCase writes into the session card repository. CardBindingInteractor is its only
      // consumer.
      this.addCardUseCaseProvider = AddCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      // Cached per component, so the input, graph, 3DS and feedback view models created here get
      // the same interactor instance.
      this.cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.providesEncryptCardDataUseCase$base_releaseProvider, sessionComponentImpl.providesNewCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesVerifyCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesCheckCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesSyncCardUseCase$base_releaseProvider, addCardUseCaseProvider));
      // The pattern dictionary and checker are cached. The validation facade, image facade and
      // number formatter all use this one checker.
      this.cardNetworkPatternDictionaryProvider = DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create());
      this.cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(CardNetworkWithPatternChecker_Factory.create(cardNetworkPatternDictionaryProvider));
      // The length, Luhn and CVV validators are cached per component; the two expiry-date
      // validators are built fresh for each facade.
      this.numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      this.luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      this.cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      this.validationFacadeProvider = ValidationFacade_Factory.create(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(), ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Unscoped image facade over the shared pattern checker.
      this.networkImageFacadeProvider = NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      // Cached number formatter over the pattern checker, with cached expiry formatter and parser
      // on the next lines.
      this.cardNumberFormatterProvider = DoubleCheck.provider(CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      this.expirationDateFormatterProvider = DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      this.expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // Card list over the session card repository, used for the card input screen.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      // User details and legal display over session repositories.
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      this.showLegalUseCaseProvider = ShowLegalUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryImplProvider);
      // The NFC experiment reads a fresh ExperimentsRepositoryImpl. The next line combines it with
      // the activity NFC hardware contract and Metrica.
      this.getNfcExperimentUseCaseProvider = GetNfcExperimentUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) ExperimentsRepositoryImpl_Factory.create());
      this.isNfcSupportedAndRequiredUseCaseProvider = IsNfcSupportedAndRequiredUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.nfcHardWareContractProvider, getNfcExperimentUseCaseProvider, sessionComponentImpl.metricaProvider);
      // Unscoped hint cache over the session shared preferences.
      this.popupNfcHintCacheProvider = PopupNfcHintCache_Factory.create(sessionComponentImpl.provideSharedPreferencesProvider);
      // Thirteen inputs: store config, router, interactor, validation, image facade, number
      // formatter, expiry formatter and parser, cards, user details, legal display, NFC check and
      // hint cache.
      this.cardInputReturnVariantViewModelProvider = CardInputReturnVariantViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, getUserDetailsUseCaseProvider, showLegalUseCaseProvider, isNfcSupportedAndRequiredUseCaseProvider, popupNfcHintCacheProvider);
      this.factoryProvider = CardInputReturnVariantViewModel_Factory_Impl.create(cardInputReturnVariantViewModelProvider);
      // The graph view model needs only the shared interactor and the router.
      this.cardInputReturnVariantViewModelGraphProvider = CardInputReturnVariantViewModelGraph_Factory.create(cardBindingInteractorProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider2 = CardInputReturnVariantViewModelGraph_Factory_Impl.create(cardInputReturnVariantViewModelGraphProvider);
      // 3DS view model with the root web view facade provider and Metrica.
      this.cardReturnVariant3DSViewModelProvider = CardReturnVariant3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, cardBindingInteractorProvider, sdkComponentImpl.webViewFacadeProvider, sessionComponentImpl.metricaProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider3 = CardReturnVariant3DSViewModel_Factory_Impl.create(cardReturnVariant3DSViewModelProvider);
      // The feedback view model takes a fresh VariantScreensProviderImpl through a raw provider
      // cast.
      this.returnVariantFeedBackViewModelProvider = ReturnVariantFeedBackViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, getUserDetailsUseCaseProvider, (Provider) VariantScreensProviderImpl_Factory.create());
      this.factoryProvider4 = ReturnVariantFeedBackViewModel_Factory_Impl.create(returnVariantFeedBackViewModelProvider);
    }

    /**
     * Returns the card input factory.
     */
    @Override
    public CardInputReturnVariantViewModel.Factory getCardInputViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Returns the graph factory.
     */
    @Override
    public CardInputReturnVariantViewModelGraph.Factory getCardInputReturnVariantViewModelGraph() {
      return factoryProvider2.get();
    }

    /**
     * Returns the 3DS factory.
     */
    @Override
    public CardReturnVariant3DSViewModel.Factory getAddCard3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    /**
     * Returns the feedback factory.
     */
    @Override
    public ReturnVariantFeedBackViewModel.Factory getAddCardBackedFeedBackViewModel() {
      return factoryProvider4.get();
    }
  }

  /**
   * Continue-variant counterpart of ReturnVariantComponentImpl with the same helpers and cached
   * interactor. Its 3DS view model additionally takes a SharedScreensSetupImpl.
   */
  private static final class ContinueVariantComponentImpl implements ContinueVariantComponent {
    private final ContinueVariantComponentImpl continueVariantComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<AddCardUseCase> addCardUseCaseProvider;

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
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * Same dependency order as the return variant. Assignments use plain field names instead of
     * this-qualified ones.
     */
    private void initialize() {
      // Card addition feeds the cached interactor below.
      addCardUseCaseProvider = AddCardUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userCardsRepositoryImplProvider);
      // Cached interactor shared by all four view models of this component.
      cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.providesEncryptCardDataUseCase$base_releaseProvider,
          sessionComponentImpl.providesNewCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesVerifyCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesCheckCardBindingUseCase$base_releaseProvider,
          sessionComponentImpl.providesSyncCardUseCase$base_releaseProvider,
          addCardUseCaseProvider));
      // The dictionary field is assigned inside the argument, so it is set before the checker
      // factory receives it. Both are cached.
      cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(
          CardNetworkWithPatternChecker_Factory.create(
              cardNetworkPatternDictionaryProvider =
                  DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create())));
      // Cached validators. The expiry validators passed to the facade below are fresh.
      numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      // The facade combines the pattern checker and five validators.
      validationFacadeProvider = ValidationFacade_Factory.create(
          cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider,
          luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(),
          ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Image facade over the shared checker.
      networkImageFacadeProvider =
          NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      // Formatter over the shared checker.
      cardNumberFormatterProvider = DoubleCheck.provider(
          CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      // Cached expiry formatter and parser.
      expirationDateFormatterProvider =
          DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // Card state over the session card repository.
      getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userCardsRepositoryImplProvider);
      // Card list derived from the card state.
      getCardsUseCaseProvider = GetCardsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      // User details over the session repository.
      getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userDetailsRepositoryImplProvider);
      // Legal display over session app flags.
      showLegalUseCaseProvider = ShowLegalUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.appFlagsRepositoryImplProvider);
      // Experiment use case over a fresh repository, raw-cast provider.
      getNfcExperimentUseCaseProvider = GetNfcExperimentUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          (Provider) ExperimentsRepositoryImpl_Factory.create());
      // NFC check combining hardware, experiment and Metrica.
      isNfcSupportedAndRequiredUseCaseProvider = IsNfcSupportedAndRequiredUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          yPayActivityComponentImpl.nfcHardWareContractProvider, getNfcExperimentUseCaseProvider,
          sessionComponentImpl.metricaProvider);
      // Hint cache over session preferences.
      popupNfcHintCacheProvider =
          PopupNfcHintCache_Factory.create(sessionComponentImpl.provideSharedPreferencesProvider);
      // Same thirteen inputs as the return-variant card input view model.
      factoryProvider = CardInputViewModel_Factory_Impl.create(
          cardInputViewModelProvider = CardInputViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              cardBindingInteractorProvider, validationFacadeProvider,
              networkImageFacadeProvider, cardNumberFormatterProvider,
              expirationDateFormatterProvider, expirationDateParserProvider,
              getCardsUseCaseProvider, getUserDetailsUseCaseProvider, showLegalUseCaseProvider,
              isNfcSupportedAndRequiredUseCaseProvider, popupNfcHintCacheProvider));
      // The graph delegate field is assigned inside the wrapping call.
      factoryProvider2 = CardInputContinuousViewModelGraph_Factory_Impl.create(
          cardInputContinuousViewModelGraphProvider =
              CardInputContinuousViewModelGraph_Factory.create(cardBindingInteractorProvider,
                  yPayActivityComponentImpl.routerProvider));
      // Unlike its return-variant counterpart, this 3DS view model also takes
      // SharedScreensSetupImpl through a raw provider cast.
      factoryProvider3 = CardContinuousVariant3DSViewModel_Factory_Impl.create(
          cardContinuousVariant3DSViewModelProvider =
              CardContinuousVariant3DSViewModel_Factory.create(
                  sdkComponentImpl.getStoreConfigProvider, cardBindingInteractorProvider,
                  sdkComponentImpl.webViewFacadeProvider,
                  (Provider) SharedScreensSetupImpl_Factory.create(),
                  sessionComponentImpl.metricaProvider,
                  yPayActivityComponentImpl.routerProvider));
      // Feedback view model with a fresh VariantScreensProviderImpl.
      factoryProvider4 = FeedBackViewModel_Factory_Impl.create(
          feedBackViewModelProvider = FeedBackViewModel_Factory.create(
              sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider,
              cardBindingInteractorProvider, getUserDetailsUseCaseProvider,
              (Provider) VariantScreensProviderImpl_Factory.create()));
    }

    /**
     * Returns the card input factory.
     */
    @Override
    public CardInputViewModel.Factory getCardInputViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Returns the graph factory.
     */
    @Override
    public CardInputContinuousViewModelGraph.Factory getCardInputViewModelGraphFactory() {
      return factoryProvider2.get();
    }

    /**
     * Returns the 3DS factory.
     */
    @Override
    public CardContinuousVariant3DSViewModel.Factory getCard3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    /**
     * Returns the feedback factory.
     */
    @Override
    public FeedBackViewModel.Factory getFeedBackViewModel() {
      return factoryProvider4.get();
    }
  }

  /**
   * Screen component for the NFC scanner, which needs only the activity router and the session
   * Metrica.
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
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * The view-model delegate is assigned inside the wrapping call.
     */
    private void initialize() {
      factoryProvider = NfcScannerViewModel_Factory_Impl.create(
          nfcScannerViewModelProvider = NfcScannerViewModel_Factory.create(
              yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider));
    }

    /**
     * Returns the NFC scanner factory.
     */
    @Override
    public NfcScannerViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for the cart, reading the session cart info repository through one flow use
   * case.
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
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * The flow use case is assigned first because the view-model factory takes it.
     */
    private void initialize() {
      getCartInfoFlowUseCaseProvider = GetCartInfoFlowUseCase_Factory.create(
          sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.cartInfoRepositoryImplProvider);
      // Argument order here is router, then store config, unlike most factories here.
      factoryProvider = CartViewModel_Factory_Impl.create(
          cartViewModelProvider = CartViewModel_Factory.create(
              yPayActivityComponentImpl.routerProvider, sdkComponentImpl.getStoreConfigProvider,
              getCartInfoFlowUseCaseProvider));
    }

    /**
     * Returns the cart view-model factory.
     */
    @Override
    public CartViewModel.Factory getCartViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for adding a card outside payment. It owns a cached CardBindingInteractor and
   * the card input helpers. Its add-card view model takes neither user details nor legal display,
   * unlike the payment card input variants.
   */
  private static final class CardBindingComponentImpl implements CardBindingComponent {
    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<NumberLengthValidator> numberLengthValidatorProvider;

    private Provider<LuhnValidator> luhnValidatorProvider;

    private Provider<CvvLengthValidator> cvvLengthValidatorProvider;

    private Provider<NetworkImageFacade> networkImageFacadeProvider;

    private Provider<CardNumberFormatter> cardNumberFormatterProvider;

    private Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

    private Provider<ExpirationDateParser> expirationDateParserProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetNfcExperimentUseCase> getNfcExperimentUseCaseProvider;

    private Provider<IsNfcSupportedAndRequiredUseCase> isNfcSupportedAndRequiredUseCaseProvider;

    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private AddCardViewModel_Factory addCardViewModelProvider;

    private Provider<AddCardViewModelGraph.Factory> factoryProvider;

    private AddCardViewModelGraph_Factory addCardViewModelGraphProvider;

    private Provider<AddCardViewModel.Factory> factoryProvider2;

    private AddCardConfirm3DSViewModel_Factory addCardConfirm3DSViewModelProvider;

    private Provider<AddCardConfirm3DSViewModel.Factory> factoryProvider3;

    private BackedFeedBackViewModel_Factory backedFeedBackViewModelProvider;

    private Provider<BackedFeedBackViewModel.Factory> factoryProvider4;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CardBindingComponentImpl cardBindingComponentImpl = this;

    private Provider<ValidationFacade> validationFacadeProvider;

    private Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

    private CardBindingComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }

    /**
     * The graph view model is wired right after the interactor because it needs only the router
     * and interactor; the helper providers come later.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Card addition over the session card repository, consumed only by the interactor.
      this.addCardUseCaseProvider = AddCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      // Cached interactor shared by the graph, input, 3DS and feedback view models here.
      this.cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.providesEncryptCardDataUseCase$base_releaseProvider, sessionComponentImpl.providesNewCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesVerifyCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesCheckCardBindingUseCase$base_releaseProvider, sessionComponentImpl.providesSyncCardUseCase$base_releaseProvider, addCardUseCaseProvider));
      // Graph with router and interactor, wrapped on the next line.
      this.addCardViewModelGraphProvider = AddCardViewModelGraph_Factory.create(yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider);
      this.factoryProvider = AddCardViewModelGraph_Factory_Impl.create(addCardViewModelGraphProvider);
      // Dictionary before checker, since the checker factory takes it.
      this.cardNetworkPatternDictionaryProvider = DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create());
      this.cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(CardNetworkWithPatternChecker_Factory.create(cardNetworkPatternDictionaryProvider));
      // Cached validators. The facade gets fresh expiry validators.
      this.numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      this.luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      this.cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      this.validationFacadeProvider = ValidationFacade_Factory.create(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(), ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Image facade and formatter over the shared checker.
      this.networkImageFacadeProvider = NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      this.cardNumberFormatterProvider = DoubleCheck.provider(CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      this.expirationDateFormatterProvider = DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      this.expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // Card list over the session card repository.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      // NFC experiment and check, as in the card input components.
      this.getNfcExperimentUseCaseProvider = GetNfcExperimentUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, (Provider) ExperimentsRepositoryImpl_Factory.create());
      this.isNfcSupportedAndRequiredUseCaseProvider = IsNfcSupportedAndRequiredUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, yPayActivityComponentImpl.nfcHardWareContractProvider, getNfcExperimentUseCaseProvider, sessionComponentImpl.metricaProvider);
      // Hint cache over session preferences.
      this.popupNfcHintCacheProvider = PopupNfcHintCache_Factory.create(sessionComponentImpl.provideSharedPreferencesProvider);
      // Eleven inputs, without the user-details and legal-display use cases.
      this.addCardViewModelProvider = AddCardViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, isNfcSupportedAndRequiredUseCaseProvider, popupNfcHintCacheProvider);
      this.factoryProvider2 = AddCardViewModel_Factory_Impl.create(addCardViewModelProvider);
      // 3DS view model with four inputs and no Metrica.
      this.addCardConfirm3DSViewModelProvider = AddCardConfirm3DSViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, cardBindingInteractorProvider, sdkComponentImpl.webViewFacadeProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider3 = AddCardConfirm3DSViewModel_Factory_Impl.create(addCardConfirm3DSViewModelProvider);
      // User details for the feedback screen only.
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryImplProvider);
      // Feedback with a fresh raw-cast VariantScreensProviderImpl.
      this.backedFeedBackViewModelProvider = BackedFeedBackViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, cardBindingInteractorProvider, getUserDetailsUseCaseProvider, (Provider) VariantScreensProviderImpl_Factory.create());
      this.factoryProvider4 = BackedFeedBackViewModel_Factory_Impl.create(backedFeedBackViewModelProvider);
    }

    /**
     * Returns the graph factory.
     */
    @Override
    public AddCardViewModelGraph.Factory getAddCardViewModelGraph() {
      return factoryProvider.get();
    }

    /**
     * Returns the add-card factory.
     */
    @Override
    public AddCardViewModel.Factory getAddCardViewModelFactory() {
      return factoryProvider2.get();
    }

    /**
     * Returns the 3DS factory.
     */
    @Override
    public AddCardConfirm3DSViewModel.Factory getAddCard3DSViewModelFactory() {
      return factoryProvider3.get();
    }

    /**
     * Returns the feedback factory.
     */
    @Override
    public BackedFeedBackViewModel.Factory getBackedFeedBackViewModel() {
      return factoryProvider4.get();
    }
  }

  /**
   * Screen component for choosing a card: list, select and count over the session card repository,
   * with selection also persisted through the settings repository.
   */
  private static final class CardListComponentImpl implements CardListComponent {
    private final CardListComponentImpl cardListComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<UpdateCardIdSettingsUseCase> updateCardIdSettingsUseCaseProvider;

    private Provider<SelectCardUseCase> selectCardUseCaseProvider;

    private Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseProvider;

    private CardListViewModel_Factory cardListViewModelProvider;

    private Provider<CardListViewModel.Factory> factoryProvider;

    private CardListComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    /**
     * Select-card depends on the card-id settings updater, so the updater is assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Card state then card list, over the session repository.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      // Updates the card id in the session settings repository.
      this.updateCardIdSettingsUseCaseProvider = UpdateCardIdSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userSettingsRepositoryImplProvider);
      // Selection combines the card repository with the settings updater.
      this.selectCardUseCaseProvider = SelectCardUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryImplProvider, updateCardIdSettingsUseCaseProvider);
      // Reads the card count straight from the repository without dispatchers.
      this.getCurrentCardsSizeUseCaseProvider = GetCurrentCardsSizeUseCase_Factory.create(sessionComponentImpl.userCardsRepositoryImplProvider);
      // The view model takes the store config, router, cards, selection and count.
      this.cardListViewModelProvider = CardListViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, getCardsUseCaseProvider, selectCardUseCaseProvider, getCurrentCardsSizeUseCaseProvider);
      this.factoryProvider = CardListViewModel_Factory_Impl.create(cardListViewModelProvider);
    }

    /**
     * Returns the card list factory.
     */
    @Override
    public CardListViewModel.Factory getCardListViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for external links, needing only the store config and router.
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

    /**
     * Two steps: delegate, then interface wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.externalLinkViewModelProvider = ExternalLinkViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider);
      this.factoryProvider = ExternalLinkViewModel_Factory_Impl.create(externalLinkViewModelProvider);
    }

    /**
     * Returns the external link factory.
     */
    @Override
    public ExternalLinkViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for cashback info over the session cashback repository.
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

    /**
     * The limits use case is assigned first since the view model takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Limits read straight from the repository without dispatchers.
      this.getCashbackLimitsUseCaseProvider = GetCashbackLimitsUseCase_Factory.create(sessionComponentImpl.cashbackRepositoryImplProvider);
      this.cashbackInfoViewModelProvider = CashbackInfoViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider, yPayActivityComponentImpl.routerProvider, getCashbackLimitsUseCaseProvider);
      this.factoryProvider = CashbackInfoViewModel_Factory_Impl.create(cashbackInfoViewModelProvider);
    }

    /**
     * Returns the cashback info factory.
     */
    @Override
    public CashbackInfoViewModel.Factory getCashbackInfoViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Screen component for the billing contact list and contact editing. Selection also persists the
   * billing id in session settings, and edits go through create, remove and update use cases with
   * one shared error mapper.
   */
  private static final class BillingContactListComponentImpl implements BillingContactListComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final BillingContactListComponentImpl billingContactListComponentImpl = this;

    private BillingContactListViewModel_Factory billingContactListViewModelProvider;

    /**
     * Fully qualified because the network CreateContactUseCase with the same simple name is
     * imported; UpdateContactUseCase below uses the same approach.
     */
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

    private BillingContactListComponentImpl(SdkComponentImpl sdkComponentImplParam,
        SessionComponentImpl sessionComponentImplParam,
        YPayActivityComponentImpl yPayActivityComponentImplParam) {
      this.sdkComponentImpl = sdkComponentImplParam;
      this.sessionComponentImpl = sessionComponentImplParam;
      this.yPayActivityComponentImpl = yPayActivityComponentImplParam;
      initialize();

    }

    /**
     * The list view model is wired before the edit-contact use cases; nothing in the list chain
     * depends on them.
     */
    private void initialize() {
      // Billing contacts state and flow over the session billing repository.
      getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.billingContactsRepositoryImplProvider);
      getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          getBillingContactsStateFlowUseCaseProvider);
      // Owner-service lookup feeds the mutability check.
      getOwnerServiceUseCaseProvider = GetOwnerServiceUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
      isBillingContactMutableUseCaseProvider = IsBillingContactMutableUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          getOwnerServiceUseCaseProvider);
      // Billing id settings update over the session settings repository, used by selection.
      updateBillingIdSettingsUseCaseProvider = UpdateBillingIdSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.userSettingsRepositoryImplProvider);
      // Selection writes to the billing repository and the settings.
      selectBillingContactUseCaseProvider = SelectBillingContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.billingContactsRepositoryImplProvider, updateBillingIdSettingsUseCaseProvider);
      // List view model with the contacts flow, mutability check and selection.
      factoryProvider = BillingContactListViewModel_Factory_Impl.create(billingContactListViewModelProvider = BillingContactListViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
          yPayActivityComponentImpl.routerProvider, getBillingContactsFlowUseCaseProvider,
          isBillingContactMutableUseCaseProvider, selectBillingContactUseCaseProvider));
      // Shared error mapper wrapping the session remote mapper, used by create, remove and update.
      mapContactChangesErrorUseCaseProvider = MapContactChangesErrorUseCase_Factory.create(sessionComponentImpl.providesMapRemoteContactChangesErrorUseCase$base_releaseProvider);
      // Create combines the contacts repository, network create and the mapper.
      createContactUseCaseProvider = CreateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.contactsRepositoryImplProvider,
          sessionComponentImpl.providesCreateContactUseCase$base_releaseProvider,
          mapContactChangesErrorUseCaseProvider);
      // Remove passes the network delete first and the repository second, an order that differs
      // from create.
      removeContactUseCaseProvider = RemoveContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.providesDeleteContactUseCase$base_releaseProvider,
          sessionComponentImpl.contactsRepositoryImplProvider, mapContactChangesErrorUseCaseProvider);
      // Update uses the same argument order as remove.
      updateContactUseCaseProvider = UpdateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.providesUpdateContactUseCase$base_releaseProvider,
          sessionComponentImpl.contactsRepositoryImplProvider, mapContactChangesErrorUseCaseProvider);
      // Required fields via the session flow use case.
      getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
      // The edit view model also receives the session email and phone validators directly.
      factoryProvider2 = EditContactViewModel_Factory_Impl.create(editContactViewModelProvider = EditContactViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
          yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider,
          createContactUseCaseProvider, removeContactUseCaseProvider, updateContactUseCaseProvider,
          getCurrentRequiredFieldsUseCaseProvider, sessionComponentImpl.validateEmailUseCaseProvider,
          sessionComponentImpl.validatePhoneUseCaseProvider));
    }

    /**
     * Returns the list factory.
     */
    @Override
    public BillingContactListViewModel.Factory getBillingContactListViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Returns the edit factory.
     */
    @Override
    public EditContactViewModel.Factory getEditBillingContactViewModelFactory() {
      return factoryProvider2.get();
    }
  }

  /**
   * Screen component for authorization. It builds a YandexAuthSdk from the Context and wraps it in
   * an auth result contract for AuthViewModel, which also uses the activity auth screen setup and
   * the session auth facade.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    /**
     * Unscoped contract; each view-model build gets a new one over the cached SDK.
     */
    private Provider<AuthResultContract> authResultContractProvider;
    private AuthViewModel_Factory authViewModelProvider;
    private Provider<AuthViewModel.Factory> factoryProvider;
    /**
     * DoubleCheck-cached SDK provider.
     */
    private Provider<YandexAuthSdk> provideAuthSdkProvider;
    private final AuthComponentImpl authComponentImpl = this;
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    /**
     * Stores parents, then wires.
     */
    private AuthComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();
    }

    /**
     * provideAuthSdkProvider is assigned inside the contract factory's argument, so it is set
     * before the contract factory receives it.
     */
    private void initialize() {
      // The auth SDK instance is cached for the lifetime of this component.
      authResultContractProvider = AuthResultContract_Factory.create(provideAuthSdkProvider = DoubleCheck.provider(AuthModule_ProvideAuthSdkFactory.create(sdkComponentImpl.getContextProvider)));
      // Six inputs, ending with the result contract.
      factoryProvider = AuthViewModel_Factory_Impl.create(authViewModelProvider = AuthViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
          yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider,
          yPayActivityComponentImpl.authScreenSetupImplProvider, sessionComponentImpl.authFacadeImplProvider,
          authResultContractProvider));
    }

    /**
     * Returns the auth factory.
     */
    @Override
    public AuthViewModel.Factory getAuthViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Button component created per CoroutineScope. The button cashback use case is cached per
   * component, but getButtonStoreHost() assembles a new PayButtonStoreHostImpl and new card and
   * avatar chains on every call, reading session singletons for the card and user-details
   * repositories, Metrica, the validator and the auth facade.
   */
  private static final class YPayButtonComponentImpl implements YPayButtonComponent {
    /**
     * Cached per button component.
     */
    private Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;
    private final YPayButtonComponentImpl yPayButtonComponentImpl = this;
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    /**
     * Caller-supplied scope passed to every PayButtonStoreHostImpl this component builds.
     */
    private final CoroutineScope buttonCoroutineScope;

    /**
     * Stores the parents and scope before initialize.
     */
    private YPayButtonComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        CoroutineScope buttonCoroutineScope) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.buttonCoroutineScope = buttonCoroutineScope;
      initialize(buttonCoroutineScope);
    }

    /**
     * Built on each call rather than through a provider. The cast narrows the session card
     * repository implementation to UserCardsRepository.
     */
    private GetCardsStateUseCase getCardsStateUseCase() {
      return new GetCardsStateUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
          (UserCardsRepository) sessionComponentImpl.userCardsRepositoryImplProvider.get());
    }

    /**
     * Default card state over a fresh card state use case.
     */
    private GetDefaultCardStateUseCase getDefaultCardStateUseCase() {
      return new GetDefaultCardStateUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
          getCardsStateUseCase());
    }

    /**
     * Default card over a fresh default card state.
     */
    private GetDefaultCardUseCase getDefaultCardUseCase() {
      return new GetDefaultCardUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
          getDefaultCardStateUseCase());
    }

    /**
     * The cast narrows the session user-details repository to UserDetailsRepository.
     */
    private GetUserDetailsUseCase getUserDetailsUseCase() {
      return new GetUserDetailsUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
          (UserDetailsRepository) sessionComponentImpl.userDetailsRepositoryImplProvider.get());
    }

    /**
     * Avatar use case over fresh user details.
     */
    private GetUserAvatarUseCase getUserAvatarUseCase() {
      return new GetUserAvatarUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
          getUserDetailsUseCase());
    }

    /**
     * Store host with the button scope, store config, Metrica, cached cashback, a fresh default
     * card chain, a fresh validator, the auth facade and the avatar.
     */
    private PayButtonStoreHostImpl payButtonStoreHostImpl() {
      return new PayButtonStoreHostImpl(buttonCoroutineScope,
          Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getStoreConfig()),
          (Metrica) sessionComponentImpl.metricaProvider.get(), buttonCashbackUseCaseProvider.get(),
          getDefaultCardUseCase(), sessionComponentImpl.paymentDataValidatorImpl(),
          (IAuthFacade) sessionComponentImpl.authFacadeImplProvider.get(), getUserAvatarUseCase());
    }

    /**
     * Only the cashback use case is cached here. The other store-host inputs are built per call.
     */
    private void initialize(CoroutineScope scope) {
      buttonCashbackUseCaseProvider = DoubleCheck.provider(ButtonCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
          sessionComponentImpl.buttonCashbackRepositoryImplProvider));
    }

    /**
     * A new store host per call.
     */
    @Override
    public PayButtonStoreHost getButtonStoreHost() {
      return payButtonStoreHostImpl();
    }
  }

  /**
   * Creates a one-button payment component per create call, bound to the three stored parents.
   */
  private static final class OneButtonPaymentComponentFactory implements OneButtonPaymentComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private OneButtonPaymentComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * Each call yields a component with its own cached interactors.
     */
    @Override
    public OneButtonPaymentComponent create() {
      return new OneButtonPaymentComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates payment components bound to the three parents.
   */
  private static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private PaymentComponentFactory(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * Each call yields a component with its own interactors.
     */
    @Override
    public PaymentComponent create() {
      return new PaymentComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates checkout web view components bound to the parents.
   */
  private static final class CheckoutWebViewComponentFactory implements CheckoutWebViewComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CheckoutWebViewComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call, with its own cached Authority.
     */
    @Override
    public CheckoutWebViewComponent create() {
      return new CheckoutWebViewComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates onboarding components.
   */
  private static final class LoginOnBoardingComponentFactory implements LoginOnBoardingComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private LoginOnBoardingComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public LoginOnBoardingComponent create() {
      return new LoginOnBoardingComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates cart components.
   */
  private static final class CartComponentFactory implements CartComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CartComponentFactory(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public CartComponent create() {
      return new CartComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates NFC scanner components.
   */
  private static final class NfcComponentFactory implements NfcComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private NfcComponentFactory(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public NfcComponent create() {
      return new NfcComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates continue-variant components.
   */
  private static final class ContinueVariantComponentFactory implements ContinueVariantComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private ContinueVariantComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call, with its own interactor.
     */
    @Override
    public ContinueVariantComponent create() {
      return new ContinueVariantComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates return-variant components.
   */
  private static final class ReturnVariantComponentFactory implements ReturnVariantComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;
    private final SessionComponentImpl sessionComponentImpl;
    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private ReturnVariantComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call, with its own interactor.
     */
    @Override
    public ReturnVariantComponent create() {
      return new ReturnVariantComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates card list components.
   */
  private static final class CardListComponentFactory implements CardListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardListComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public CardListComponent create() {
      return new CardListComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates card binding components.
   */
  private static final class CardBindingComponentFactory implements CardBindingComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardBindingComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call, with its own interactor.
     */
    @Override
    public CardBindingComponent create() {
      return new CardBindingComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates external link components.
   */
  private static final class ExternalLinkComponentFactory implements ExternalLinkComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private ExternalLinkComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public ExternalLinkComponent create() {
      return new ExternalLinkComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates cashback info components.
   */
  private static final class CashbackInfoComponentFactory implements CashbackInfoComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CashbackInfoComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public CashbackInfoComponent create() {
      return new CashbackInfoComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates billing contact components.
   */
  private static final class BillingContactListComponentFactory implements BillingContactListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private BillingContactListComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call.
     */
    @Override
    public BillingContactListComponent create() {
      return new BillingContactListComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates auth components.
   */
  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private AuthComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    /**
     * New component per call, with its own cached SDK.
     */
    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Creates activity components under one session and root.
   */
  private static final class YPayActivityComponentFactory implements YPayActivityComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private YPayActivityComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
    }

    /**
     * Rejects null PaymentData with NullPointerException. Every call gets a new NavigationModule
     * and eleven feature modules, so navigation state is never shared between activities.
     */
    @Override
    public YPayActivityComponent create(PaymentData paymentData) {
      Preconditions.checkNotNull(paymentData);
      return new YPayActivityComponentImpl(sdkComponentImpl, sessionComponentImpl, new NavigationModule(), new CashbackNavigationModule(), new PaymentNavigationModule(), new CartNavigationModule(), new CardListNavigationModule(), new AuthorizationNavigationModule(), new ChangeAuthorizedUserNavigationModule(), new AddCardNavigationModule(), new BillingContactsNavigationModule(), new ExternalLinkNavigationModule(), new CheckOutWebViewNavigationModule(), new OneButtonPaymentNavigationModule(), paymentData);
    }
  }

  /**
   * Creates button components under one session.
   */
  private static final class YPayButtonComponentFactory implements YPayButtonComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private YPayButtonComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
    }

    /**
     * Rejects a null scope. Each component keeps the scope for its store hosts.
     */
    @Override
    public YPayButtonComponent create(CoroutineScope scope) {
      Preconditions.checkNotNull(scope);
      return new YPayButtonComponentImpl(sdkComponentImpl, sessionComponentImpl, scope);
    }
  }

  /**
   * Creates session components under one root.
   */
  private static final class SessionComponentFactory implements SessionComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private SessionComponentFactory(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    /**
     * Rejects a null key or config. Each session gets a new SessionNetworkModule.
     */
    @Override
    public SessionComponent create(PaymentSessionKey sessionKey, BaseConfig config) {
      Preconditions.checkNotNull(sessionKey);
      Preconditions.checkNotNull(config);
      return new SessionComponentImpl(sdkComponentImpl, new SessionNetworkModule(), sessionKey, config);
    }
  }

  /**
   * Root factory returned by factory().
   */
  private static final class Factory implements SdkComponent.Factory {
    @Override
    public SdkComponent create(BaseDeps baseDeps, WebViewFacadeProvider baseWebViewFacadeProvider) {
      Preconditions.checkNotNull(baseDeps);
      Preconditions.checkNotNull(baseWebViewFacadeProvider);
      return new SdkComponentImpl(new AppNetworkModule(), baseDeps, baseWebViewFacadeProvider);
    }
  }
}
