package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

/** Stand-in for the push SDK's a custom action button of a rich notification's layout (absent from the tree): only its parcel form, which SMTLayoutUI carries; nothing in the tree reads its fields. */
class SMTCustomButtonData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SMTCustomButtonData> {
        override fun createFromParcel(parcel: Parcel) = SMTCustomButtonData()

        override fun newArray(size: Int) = arrayOfNulls<SMTCustomButtonData>(size)
    }
}
