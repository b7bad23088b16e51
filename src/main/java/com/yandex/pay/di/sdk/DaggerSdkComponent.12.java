package com.yandex.pay.di.sdk;

import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.pay.base.button.PayButtonStoreHost;
import com.yandex.pay.base.button.PayButtonStoreHostImpl;
import com.yandex.pay.base.core.repositories.cards.UserCardsRepository;
import com.yandex.pay.base.core.repositories.user.UserDetailsRepository;
import com.yandex.pay.base.core.usecases.auth.AuthResultContract;
import com.yandex.pay.base.core.usecases.auth.AuthResultContract_Factory;
import com.yandex.pay.base.core.usecases.cards.GetCardsStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase;
import com.yandex.pay.base.core.usecases.cashback.ButtonCashbackUseCase;
import com.yandex.pay.base.core.usecases.cashback.ButtonCashbackUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.CreateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.MapContactChangesErrorUseCase;
import com.yandex.pay.base.core.usecases.contacts.MapContactChangesErrorUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.RemoveContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.RemoveContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.UpdateContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.GetOwnerServiceUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.GetOwnerServiceUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase_Factory;
import com.yandex.pay.base.core.usecases.contacts.billing.SelectBillingContactUseCase;
import com.yandex.pay.base.core.usecases.contacts.billing.SelectBillingContactUseCase_Factory;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.base.core.usecases.order.GetCurrentRequiredFieldsUseCase_Factory;
import com.yandex.pay.base.core.usecases.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.base.core.usecases.settings.UpdateBillingIdSettingsUseCase_Factory;
import com.yandex.pay.base.core.usecases.user.GetUserAvatarUseCase;
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase;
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
import com.yandex.pay.base.presentation.features.cart.impl.di.CartComponent;
import com.yandex.pay.base.presentation.features.nfc.di.NfcComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent;
import com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent;
import com.yandex.pay.core.network.auth.repositories.IAuthFacade;
import com.yandex.pay.core.network.metrica.Metrica;
import com.yandex.pay.di.ypaybutton.YPayButtonComponent;
import com.yandex.pay.presentation.features.checkoutwebview.di.CheckoutWebViewComponent;
import com.yandex.pay.presentation.features.onboarding.di.LoginOnBoardingComponent;
import com.yandex.pay.presentation.features.paymentflow.di.PaymentComponent;
import com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.di.OneButtonPaymentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the nested component implementations. Each child keeps references to the SdkComponentImpl,
 * SessionComponentImpl and, where needed, YPayActivityComponentImpl it was created from, and reads
 * its parents' bindings through those fields.
 */
public final class DaggerSdkComponent {

    /**
     * Child component for the billing contact list and contact editing screens. It builds its
     * use-case providers on top of the session's repository providers and the activity's router.
     */
    private static final class BillingContactListComponentImpl implements BillingContactListComponent {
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
        private final SdkComponentImpl sdkComponentImpl;
        private final SessionComponentImpl sessionComponentImpl;
        private final YPayActivityComponentImpl yPayActivityComponentImpl;

        private BillingContactListComponentImpl(SdkComponentImpl sdkComponentImpl,
                SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
            this.sdkComponentImpl = sdkComponentImpl;
            this.sessionComponentImpl = sessionComponentImpl;
            this.yPayActivityComponentImpl = yPayActivityComponentImpl;
            // This call must stay after the parent fields are assigned, because initialize() reads
            // providers from all three parents while wiring its own.
            initialize();
        }

        /**
         * The order of assignments matters. Each create(...) call receives the current value of
         * the provider fields passed to it, so a provider must be assigned before any line that
         * passes it on. Otherwise a field that is still null is passed in its place.
         */
        private void initialize() {
            // Must come before getBillingContactsFlowUseCaseProvider, which wraps it.
            getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.billingContactsRepositoryImplProvider);
            getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    getBillingContactsStateFlowUseCaseProvider);
            // Must be assigned before isBillingContactMutableUseCaseProvider, which takes it as a
            // dependency.
            getOwnerServiceUseCaseProvider = GetOwnerServiceUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider);
            isBillingContactMutableUseCaseProvider = IsBillingContactMutableUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    getOwnerServiceUseCaseProvider);
            // Must be assigned before selectBillingContactUseCaseProvider. Selecting a billing
            // contact also goes through this use case to update the billing id in user settings.
            updateBillingIdSettingsUseCaseProvider = UpdateBillingIdSettingsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.userSettingsRepositoryImplProvider);
            selectBillingContactUseCaseProvider = SelectBillingContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.billingContactsRepositoryImplProvider, updateBillingIdSettingsUseCaseProvider);
            // The list view model depends on the flow, mutability and selection providers assigned
            // above. billingContactListViewModelProvider is assigned inside the argument so that
            // the same instance is also kept in its field.
            factoryProvider = BillingContactListViewModel_Factory_Impl.create(billingContactListViewModelProvider = BillingContactListViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
                    yPayActivityComponentImpl.routerProvider, getBillingContactsFlowUseCaseProvider,
                    isBillingContactMutableUseCaseProvider, selectBillingContactUseCaseProvider));
            // A single provider is shared by the create, remove and update use cases below. It
            // must therefore be assigned before any of them.
            mapContactChangesErrorUseCaseProvider = MapContactChangesErrorUseCase_Factory.create(sessionComponentImpl.providesMapRemoteContactChangesErrorUseCase$base_releaseProvider);
            createContactUseCaseProvider = CreateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.contactsRepositoryImplProvider,
                    sessionComponentImpl.providesCreateContactUseCase$base_releaseProvider,
                    mapContactChangesErrorUseCaseProvider);
            removeContactUseCaseProvider = RemoveContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.providesDeleteContactUseCase$base_releaseProvider,
                    sessionComponentImpl.contactsRepositoryImplProvider, mapContactChangesErrorUseCaseProvider);
            updateContactUseCaseProvider = UpdateContactUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.providesUpdateContactUseCase$base_releaseProvider,
                    sessionComponentImpl.contactsRepositoryImplProvider, mapContactChangesErrorUseCaseProvider);
            getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
            // The edit view model receives every contact-changing use case built above, plus the
            // required-fields lookup and the session's email and phone validators. For that reason
            // it has to be wired last.
            factoryProvider2 = EditContactViewModel_Factory_Impl.create(editContactViewModelProvider = EditContactViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
                    yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider,
                    createContactUseCaseProvider, removeContactUseCaseProvider, updateContactUseCaseProvider,
                    getCurrentRequiredFieldsUseCaseProvider, sessionComponentImpl.validateEmailUseCaseProvider,
                    sessionComponentImpl.validatePhoneUseCaseProvider));
        }

        @Override
        public BillingContactListViewModel.Factory getBillingContactListViewModelFactory() {
            // No DoubleCheck wraps factoryProvider here, so this component does not cache the
            // result.
            return factoryProvider.get();
        }

        @Override
        public EditContactViewModel.Factory getEditBillingContactViewModelFactory() {
            // Returns the factory for editing a billing contact. It comes from factoryProvider2,
            // which was wired after all of its dependencies.
            return factoryProvider2.get();
        }
    }

    /**
     * Child component for the auth screen. It combines the auth SDK built from the application
     * context with the session's auth facade and metrica.
     */
    private static final class AuthComponentImpl implements AuthComponent {
        private Provider<AuthResultContract> authResultContractProvider;
        private AuthViewModel_Factory authViewModelProvider;
        private Provider<AuthViewModel.Factory> factoryProvider;
        private Provider<YandexAuthSdk> provideAuthSdkProvider;
        private final AuthComponentImpl authComponentImpl = this;
        private final SdkComponentImpl sdkComponentImpl;
        private final SessionComponentImpl sessionComponentImpl;
        private final YPayActivityComponentImpl yPayActivityComponentImpl;

        private AuthComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
                YPayActivityComponentImpl yPayActivityComponentImpl) {
            this.sdkComponentImpl = sdkComponentImpl;
            this.sessionComponentImpl = sessionComponentImpl;
            this.yPayActivityComponentImpl = yPayActivityComponentImpl;
            // initialize() reads sdkComponentImpl, sessionComponentImpl and
            // yPayActivityComponentImpl, so the fields have to be set first.
            initialize();
        }

        private void initialize() {
            // The auth SDK instance is cached for the lifetime of this component.
            authResultContractProvider = AuthResultContract_Factory.create(provideAuthSdkProvider = DoubleCheck.provider(AuthModule_ProvideAuthSdkFactory.create(sdkComponentImpl.getContextProvider)));
            // The auth result contract must already be assigned, because it is passed to the view
            // model factory as a dependency.
            factoryProvider = AuthViewModel_Factory_Impl.create(authViewModelProvider = AuthViewModel_Factory.create(sdkComponentImpl.getStoreConfigProvider,
                    yPayActivityComponentImpl.routerProvider, sessionComponentImpl.metricaProvider,
                    yPayActivityComponentImpl.authScreenSetupImplProvider, sessionComponentImpl.authFacadeImplProvider,
                    authResultContractProvider));
        }

        @Override
        public AuthViewModel.Factory getAuthViewModelFactory() {
            return factoryProvider.get();
        }
    }

    /**
     * Child component for a pay button. It has no activity parent, and it is bound to the
     * coroutine scope supplied when the component was created.
     */
    private static final class YPayButtonComponentImpl implements YPayButtonComponent {
        private Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;
        private final YPayButtonComponentImpl yPayButtonComponentImpl = this;
        private final SdkComponentImpl sdkComponentImpl;
        private final SessionComponentImpl sessionComponentImpl;
        private final CoroutineScope buttonCoroutineScope;

        private YPayButtonComponentImpl(SdkComponentImpl sdkComponentImpl, SessionComponentImpl sessionComponentImpl,
                CoroutineScope buttonCoroutineScope) {
            this.sdkComponentImpl = sdkComponentImpl;
            this.sessionComponentImpl = sessionComponentImpl;
            this.buttonCoroutineScope = buttonCoroutineScope;
            // The scope argument is stored in buttonCoroutineScope before initialize runs. Every
            // store host built later takes the scope from that field.
            initialize(buttonCoroutineScope);
        }

        /**
         * A new use case is created on each call. It takes the session's cached-or-not user cards
         * repository straight from the provider.
         */
        private GetCardsStateUseCase getCardsStateUseCase() {
            // checkNotNullFromComponent throws a NullPointerException if baseDeps returns null
            // dispatchers, so a missing dependency fails here instead of later.
            return new GetCardsStateUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
                    (UserCardsRepository) sessionComponentImpl.userCardsRepositoryImplProvider.get());
        }

        /**
         * Builds a fresh chain on each call: default-card state is layered on a new
         * GetCardsStateUseCase.
         */
        private GetDefaultCardStateUseCase getDefaultCardStateUseCase() {
            return new GetDefaultCardStateUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
                    getCardsStateUseCase());
        }

        /**
         * Goes three layers deep: GetDefaultCardUseCase, then GetDefaultCardStateUseCase, then
         * GetCardsStateUseCase, then the user cards repository.
         */
        private GetDefaultCardUseCase getDefaultCardUseCase() {
            return new GetDefaultCardUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
                    getDefaultCardStateUseCase());
        }

        private GetUserDetailsUseCase getUserDetailsUseCase() {
            return new GetUserDetailsUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
                    (UserDetailsRepository) sessionComponentImpl.userDetailsRepositoryImplProvider.get());
        }

        /**
         * The avatar use case is layered on a fresh GetUserDetailsUseCase, which reads the
         * session's user details repository.
         */
        private GetUserAvatarUseCase getUserAvatarUseCase() {
            return new GetUserAvatarUseCase(Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getCoroutineDispatchers()),
                    getUserDetailsUseCase());
        }

        /**
         * Builds a new store host on every call. The card and avatar use-case chains are rebuilt
         * each time. The cashback use case, however, comes from a DoubleCheck provider, so it is
         * shared by all hosts from this component.
         */
        private PayButtonStoreHostImpl payButtonStoreHostImpl() {
            // All hosts created by this component run in the same buttonCoroutineScope.
            return new PayButtonStoreHostImpl(buttonCoroutineScope,
                    Preconditions.checkNotNullFromComponent(sdkComponentImpl.baseDeps.getStoreConfig()),
                    (Metrica) sessionComponentImpl.metricaProvider.get(), buttonCashbackUseCaseProvider.get(),
                    getDefaultCardUseCase(), sessionComponentImpl.paymentDataValidatorImpl(),
                    (IAuthFacade) sessionComponentImpl.authFacadeImplProvider.get(), getUserAvatarUseCase());
        }

        private void initialize(CoroutineScope scope) {
            // DoubleCheck caches the first instance. After that, every get() on this component
            // returns the same ButtonCashbackUseCase.
            buttonCashbackUseCaseProvider = DoubleCheck.provider(ButtonCashbackUseCase_Factory.create(sdkComponentImpl.getCoroutineDispatchersProvider,
                    sessionComponentImpl.buttonCashbackRepositoryImplProvider));
        }

        @Override
        public PayButtonStoreHost getButtonStoreHost() {
            // Each call returns a new PayButtonStoreHostImpl and never a cached one.
            return payButtonStoreHostImpl();
        }
    }

    /**
     * Creates OneButtonPaymentComponentImpl instances. Every create() returns a new child bound to
     * the same three parents given at construction.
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

        @Override
        public OneButtonPaymentComponent create() {
            // A new child component is built on each call, and nothing is cached in this factory.
            return new OneButtonPaymentComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new PaymentComponentImpl on each create(), always sharing this factory's SDK,
     * session and activity components.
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

        @Override
        public PaymentComponent create() {
            return new PaymentComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new CheckoutWebViewComponentImpl on each create(), bound to the stored parent
     * components.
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

        @Override
        public CheckoutWebViewComponent create() {
            return new CheckoutWebViewComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new LoginOnBoardingComponentImpl on each create(), bound to the stored parent
     * components.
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

        @Override
        public LoginOnBoardingComponent create() {
            return new LoginOnBoardingComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new CartComponentImpl on each create(), bound to the stored parent components.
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

        @Override
        public CartComponent create() {
            return new CartComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new NfcComponentImpl on each create(), bound to the stored parent components.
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

        @Override
        public NfcComponent create() {
            return new NfcComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new ContinueVariantComponentImpl on each create(), bound to the stored parent
     * components.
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

        @Override
        public ContinueVariantComponent create() {
            return new ContinueVariantComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }

    /**
     * Creates a new ReturnVariantComponentImpl on each create(), bound to the stored parent
     * components.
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

        @Override
        public ReturnVariantComponent create() {
            return new ReturnVariantComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
        }
    }
}
