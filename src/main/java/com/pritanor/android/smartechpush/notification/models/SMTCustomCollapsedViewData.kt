/*
 * Holds the image and transition settings for a collapsed custom notification view and carries
 * them across Android Parcels. writeToParcel writes the five fields in declaration order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTCustomCollapsedViewData(
    var img: String?,
    var imgLocalMediaURL: String?,
    var layoutType: Int = 0,
    var transitionEffect: Int = -1,
    var transitionRate: Int = 0
) : Parcelable {
    /**
     * Reads must follow the write order exactly, because Parcel data carries no field names:
     * swapping two readInt calls would silently give one int field another's value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(imgLocalMediaURL)
        parcel.writeInt(layoutType)
        parcel.writeInt(transitionEffect)
        parcel.writeInt(transitionRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMTCustomCollapsedViewData> {
        override fun createFromParcel(parcel: Parcel): SMTCustomCollapsedViewData {
            return SMTCustomCollapsedViewData(parcel)
        }

        override fun newArray(size: Int): Array<SMTCustomCollapsedViewData?> {
            return arrayOfNulls(size)
        }
    }
}
