/*
 * Builds the conference screen's intent from the class the provider names. Because it holds no
 * state, it writes an empty parcel and reads one back.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.belrozo.videobox.confapp.meeting.premeeting.IConfDoIntent
import us.zoom.proguard.ConfActivityProvider
import us.zoom.proguard.Logger4

/**
 * The intent that opens the conference screen for a meeting that has just started. It carries no
 * state, and the screen has nothing more to do for it than open.
 */
class ZMStartConfrenceConfIntentWrapper() : ZMConfIntentWrapper() {
    override val tag: String
        get() = TAG

    /**
     * The parcel is ignored because nothing is written to it, so each unparcelled wrapper is a
     * fresh empty one.
     */
    constructor(source: Parcel?) : this()

    override fun createIntent(context: Context?): Intent {
        Logger4.log(TAG, "createIntent")
        return Intent(context, ConfActivityProvider.getConfActivityClass()).apply {
            // REORDER_TO_FRONT brings an existing conference screen of that class forward instead
            // of stacking another copy.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // A context that is not an Activity, null included, has no task to start in, so
            // NEW_TASK is added.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Only logs; none of the IConfDoIntent members is called.
     */
    override fun doIntent(iConfDoIntent: IConfDoIntent) {
        Logger4.log(TAG, "doIntent")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * The companion is named CREATOR because Android's parcel system looks for a static field of
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<ZMStartConfrenceConfIntentWrapper> {
        const val TAG: String = "ZMStartConfrenceConfIntentWrapper"

        override fun createFromParcel(source: Parcel?): ZMStartConfrenceConfIntentWrapper =
            ZMStartConfrenceConfIntentWrapper(source)

        override fun newArray(size: Int): Array<ZMStartConfrenceConfIntentWrapper?> = arrayOfNulls(size)
    }
}
