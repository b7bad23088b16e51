/*
 * Declares a suspending source that supplies the current payment sheet.
 */
package com.yandex.pay.base.core.repositories.paymentsheet

import com.yandex.pay.base.core.models.paymentsheet.PaymentSheet

internal interface IPaymentSheetRepository {

    suspend fun getPaymentSheet(): PaymentSheet
}
