/*
 * Handles a button click according to type: 0 treats the fragment as ChatFragment2, and any other
 * value hands the click to ZmTranslationSettingsFragment.onViewClicked. For the chat, a click
 * while already at the bottom only hides the button. Otherwise the list's scroll is stopped, and
 * the last saved entry in lazyUploadQueue.messages is popped and scrolled to with its offset.
 * Repeated clicks therefore step back through the saved positions. When none remain, a smooth
 * scroll to position 0 is launched instead.
 */
package chat.ui

import android.view.View

import androidx.fragment.app.Fragment

import androidx.lifecycle.lifecycleScope

import com.zoho.livechat.android.utils.LiveChatUtil

import kotlinx.coroutines.launch

import us.zoom.captions.ui.ZmTranslationSettingsFragment

import util.ChatSessionUtil

class FabClickListener(
    private val fragment: Fragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val parent = fragment
        when (type) {
            0 -> {
                // With type 0 and a fragment of any other class, this cast throws
                // ClassCastException.
                val chatFragment = parent as ChatFragment2
                if (chatFragment.isAtBottom()) {
                    ChatSessionUtil.hideFab(view)
                    return
                }

                val holder = chatFragment.chatViewHolder
                holder.getChatRecyclerView().stopScroll()

                // Positions saved before jumping away; the last one is restored first
                val pending = chatFragment.lazyUploadQueue.messages

                val pm = if (pending.isNotEmpty()) {
                    pending.removeAt(pending.size - 1)
                } else {
                    null
                }

                if (pm != null) {
                    val msg = pm.component1()
                    val offset = pm.component2()
                    LiveChatUtil.log("ChatRecyclerView: Scrolling to specific message id: " + msg.getId() + " with offset: " + offset)
                    ChatFragment2.scrollToMessage(chatFragment, msg, offset, 2)
                } else {
                    LiveChatUtil.log("ChatRecyclerView: Scrolling to bottom from fab")
                    val holder2 = chatFragment.chatViewHolder
                    val recycler = holder2.getChatRecyclerView()
                    // The scroll is launched in the fragment's lifecycle scope, so it is cancelled
                    // when that scope ends.
                    chatFragment.lifecycleScope.launch(
                        block = SmoothLandingScroller(recycler, 0, false, null, null, chatFragment, null)
                    )
                }
            }
            else -> ZmTranslationSettingsFragment.onViewClicked(parent as ZmTranslationSettingsFragment, view)
        }
    }
}
