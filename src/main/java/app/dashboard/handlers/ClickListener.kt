/*
 * Dispatches clicks by the id given at construction. Id 0 opens a confirm dialog for returning a
 * publication from the DRM fragment, and any other id toggles a conversation row or ends a call.
 * Before a row toggles, the row whose chid matches adapter.u0 is collapsed, and only then is u0
 * set to the tapped chat.
 */
package app.dashboard.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import livechat.di.CallManager
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.drm.DrmManagementFragment
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.adapters.ConversationAdapter
import chat.ui.items.ConversationItemExpander
import dialogs.AppDialogBuilder

class ClickListener(private val handler: Any, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val sp = handler as DrmManagementFragment
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                val alertDialogBuilder = AppDialogBuilder(
                    sp.requireContext(),
                    0
                ).title(sp.getString(R.string.return_publication))
                alertDialogBuilder.negativeButton(
                    sp.getString(R.string.cancel),
                    DialogCancelListener()
                )
                alertDialogBuilder.positiveButton(
                    sp.getString(R.string.return_button),
                    DialogConfirmListener(sp)
                )
                alertDialogBuilder.create().show()
            }

            else -> {
                val holder = handler as ConversationItemExpander
                val chat: SalesIQChat? = holder.chat
                // Chats in status 3 or 4 expand on tap; any other tap may end the running call for this visitor
                if (chat?.getStatus() == 4 || chat?.getStatus() == 3) {
                    val _listener = holder.listener
                    val sel: SalesIQChat? = holder.chat
                    val adapter: ConversationAdapter = _listener.adapter
                    val _view = _listener.listView

                    val selChat: SalesIQChat? = adapter.u0
                    // Collapsing is skipped when u0 is null, has no chid, or is the tapped chat
                    // itself, so tapping the open row falls straight through to the toggle below.
                    if (selChat != null && selChat.getChid() != null && !adapter.u0.getChid()
                            .equals(sel?.getChid())
                    ) {
                        // Collapse to previous selection
                        var index = -1
                        // This is a linear search by chid; if no chat matches, index stays -1.
                        for ((i, mchat) in adapter.s0.withIndex()) {
                            if (adapter.u0.getChid().equals(mchat.getChid())) {
                                index = i
                                break
                            }
                        }
                        val holder_ =
                            (_view as RecyclerView).findViewHolderForAdapterPosition(index)
                        // The type check also skips a null holder, which is what happens when that
                        // row is not currently laid out, for example scrolled off screen.
                        if (holder_ is ConversationItemExpander) {
                            holder_.animateCollapse()
                        }
                    }

                    // The reassignment has to come after the search, because the loop above reads
                    // adapter.u0 to find the old row.
                    adapter.u0 = sel
                    // Expand or collapse the tapped item
                    if (holder.binding.expandView.visibility == View.GONE) {
                        holder.animateExpand()
                    } else {
                        holder.animateCollapse()
                    }
                } else if (CallManager.isInCall() && CallManager.currentVisitorId() ==
                    holder.chat?.getVisitorid()
                ) {
                    // This is reached only for chats not in status 3 or 4, and only when the
                    // active call belongs to this chat's visitor.
                    CallManager.endCall(holder.getItemContext())
                }
            }
        }
    }

}
