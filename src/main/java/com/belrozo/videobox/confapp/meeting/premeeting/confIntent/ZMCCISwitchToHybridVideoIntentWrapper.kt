/*
 * Wraps a request to switch to hybrid video so it can cross Parcel boundaries and be replayed on
 * the conference screen. createIntent builds an Intent for the conference activity class given by
 * ConfActivityProvider. doIntent passes this wrapper to the IConfDoIntent's askToSwitchHybrid. The
 * URL is the only state that gets parcelled.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.belrozo.videobox.confapp.meeting.premeeting.IConfDoIntent

import us.zoom.proguard.ConfActivityProvider
import us.zoom.proguard.Logger4

class ZMCCISwitchToHybridVideoIntentWrapper : ZMConfIntentWrapper {
    var url: String = ""
        private set

    override val tag: String
        get() = TAG

    constructor(url: String?) {
        // A null URL, whether passed in directly or read from a parcel, is stored as an empty
        // string.
        this.url = url ?: ""
    }

    override fun createIntent(context: Context?): Intent {
        Logger4.log(TAG, "createIntent")
        return Intent(context, ConfActivityProvider.getConfActivityClass()).apply {
            // This flag brings an already running instance of the activity forward instead of
            // starting a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    /**
     * Reads back the single string that writeToParcel wrote; a null Parcel produces an empty URL
     * through the primary constructor.
     */
    constructor(source: Parcel?) : this(url = source?.readString())

    override fun doIntent(iConfDoIntent: IConfDoIntent) {
        Logger4.log(TAG, "doIntent")
        iConfDoIntent.askToSwitchHybrid(this)
    }

    /**
     * The companion serves as the CREATOR that Parcelable requires and also holds the TAG used in
     * log lines and by the tag property.
     */
    companion object CREATOR : Parcelable.Creator<ZMCCISwitchToHybridVideoIntentWrapper> {
        const val TAG: String = "ZMCCISwitchToHybridVideoIntentWrapper"

        override fun createFromParcel(source: Parcel?): ZMCCISwitchToHybridVideoIntentWrapper {
            return ZMCCISwitchToHybridVideoIntentWrapper(source)
        }

        override fun newArray(size: Int): Array<ZMCCISwitchToHybridVideoIntentWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
