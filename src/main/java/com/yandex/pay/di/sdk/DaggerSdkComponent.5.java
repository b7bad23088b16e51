package com.yandex.pay.di.sdk;

import com.yandex.pay.base.api.bolt.PaymentData;
import com.yandex.pay.base.core.repositories.metadata.IMetadataRepository;
import com.yandex.pay.base.core.usecases.paymentdetails.GetPaymentDetailsUseCase;
import com.yandex.pay.base.data.repositories.paymentsheet.PaymentSheetRepositoryImpl;
import com.yandex.pay.base.presentation.navigation.di.AddCardNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.BillingContactsNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CardListNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CartNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.CashbackNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.ChangeAuthorizedUserNavigationModule;
import com.yandex.pay.base.presentation.navigation.di.ExternalLinkNavigationModule;
import com.yandex.pay.core.navigation.FeaturesGraph;
import com.yandex.pay.core.navigation.Router;
import com.yandex.pay.core.navigation.impl.BaseRouterImpl;
import com.yandex.pay.di.activity.NavigationModule;
import com.yandex.pay.di.activity.YPayActivityComponent;
import com.yandex.pay.presentation.features.paymentflow.payment.RestartPaymentHandler;
import com.yandex.pay.presentation.main.PayFlow;
import com.yandex.pay.presentation.main.YPayActivityViewModel_Factory;
import com.yandex.pay.presentation.navigation.di.AuthorizationNavigationModule;
import com.yandex.pay.presentation.navigation.di.CheckOutWebViewNavigationModule;
import com.yandex.pay.presentation.navigation.di.OneButtonPaymentNavigationModule;
import com.yandex.pay.presentation.navigation.di.PaymentNavigationModule;

import javax.inject.Provider;

public final class DaggerSdkComponent {
  /**
   * Activity-level component. It keeps its parent SDK and session components alongside its own
   * navigation modules, so its providers can draw on all three levels.
   */
  private static final class YPayActivityComponentImpl extends YPayActivityComponent {
    /**
     * This field initializer runs before the constructor body. So the self-reference is already
     * set when initialize runs, and code built there can capture it.
     */
    private final YPayActivityComponentImpl yPayActivityComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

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
     * Provider fields are not final because initialize assigns them after the constructor has set
     * the final fields. They stay null until that call returns.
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

    private Provider<BaseRouterImpl> provideBaseRouterImplProvider;

    private Provider<RestartPaymentHandler> restartPaymentHandlerProvider;

    /**
     * Held as the concrete factory type rather than as a Provider, unlike the fields around it.
     */
    private YPayActivityViewModel_Factory yPayActivityViewModelProvider;

    private Provider<PayFlow> providesPayFlowProvider;

    private Provider<Router> routerProvider;

    private Provider<PaymentSheetRepositoryImpl> paymentSheetRepositoryImplProvider;

    private Provider<GetPaymentDetailsUseCase> provideGetPaymentDetailsUseCaseProvider;

    private Provider<IMetadataRepository> provideIMetadataRepositoryProvider;

    private Provider<PaymentData.PaymentUrlFlowData> providePaymentDataUrlFlowProvider;

    private Provider<PaymentData.CartFlowData> providePaymentDataCartFlowProvider;

    /**
     * navigationModuleParam and paymentDataParam are not stored in fields. They reach the graph
     * only through initialize, so they cannot be read again after construction.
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
      // Keep these assignments before the initialize call. Any provider built there that reads a
      // module field would otherwise see null, because the fields are still unset.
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
      // Arguments are passed in the same order as the constructor parameters, minus the two parent
      // components. Reordering either list must be mirrored in the other.
      initialize(navigationModuleParam, cashbackNavigationModuleParam, paymentNavigationModuleParam, cartNavigationModuleParam, cardListNavigationModuleParam, authorizationNavigationModuleParam, changeAuthorizedUserNavigationModuleParam, addCardNavigationModuleParam, billingContactsNavigationModuleParam, externalLinkNavigationModuleParam, checkOutWebViewNavigationModuleParam, oneButtonPaymentNavigationModuleParam, paymentDataParam);

    }

  }
}
