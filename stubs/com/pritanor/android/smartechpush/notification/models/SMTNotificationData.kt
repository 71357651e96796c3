package com.pritanor.android.smartechpush.notification.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the push SDK's notification data (its class is absent): the deep link, the custom
 * payload and the raw payload that the app reads from an SDK notification's extras.
 */
class SMTNotificationData(
    @JvmField val mDeepLinkPath: String? = null,
    @JvmField val mCustomPayload: HashMap<String, Any?>? = null,
    @JvmField val mPayload: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mDeepLinkPath)
        dest.writeMap(mCustomPayload)
        dest.writeString(mPayload)
    }

    companion object CREATOR : Parcelable.Creator<SMTNotificationData> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(source: Parcel) = SMTNotificationData(
            source.readString(),
            source.readHashMap(SMTNotificationData::class.java.classLoader) as HashMap<String, Any?>?,
            source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SMTNotificationData>(size)
    }
}
