/*
 * Meeting variant of the V2 reaction context menu dialog: it fixes the menu layout type, inflates
 * the meeting reaction emoji panel from a view stub, and returns the meeting messenger, navigation
 * and chat option singletons.
 */
package us.zoom.zmeetingmsg.fragment

import android.view.View
import android.view.ViewStub
import com.belrozo.videobox.conference.jni.MeetingJniLogger
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.message.ReactionContextMenuDialogV2

class MeetingReactionContextMenuDialogV2 : ReactionContextMenuDialogV2() {

    /**
     * Returns layout type 0 for every menu, regardless of message.
     */
    override fun getMenuLayoutType(): Int {
        return 0
    }

    override fun bindContent(view: View) {
        val emojiPanelViewStub = view.findViewById<ViewStub?>(R.id.emoji_panel_view_stub)
        // Stops after logging if the stub cannot be inflated, so emojiPanelView stays unset.
        if (!DisplayUtils.isViewStubAvailable(emojiPanelViewStub)) {
            MeetingJniLogger.logError("can not Inflate")
            return;
        }
        emojiPanelViewStub!!.setLayoutResource(R.layout.zm_meet_reaction_emoji_panel_view)
        // Must be set before inflate(); assigns the panel looked up by id, possibly null.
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
