package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the push SDK's rich-notification look (absent from the tree; the generators read it
 * as `mSmtUi`): the layout, a background colour (bgc) or gradient (bggc: index 1 and 2 colours, 3 the
 * orientation).
 */
class SMTNotificationUi(val smtLayoutUI: SMTLayoutUI?, val bgc: String?, val bggc: ArrayList<String>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(smtLayoutUI, flags)
        parcel.writeString(bgc)
        parcel.writeStringList(bggc)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SMTNotificationUi> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) =
            SMTNotificationUi(parcel.readParcelable(SMTLayoutUI::class.java.classLoader), parcel.readString(), parcel.createStringArrayList())

        override fun newArray(size: Int) = arrayOfNulls<SMTNotificationUi>(size)
    }
}
