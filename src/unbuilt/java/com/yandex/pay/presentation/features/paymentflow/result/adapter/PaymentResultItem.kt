/*
 * Defines a closed set of immutable row models for a payment result screen, each holding only the
 * values one kind of row needs. Because the interface is sealed, a `when` over PaymentResultItem
 * can be exhaustive without an else branch, so adding a variant makes every such `when` handle it.
 */
package com.yandex.pay.presentation.features.paymentflow.result.adapter

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.core.models.cards.BankLogo
import com.yandex.pay.base.core.models.cards.CardNetwork
import com.yandex.pay.base.core.models.cards.UserSbpToken
import com.yandex.pay.base.core.models.cards.YaBankData
import com.yandex.pay.core.finances.FinancialAmount
import com.yandex.pay.core.widgets.payments.contracts.PlusCardContract
import com.yandex.pay.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.feature.splitview.model.SplitPlan
import com.yandex.pay.presentation.features.paymentflow.result.adapter.delegates.success.CartAdapterDelegateContract
import com.yandex.pay.presentation.features.paymentflow.result.success.PaymentResultSuccessState
import java.math.BigDecimal
import java.util.Currency

/**
 * Kotlin limits direct implementations to this module and package. Every variant shown is nested
 * here, and each data class compares by its constructor properties.
 */
internal sealed interface PaymentResultItem {

    /**
     * sum arrives as a ready string, so any formatting happens before this model is built;
     * splitDiscount stays null unless the caller passes one.
     */
    data class Total(
        val currencyCode: CurrencyCode,
        val sum: String,
        val splitDiscount: BigDecimal? = null,
    ) : PaymentResultItem

    data class Banner(
        val period: Int,
        val price: FinancialAmount,
        val points: Int?,
        val state: PaymentResultSuccessState.SuccessBannerState,
        val withoutCardCashback: String,
        val otherCashback: String,
        val currencyCode: CurrencyCode
    ) : PaymentResultItem

    data class Split(
        val splitPlan: SplitPlan,
        val currency: Currency,
        val isPrepayment: Boolean,
    ) : PaymentResultItem

    /**
     * Unlike Total, plusPoints and splitPaymentInfo have no defaults, so callers must pass null
     * explicitly when absent.
     */
    data class Summary(
        val currencyCode: CurrencyCode,
        val total: String,
        val plusPoints: Int?,
        val splitPaymentInfo: SplitInfo?,
    ) : PaymentResultItem {

        data class SplitInfo(
            val hasFirstPayment: Boolean,
            val isPrepayment: Boolean,
        )
    }

    data class Cart(
        val merchantTitle: CartAdapterDelegateContract.MerchantTitle,
        val cartItemList: List<CartAdapterDelegateContract.Product>,
        val totalDiscount: CartAdapterDelegateContract.Discount?,
    ) : PaymentResultItem

    data class PaymentCard(
        val cardNetwork: CardNetwork,
        val last4Digits: String,
        val bankLogo: BankLogo?,
        val yaBankData: YaBankData
    ) : PaymentResultItem

    data class PaymentSbpToken(
        val bankName: UserSbpToken.BankName,
        val bankLogo: BankLogo?
    ) : PaymentResultItem

    /**
     * Carries no values, so every reference is the same instance and equality is by type alone.
     */
    data object ErrorLoading : PaymentResultItem

    data class RepeatPayment(
        val titleTextId: Int?,
        val subTitleText: Int?,
        val plusCardContract: PlusCardContract?,
        val cardsListContract: List<UserCardContract>
    ) : PaymentResultItem

    data class UnknownError(val sessionToken: String) : PaymentResultItem
}
