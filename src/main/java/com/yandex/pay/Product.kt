/*
 * Writes id, total, then the nested quantity to a Parcel, and reads them back in the same order.
 * Parcel fields carry no names, so reader and writer must match exactly.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

class Product(
    val id: String,
    val total: String? = null,
    val quantity: Quantity
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(total)
        quantity.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * A null id throws here, while a null total passes through as null.
         */
        override fun createFromParcel(parcel: Parcel): Product = Product(
            id = parcel.readString()!!,
            total = parcel.readString(),
            quantity = Quantity.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
