/*
 * Carries a single body line count, defaulting to 2, through Android Parcels as one int.
 */
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTLineNumbers(
    var body : Int = 2
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    /**
     * Writes exactly one int to match the single readInt in the Parcel constructor, so any added
     * field must go into both in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMTLineNumbers> {
        override fun createFromParcel(parcel: Parcel): SMTLineNumbers {
            return SMTLineNumbers(parcel)
        }

        override fun newArray(size: Int): Array<SMTLineNumbers?> {
            return arrayOfNulls(size)
        }
    }
}
