package us.zoom.proguard

import android.content.Context
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's check before a participant asks the host to record (not in this
 * tree): a request needs a meeting in progress, and the conference context has none without the engine.
 */
object RecordRequestChecker {
    const val SUCCESS = 0
    const val NO_MEETING = 1

    /** SUCCESS when a request may be sent, else the reason it may not. */
    @JvmStatic
    fun checkCanRequest(): Int = if (ConfContext.getInstance().getActiveConfInst() == null) NO_MEETING else SUCCESS

    /** The text shown for a reason that checkCanRequest gave. */
    @JvmStatic
    fun getErrorMessage(context: Context, reason: Int): String =
        context.getString(R.string.zm_msg_request_host_record_failed_643568)
}
