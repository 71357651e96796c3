/*
 * Keeps the chat visibility state and the height of o0 in step with whichever fragment is last in
 * the activity's fragment list after each back stack change. A ChatFragment2 there sets the
 * session's visible flag, marks the live chat seen and sets o0 back to wrap-content. Any other
 * fragment clears the flag and sets o0's height to zero for s_2, or to wrap-content otherwise.
 */
package chat.ui.backstack

import android.view.View
import android.view.ViewGroup
import androidx.core.view.y0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2
import app.chat.actions.MarkChatMessageSeen
import chat.ui.ChatFragment2
import com.zoho.livechat.android.ui.activities.ChatActivity
import kotlinx.coroutines.launch
import scope.AppScope
import session.ChatSessionState

class ChatBackStackListener(
    private val activity: ChatActivity
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val list = activity.supportFragmentManager.fragments

        // Because j0 is force-unwrapped, a null value throws here before any state is changed.
        val root = activity.j0!!.root
        y0_2.c_2.c(root)

        // An empty fragment list leaves both the visibility flag and o0 unchanged.
        if (list.isNotEmpty()) {
            val backStackFragment = list.last()

            if (backStackFragment is ChatFragment2) {
                ChatSessionState.getInstance().isChatVisible = true

                val chatId = ChatSessionState.getInstance().liveChatID
                // This is launched on AppScope, so marking the chat seen may finish after this
                // callback returns.
                AppScope.launch { MarkChatMessageSeen(chatId).execute() }

                activity.o0?.visibility = View.VISIBLE
                val view = activity.o0
                if (view != null) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = layoutParams
                }
            } else {
                ChatSessionState.getInstance().isChatVisible = false

                val view = activity.o0
                if (view != null) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    val height = if (backStackFragment is s_2) {
                        0
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    layoutParams.height = height
                    view.layoutParams = layoutParams
                }
            }
        }
    }
}
