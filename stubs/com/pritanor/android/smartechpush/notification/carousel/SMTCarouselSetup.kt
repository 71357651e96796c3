package com.pritanor.android.smartechpush.notification.carousel

import android.os.Parcel
import android.os.Parcelable
import com.pritanor.android.smartechpush.notification.models.SMTNotificationUi

/** Stand-in for the push SDK's carousel notification description (absent from the tree). Only the members the generators read. */
class SMTCarouselSetup(
    val trid: String?,
    val notifType: String?,
    val bigContentTitle: String?,
    val bigContentText: String?,
    val contentSubtitle: String?,
    val carouselItems: ArrayList<SMTCarouselItemData>?,
    val mSmtUi: SMTNotificationUi?,
    val carouselNotificationId: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trid)
        parcel.writeString(notifType)
        parcel.writeString(bigContentTitle)
        parcel.writeString(bigContentText)
        parcel.writeString(contentSubtitle)
        parcel.writeTypedList(carouselItems)
        parcel.writeParcelable(mSmtUi, flags)
        parcel.writeInt(carouselNotificationId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SMTCarouselSetup> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = SMTCarouselSetup(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.createTypedArrayList(SMTCarouselItemData), parcel.readParcelable(SMTNotificationUi::class.java.classLoader), parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SMTCarouselSetup>(size)
    }
}
