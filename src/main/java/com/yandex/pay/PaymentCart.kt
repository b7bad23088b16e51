/*
 * Parcels a product list as a count followed by each product's fields, then rebuilds it by reading
 * the count and that many products in order.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

class PaymentCart(
    val items: List<Product>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (product in items) {
            product.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentCart> {
        override fun createFromParcel(parcel: Parcel): PaymentCart {
            // A count of 0 or less gives an empty range, so an empty cart comes back as an empty
            // list.
            return PaymentCart(
                items = (1..parcel.readInt()).map { Product.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PaymentCart?> {
            return arrayOfNulls(size)
        }
    }
}
