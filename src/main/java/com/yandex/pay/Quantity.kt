/*
 * Wraps a count stored as a string and parcels it as a single string field, so Product can embed
 * it inline.
 */
package com.yandex.pay

import android.os.Parcel
import android.os.Parcelable

class Quantity(
    val count: String
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<Quantity> {
        /**
         * Throws if the read string is null, because count is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): Quantity {
            return Quantity(
                count = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Quantity?> {
            return arrayOfNulls(size)
        }
    }

}
