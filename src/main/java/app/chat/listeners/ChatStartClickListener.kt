/*
 * Handles a click that starts a chat from SalesIQActivity, branching on the fragment returned by
 * activity.Z(). When that fragment is an a_2, it either calls J8 directly or hands the decision to
 * DorveNoFormLauncher. Otherwise it opens ChatActivity with a chat id, or shows a no-internet
 * toast.
 */
package app.chat.listeners

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.conversations.ui.fragments.a_2
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import session.ChatSessionState
import kotlinx.coroutines.launch

/**
 * Opens the chat from [SalesIQActivity].
 *
 * - On the conversations fragment, continues directly when a form context is started
 * - Otherwise launches the pre-chat form flow, or opens [ChatActivity]
 */
class ChatStartClickListener(
    private val activity: SalesIQActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentFragment = activity.Z()
        if (currentFragment is a_2) {
            if (LiveChatUtil.isFormContextStarted()) {
                currentFragment.J8()
            } else {
                // DorveNoFormLauncher.launch is a suspend function, so it runs in the activity's
                // lifecycleScope and is cancelled if that lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    DorveNoFormLauncher(activity, currentFragment).launch()
                }
            }
        } else {
            activity.binding.progressBar.setVisibility(View.GONE)
            val latestChat = LiveChatUtil.getRecentChat()

            if (
                LiveChatUtil.canAllowOpenChatActivityInOfflineState(latestChat) ||
                ChatSessionState.isActive()
            ) {
                val intent = Intent(activity, ChatActivity::class.java)
                // The recent chat's id is reused only when it exists and the chat's status is
                // neither 4 nor 3. For example, a recent chat with status 4 gets "temp_chid"
                // instead.
                if (latestChat?.chid != null &&
                    latestChat.status != 4 &&
                    latestChat.status != 3
                ) {
                    intent.putExtra("chid", latestChat.chid)
                } else {
                    intent.putExtra("chid", "temp_chid")
                }
                activity.startActivity(intent)
            } else {
                // This branch is reached when opening while offline is not allowed and no chat
                // session is active.
                MobilistenUtil.showToast(R.string.livechat_common_nointernet)
            }
        }
    }
}
