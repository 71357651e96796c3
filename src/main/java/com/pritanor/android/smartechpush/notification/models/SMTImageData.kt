/*
 * Wraps one image position, defaulting to 1, so it can travel inside a Parcel; SMTLayoutUI writes
 * it with writeParcelable and reads it back with readParcelable.
 */
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTImageData(
    var imagePosition : Int = 1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imagePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel rebuilds instances through this CREATOR, which hands off to the Parcel constructor
     * and its single readInt.
     */
    companion object CREATOR : Parcelable.Creator<SMTImageData> {
        override fun createFromParcel(parcel: Parcel): SMTImageData {
            return SMTImageData(parcel)
        }

        override fun newArray(size: Int): Array<SMTImageData?> {
            return arrayOfNulls(size)
        }
    }
}
