/*
 * Closes the feedback dialog when the user skips it, hiding the keyboard on the presenter's
 * feedback field. A stored preference decides the path: when it is set, the keyboard is hidden
 * only if the presenter allows feedback; otherwise the keyboard is always hidden and a feedback
 * chat-type event is sent for this chat.
 */
package chat.feedback

import android.app.Dialog
import android.view.View
import app.chat.actions.MessageUtils
import app.chat.prefs.getBooleanDefault
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

class FeedbackSkipListener(

    val host: ChatPresenter,

    val chat: SalesIQChat,

    val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val feedbackField = host.feedbackField
        // An unset preference counts as false, so the else branch runs.
        if (getBooleanDefault(PreferenceKey.ShowFeedbackAfterSkip, false)) {
            if (host.isFeedbackAllowed()) {
                LiveChatUtil.hideKeyboard(feedbackField)
            }
        } else {
            LiveChatUtil.hideKeyboard(feedbackField)
            MessageUtils.sendChatTypeEvent(chat.chid, Message.Type.Feedback)
        }

        // The dialog is dismissed on both paths.
        dialog.dismiss()
    }
}
