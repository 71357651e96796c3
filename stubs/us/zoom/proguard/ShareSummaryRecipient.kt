package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for a call summary's share recipient (not in this tree): the picked contact's jid, its e-mail and name (so
 * a share history row shows a contact that can't be looked up), and when the summary was shared with it.
 */
class ShareSummaryRecipient() : ShareRecipient() {
    var accountEmail: String? = null
    var screenName: String? = null
    var shareTime: Long = 0

    private constructor(parcel: Parcel) : this() {
        jid = parcel.readString()
        recipientType = parcel.readInt()
        accountEmail = parcel.readString()
        screenName = parcel.readString()
        shareTime = parcel.readLong()
    }

    /** Stamps the share with [time] (milliseconds) and gives the recipient back. */
    fun updateShareTime(time: Long): ShareSummaryRecipient = apply { shareTime = time }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(accountEmail)
        dest.writeString(screenName)
        dest.writeLong(shareTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareSummaryRecipient> {
            override fun createFromParcel(source: Parcel): ShareSummaryRecipient = ShareSummaryRecipient(source)
            override fun newArray(size: Int): Array<ShareSummaryRecipient?> = arrayOfNulls(size)
        }
    }
}
