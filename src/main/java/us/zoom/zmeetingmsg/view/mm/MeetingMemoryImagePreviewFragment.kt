/*
 * Shows a full-screen, transparent dialog that pages through preview items with a ViewPager2, one
 * page fragment per item, and refreshes a title line, an "n/total" counter and a delete menu
 * button each time a page is selected. Items and the start page arrive through fragment arguments
 * written by showItems, which first drops items rejected by the optional shared itemFilter and
 * shifts the start index to match. While resumed, a messenger listener closes the dialog when the
 * item on screen is deleted, revoked, changed by a successful edit that leaves it not previewable
 * without download, or reported with file action type 1 or 2. Each lookup re-reads the session and
 * message from the messenger instead of caching them.
 */
package us.zoom.zmeetingmsg.view.mm

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.videobox.ptapp.IMProtos
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppInfo2
import util.CollectionUtils
import us.zoom.proguard.EmojiSearchSourceProvider
import us.zoom.proguard.FileSizeFormatter
import us.zoom.proguard.FileTransferStatus
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageItemChecker
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContextImpl
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.SimpleContextMenuDialog

/** 会议记忆图片预览对话框，支持多张 [MemoryPreviewItem] 翻页浏览。 */
class MeetingMemoryImagePreviewFragment : ZMDialogFragment() {

    /**
     * Parcelable so a list of these can travel in the fragment arguments; one item names a file by
     * session, message and file index, with the web file id as a fallback key.
     */
    @Parcelize
    data class MemoryPreviewItem(
        val sessionId: String,
        val messageId: String,
        val fileIndex: Long,
        val fileName: String = "",
        val fileSize: Long = 0L,
        /** 按消息与文件序号未找到本地文件时，用于按 web file id 查找 */
        val fileWebId: String = "",
    ) : Parcelable

    /**
     * Header views are bound in onViewCreated and stay null before that, so every update goes
     * through safe calls.
     */
    private var titleView: TextView? = null
    private var indexView: TextView? = null
    private var moreButton: ImageButton? = null
    /**
     * Filled once in onCreate; the pager adapter holds this same list instance, so page count and
     * pages follow its contents.
     */
    private val items = ArrayList<MemoryPreviewItem>()
    /**
     * Start page read from the arguments and clamped; it is only used when the view is first
     * built.
     */
    private var pageIndex: Int = 0
    /**
     * Page on screen, set by showPage; the title, the delete menu and every listener match read
     * the item at this position.
     */
    private var currentPosition: Int = 0

    /**
     * Predicate applied by showItems before the dialog is created; returning false removes that
     * item from the pager.
     */
    fun interface ItemFilter {
        fun accept(item: MemoryPreviewItem): Boolean
    }

    /**
     * Registered only between onResume and onPause, so events during pause are not seen; each
     * callback compares the event against the current page's item only, never against other pages.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_EditMessageResultIml(
            info: IMProtos.zMessageEditInfo,
            result: Boolean,
            messengerInst: MessengerInstance,
        ) {
            // Only successful edits of the current message, matched by session and XMPP guid, lead
            // to the preview check.
            if (!result || !matchesSessionAndGuid(info.session, info.xmppGuid)) {
                return
            }
            // canPreviewWithoutDownload also returns false when the file can no longer be
            // resolved, so a vanished file closes the dialog as well.
            if (!canPreviewWithoutDownload()) {
                dismissIfAdded()
            }
        }

        override fun Indicate_FileActionStatus(
            actionType: Int,
            fileId: String?,
            actionOwner: String?,
            fileName: String?,
            sessionId: String?,
            msgId: String?,
        ) {
            // Any action type other than 1 or 2 is ignored.
            if (actionType != 1 && actionType != 2) {
                return
            }
            if (matchesFile(fileId, sessionId, msgId)) {
                dismissIfAdded()
            }
        }

        // Deleting the current message closes the whole dialog, even when other pages remain.
        override fun Indicate_MessageDeleted(sessionID: String?, msgID: String?, messengerInst: MessengerInstance) {
            if (isCurrentItem(sessionID, msgID)) {
                dismissIfAdded()
            }
        }

        override fun Indicate_FileMessageDeleted(sessionID: String?, msgID: String?, messengerInst: MessengerInstance) {
            if (isCurrentItem(sessionID, msgID)) {
                dismissIfAdded()
            }
        }

        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: List<String>?,
            extras: Bundle?,
            messengerInst: MessengerInstance,
        ) {
            // The revoked message is matched by its guid against the current item's message id,
            // and only when the revoke succeeded.
            if (result && isCurrentItem(sessionId, guid)) {
                dismissIfAdded()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ZMDialog_Material_Transparent)
        // Reset so the list mirrors the arguments exactly.
        items.clear()
        (arguments?.getParcelableArrayList<MemoryPreviewItem>(ARG_ITEMS_KEY))?.let { items.addAll(it) }
        val index = arguments?.getInt(ARG_INITIAL_INDEX_KEY, 0) ?: 0
        // Example: 5 items and index 9 give page 4. With no items the upper bound is lifted from
        // -1 to 0, so coerceIn gets the range 0..0 instead of throwing for min above max.
        pageIndex = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A tap outside the content closes the dialog.
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.zm_meeting_memory_image_preview_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause; if the listener manager is null, no events arrive.
        MeetingMessenger.getInstance().messengerUIListenerMgr?.addListener(messengerListener)
    }

    override fun onPause() {
        MeetingMessenger.getInstance().messengerUIListenerMgr?.removeListener(messengerListener)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created; it is stretched to full screen and
        // its default background removed.
        val window = dialog?.window ?: return
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.memory_preview_title)
        indexView = view.findViewById(R.id.memory_preview_index)
        moreButton = view.findViewById(R.id.memory_preview_more)

        view.findViewById<ImageButton>(R.id.memory_preview_close).setOnClickListener {
            // The state-loss variant lets the close button work even after instance state was
            // saved.
            dismissAllowingStateLoss()
        }
        moreButton?.setOnClickListener {
            showContextMenu()
        }
        view.findViewById<ViewPager2>(R.id.memory_preview_pager).apply {
            // Passing this fragment makes the page fragments its children; the adapter reads the
            // same items list.
            adapter = PreviewPagerAdapter(this@MeetingMemoryImagePreviewFragment, items)
            // Keeps one neighbouring page on each side alive.
            offscreenPageLimit = 1
            // 关闭 ViewPager2 内部 RecyclerView 的过度滚动效果
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Fires on every selection, including the one caused by setCurrentItem below.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showPage(position)
                }
            })
            // With no items nothing is selected and the header stays blank; showPage only rewrites
            // text and visibility, so calling it here and again from the callback is harmless.
            if (items.isNotEmpty()) {
                setCurrentItem(pageIndex, false)
                showPage(pageIndex)
            }
        }
    }

    /**
     * Positions outside the list are ignored, leaving the header as it was.
     */
    private fun showPage(position: Int) {
        if (position !in items.indices) {
            return
        }
        currentPosition = position
        titleView?.text = buildTitleText()
        // Example: position 2 of 5 items shows "3/5"; the counter is hidden when there is only one
        // item.
        indexView?.text = "${position + 1}/${items.size}"
        indexView?.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        // canDeleteCurrent rebuilds a MessageItem on every page change to decide whether the menu
        // button shows.
        moreButton?.visibility = if (canDeleteCurrent()) View.VISIBLE else View.GONE
    }

    private fun showContextMenu() {
        // The file index comes from the item captured here, while deleteItem rebuilds the
        // MessageItem from currentPosition when the entry is chosen.
        val currentItem = items.getOrNull(currentPosition) ?: return
        if (!canDeleteCurrent()) {
            return
        }
        val context = requireContext()
        val adapter = MemoryContextMenuAdapter(context).apply {
            // The menu has a single entry with action 0, which the click handler checks for.
            add(
                ChatAppInfo2(
                    0,
                    getString(R.string.zm_lbl_delete),
                    resources.getColor(R.color.zm_v2_txt_desctructive),
                    ChatAppInfo2.NO_ICON,
                ),
            )
        }
        SimpleContextMenuDialog.builder(requireContext())
            .setAdapter(adapter) { _, position ->
                val item = adapter.getItem(position)
                if (item != null && item.action == 0) {
                    deleteItem(currentItem)
                }
            }
            .build()
            .show(parentFragmentManager)
    }

    /**
     * Stops quietly if the MessageItem can no longer be built, for example when the message is
     * gone.
     */
    private fun deleteItem(currentItem: MemoryPreviewItem) {
        val item = buildMessageItem() ?: return
        confirmDelete(item, currentItem.fileIndex.toInt())
    }

    private fun confirmDelete(messageItem: MessageItem, mmFileIndex: Int) {
        val activity = activity ?: return
        val aiMessageHelper = EmojiSearchSourceProvider.getInstance()
        val currentMessage = getCurrentMessage() ?: return
        // A message of type 17 has only the given file removed through deleteFile, with no
        // confirmation; any other message goes through a confirmation dialog that deletes the
        // whole message.
        if (currentMessage.messageType == 17) {
            val deleteResult = aiMessageHelper.deleteFile(messageItem, mmFileIndex)
            if (deleteResult?.result == true) {
                dismissAllowingStateLoss()
            }
            return
        }
        ZmAlertDialog.Builder(activity)
            .setMessage(R.string.zm_msg_delete_confirm_467015)
            .setTitle(R.string.zm_sip_title_delete_message_117773)
            .setPositiveButton(R.string.zm_mm_lbl_delete_message_70196) { _, _ ->
                if (messageItem.deleteMessage(activity)) {
                    dismissAllowingStateLoss()
                }
            }
            .setNegativeButton(R.string.zm_btn_cancel_160917, null)
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Returns null at the first missing piece: no current item, no activity, no messenger, no file
     * content manager, or a session or message that cannot be found.
     */
    private fun buildMessageItem(): MessageItem? {
        val currentItem = items.getOrNull(currentPosition) ?: return null
        val activity = activity ?: return null
        val meetingMessenger = MeetingMessenger.getInstance()
        val zoomMessenger = meetingMessenger.zoomMessenger ?: return null
        val meetingMultiMessenger = meetingMessenger.getMMFileContentMgr() ?: return null
        val session = zoomMessenger.getSessionById(currentItem.sessionId) ?: return null
        val zoomMessage = session.getMessageById(currentItem.messageId) ?: return null
        val myself = zoomMessenger.myself
        // The message counts as mine only when a self record exists and its jid equals the sender
        // ID.
        val isMine = myself != null && StringUtils.isSame(zoomMessage.senderID, myself.jid)
        return MessageItem.fromZoomMessage(
            meetingMessenger,
            NavContextImpl.getInstance(),
            zoomMessage,
            currentItem.sessionId,
            zoomMessenger,
            session.isGroup,
            isMine,
            activity,
            ZmBuddyMetaInfo.fromZoomBuddy(session.getSessionBuddy(), meetingMessenger),
            meetingMultiMessenger,
        )
    }

    /**
     * Same session and message lookup as buildMessageItem, without building a MessageItem.
     */
    private fun getCurrentMessage(): ZoomMessage? {
        val currentItem = items.getOrNull(currentPosition) ?: return null
        val zoomMessenger = MeetingMessenger.getInstance().zoomMessenger ?: return null
        return zoomMessenger.getSessionById(currentItem.sessionId)?.getMessageById(currentItem.messageId)
    }

    private fun canDeleteCurrent(): Boolean {
        val messageItem = buildMessageItem() ?: return false
        // Deletion is offered only when support, permission for the item's delete scope and the
        // enabled check for its message state all pass.
        return MessageItemChecker.isDeleteSupported(messageItem) && MessageItemChecker.isDeleteAllowed(messageItem, messageItem.getDeleteScope()) && messageItem.isDeleteEnabled(messageItem.messageState)
    }

    /**
     * Joins sender, time and size with ", ", skipping empty parts. Example: own message with size
     * 0 gives the "you" label, then the formatted time, with no size part.
     */
    private fun buildTitleText(): String {
        val currentItem = items.getOrNull(currentPosition) ?: return ""
        val meetingMessenger = MeetingMessenger.getInstance()
        val zoomMessenger = meetingMessenger.zoomMessenger ?: return ""
        val session = zoomMessenger.getSessionById(currentItem.sessionId) ?: return ""
        val message = session.getMessageById(currentItem.messageId) ?: return ""
        val context = context ?: return ""
        val infos = mutableListOf<String>()
        val myself = zoomMessenger.myself
        // Own messages use the localized "you" label instead of the stored sender name.
        val senderName = if (myself != null && StringUtils.isSame(message.senderID, myself.jid)) {
            getString(R.string.zm_lbl_content_you)
        } else {
            message.senderName
        }
        val senderInfo = FileTransferStatus.getFileOwnerName(
            meetingMessenger,
            context,
            message.senderID,
            senderName,
            false,
            currentItem.sessionId,
        )
        if (!StringUtils.isEmptyOrNull(senderInfo)) {
            infos.add(senderInfo)
        }
        val timeInfo = TimeFormatter.formatStyleV2(context, message.serverSideTime)
        if (!StringUtils.isEmptyOrNull(timeInfo)) {
            infos.add(timeInfo)
        }
        // Size stays out of the title when it is 0, the default when the caller gave none.
        if (currentItem.fileSize > 0) {
            infos.add(FileSizeFormatter.formatFileSize(activity, currentItem.fileSize))
        }
        return if (CollectionUtils.isEmpty(infos)) "" else infos.joinToString(", ")
    }

    /**
     * Both ids are required; the guid is compared with the current message's XMPP guid, so the
     * message itself must still be found.
     */
    private fun matchesSessionAndGuid(sessionId: String?, messageGuid: String?): Boolean {
        if (sessionId == null || messageGuid == null) {
            return false
        }
        val currentItem = items.getOrNull(currentPosition) ?: return false
        if (!StringUtils.isSame(currentItem.sessionId, sessionId)) {
            return false
        }
        val message = getCurrentMessage() ?: return false
        return StringUtils.isSame(message.messageXMPPGuid, messageGuid)
    }

    /**
     * Order matters: an item with a web id matches only by that id; without one, an event carrying
     * any file id cannot match; otherwise the match falls back to session and message.
     */
    private fun matchesFile(fileId: String?, sessionId: String?, msgId: String?): Boolean {
        val currentItem = items.getOrNull(currentPosition) ?: return false
        if (!TextUtils.isEmpty(currentItem.fileWebId)) {
            return TextUtils.equals(currentItem.fileWebId, fileId)
        }
        if (!TextUtils.isEmpty(fileId)) {
            return false
        }
        if (sessionId == null || msgId == null) {
            return false
        }
        // 同一消息对应多项时无法确定是哪个文件
        val sameMessageCount = items.count {
            StringUtils.isSame(it.sessionId, sessionId) && StringUtils.isSame(it.messageId, msgId)
        }
        // Example: two items from one message, file indexes 0 and 1, give a count of 2, so the
        // event is not taken as the current file.
        if (sameMessageCount > 1) {
            return false
        }
        return isCurrentItem(sessionId, msgId)
    }

    private fun isCurrentItem(sessionId: String?, messageId: String?): Boolean {
        val currentItem = items.getOrNull(currentPosition) ?: return false
        return StringUtils.isSame(currentItem.sessionId, sessionId) && StringUtils.isSame(currentItem.messageId, messageId)
    }

    /**
     * True only when the check returns 0; the file object is destroyed in finally, even if the
     * check throws.
     */
    private fun canPreviewWithoutDownload(): Boolean {
        val currentItem = items.getOrNull(currentPosition) ?: return false
        val meetingMultiMessenger = MeetingMessenger.getInstance().getMMFileContentMgr() ?: return false
        val file = resolveFile(meetingMultiMessenger, currentItem) ?: return false
        return try {
            meetingMultiMessenger.isFileAllowPreviewWithoutDownloadInMeetingChat(file) == 0
        } finally {
            meetingMultiMessenger.destroyFileObject(file)
        }
    }

    /**
     * Listener events can arrive after the fragment is removed; this guard makes them no-ops then.
     */
    private fun dismissIfAdded() {
        if (!isAdded) {
            return
        }
        dismissAllowingStateLoss()
    }

    private fun resolveFile(
        meetingMultiMessenger: us.zoom.zmsg.ptapp.mgr.MMFileContentMgr,
        currentItem: MemoryPreviewItem,
    ): us.zoom.zmsg.ptapp.jnibean.ZoomFile? {
        // Lookup by message and file index comes first; the web file id is tried only when that
        // fails and the id is not empty.
        val byIndex = meetingMultiMessenger.getFileWithMsgIDAndFileIndex(
            currentItem.sessionId,
            currentItem.messageId,
            currentItem.fileIndex,
        )
        if (byIndex != null) {
            return byIndex
        }
        if (currentItem.fileWebId.isEmpty()) {
            return null
        }
        return meetingMultiMessenger.getFileWithWebFileID(currentItem.fileWebId)
    }

    /**
     * Creates one page fragment per position from the matching item; the count is read live from
     * the shared list.
     */
    class PreviewPagerAdapter(
        fragment: Fragment,
        private val items: List<MemoryPreviewItem>,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return MeetingMemoryImagePreviewPageFragment.newInstance(items[position])
        }
    }

    class MemoryContextMenuAdapter(context: Context) : BaseContextMenuAdapter<ChatAppInfo2>(context) {
        /**
         * Menu entries carry no shortcut picture.
         */
        override fun getChatAppShortCutPicture(chatAppInfo: Any?): String? = null
    }

    companion object {
        /**
         * Keys shared by showItems, which writes the arguments, and onCreate, which reads them.
         */
        private const val ARG_ITEMS_KEY = "arg_items"
        private const val ARG_INITIAL_INDEX_KEY = "arg_initial_index"

        /**
         * One shared filter for every later showItems call; null accepts every item.
         */
        @JvmStatic
        var itemFilter: ItemFilter? = null

        /**
         * Wraps one file into a one-item list starting at page 0; a null file name becomes an
         * empty string.
         */
        @JvmStatic
        fun showPreview(
            fm: FragmentManager?,
            sessionId: String,
            messageId: String,
            fileIndex: Long,
            fileName: String?,
            fileSize: Long = 0L,
            fileWebId: String = "",
        ) {
            showItems(
                fm,
                arrayListOf(
                    MemoryPreviewItem(
                        sessionId = sessionId,
                        messageId = messageId,
                        fileIndex = fileIndex,
                        fileName = fileName ?: "",
                        fileSize = fileSize,
                        fileWebId = fileWebId,
                    )
                ),
                0,
            )
        }

        @JvmStatic
        fun showItems(
            fm: FragmentManager?,
            items: ArrayList<MemoryPreviewItem>,
            initialIndex: Int = 0,
        ) {
            // With no fragment manager nothing is shown.
            val fragmentManager = fm ?: return
            val preparedItems = ArrayList(items.filter { item ->
                itemFilter?.accept(item) ?: true
            })
            // If the filter rejects every item, no dialog is shown.
            if (preparedItems.isEmpty()) {
                return
            }
            // Counts rejected items before the requested one to shift the index. Example:
            // [A,B,C,D], index 2, B rejected gives 1, so page 1 is C in [A,C,D]. If C itself is
            // rejected, index 2 lands on D in [A,B,D]; a result past the end is clamped to the
            // last page.
            val rejectedBefore = items.take(initialIndex.coerceAtLeast(0)).count { itemFilter?.accept(it) == false }
            // Shown with the class name as tag.
            MeetingMemoryImagePreviewFragment().apply {
                arguments = bundleOf(
                    ARG_ITEMS_KEY to preparedItems,
                    ARG_INITIAL_INDEX_KEY to (initialIndex - rejectedBefore).coerceIn(0, preparedItems.lastIndex),
                )
            }.show(fragmentManager, MeetingMemoryImagePreviewFragment::class.java.name)
        }
    }
}
