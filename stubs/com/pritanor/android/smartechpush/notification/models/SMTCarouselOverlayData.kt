package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

/** Stand-in for the push SDK's an overlay of a carousel notification's image (absent from the tree): only its parcel form, which SMTLayoutUI carries; nothing in the tree reads its fields. */
class SMTCarouselOverlayData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SMTCarouselOverlayData> {
        override fun createFromParcel(parcel: Parcel) = SMTCarouselOverlayData()

        override fun newArray(size: Int) = arrayOfNulls<SMTCarouselOverlayData>(size)
    }
}
