/*
 * Builds the payment success screen from a PaymentResultSuccessData argument kept in the
 * SavedStateHandle. At start it launches two intents: one collects user details, and the other
 * reads the argument, checks that the payment really succeeded and fills the state in a single
 * reducer. That reducer fills the summary, cart, split, total and banner items, using the banner
 * state fetched beforehand. Back and main-button presses reset the PaymentInteractor and finish
 * the flow. Banner and annotation clicks open the bank app, an external link or the screen behind
 * plusSdkFeature.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import android.content.Context
import android.text.Annotation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.core.models.annotation.AnnotationType
import com.yandex.pay.base.core.models.renderdetails.SuccessBannerState
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.base.metrica.events.EventUnreachedState
import com.yandex.pay.base.metrica.events.PayEvent
import com.yandex.pay.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.IntentContext
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.mvi.usecases.execute
import com.yandex.pay.core.navigation.arguments.toNavArg
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.core.network.metrica.Metrica
import com.yandex.pay.core.remoteconfig.RemoteConfig
import com.yandex.pay.core.utils.ext.isAppInstalled
import com.yandex.pay.domain.usecases.paymentdetails.GetSuccessBannerUseCase
import com.yandex.pay.domain.usecases.transaction.PaymentInteractor
import com.yandex.pay.feature.plus.sdk.api.PlusSdkFeature
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler
import com.yandex.pay.presentation.features.paymentflow.result.IResultActionHandler
import com.yandex.pay.presentation.features.paymentflow.result.adapter.PaymentResultItem
import com.yandex.pay.presentation.features.paymentflow.result.adapter.delegates.success.CartAdapterDelegateContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.launch

/**
 * Starts from PaymentResultSuccessState.DEFAULT_STATE. Only the SavedStateHandle is assisted and
 * comes through Factory; every other argument is injected.
 */
internal class PaymentResultSuccessViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val paymentInteractor: PaymentInteractor,
    private val getSuccessBannerUseCase: GetSuccessBannerUseCase,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val metrica: Metrica,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val remoteConfig: RemoteConfig,
    val snackbarDataEmitter: SnackbarDataEmitter,
) : BaseViewModel<
    PaymentResultSuccessState,
    PaymentResultSuccessSideEffect>(
    PaymentResultSuccessState.DEFAULT_STATE,
    storeConfig,
    router
),
    IResultActionHandler {

    /**
     * This is null when no factory is registered for PlusSdkFeature or when the created object is
     * not a PlusSdkFeature. In that case prepareContent builds no banner, and
     * onButtonBannerPlusScreenClicked neither opens a screen nor shows a snackbar.
     */
    private val plusSdkFeature =
        featuresFactoriesHolder.features[PlusSdkFeature::class.java]?.create() as? PlusSdkFeature

    /**
     * Both calls only launch intents. observeUserDetails keeps collecting, while getPaymentResult
     * fills the content once.
     */
    init {
        observeUserDetails()
        getPaymentResult()
    }

    /**
     * Each emission of getUserDetailsUseCase goes to a UserDetailsCollector bound to this intent's
     * context.
     */
    private fun observeUserDetails() = intent {
        execute(getUserDetailsUseCase)
            .collect(UserDetailsCollector(this))
    }

    /**
     * The argument must have been stored under PAYMENT_RESULT_ARG_KEY by whoever opens the screen.
     */
    private fun getPaymentResult() = intent {
        val resultData = savedStateHandle.get<PaymentResultSuccessData>(
            key = PAYMENT_RESULT_ARG_KEY
        )

        // Without the argument, only a logic error is reported. The state stays DEFAULT_STATE, and
        // the shown event is not sent.
        if (resultData == null) {
            metrica.reportLogicError("Payment details have not been passed")
            return@intent
        }

        updateContent(resultData)
        // This runs even when updateContent returned early on a wrong state, so the shown event is
        // sent for every screen that received an argument.
        sendMetrics()
    }

    override fun mainButtonClicked() {
        onBackPressed()
    }

    /**
     * reset is launched in viewModelScope and not awaited, so finish() runs before reset has
     * necessarily completed.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            paymentInteractor.reset()
        }
        finishPaymentHandler.finish()
    }

    private suspend fun IntentContext<PaymentResultSuccessState, PaymentResultSuccessSideEffect>.updateContent(
        resultData: PaymentResultSuccessData
    ) {
        // Content is rejected only when both flags are false; either one being true is enough to
        // build the screen.
        if (!resultData.metaInfo.isPaymentFinished && !resultData.metaInfo.isTransactionStateSuccess) {
            metrica.send(EventUnreachedState.PaymentResultSuccessWrongState)
            metrica.reportLogicError("Unreachable success payment state, but state is not success")
            return
        }

        prepareContent(resultData)
    }

    private fun sendMetrics() {
        metrica.send(PayEvent.PaymentTransactionSuccessScreenShown)
    }

    private suspend fun IntentContext<PaymentResultSuccessState, PaymentResultSuccessSideEffect>.prepareContent(
        resultData: PaymentResultSuccessData
    ) {
        // The suspending use case is called once, before the reducer. Its result drives both the
        // cashback value and the banner item.
        val bannerState = getSuccessBannerState(resultData)
        reducer {
            val productsItem = productItems(
                currencyCode = resultData.currencyCode,
                cartItems = resultData.cart.items
            )
            // The cart section is dropped entirely when there are no items. Its discount is null
            // only when the discounts list itself is null.
            val cartItem = if (productsItem.isNotEmpty()) {
                PaymentResultItem.Cart(
                    title = CartAdapterDelegateContract.MerchantTitle(name = resultData.merchantName),
                    products = productsItem,
                    discount = discountItem(resultData.currencyCode, resultData.cart.discounts)
                )
            } else {
                null
            }

            // requireNotNull throws IllegalArgumentException if toSplitPlanModel returns null.
            // Currency.getInstance also throws it when currencyCode.toString() is not a known ISO
            // 4217 code.
            val splitPayment: PaymentResultItem.Split? = resultData.splitPlan?.let {
                PaymentResultItem.Split(
                    plan = requireNotNull(it.toSplitPlanModel()),
                    currency = Currency.getInstance(resultData.currencyCode.toString()),
                    isPrepayment = resultData.isPrepayment
                )
            }
            // The cashback source follows the payment method, and the bank-card check wins over
            // the SBP token. For example, a card where isYaBank() is true and totalCashbackAmount
            // is "12.5" gives 12.5 even if userSbpToken is set. A missing or unparsable string
            // gives zero.
            val totalCashback: BigDecimal = when {
                resultData.userCard?.bankData?.isYaBank() == true -> {
                    resultData.cashback?.totalCashbackAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO
                }

                resultData.userSbpToken != null -> {
                    resultData.cashback?.sbpTotalAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO
                }

                else -> {
                    resultData.cashback?.amount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO
                }
            }
            // In these three banner states the summary shows zero cashback, whatever amount was
            // computed above.
            val calculatedCashback = when (bannerState) {
                PaymentResultSuccessState.SuccessBannerState.TRIAL_OFF,
                PaymentResultSuccessState.SuccessBannerState.TRIAL_END,
                PaymentResultSuccessState.SuccessBannerState.AFTER_SPLIT -> BigDecimal.ZERO

                else -> totalCashback
            }

            val successBannerConfig = remoteConfig.successBannerConfig
            val trialToggleFeatureConfig = remoteConfig.trialToggleFeatureConfig

            // A banner appears only when plusSdkFeature exists and trialToggleFeatureConfig is
            // non-null and enabled; otherwise the banner slot is cleared.
            val bannerItem = when {
                plusSdkFeature != null &&
                    trialToggleFeatureConfig?.isEnabled == true -> {
                    PaymentResultItem.Banner(
                        trialPeriod = successBannerConfig.trialPeriod.toInt(),
                        plusPrice = successBannerConfig.plusPrice,
                        bonusPoints = successBannerConfig.bonusPoints.toInt(),
                        bannerState = bannerState,
                        withoutCardCashback = successBannerConfig.withoutCardCashback,
                        otherCashback = successBannerConfig.otherCashback,
                        currencyCode = resultData.currencyCode
                    )
                }

                else -> null
            }

            val splitPlan = resultData.splitPlan
            // The split branch needs at least one payment. A plan with an empty payments list
            // falls through to the cart total with no discount.
            val (summaryItem, totalDiscount) = if (
                splitPlan != null &&
                splitPlan.payments.isNotEmpty()
            ) {
                // The first payment is shown as the total. toInt() on the BigDecimal drops the
                // fraction, so cashback 12.5 is shown as 12.
                PaymentResultItem.Summary(
                    currencyCode = resultData.currencyCode,
                    totalAmount = splitPlan.payments[0].amount,
                    cashback = calculatedCashback.toInt(),
                    splitInfo = PaymentResultItem.Summary.SplitInfo(
                        fpr = splitPlan.isFirstPayRequired,
                        isPrepayment = resultData.isPrepayment
                    )
                ) to resultData.splitDiscount
            } else {
                PaymentResultItem.Summary(
                    currencyCode = resultData.currencyCode,
                    totalAmount = resultData.cart.total,
                    cashback = calculatedCashback.toInt(),
                    splitInfo = null
                ) to null
            }

            // One copy replaces all these content fields together. Total always uses cart.total,
            // even when the summary shows the first split payment.
            state.copy(
                content = state.content.copy(
                    summary = summaryItem,
                    paymentCard = resultData.userCard?.toPaymentCard(),
                    userSbpToken = resultData.userSbpToken?.toUserSbpTokenModel(),
                    cart = cartItem,
                    total = PaymentResultItem.Total(
                        currencyCode = resultData.currencyCode,
                        amount = resultData.cart.total,
                        totalDiscount = totalDiscount
                    ),
                    splitPayment = splitPayment,
                    banner = bannerItem
                )
            )
        }
    }

    /**
     * One Product is created per cart item. When an item has no title, its productId is shown
     * instead.
     */
    private fun productItems(
        currencyCode: CurrencyCode,
        cartItems: List<PaymentResultSuccessData.CartItem>
    ) = cartItems.map {
        CartAdapterDelegateContract.Product(
            title = it.title ?: it.productId,
            currencyCode = currencyCode,
            total = it.total,
            quantity = it.count
        )
    }

    /**
     * Every entry is parsed as a Double, and unparsable entries count as zero. For example,
     * ["10.5", "abc", "2"] gives 12.5. An empty list still returns a Discount with value 0.0; only
     * a null list returns null.
     */
    private fun discountItem(currencyCode: CurrencyCode, discounts: List<String>?): CartAdapterDelegateContract.Discount? {
        if (discounts == null) return null
        val value = discounts.sumOf { it.toDoubleOrNull() ?: 0.0 }
        return CartAdapterDelegateContract.Discount(
            label = com.yandex.pay.core.strings.R.string.ypay_payment_result_discount_label,
            currencyCode = currencyCode,
            value = value
        )
    }

    /**
     * The domain value is mapped one to one onto the screen enum. Because the when has no else
     * branch, adding a domain value requires a new branch here.
     */
    private suspend fun getSuccessBannerState(
        resultData: PaymentResultSuccessData,
    ): PaymentResultSuccessState.SuccessBannerState {
        val successBannerState = getSuccessBannerUseCase.execute(resultData)

        return when (successBannerState) {
            SuccessBannerState.TRIAL_ON ->
                PaymentResultSuccessState.SuccessBannerState.TRIAL_ON

            SuccessBannerState.TRIAL_OFF ->
                PaymentResultSuccessState.SuccessBannerState.TRIAL_OFF

            SuccessBannerState.TRIAL_END ->
                PaymentResultSuccessState.SuccessBannerState.TRIAL_END

            SuccessBannerState.WITHOUT_PAY_CARD ->
                PaymentResultSuccessState.SuccessBannerState.WITHOUT_PAY_CARD

            SuccessBannerState.AFTER_SPLIT ->
                PaymentResultSuccessState.SuccessBannerState.AFTER_SPLIT

            SuccessBannerState.OTHER ->
                PaymentResultSuccessState.SuccessBannerState.OTHER
        }
    }

    /**
     * Only the split-discount terms annotation leads anywhere; any other annotation value is
     * ignored.
     */
    fun onAnnotationClicked(annotation: Annotation) {
        when (annotation.value) {
            AnnotationType.SPLIT_DISCOUNT_TERMS_OF_PROMOTION.value -> {
                // The terms link is passed as a navigation argument under the "url" key to
                // ExternalLinkFeature.
                router.navToFlow(
                    endpoint = ExternalLinkFeature::class.java,
                    params = mapOf(
                        "url" to
                            AnnotationType
                                .SPLIT_DISCOUNT_TERMS_OF_PROMOTION
                                .link
                                .toNavArg()
                    )
                )
            }
        }
    }

    internal fun onButtonBannerExternalLinkClicked(context: Context) {
        val pm = context.packageManager

        // Prefer the dev build of the bank app, then the prod one, otherwise open the web link
        when {
            pm.isAppInstalled(BANK_PACKAGE_NAME_DEV) ->
                launchApp(BANK_PACKAGE_NAME_DEV, context)

            pm.isAppInstalled(BANK_PACKAGE_NAME_PROD) ->
                launchApp(BANK_PACKAGE_NAME_PROD, context)

            else -> router.navToFlow(
                endpoint = ExternalLinkFeature::class.java,
                params = mapOf(
                    "url" to AnnotationType.BANK_APP.link.toNavArg()
                )
            )
        }
    }

    /**
     * If the package has no launch intent, nothing happens, and there is no fallback to the web
     * link.
     */
    private fun launchApp(packageName: String, context: Context) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let(context::startActivity)
    }

    /**
     * openPlusScreen is called inside an intent. A null result (no feature) or false means no
     * snackbar.
     */
    internal fun onButtonBannerPlusScreenClicked(context: Context) {
        intent {
            val isSnackbarNeeded = plusSdkFeature?.openPlusScreen(context = context)

            val snackbarEvent = SnackbarEvent.Show(
                textRes = com.yandex.pay.core.strings.R.string.ypay_is_your,
                leadingIconRes = com.yandex.pay.core.design.R.drawable.ypay_ic_plus_icon_white
            )

            // Only a result of exactly true emits the snackbar through snackbarDataEmitter.
            if (isSnackbarNeeded == true) {
                snackbarDataEmitter.emitSnackbarData(snackbarEvent)
            }
        }
    }

    companion object {
        /**
         * This key is public so that the opening code stores PaymentResultSuccessData under the
         * same key that getPaymentResult reads.
         */
        const val PAYMENT_RESULT_ARG_KEY = "payment_result"
        private const val BANK_PACKAGE_NAME_DEV = "com.yandex.bank.dev"
        private const val BANK_PACKAGE_NAME_PROD = "com.yandex.bank"
    }

    /**
     * Dagger generates this factory, which supplies the assisted SavedStateHandle when the view
     * model is created.
     */
    @AssistedFactory
    interface Factory :
        IViewModelFactory.ISavedStateHandleViewModelFactory<PaymentResultSuccessViewModel>
}
