package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.schedule.ScheduleListener
import chat.feedback.ChatTimeoutTimer
import chat.ui.items.ConversationItemHolder
import com.zoho.livechat.android.models.SalesIQChat
import listener.ChatActionListener

/**
 * Stand-in for the live-chat SDK's chat row of the conversation list (the SDK's core is not in this
 * tree; also named `chatlist.ChatConversationHolder`): the views that `ConversationAdapter` looks up
 * and binds, the list's listener, and the waiting chat's timer, which hides the row's clock when it ends.
 */
class ChatWindow(view: View) : ConversationItemHolder(view), ChatActionListener {
    @JvmField var listener: ScheduleListener? = null
    lateinit var parentLayout: ConstraintLayout
    lateinit var imageView: ImageView
    lateinit var statusImage: ImageView
    lateinit var titleText: TextView
    lateinit var subtextText: TextView
    lateinit var timeText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var clockIcon: ImageView
    lateinit var badgeText: TextView
    lateinit var statusText: TextView
    lateinit var statusIcon: ImageView
    var timer: ChatTimeoutTimer? = null

    /** The chat's last message in [textView], or its question while it has none. */
    fun bindSubtitle(textView: TextView, chat: SalesIQChat) {
        textView.text = chat.lastMessage?.content ?: chat.question
    }

    override fun onTimerFinished() {
        timer = null
        clockIcon.visibility = View.GONE
    }
}
