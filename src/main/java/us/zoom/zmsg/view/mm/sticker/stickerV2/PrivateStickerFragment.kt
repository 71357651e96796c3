/*
 * Hosts a private sticker panel inside a dialog fragment. initStubView creates a ViewStub and a
 * StickerManager; inflateStub then inflates the stub, and its inflate listener calls
 * bindStickerView, which finds the list view, fills it with the manager's stickers and wires the
 * click and action callbacks. Action results come in through dispatchStickerAction, which passes
 * them to the current action listener; the listener installed by bindStickerView reloads the
 * stickers. Both lateinit fields are set only in initStubView, so it must run before getRoot,
 * hide, show, inflateStub or refreshStickers.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.content.Context
import android.view.View
import android.view.ViewStub
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.PanelController
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StickerManager
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.sticker.PrivateStickerListView

abstract class PrivateStickerFragment : AnimationDialogFragment(), PanelController, ActionSheetCallbacks {

    interface PrivateStickerClickListener {
        fun onStickerClick(event: StickerEvent)
    }

    interface PrivateStickerActionListener {
        fun onRequestActionResult(req_id: String?, result: Int, stickerId: String?)
        fun onSourceActionResult(result: Int, src_file_id: String?, stickerId: String?)
        fun onActionResult(result: Int, stickerId: String?)
        fun onActionDone()
    }

    companion object {
        /**
         * Each action code is a single bit, but dispatchStickerAction compares by exact equality,
         * so a combined value such as 0x0003 matches no branch.
         */
        const val ACTION_SELECT = 0x0001
        const val ACTION_REQUEST = 0x0002
        const val ACTION_SOURCE = 0x0004
        const val ACTION_DONE = 0x0008

        @JvmStatic
        fun isStickerFeatureEnabled(context: Context): Int {
            return StickerManager.isFeatureEnabled(context)
        }
    }

    private var stickerListView: PrivateStickerListView? = null
    private lateinit var mViewStub: ViewStub
    private lateinit var mStickerManager: StickerManager
    private var chatEmojiEnabled = true
    private var selectedChatEmojiEnabled = false
    private var clickListener: PrivateStickerClickListener? = null
    private var actionListener: PrivateStickerActionListener? = null

    /**
     * Returns silently when no action listener is set or when actionType is none of the four
     * codes. ACTION_REQUEST forwards reqId and ignores srcFileId, ACTION_SOURCE does the reverse,
     * and ACTION_DONE drops every argument.
     */
    fun dispatchStickerAction(actionType: Int, result: Int, stickerId: String?, reqId: String?, srcFileId: String?) {
        val actionListener = actionListener ?: return
        when (actionType) {
            ACTION_SELECT -> actionListener.onActionResult(result, stickerId)
            ACTION_REQUEST -> actionListener.onRequestActionResult(reqId, result, stickerId)
            ACTION_SOURCE -> actionListener.onSourceActionResult(result, srcFileId, stickerId)
            ACTION_DONE -> actionListener.onActionDone()
        }
    }

    /**
     * Reports false until bindStickerView has found the list view.
     */
    override fun isPanelShown(): Boolean {
        return stickerListView?.isShown ?: false
    }

    fun initStubView(context: Context) {
        mViewStub = ViewStub(context, R.layout.zm_private_sticker_list_stub)
        mStickerManager = StickerManager(context, messengerInst)
    }

    /**
     * Replaces any action listener set earlier with one that reloads the stickers. A listener set
     * after binding replaces this one in turn, and the reload stops.
     */
    fun bindStickerView(stickerView: View) {
        stickerListView = stickerView.findViewById(R.id.privateStickerListView)
        stickerListView?.let { sl ->
            sl.setData(messengerInst, mStickerManager.stickers())
            sl.setOnStickerClickListener { el -> clickListener?.onStickerClick(el) }
            setOnPrivateStickerActionListener(object : PrivateStickerActionListener {
                override fun onRequestActionResult(
                    req_id: String?,
                    result: Int,
                    stickerId: String?
                ) {
                    // A result of 0 is the only value that triggers a reload here and in the two
                    // handlers below; any other value leaves the list unchanged.
                    if (result == 0) {
                        refreshStickers()
                    }
                }

                override fun onSourceActionResult(
                    result: Int,
                    src_file_id: String?,
                    stickerId: String?
                ) {
                    if (result == 0) {
                        refreshStickers()
                    }
                }

                override fun onActionResult(result: Int, stickerId: String?) {
                    if (result == 0) {
                        refreshStickers()
                    }
                }

                override fun onActionDone() {
                    // Completion reloads whatever the outcome, since no result is passed.
                    refreshStickers()
                }

            })
        }
    }

    override fun getRoot(): View? = mViewStub

    override fun setDisallowControlActivityTouch(disallowControlActivityTouch: Boolean) {
    }

    override fun updatePanelHeight(height: Int) {
    }

    /**
     * Always reports data, even before any sticker has been loaded.
     */
    override fun hasData(): Boolean {
        return true
    }

    override fun hide() {
        mViewStub.visibility = View.GONE
    }

    /**
     * On a ViewStub that has not been inflated, setVisibility(VISIBLE) makes Android inflate it;
     * after inflation, show and hide forward to the inflated view.
     */
    override fun show() {
        mViewStub.visibility = View.VISIBLE
    }

    fun onRequestResult(req_id: String?, result: Int) {

    }

    /**
     * The manager is reloaded even when no list view is bound; only the push of the new sticker
     * list into the view is skipped.
     */
    override fun refreshStickers() {
        val messengerInst = messengerInst
        mStickerManager.reload(messengerInst)
        val stickerListView = stickerListView ?: return
        stickerListView.setData(messengerInst, mStickerManager.stickers())
    }

    /**
     * Leaves both emoji flags unchanged when zoomMessenger is null.
     */
    fun updateEmojiSettings() {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        chatEmojiEnabled = messengerInst.isChatEmojiEnabled
        selectedChatEmojiEnabled = zoomMessenger.isSelectedChatEmojiEnabled
    }

    fun setOnClickPrivateStickerListener(onClickPrivateStickerListener: PrivateStickerClickListener) {
        clickListener = onClickPrivateStickerListener
    }

    fun setOnPrivateStickerActionListener(onPrivateStickerActionListener: PrivateStickerActionListener) {
        actionListener = onPrivateStickerActionListener
    }

    /**
     * The listener is attached before inflate() so that bindStickerView runs on the inflated view.
     * ViewStub.inflate throws if the stub has no parent, which is also the case once it has been
     * inflated and has removed itself.
     */
    fun inflateStub() {
        mViewStub.setOnInflateListener { v, inflated ->
            bindStickerView(inflated)
        }
        mViewStub.inflate()
    }
}
