/*
 * Hosts an emoji picker that shows either a CommonIEmojiPanelView or a ReactionEmojiSampleView,
 * chosen by chatEmojiEnabled; show, hide, isPanelShown and updatePanelHeight act only on the
 * selected view. Subclasses receive their views in bindInflatedView after inflateStub inflates
 * mViewStub, then hand them in through the setters. Clicks from both views go to an
 * OnInflatedListener's callbacks, and its enabled flag picks the source: panel clicks pass only
 * while it is false, sample-view clicks only while it is true.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.Emoji
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiSelectListener
import us.zoom.proguard.MessageItem
import us.zoom.proguard.PanelController
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView

abstract class EmojiFragment : AnimationDialogFragment(), PanelController, EmojiSelectListener,
    ActionSheetCallbacks {

    /**
     * Returned by getRoot and inflated by inflateStub; it must be assigned before either runs, or
     * lateinit access throws.
     */
    lateinit var mViewStub: ViewStub
    private var emojiPanelView: CommonIEmojiPanelView? = null
    private var reactionEmojiSampleView: ReactionEmojiSampleView? = null
    /**
     * Stores the last height passed to updatePanelHeight; the same value is applied as bottom
     * padding.
     */
    private var panelHeight = 0

    private var onInflatedListener: OnInflatedListener? = null

    /**
     * Only stored and exposed through getRequestedHeight and setRequestedHeight; it starts as
     * WRAP_CONTENT.
     */
    private var requestedHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var chatEmojiEnabled: Boolean = false

    abstract fun setupWithContext(context: Context)

    abstract fun bindInflatedView(inflatedView: View)

    /**
     * Forwards the click only when a listener exists and is disabled, the panel view is set, and
     * the callback is non-null. The panel view is passed as the view, with offset 0, empty emoji
     * text and no message item.
     */
    override fun onCommonEmojiClick(emojiData: EmojiData) {
        val listener = onInflatedListener ?: return
        if (listener.isEnabled()) {
            return
        }
        val emojiPanelView = emojiPanelView ?: return
        val callback: (Boolean, EmojiData?, View?, Int, CharSequence?, Any?) -> Unit =
            listener.onCommonEmojiClickFunction ?: return
        callback(chatEmojiEnabled, emojiData, emojiPanelView, 0, "", null)
    }

    override fun onOperateEmojiClick(emoji: Emoji) {
        // Same gate as panel emoji clicks: nothing is forwarded while the listener is enabled.
        val listener = onInflatedListener ?: return
        if (listener.isEnabled()) {
            return
        }
        val callback: (Boolean, Emoji?) -> Unit =
            listener.onOperateEmojiClickFunction ?: return
        callback(chatEmojiEnabled, emoji)
    }

    fun isChatEmojiEnabled(): Boolean {
        return chatEmojiEnabled
    }

    /**
     * Keeps the current value when no ZoomMessenger is available.
     */
    fun refreshChatEmojiEnabled() {
        val zoomMessenger = getMessengerInst().zoomMessenger
        if (zoomMessenger != null) {
            chatEmojiEnabled = zoomMessenger.isSelectedChatEmojiEnabled
        }
    }

    override fun updatePanelHeight(height: Int) {
        panelHeight = height

        // Padding goes only to the view for the current mode. For example, height 300 with chat
        // emoji on pads just the sample view's bottom by 300; toggling the mode later does not
        // move the padding.
        val view = if (chatEmojiEnabled) {
            reactionEmojiSampleView
        } else {
            emojiPanelView
        }

        view?.setPadding(0, 0, 0, height)
    }

    override fun setDisallowControlActivityTouch(disallowControlActivityTouch: Boolean) {
        emojiPanelView?.setDisallowControlActivityTouch(disallowControlActivityTouch)
    }

    override fun getRoot(): View = mViewStub

    override fun hasData(): Boolean {
        return true
    }

    /**
     * Reports false when the view for the current mode has not been set.
     */
    override fun isPanelShown(): Boolean {
        return if (chatEmojiEnabled) {
            reactionEmojiSampleView?.isShown ?: false
        } else {
            emojiPanelView?.isShown ?: false
        }
    }

    override fun show() {
        if (chatEmojiEnabled) {
            reactionEmojiSampleView?.visibility = View.VISIBLE
        } else {
            emojiPanelView?.visibility = View.VISIBLE
        }
    }

    override fun hide() {
        if (chatEmojiEnabled) {
            reactionEmojiSampleView?.visibility = View.GONE
        } else {
            emojiPanelView?.visibility = View.GONE
        }
    }

    override fun onPanelDismiss() {
        // nop
    }

    fun inflateStub() {
        // The listener is registered before inflate so bindInflatedView receives the new view. A
        // ViewStub inflates once; a second call throws because the stub no longer has a parent.
        mViewStub?.apply {
            setOnInflateListener { viewStub, inflatedView ->
                this@EmojiFragment.bindInflatedView(inflatedView!!)
            }
            inflate()
        }
    }

    /**
     * Requires setReactionEmojiSampleView first, since the non-null assertions throw otherwise. It
     * enables delete, disables more actions, and routes the sample view's clicks to the listener
     * only while the listener is enabled, the opposite of the panel path.
     */
    fun configureReactionEmojiSample() {
        reactionEmojiSampleView!!.apply {
            setDeleteEnable(true)
            setMoreActionEnable(false)
        }
        reactionEmojiSampleView!!.setOnReactionEmojiSampleListener(object : ReactionEmojiSampleView.OnReactionEmojiSampleListener {
            override fun onEmojiClick(
                view: View,
                windowOffset: Int,
                emoji: CharSequence,
                fileId: String?,
                any: Any
            ) {
                val listener = onInflatedListener ?: return
                if (!listener.isEnabled()) {
                    return
                }
                val callback = listener.onCommonEmojiClickFunction ?: return
                // Unlike the panel path, emojiData is null and the emoji text, view, offset and
                // payload come from the sample view.
                callback(
                    chatEmojiEnabled,
                    null,
                    view,
                    windowOffset,
                    emoji,
                    any
                )
            }

            override fun onMessageItemClick(v: View?, messageItem: MessageItem?) {
                // nop
            }

            override fun onOperateClick() {
                val listener = onInflatedListener ?: return
                if (!listener.isEnabled()) {
                    return
                }
                val callback = listener.onOperateEmojiClickFunction ?: return
                // Passes a null Emoji together with the current chat-emoji mode.
                callback(chatEmojiEnabled, null)
            }
        })
    }

    fun getRequestedHeight(): Int {
        return requestedHeight
    }

    fun setRequestedHeight(requestedHeight: Int) {
        this.requestedHeight = requestedHeight
    }

    /**
     * The enabled flag is not a constructor property, so equals, hashCode and copy ignore it, and
     * a copy starts disabled.
     */
    data class OnInflatedListener(
        val onCommonEmojiClickFunction: ((chatEmojiEnabled: Boolean, emojiData: EmojiData?, v: View?, windowOffset: Int, emoji: CharSequence?, messageItem: Any?) -> Unit)?,
        val onOperateEmojiClickFunction: ((chatEmojiEnabled: Boolean, emoji: Emoji?) -> Unit)?
    ) {

        private var enabled = false

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun isEnabled(): Boolean {
            return enabled
        }

    }

    fun setOnInflatedListener(listener: OnInflatedListener) {
        onInflatedListener = listener
    }

    fun setChatEmojiEnabled(enabled: Boolean) {
        chatEmojiEnabled = enabled
    }

    fun setEmojiPanelView(view: CommonIEmojiPanelView?) {
        emojiPanelView = view
    }

    fun getEmojiPanelView(): CommonIEmojiPanelView? {
        return emojiPanelView
    }

    fun getReactionEmojiSampleView(): ReactionEmojiSampleView? {
        return reactionEmojiSampleView
    }

    fun setReactionEmojiSampleView(view: ReactionEmojiSampleView?) {
        reactionEmojiSampleView = view
    }
}
