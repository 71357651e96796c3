/*
 * Provides the meeting-chat version of the emoji picker. setupWithContext picks which layout the
 * view stub will inflate, and bindInflatedView reads the same isChatEmojiEnabled flag to cast or
 * search the inflated view. Both calls must therefore see the same flag value. The messenger,
 * navigator and chat options all come from meeting-side singletons.
 */
package us.zoom.zmeetingmsg.view.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextImpl
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView
import us.zoom.zmsg.view.mm.sticker.stickerV2.EmojiFragment

class MeetingEmojiFragment : EmojiFragment() {
    override fun setupWithContext(context: Context) {
        val stub = if (isChatEmojiEnabled()) {
            ViewStub(context, R.layout.zm_reaction_emoji_sample_view_stub)
        } else {
            ViewStub(context, R.layout.zm_meet_emoji_panel_view)
        }
        // The stub fills its parent's width and takes its height from getRequestedHeight, so the
        // inflated view gets these layout params.
        stub.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getRequestedHeight())
        mViewStub = stub
    }

    override fun bindInflatedView(inflatedView: View) {
        if (isChatEmojiEnabled()) {
            // This cast throws ClassCastException unless the stub layout's root is a
            // ReactionEmojiSampleView.
            setReactionEmojiSampleView(inflatedView as ReactionEmojiSampleView)
            val emojiSampleView = getReactionEmojiSampleView()
            emojiSampleView?.setup(messengerInst, navContext.navigator)
        } else {
            // The panel is looked up by id inside the inflated layout, and the fragment itself
            // receives emoji clicks.
            setEmojiPanelView(inflatedView.findViewById(R.id.panelEmojiPanelView))
            getEmojiPanelView()?.setOnCommonEmojiClickListener(this)
        }
        show()
    }

    override fun getMessengerInst(): MessengerInstance =
        MeetingMessenger.getInstance()
    override fun getNavContext(): NavContext2 =
        NavContextImpl.getInstance()
    override fun getChatOption(): ChatOption =
        ChatOptionImpl.getInstance()
}
