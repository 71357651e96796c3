package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the phone's share recipient (not in this tree): one contact picked to get a shared voicemail or call
 * summary, by jid and recipient type, handed between the pick screen and the share screens in a parcel.
 */
open class ShareRecipient(var jid: String? = null, var recipientType: Int = 0) : Parcelable {

    protected constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jid)
        dest.writeInt(recipientType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareRecipient> {
            override fun createFromParcel(source: Parcel): ShareRecipient = ShareRecipient(source)
            override fun newArray(size: Int): Array<ShareRecipient?> = arrayOfNulls(size)
        }
    }
}
