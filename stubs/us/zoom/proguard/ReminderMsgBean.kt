package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the team chat's reminder-message bean (not in this tree): what a message reminder notification hands
 * its reply action: the session and thread, the message and its sender, its type, the template reply's text and the
 * notification's extra information.
 */
@Parcelize
data class ReminderMsgBean(
    val sessionId: String,
    val messageId: String,
    val threadId: String? = null,
    val senderJid: String = "",
    val senderName: String = "",
    val messageType: Int = 0,
    val replyContent: String? = null,
    val extraInfo: String? = null,
) : Parcelable
