package com.pritanor.android.smartechpush.notification.carousel

import android.os.Parcel
import android.os.Parcelable

/** Stand-in for the push SDK's carousel item (absent from the tree): the downloaded image's file and its deep link. */
class SMTCarouselItemData(val mMediaLocalPath: String?, val imgDeeplink: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mMediaLocalPath)
        parcel.writeString(imgDeeplink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SMTCarouselItemData> {
        override fun createFromParcel(parcel: Parcel) = SMTCarouselItemData(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SMTCarouselItemData>(size)
    }
}
