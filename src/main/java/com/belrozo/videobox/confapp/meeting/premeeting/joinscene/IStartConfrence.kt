package com.belrozo.videobox.confapp.meeting.premeeting.joinscene

import android.content.Context

/** A way to start a conference: 0 when it started, else the reason it did not. */
interface IStartConfrence {
    fun startConfrence(context: Context): Int
}
