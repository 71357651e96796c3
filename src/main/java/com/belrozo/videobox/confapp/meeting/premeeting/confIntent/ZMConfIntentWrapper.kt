package com.belrozo.videobox.confapp.meeting.premeeting.confIntent

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.belrozo.videobox.confapp.meeting.premeeting.IConfDoIntent

/**
 * A conference intent, kept as a parcel: the intent that brings the conference screen up, and what
 * the screen then does for it.
 */
abstract class ZMConfIntentWrapper : Parcelable {
    /** The wrapper's log tag. */
    abstract val tag: String

    abstract fun createIntent(context: Context?): Intent

    abstract fun doIntent(iConfDoIntent: IConfDoIntent)
}
