/*
 * Meeting variant of the share-invite dialog, built through newInstance, which packs session id,
 * link id and ttl into the fragment arguments. It supplies the meeting messenger, navigation and
 * chat option singletons, makes refreshInvite a no-op, and replaces the emoji panel with the
 * meeting reaction layout by inflating a view stub.
 */
package us.zoom.zmeetingmsg.fragment

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.core.os.bundleOf
import com.belrozo.videobox.conference.jni.MeetingJniLogger
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.fragment.ShareInviteDialog
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.message.ReactionContextMenuDialog

class MeetShareInviteDialog : ShareInviteDialog() {
    companion object {

        /**
         * Null session or link ids are stored as null entries in the arguments bundle.
         */
        fun newInstance(
            sessionId: String?,
            linkId: String?,
            ttl: Long
        ): ShareInviteDialog {
            val args = bundleOf(
                "session_id" to sessionId,
                "link_id" to linkId
            )
            // Stored with putLong so the value is kept as a Long.
            args.putLong("ttl", ttl)
            return MeetShareInviteDialog().apply { arguments = args }
        }

    }

    override fun refreshInvite() {
        // Intentionally empty.
    }

    override fun createMenu(context: Context, ttl: Long?): ReactionContextMenuDialog.Builder? {
        // Returns null while the fragment is not attached, so callers must cope with no menu; ttl
        // is not used here.
        if(!isAdded)return null
        return ReactionContextMenuDialog.Builder(context)
    }

    override fun bindContent(view: View) {
        val emojiPanelViewStub = view.findViewById<ViewStub?>(R.id.emoji_panel_view_stub)
        // When the stub is unavailable the method logs and returns, leaving emojiPanelView unset.
        if (!DisplayUtils.isViewStubAvailable(emojiPanelViewStub)) {
            MeetingJniLogger.logError("can not Inflate")
            return;
        }
        emojiPanelViewStub!!.setLayoutResource(R.layout.zm_meet_reaction_emoji_panel_view)
        // The listener is registered before inflate() so it runs on inflation; it stores the panel
        // found by id, which is null if the layout lacks that view.
        emojiPanelViewStub!!.setOnInflateListener { stub, inflated
            ->
            emojiPanelView =
                inflated.findViewById(R.id.reaction_emoji_panel_view) as CommonIEmojiPanelView?
        }
        emojiPanelViewStub!!.inflate()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MeetingMessenger.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextImpl.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionImpl.getInstance()
    }

}
