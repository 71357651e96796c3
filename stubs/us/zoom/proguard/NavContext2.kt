package us.zoom.proguard

import android.view.ViewGroup
import android.view.ViewStub
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr
import us.zoom.zmsg.view.ZMSimpleEmojiTextView

/**
 * Stand-in for the chat screens' navigation context type (not in this tree): where a chat host's screens open their
 * next screens; the screens name it as the type of their `getNavContext()`. It is also the factory of the chat's
 * views, and hands out the messaging engine's notification settings.
 */
interface NavContext2 {
    /** Opens the chat's dialogs. */
    val navigator: ChatNavigator get() = ChatNavigator()

    /** The factory the chat's views are made with: this context. */
    fun getChatViewFactory(): NavContext2 = this

    /**
     * The chat's emoji text view, inflated from the parent's view stub [stubId] under the id [inflatedId]; the one
     * already inflated there if the stub is gone, else null.
     */
    fun createEmojiTextView(parent: ViewGroup, stubId: Int, inflatedId: Int): ZMSimpleEmojiTextView? {
        val stub = parent.findViewById<ViewStub>(stubId) ?: return parent.findViewById(inflatedId)
        stub.layoutResource = R.layout.zm_simple_emoji_text_view
        stub.inflatedId = inflatedId
        return stub.inflate() as? ZMSimpleEmojiTextView
    }

    /** The messaging engine's notification settings: the engine is not here, so none. */
    fun getNotificationSettingMgr(): NotificationSettingMgr? = null
}
