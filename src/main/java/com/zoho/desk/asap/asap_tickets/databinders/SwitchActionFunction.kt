/*
 * Routes a callback to one of four actions by switchingId, casting target and argument per branch.
 * Branch 0 forwards a font size to AddEditTicketBinder. Branch 1 handles a chat screen change on a
 * BaseChatFragment. For a session screen, it hides the progress bar, posts the session and app ids
 * as a fragment result, and adds or re-shows the ChatFragment tagged "chatTag". For any other
 * screen, null included, it shows the progress bar and hides that fragment if one exists. Branch 2
 * rebuilds an ItemState with a new image filter; any other id calls MMPinHistoryFragment.L0.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.view.View
import androidx.core.os.bundleOf
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.gc.chat.BaseChatFragment
import com.zoho.gc.chat.ChatScreen
import com.zoho.gc.chat.R
import com.zoho.gc.chat.SessionChatScreen
import app.delegates.ItemState
import org.readium.r2.navigator.preferences.ImageFilter
import us.zoom.proguard.jf3
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment

/**
 * Callback that dispatches to one of several actions selected by [switchingId].
 */
class SwitchActionFunction(
    private val target: Any,
    private val switchingId: Int
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (switchingId) {
            0 -> {
                return AddEditTicketBinder.fontSizeFun(target as AddEditTicketBinder, p0 as Float)
            }
            1 -> {
                target as BaseChatFragment
                val screen = p0 as ChatScreen?
                val tag = "chat"
                val tagFragment = "chatTag"
                if (screen is SessionChatScreen) {
                    target.progressBar?.visibility = View.GONE
                    val transaction = target.childFragmentManager.beginTransaction()
                    // A custom app source uses appId; otherwise defaultAppId is sent.
                    val id1 = if (target.isCustomAppSource) target.appId else target.defaultAppId
                    // The tag identifies the single ChatFragment. The first session screen creates
                    // it in chat_area, and later ones re-show the existing instance.
                    if (target.childFragmentManager.findFragmentByTag(tagFragment) == null) {
                        val session = screen.session
                        val bundle = bundleOf("sessionId" to session.sessionId, "appId" to id1)
                        // The same "chat" result is posted in both cases, so listeners get the
                        // current session even when the fragment is reused.
                        target.childFragmentManager.setFragmentResult(tag, bundle)
                        val chat = ChatFragment.newInstance(session.sessionId, id1)
                        target.chatFragment = chat
                        transaction.add(
                            R.id.chat_area,
                            chat!!,
                            tagFragment
                        )
                    } else {
                        val bundle = bundleOf("sessionId" to screen.session.sessionId, "appId" to id1)
                        target.childFragmentManager.setFragmentResult(tag, bundle)
                        val chat = target.childFragmentManager.findFragmentByTag(tagFragment) as ChatFragment
                        target.chatFragment = chat
                        transaction.show(chat)
                    }
                    // One transaction per call, committed with commit().
                    transaction.commit()
                } else {
                    target.progressBar?.visibility = View.VISIBLE
                    val transaction = target.childFragmentManager.beginTransaction()
                    // The fragment is hidden only if present; otherwise an empty transaction is
                    // committed.
                    if (target.childFragmentManager.findFragmentByTag(tagFragment) != null) {
                        val chat = target.childFragmentManager.findFragmentByTag(tagFragment) as ChatFragment?
                        target.chatFragment = chat
                        transaction.hide(chat!!)
                    }
                    transaction.commit()
                }
                return Unit
            }
            2 -> {
                val newEntry = target as ItemState
                val newFilter = p0 as ImageFilter?
                val preferences = newEntry.state.preferences
                // A null ImageFilter is copied as is, and the rest of the preferences are kept.
                newEntry.state = newEntry.createState(preferences.copy(imageFilter = newFilter))
                return Unit
            }
            else -> {
                return MMPinHistoryFragment.L0(target as MMPinHistoryFragment, p0 as jf3)
            }
        }
    }
}
