/*
 * Bundles the styling of a notification layout and moves it through a Parcel. writeToParcel and
 * the Parcel constructor must keep the same eight-step order. The nested SMTImageData,
 * SMTCustomButtonData and SMTCarouselOverlayData values are written and rebuilt through their own
 * Parcelable support.
 */
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTLayoutUI(
    var overLayColor: String?,
    var overLayGradient: ArrayList<String>?,
    var imageProperties: SMTImageData?,
    var buttonUi: ArrayList<SMTCustomButtonData>?,
    var autoCarouselSpeed: Int?,
    var carouselOverlay: ArrayList<SMTCarouselOverlayData>?,
    var layoutType : Int,
    var imagesPos : Int = 2
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readParcelable(SMTImageData::class.java.classLoader),
        parcel.createTypedArrayList(SMTCustomButtonData),
        parcel.readInt(),
        parcel.createTypedArrayList(SMTCarouselOverlayData),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(overLayColor)
        parcel.writeStringList(overLayGradient)
        parcel.writeParcelable(imageProperties, flags)
        parcel.writeTypedList(buttonUi)
        // A null speed is written as 0, and readInt never yields null, so after a round trip
        // autoCarouselSpeed is 0 rather than null.
        parcel.writeInt(autoCarouselSpeed ?: 0)
        parcel.writeTypedList(carouselOverlay)
        parcel.writeInt(layoutType)
        parcel.writeInt(imagesPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMTLayoutUI> {
        override fun createFromParcel(parcel: Parcel): SMTLayoutUI {
            return SMTLayoutUI(parcel)
        }

        override fun newArray(size: Int): Array<SMTLayoutUI?> {
            return arrayOfNulls(size)
        }
    }
}
