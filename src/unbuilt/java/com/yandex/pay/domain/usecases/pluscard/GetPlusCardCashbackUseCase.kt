/*
 * Works out how much cashback a Plus card would get for the current cart. The String parameter is
 * turned into a card, the card is used to fetch payment details, and the cashback from those
 * details goes to a calculator. The steps run in that order on the default dispatcher, and an
 * error or missing cashback ends the chain with null.
 */
package com.yandex.pay.domain.usecases.pluscard

import com.yandex.pay.base.core.models.paymentsheet.PaymentDetailsResponse
import com.yandex.pay.base.core.usecases.cards.GetCardUserPaymentMethodUseCase
import com.yandex.pay.base.core.usecases.cashback.CalcPlusCardCashbackUseCase
import com.yandex.pay.core.mvi.usecases.UseCase
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.domain.usecases.paymentdetails.GetPaymentDetailsUseCase

import javax.inject.Inject

/**
 * Получает кол-во кэшбэка по карте Плюса.
 * Возвращает сумму кешбека, которая будет получена на карту Плюса если оплатить текущую корзину.
 */
internal class GetPlusCardCashbackUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getCardUserPaymentMethodUseCase: GetCardUserPaymentMethodUseCase,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val calcPlusCardCashbackUseCase: CalcPlusCardCashbackUseCase,
) : UseCase<String, Int?>(coroutineDispatchers.default) {

    override suspend fun run(params: String): Int? {
        val card = getCardUserPaymentMethodUseCase.execute(params)
        return when (val details = getPaymentDetailsUseCase.execute(card)) {
            is PaymentDetailsResponse.Error -> null
            is PaymentDetailsResponse.Success -> {
                // A successful response with no cashback also returns null, so callers cannot tell
                // it apart from an error.
                val cashback = details.paymentDetails.cashback ?: return null
                calcPlusCardCashbackUseCase.execute(cashback)
            }
        }
    }
}
