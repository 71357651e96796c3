/*
 * Supplies the messenger, navigation context and chat options to the shared emoji fragment, and
 * chooses which emoji view it inflates. setupWithContext builds a view stub whose layout depends
 * on isChatEmojiEnabled, and bindInflatedView binds the inflated view using the same check. The
 * check must give the same answer at both times, or the cast during binding fails.
 */
package us.zoom.zimmsg.view.mm.sticker.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContextManager
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView
import us.zoom.zmsg.view.mm.sticker.stickerV2.EmojiFragment

class IMEmojiFragment : EmojiFragment() {
    override fun setupWithContext(context: Context) {
        // When enabled, the sample stub layout is used and its inflated root is cast to
        // ReactionEmojiSampleView; when disabled, the panel layout is used and its panel view is
        // found by id.
        val layoutId = if (isChatEmojiEnabled()) {
            R.layout.zm_reaction_emoji_sample_view_stub
        } else {
            R.layout.zm_im_emoji_panel_view
        }
        // The stub fills the width and takes the requested height
        mViewStub = ViewStub(context, layoutId).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getRequestedHeight())
        }
    }

    override fun bindInflatedView(inflatedView: View) {
        if (isChatEmojiEnabled()) {
            setReactionEmojiSampleView(inflatedView as ReactionEmojiSampleView)
            getReactionEmojiSampleView()?.setup(getMessengerInst(), getNavContext().navigator)
        } else {
            setEmojiPanelView(inflatedView.findViewById<CommonIEmojiPanelView>(R.id.panelEmojiPanelView))
            // Makes this fragment receive common emoji clicks before the panel is shown.
            getEmojiPanelView()?.setOnCommonEmojiClickListener(this)
        }
        show()
    }

    override fun getChatOption(): ChatOption = ChatOptionManager.getInstance()

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext = NavContextManager.getInstance()
}
