/*
 * Sealed set of three parcelable payment kinds, where only Classic carries data: an order id.
 */
package com.yandex.pay.base.api.bolt

import android.os.Parcelable
import com.yandex.pay.base.api.OrderId
import kotlinx.parcelize.Parcelize

sealed interface PaymentType: Parcelable {
    @Parcelize
    data class Classic(val orderId: OrderId): PaymentType
    @Parcelize
    object Checkout: PaymentType
    @Parcelize
    object InApp: PaymentType
}
