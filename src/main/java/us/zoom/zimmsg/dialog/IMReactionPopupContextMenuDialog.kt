/*
 * Adapts the shared popup reaction context menu dialog for the messenger module. On binding it
 * inflates an IM-specific emoji panel from a ViewStub and stores the panel in emojiPanelView. It
 * answers the base dialog's requests for chat option, messenger and navigation objects with module
 * singletons. A click on the reaction header goes to the base handler first. It then shows the
 * message's read-receipt jids in a member list, titled according to how the jid count compares
 * with the read-receipt count.
 */
package us.zoom.zimmsg.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import util.CollectionUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.mm.MMSessionMembersListWithJidsFragment
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.message.ReactionPopupContextMenuDialog
import com.belrozo.videobox.conference.jni.MeetingJniLogger

class IMReactionPopupContextMenuDialog : ReactionPopupContextMenuDialog() {

    override fun bindContent(view: View) {
        val stub = view.findViewById<ViewStub>(R.id.emoji_panel_view_stub)
        if (DisplayUtils.isViewStubAvailable(stub)) {
            // Both the layout and the listener are set before inflate; the listener fires during
            // inflation and assigns emojiPanelView.
            stub.layoutResource = R.layout.zm_im_reaction_emoji_panel_view
            stub.setOnInflateListener { stub, view ->
                emojiPanelView = view.findViewById<CommonIEmojiPanelView>(R.id.reaction_emoji_panel_view)
            }
            stub.inflate()
        } else {
            // Nothing is retried or thrown; the panel reference is left unchanged.
            MeetingJniLogger.logError("can not Inflate")
        }
    }

    /**
     * These three overrides give the base dialog the singletons it depends on.
     */
    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext {
        return NavContextManager.getInstance()
    }

    override fun onClick(v: View) {
        // Runs for every clicked view before the header check below.
        super.onClick(v)
        if (v.id == R.id.reaction_header_layout) {
            // Read once into a local so the null check and the later uses see the same item.
            val messageItem = this.messageItem
            if (messageItem != null) {
                val args = Bundle()
                // With an empty jid list or a count below one, no title is put into args.
                if (!CollectionUtils.isEmpty(messageItem.readReceiptJids) && messageItem.readReceiptCount >= 1L) {
                    // For example, 4 jids and readReceiptCount 4 gives the "seen by" title, while
                    // 2 jids against a count of 4 uses the formatted string.
                    if (messageItem.readReceiptJids != null && messageItem.readReceiptJids.size
                            .toLong() == messageItem.readReceiptCount
                    ) {
                        args.putString("title", getString(R.string.zm_mm_read_receipt_seen_by_635840))
                    } else {
                        val strFormat = R.string.zm_mm_read_receipt_588707
                        // In that example readCount is 2 and totalCounts is 4, the two format
                        // arguments.
                        val readCount = messageItem.readReceiptJids?.size
                        val totalCounts = messageItem.readReceiptCount
                        args.putString(
                            "title",
                            getString(strFormat, readCount, totalCounts)
                        )
                    }
                }
                // Shown whether or not a title was set, with the jid list passed as it is.
                MMSessionMembersListWithJidsFragment.show(
                    this,
                    messageItem.readReceiptJids, args, 0
                )
            }
        }
    }

}
