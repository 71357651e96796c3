package chat.feedback

import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.chat.actions.MessageUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Stand-in for the live-chat SDK's feedback dialog (its rating screen is not in this tree): a closed
 * chat's rating, one of three buttons (3 happy, 2 neutral, 1 sad; `siq_ratings` lists them happy
 * first), with the visitor's comment while the chat window's feedback part is not hidden. A rating
 * button picks its rating and sends it with the comment (`select`, `submit`, as the tree's
 * `PresenterClickListener` does for the happy one); "Skip" runs the tree's `FeedbackSkipListener`.
 */
class ChatPresenter(context: Context, val chat: SalesIQChat, rating: Int?) {
    private val ratings = context.resources.getStringArray(R.array.siq_ratings)

    /** The rating picked (1 to 3), none at first unless the chat's card gave one. */
    var selectedRating: Int? = rating
        private set

    /** The visitor's comment. */
    val feedbackField = EditText(context).apply { setHint(R.string.livechat_feedback_comment_hint) }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    val dialog: AlertDialog = AlertDialog.Builder(context).setTitle(R.string.siq_rate_chat).setView(content).create()

    init {
        for (value in 3 downTo 1) {
            val button = Button(context).apply { text = ratings[3 - value] }
            button.setOnClickListener(if (value == 3) PresenterClickListener(this) else android.view.View.OnClickListener {
                select(value)
                submit()
            })
            content.addView(button)
        }
        if (isFeedbackAllowed()) content.addView(feedbackField)
        content.addView(Button(context).apply {
            setText(R.string.livechat_feedback_skip)
            setOnClickListener(FeedbackSkipListener(this@ChatPresenter, chat, dialog))
        })
    }

    /** Whether the visitor may comment (the chat window's feedback part is not hidden). */
    fun isFeedbackAllowed(): Boolean = LiveChatUtil.canShowFeedback()

    fun select(rating: Int) {
        selectedRating = rating
    }

    /** Sends the picked rating with the comment (none when it is empty), then closes the dialog. */
    fun submit() {
        val rating = selectedRating ?: return
        val comment = feedbackField.text?.toString()?.trim().takeIf { isFeedbackAllowed() && !it.isNullOrEmpty() }
        LiveChatUtil.hideKeyboard(feedbackField)
        MessageUtils.sendFeedbackRequest(ratings[3 - rating], comment, chat.chid, null, false)
        dialog.dismiss()
    }

    fun show() = dialog.show()
}
