/*
 * Decides where a payment session goes after the splash screen. preloadRequiredData checks
 * authorization and starts the auth feature if needed, then checks whether the payment is already
 * completed and whether the required feature flags are on. After that it preloads the default
 * payment method, user details, billing contacts, payment details and optional bank SDK split
 * info, and reduces everything to one PreloadingResult. navigateToNextFlow maps each result to a
 * router call. For native payments, cards and SBP tokens are read next to choose between the
 * payment screen, card binding and an error screen. All preload work runs as children of one
 * coroutineScope, so a failing child cancels the others and the scope returns only after every
 * child finishes.
 */
package com.yandex.pay.presentation.features.splashflow.splash

import androidx.navigation.NavOptions
import com.yandex.pay.base.core.models.cards.UserCard
import com.yandex.pay.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.base.core.models.cards.UserSbpToken
import com.yandex.pay.base.core.models.contacts.BillingContact
import com.yandex.pay.base.core.models.paymentsheet.PaymentDetails
import com.yandex.pay.base.core.models.paymentsheet.PaymentDetailsResponse
import com.yandex.pay.base.core.models.paymentsheet.PaymentFlowDetails
import com.yandex.pay.base.core.repositories.user.UserDetailsRepository
import com.yandex.pay.base.core.repositories.user.UserDetailsState
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.base.core.usecases.cards.GetSbpTokensUseCase
import com.yandex.pay.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.base.metrica.events.PayEvent
import com.yandex.pay.base.presentation.features.payment.SummaryState
import com.yandex.pay.base.presentation.features.splash.BaseSplashViewModel
import com.yandex.pay.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.base.presentation.navigation.api.ErrorFeature
import com.yandex.pay.core.auth.model.TokenState
import com.yandex.pay.core.auth.repository.IAuthFacade
import com.yandex.pay.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.usecases.execute
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.core.network.metrica.Metrica
import com.yandex.pay.core.network.models.contacts.ContactId
import com.yandex.pay.domain.repositories.merchant.SplitMerchantDataRepository
import com.yandex.pay.domain.usecases.features.CheckRequiredFeatureFlagsUseCase
import com.yandex.pay.domain.usecases.paymentdetails.GetPaymentDetailsUseCase
import com.yandex.pay.domain.usecases.paymentdetails.GetSuccessPaymentDetailsUseCase
import com.yandex.pay.domain.usecases.paymentdetails.IsPaymentCompletedUseCase
import com.yandex.pay.domain.usecases.paymentdetails.SuccessPaymentDetailsResponse
import com.yandex.pay.feature.auth.api.AuthFeature
import com.yandex.pay.feature.auth.api.model.AuthFeatureEvent
import com.yandex.pay.feature.bank.sdk.api.BankSdkFeature
import com.yandex.pay.feature.bank.sdk.api.models.payment.SplitMerchantId
import com.yandex.pay.feature.bank.sdk.api.models.split.SplitInfo
import com.yandex.pay.base.core.models.renderdetails.CartItem
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler
import com.yandex.pay.presentation.features.paymentflow.result.success.toPaymentResultSuccessData
import com.yandex.pay.presentation.features.splashflow.splash.model.PreloadingResult
import com.yandex.pay.presentation.features.splashflow.splash.model.PreloadingResult.AlreadyPaid
import com.yandex.pay.presentation.features.splashflow.splash.model.PreloadingResult.NeedAuthorize
import com.yandex.pay.presentation.features.splashflow.splash.model.PreloadingResult.OpenNativePayment
import com.yandex.pay.presentation.features.splashflow.splash.model.PreloadingResult.OpenWebPayment
import com.yandex.pay.presentation.navigation.api.AuthorizationFeature
import com.yandex.pay.presentation.navigation.api.PaymentFeature
import com.yandex.pay.presentation.navigation.api.PaymentWebViewFeature
import com.yandex.pay.presentation.navigation.screen.SplashScreen

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SplashViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    private val checkRequiredFeatureFlagsUseCase: CheckRequiredFeatureFlagsUseCase,
    private val getCardsUseCase: GetCardsUseCase,
    private val getSbpTokensUseCase: GetSbpTokensUseCase,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
    private val userDetailsRepository: UserDetailsRepository,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    internal val isPaymentCompletedUseCase: IsPaymentCompletedUseCase,
    private val getSuccessPaymentDetailsUseCase: GetSuccessPaymentDetailsUseCase,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
    private val splitMerchantDataRepository: SplitMerchantDataRepository,
    private val authFacade: IAuthFacade,
    private val authFeature: AuthFeature,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val destinations: Map<Class<out FeaturesGraph>, FeaturesGraph>,
    private val metrica: Metrica,
) : BaseSplashViewModel<PreloadingResult>(storeConfig, router) {

    /**
     * Null when the holder has no factory for BankSdkFeature or the created object is not a
     * BankSdkFeature; split info preloading then yields null.
     */
    private val bankSdkFeature: BankSdkFeature? = featuresFactoriesHolder
        .features[BankSdkFeature::class.java]?.create() as? BankSdkFeature

    override suspend fun preloadRequiredData(): PreloadingResult = coroutineScope {
        // Started before the authorization check so the completion request overlaps with it. Even
        // on the NeedAuthorize early return, coroutineScope still waits for this child to finish.
        val isPaymentCompletedDeferred = async { isPaymentCompletedUseCase.execute(Unit) }

        // A var because a successful authorize() call below replaces the first answer.
        var isUserAuthorized = isUserAuthorized()
        
        metrica.send(PayEvent.AuthorizationChecked(isUserAuthorized))

        if (!isUserAuthorized) {
            // Suspends until the auth feature emits a terminal event. Only a SavedToken event
            // counts as granted here.
            isUserAuthorized = authorize()
            if (!isUserAuthorized) {
                metrica.send(PayEvent.AuthorizationHappenedCancelled)
                return@coroutineScope PreloadingResult.NeedAuthorize
            } else {
                metrica.send(PayEvent.AuthorizationHappenedGranted)
            }
        }

        // An already completed payment takes priority over feature flags and goes straight to
        // success-screen data.
        if (isPaymentCompletedDeferred.await()) {
            return@coroutineScope loadSuccessScreenData()
        }

        // When the required flags are missing, the whole native flow is skipped in favour of the
        // web payment screen.
        if (!checkRequiredFeatureFlagsUseCase.execute(Unit)) {
            return@coroutineScope PreloadingResult.OpenWebPayment
        }
        
        metrica.send(PayEvent.LoadPaymentForm)

        // These three loads are independent, so they start together. User details and billing
        // contacts are awaited only after payment details are requested.
        val defaultCardStateDeferred = async { getDefaultCardState() }
        val userDetails = async { preloadUserDetails() }
        val billingContact = async { preloadBillingContacts() }

        val defaultCardState = defaultCardStateDeferred.await()

        // getDefaultCardState filters out Initial, so reaching this branch means an Error state or
        // a flow that ended with no value.
        if(defaultCardState !is DefaultPaymentMethodRepositoryState.Data) {
            return@coroutineScope PreloadingResult.DefaultCardError
        }

        // Payment details need the default payment method, so this request waits for the card
        // state instead of running in parallel with it.
        val paymentDetailsResp = async { preloadPaymentDetails(defaultCardState) }.await()

        // Depends on the payment details response, and overlaps with the wait for user details
        // below.
        val bankSdkSplitPlansDeferred = async { preloadBankSdkSplitInfo(paymentDetailsResp) }

        val userDetailsState = userDetails.await()
        // getUserDetails skips Initial, so anything other than Data here is an error state or a
        // flow that completed empty.
        if (userDetailsState !is UserDetailsState.Data) {
            return@coroutineScope PreloadingResult.UserDetailsError
        }

        // Neither result is used here. Awaiting them keeps navigation from starting before both
        // loads end. A null result, meaning the flow ended with no value, does not stop the flow.
        billingContact.await()
        bankSdkSplitPlansDeferred.await()

        // Wraps the response even when it is PaymentDetailsResponse.Error; processSuccessPreload
        // turns that case into the backend error screen.
        return@coroutineScope OpenNativePayment(paymentDetailsResp)
    }

    /**
     * Each result kind leads to exactly one navigation. Error results also send the load-failure
     * metric first.
     */
    override suspend fun navigateToNextFlow(data: PreloadingResult) {
        when (data) {
            is OpenWebPayment -> navigateToWebPaymentScreen()
            is NeedAuthorize -> navigateToLogin()
            is OpenNativePayment -> processSuccessPreload(data)
            is AlreadyPaid -> navigateToResultSuccess(data)
            is PreloadingResult.Error -> {
                metrica.send(PayEvent.ErrorLoadPaymentForm)
                navigateToServerError()
            }
        }
    }

    /**
     * The metric is sent before the request, so it records an attempt whether or not success
     * details come back.
     */
    private suspend fun loadSuccessScreenData(): PreloadingResult {
        metrica.send(PayEvent.LoadSuccessPaymentData)
        return AlreadyPaid(getSuccessPaymentDetailsUseCase.execute(Unit))
    }

    /**
     * Only a Success response reaches the payment flow choice. An Error response has its throwable
     * reported before the error screen opens.
     */
    private suspend fun processSuccessPreload(successResult: OpenNativePayment) {
        when (val response = successResult.paymentDetailsResponse) {
            is PaymentDetailsResponse.Success -> {
                navigateToMainPaymentFlow(response.paymentDetails.paymentFlowsDetails)
            }

            is PaymentDetailsResponse.Error -> {
                metrica.reportException(response.throwable)
                metrica.send(PayEvent.ErrorLoadPaymentForm)
                navigateToServerError()
            }
        }
    }

    /**
     * Waits for the first token state other than Initial. A flow that completes without one yields
     * null, which counts as not authorized; the Initial branch exists only to keep the when
     * exhaustive.
     */
    private suspend fun isUserAuthorized(): Boolean =
        when (authFacade.tokenState.filter { it !is TokenState.Initial }.firstOrNull()) {
            is TokenState.Authorized -> true
            is TokenState.Empty, is TokenState.Initial, null -> false
        }

    /**
     * Collection stops at the first Authorized, SavedToken or user-cancel event. The result is
     * true only when that event is SavedToken, so Authorized and cancel both give false, as does a
     * flow that ends without a match.
     */
    private suspend fun authorize(): Boolean {
        return authFeature.startAuth()
            .firstOrNull { response ->
                (response is AuthFeatureEvent.Authorized) or
                        (response is AuthFeatureEvent.SavedToken) or
                        response.isUserCancelled()
            } is AuthFeatureEvent.SavedToken
    }

    /**
     * Available split goes to the payment screen without loading cards. Disabled split always
     * checks cards and SBP. NoPhone and NoScoring do so only when card payment is enabled,
     * otherwise the split error screen opens.
     */
    private suspend fun navigateToMainPaymentFlow(paymentFlows: PaymentFlowDetails) {
        when (paymentFlows.split) {
            is PaymentFlowDetails.Split.Available -> navigateToPaymentScreen()
            is PaymentFlowDetails.Split.Disabled -> {
                processFullPaymentScreens(isSbpEnabled = paymentFlows.sbp)
            }

            PaymentFlowDetails.Split.NoPhone, PaymentFlowDetails.Split.NoScoring -> {
                if (paymentFlows.card) {
                    processFullPaymentScreens(isSbpEnabled = paymentFlows.sbp)
                } else {
                    navigateToSplitErrorScreen()
                }
            }
        }
    }

    /**
     * A null card list counts as empty. Example: SBP on, cards empty and one SBP token gives the
     * payment screen. If both are empty, processNoCardsCase runs. With SBP off, tokens are never
     * read.
     */
    private suspend fun processFullPaymentScreens(isSbpEnabled: Boolean) {
        val cards = preloadCards()

        if (!isSbpEnabled) {
            if (!cards.isNullOrEmpty()) {
                navigateToPaymentScreen()
            } else {
                processNoCardsCase()
            }
            return
        }

        val sbpTokens = preloadSbpTokens()

        when {
            !cards.isNullOrEmpty() -> navigateToPaymentScreen()
            !sbpTokens.isNullOrEmpty() -> navigateToPaymentScreen()
            else -> processNoCardsCase()
        }
    }

    /**
     * newRootChainFlow with the shared nav options pops the splash graph, so back does not return
     * to the splash.
     */
    private fun navigateToPaymentScreen() {
        router.newRootChainFlow(
            destinationFeature = PaymentFeature::class.java,
            navOptions = buildNavOptions(),
        )
    }

    private fun navigateToWebPaymentScreen() {
        router.newRootChainFlow(
            destinationFeature = PaymentWebViewFeature::class.java,
            navOptions = buildNavOptions(),
        )
    }

    /**
     * Back on the splash records a cancelled load and ends the whole payment through the finish
     * handler, not just this screen.
     */
    override fun onBackPressed() {
        metrica.send(PayEvent.CancelLoadPaymentForm)
        finishPaymentHandler.finish()
    }

    /**
     * No nav options are passed, so this uses the router's defaults rather than the fade and
     * splash-graph pop used elsewhere.
     */
    private fun navigateToSplitErrorScreen() {
        router.newRootChainFlow(
            destinationFeature = ErrorFeature::class.java,
        )
    }

    /**
     * Opens the backend error screen as a local destination with slide animations, popping the
     * splash graph inclusively.
     */
    private fun navigateToServerError() {
        router.navToLocal(
            screenKey = SplashScreen.BackendError.screenKey,
            navOptions = NavOptions.Builder()
                .setEnterAnim(com.yandex.pay.core.design.R.animator.ypay_slide_in_to_left)
                .setExitAnim(com.yandex.pay.core.design.R.animator.ypay_slide_out_to_left)
                .setPopUpTo(
                    com.yandex.pay.bolt.R.id.splash_graph,
                    inclusive = true,
                )
                .build(),
        )
    }

    /**
     * Requires the destinations map to hold a PaymentFeature entry, since the cast throws if the
     * lookup returns null. An Empty response is treated as a server error.
     */
    private fun navigateToResultSuccess(successResult: AlreadyPaid) {
        when (val details = successResult.successPaymentDetails) {
            is SuccessPaymentDetailsResponse.Success -> {
                metrica.send(PayEvent.OpenSuccessPaymentResultScreen)
                router.navToScreenRoute(
                    route = (destinations[PaymentFeature::class.java] as PaymentFeature)
                        .createSuccessScreenRoute(details.toPaymentResultSuccessData())
                )
            }

            is SuccessPaymentDetailsResponse.Empty -> {
                metrica.send(PayEvent.FailedOpenSuccessPaymentResultScreen)
                navigateToServerError()
            }
        }
    }

    /**
     * Suspends until isNavigationAllowed emits true. If that flow completes without a true value,
     * firstOrNull returns null and navigation proceeds anyway.
     */
    private suspend fun navigateToLogin() {
        isNavigationAllowed().firstOrNull { it }
        router.newRootChainFlow(
            destinationFeature = AuthorizationFeature::class.java,
            navOptions = buildNavOptions(),
        )
    }

    /**
     * Returns null for an Error response or when no bank SDK is available. The merchant id is
     * optional and is passed as null when the repository has no split merchant data.
     */
    internal suspend fun preloadBankSdkSplitInfo(
        paymentDetailsResponse: PaymentDetailsResponse,
    ): SplitInfo? {
        return when (paymentDetailsResponse) {
            is PaymentDetailsResponse.Success -> {
                val bankSdk = bankSdkFeature ?: return null
                val totalPrice = paymentDetailsResponse
                    .paymentDetails.extractSplitDiscountedOrderSum()
                val splitMerchantId = splitMerchantDataRepository
                    .getSplitMerchantData()?.id?.let {
                        SplitMerchantId(it)
                    }
                bankSdk.getSplitInfo(totalPrice, splitMerchantId)
            }

            is PaymentDetailsResponse.Error -> null
        }
    }

    /**
     * Takes the first non-null card list, or null if the flow completes without one.
     */
    private suspend fun preloadCards(): List<UserCard>? {
        return getCardsUseCase.execute()
            .filterNotNull()
            .firstOrNull()
    }

    /**
     * Same first-non-null rule as preloadCards, applied to SBP tokens.
     */
    private suspend fun preloadSbpTokens(): Set<UserSbpToken>? {
        return getSbpTokensUseCase.execute()
            .filterNotNull()
            .firstOrNull()
    }

    /**
     * Skips Initial and returns the first real state, which may be Data or an error state, or null
     * if the flow ends first.
     */
    internal suspend fun preloadUserDetails(): UserDetailsState? {
        return userDetailsRepository.stateFlow
            .filter { it !is UserDetailsState.Initial }
            .firstOrNull()
    }

    /**
     * First non-null contact map, or null if the flow completes without one.
     */
    internal suspend fun preloadBillingContacts(): Map<ContactId, BillingContact>? {
        return getBillingContactsFlowUseCase.execute()
            .filterNotNull()
            .firstOrNull()
    }

    /**
     * Skips Initial, so callers see Data, Error, or null when the flow completes with no other
     * state.
     */
    internal suspend fun getDefaultCardState(): DefaultPaymentMethodRepositoryState? {
        return defaultUserPaymentMethodRepository
            .stateFlow
            .filter { it != DefaultPaymentMethodRepositoryState.Initial }
            .firstOrNull()
    }

    /**
     * Any state other than Data yields a null payment method, and the details request is then made
     * without one.
     */
    internal suspend fun preloadPaymentDetails(
        defaultCardState: DefaultPaymentMethodRepositoryState?
    ): PaymentDetailsResponse {
        val defaultUserPaymentMethod = getDataFromDefaultPaymentMethodState(
          defaultCardState = defaultCardState
        )
        return getPaymentDetailsUseCase.execute(defaultUserPaymentMethod)
    }

    /**
     * Initial is listed for exhaustiveness even though getDefaultCardState never returns it.
     */
    private fun getDataFromDefaultPaymentMethodState(
        defaultCardState: DefaultPaymentMethodRepositoryState?): UserPaymentMethod? =
        when (defaultCardState) {
            is DefaultPaymentMethodRepositoryState.Data -> {
                defaultCardState.paymentMethod
            }

            DefaultPaymentMethodRepositoryState.Initial,
            DefaultPaymentMethodRepositoryState.Error,
            null -> {
                null
            }
        }


    /**
     * Reached only after preloading has finished, so the default card state and payment details
     * are fetched again here. A successful response opens card binding with a serialized summary;
     * any other response falls back to the payment screen.
     */
    private suspend fun processNoCardsCase() {
        val defaultCardState = getDefaultCardState()

        val paymentDetailsResp = preloadPaymentDetails(defaultCardState)

        if (paymentDetailsResp is PaymentDetailsResponse.Success) {
            router.newRootChainFlow(
                destinationFeature = CardBindingReturnFeature::class.java,
                args = mapOf(
                    FIRST_ADD_CARD_ARGS_KEY to createSerializedSummaryState(
                        paymentDetailsResp.paymentDetails
                    )
                ),
                navOptions = buildNavOptions(),
            )
            return
        }

        router.newRootChainFlow(
            destinationFeature = PaymentFeature::class.java,
            navOptions = buildNavOptions(),
        )
    }

    /**
     * Encoded with the default Json configuration into the string that FIRST_ADD_CARD_ARGS_KEY
     * carries to card binding.
     */
    private fun createSerializedSummaryState(paymentDetails: PaymentDetails): String {
        return Json.encodeToString(createSummaryState(paymentDetails))
    }

    /**
     * paymentStatus starts null and hasPaidAmount is true whenever the cart total is not empty.
     * Example: quantities "2", "x" and "3" give unitsCount 2 + 1 + 3 = 6.
     */
    private fun createSummaryState(paymentDetails: PaymentDetails): SummaryState {
        val cartDetails = paymentDetails.cartDetails
        return SummaryState(
            merchantName = paymentDetails.merchantData.name.value,
            total = cartDetails.cart.total,
            currencyCode = cartDetails.currencyCode,
            paymentStatus = null,
            hasPaidAmount = cartDetails.cart.total.isNotEmpty(),
            // Items with an unparsable quantity count as one unit
            unitsCount = cartDetails.cart.items.sumOf { item: CartItem ->
                item.quantity.count.toIntOrNull() ?: 1
            }
        )
    }

    /**
     * Fade animations plus an inclusive pop of splash_graph, so the splash screens are removed
     * from the back stack on every flow change that uses these options.
     */
    private fun buildNavOptions() = NavOptions.Builder()
        .setEnterAnim(com.yandex.pay.core.design.R.anim.ypay_fade_in)
        .setExitAnim(com.yandex.pay.core.design.R.anim.ypay_fade_out)
        .setPopUpTo(
            com.yandex.pay.bolt.R.id.splash_graph,
            inclusive = true,
        )
        .build()

    /**
     * Dagger assisted factory that builds the view model with no runtime arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<SplashViewModel>
}
