package com.yandex.pay.domain.usecases.paymentdetails

import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.core.models.renderdetails.Cart
import com.yandex.pay.core.network.models.PaymentMethod

/**
 * Информация о корзине и привязанной к ней информации
 */
internal sealed interface SuccessPaymentDetailsResponse {

    /** Состояние, когда корзина пуста */
    data object Empty : SuccessPaymentDetailsResponse

    /**
     * Успешное получение информации о товарах в корзине
     *
     * @property currencyCode Код валюты, в которой указаны цены для корзины
     * @property merchantName Название мерчанта, в корзине с товарами которого были запрошена информация
     * @property cart Информаци о товарах в корзине, которая пришла от наших серверов
     * @property paymentMethod Привязанная к корзине карта пользователя
     * @property isPrepayment Признак предоплаты
     */
    data class Success(
        val currencyCode: CurrencyCode,
        val merchantName: String,
        val cart: Cart,
        val paymentMethod: PaymentMethod?,
        val isPrepayment: Boolean,
    ) : SuccessPaymentDetailsResponse
}
