/*
 * Holds cashback progress, limit and accrued month, made Parcelable by hand, so writeToParcel and
 * Creator must keep one field order.
 */
package com.yandex.pay.base.core.models.cashback

import android.os.Parcel
import android.os.Parcelable

data class CashbackLimit(
    val progress: Int,
    val limit: Int,
    val accruedMonth: String,
) : Parcelable {

    /**
     * Writes progress, limit, then accruedMonth; createFromParcel reads them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(limit)
        parcel.writeString(accruedMonth)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CashbackLimit> {

        /**
         * Throws if the month string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): CashbackLimit = CashbackLimit(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<CashbackLimit?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CashbackLimit> = Creator()
    }
}
