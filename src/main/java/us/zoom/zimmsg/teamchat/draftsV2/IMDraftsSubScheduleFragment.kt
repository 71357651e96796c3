/*
 * Shows the user's scheduled draft messages in a list and lets them act on each one by tapping it
 * or through a long-press menu. Data comes from IMScheduleViewModel as LiveData streams and flows
 * into the recycler adapter and views. These streams carry the full list, added items, removed
 * ids, empty and refresh state, toast triggers, copy, menu and navigation events, and errors. User
 * actions go back to the view model. Helper checks query the messenger module for session, thread
 * and permission state to decide which menu actions appear and whether a tap may open the editor.
 * The binding exists only from onCreateView to onDestroyView, so late callbacks reach views
 * through _binding with safe calls.
 */
package us.zoom.zimmsg.teamchat.draftsV2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.util.concurrent.atomic.AtomicBoolean
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.ChatSessionPreparer
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.DraftEntry
import us.zoom.proguard.DraftListCallback
import us.zoom.proguard.DraftNavigator
import us.zoom.proguard.DraftRow
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.FilterChange
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.IMScheduleViewModelFactory
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MessageLengthUtils
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PanelCallback
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.ScheduledMessageHelper
import us.zoom.proguard.SortChange
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubScheduleBinding
import us.zoom.zimmsg.fragment.ZmIMChatInputFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.draftsV2.adapter.IMDraftsRecyclerViewAdapter
import us.zoom.zimmsg.teamchat.drafts.model.IMScheduleSortType
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMScheduleViewModel
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment

/**
 * Schedule Sub Fragment for IM Drafts
 */
class IMDraftsSubScheduleFragment : ZMFragment(), DraftListCallback<DraftRow> {

    companion object {
        private const val TAG = "DraftV2:ScheduleFrag"
    }

    /**
     * Backing field for the view binding. It is set in onCreateView and nulled at the end of
     * onDestroyView. Callbacks that can arrive after the view is gone read this field, not
     * binding.
     */
    private var _binding: ZmFragmentDraftsIaSubScheduleBinding? = null

    /**
     * Non-null accessor that throws if the view does not exist. Use it only from code that runs
     * while the view is alive.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment rather than its view, so its state survives view recreation and the
     * observers added again in setupObserver pick it up.
     */
    private val scheduleViewModel: IMScheduleViewModel by viewModels { IMScheduleViewModelFactory() }
    /**
     * Created in onViewCreated; onDestroyView checks isInitialized before clearing its listener,
     * because the view may be destroyed before it was ever set.
     */
    private lateinit var draftsRecyclerViewAdapter: IMDraftsRecyclerViewAdapter
    /**
     * True from the moment sendDraft commits to sending until a send callback or an early exit
     * resets it. While it is true, further send-now requests are dropped.
     */
    private var isMessageSending = false

    /**
     * Sends the scheduled draft right away through a chat input panel.
     */
    private fun sendDraft(
        draftId: String?,
        identifier: String?,
        threadId: String?
    ) {
        val messenger = MessengerModule.getInstance()
        val zoomMessenger = messenger.zoomMessenger
        val draftMgr = zoomMessenger?.draftMessageMgr
        // With no messenger or a bad connection the request is dropped silently, and the draft
        // stays scheduled.
        if (zoomMessenger == null || !zoomMessenger.isConnectionGood) {
            // not connected, do nothing
            return
        }
        if (isMessageSending) {
            // sending in progress, do nothing
            return
        }
        if (draftMgr == null) {
            return
        }
        // The draft is read synchronously so its text length can be checked against the limit for
        // this session. A missing draft or null text counts as 0 and passes. Example: with a limit
        // of 100 and 120 characters, a warning toast shows, the method returns and the flag stays
        // false.
        val draft = draftMgr.getMessageDraftSync(draftId)
        val len = draft?.draft?.length ?: 0
        if (len > MessageLengthUtils.getMaxMessageLength(messenger, identifier)) {
            ToastUtils.showTextRes(R.string.zm_im_draft_exceeding_length_warning_831756, 1)
            // exceeding length, warn and don't send
            return
        }
        // Flag and spinner are set before the asynchronous preparation starts, so a second tap
        // during that wait is rejected.
        isMessageSending = true
        binding.swipeRefreshLayout.isRefreshing = true
        // bring up message editor
        ChatSessionPreparer.prepare(
            this,
            identifier
        ) {
            // The draft id reaches the input fragment as an intent extra; a null id is passed as
            // an empty string.
            val intent = Intent().apply {
                putExtra("arg_scheduled_draft_id", draftId ?: "")
            }
            val inputPanel = NavContextManager.getInstance()
                .chatInputProvider
                .createChatInputFragment(intent, identifier, threadId, null)
            // No panel means nothing will ever report back, so the spinner and flag are reset
            // here. _binding is used because the view may be gone by the time this block runs.
            if (inputPanel == null) {
                _binding?.swipeRefreshLayout?.isRefreshing = false
                isMessageSending = false
                return@prepare
            }
            // Guards onReady so the send is attempted at most once even if the panel reports ready
            // more than once.
            val invoked = AtomicBoolean(false)
            inputPanel.setSendInBackground(true)
            (inputPanel as? ZmIMChatInputFragment)?.setScheduledSend(true)
            inputPanel.setSendCallback(object : PanelCallback {
                // A sent top-level message and a sent thread comment are handled the same way:
                // toast, delete the draft from the scheduled list, clear the flag.
                override fun onMessageSent(sessionId: String?, msgId: String?) {
                    ToastUtils.showTextRes(R.string.zm_draft_tab_sent_message_478534, 1)
                    scheduleViewModel.deleteDraft(draftId)
                    isMessageSending = false
                }

                override fun onCommentSent(sessionId: String?, msgId: String?, commentId: String?) {
                    ToastUtils.showTextRes(R.string.zm_draft_tab_sent_message_478534, 1)
                    scheduleViewModel.deleteDraft(draftId)
                    isMessageSending = false
                }

                // Failure and cancellation keep the draft, so the user can retry; only the spinner
                // and flag are reset.
                override fun onSendFailed(sessionId: String?, msgId: String?) {
                    _binding?.swipeRefreshLayout?.isRefreshing = false
                    isMessageSending = false
                }

                override fun onSendCanceled(sessionId: String?, msgId: String?) {
                    _binding?.swipeRefreshLayout?.isRefreshing = false
                    isMessageSending = false
                }

                override fun onReady() {
                    if (!invoked.compareAndSet(false, true)) return
                    // Posted to the main looper so sending runs after the current callback has
                    // returned, on the UI thread.
                    Handler(Looper.getMainLooper()).post {
                        finishSendIfAttached()
                    }
                }

                // Sends only if both this fragment and the panel are still attached. Otherwise it
                // resets the state so later send-now requests are not blocked.
                private fun finishSendIfAttached() {
                    if (isAdded && activity != null &&
                        inputPanel.isAdded && inputPanel.activity != null
                    ) {
                        inputPanel.sendMessage()
                    } else {
                        _binding?.swipeRefreshLayout?.isRefreshing = false
                        isMessageSending = false
                    }
                }

                override fun interceptSend(): Boolean {
                    return false
                }
            })
            // The panel is put into chat_input_fragment_layout of the manager returned for type 1.
            // If that manager is null, no transaction runs.
            val transaction = getFragmentManagerByType(1)?.beginTransaction()
            transaction?.replace(
                R.id.chat_input_fragment_layout,
                inputPanel,
                null
            )
            // commitAllowingStateLoss lets the transaction run even if the host's state has
            // already been saved.
            transaction?.commitAllowingStateLoss()

            // Tracked once per attempt, as soon as the panel is added, whatever the later send
            // outcome is.
            ChatSettingsUpdater.trackSendNow(MessengerModule.getInstance())
        }
    }

    /**
     * Builds a menu item
     */
    private fun buildMenuItem(
        label: String,
        icon: CheckIcon,
        tag: Int,
        danger: Boolean = false
    ): MenuItem2 {
        // The menu id comes from a ContextMenu value and is what handleMenuItemClick later matches
        // on. The danger flag sets the destructive style, which only the delete item uses.
        val item = MenuItem2(label)
        item.setMenuId(tag)
        item.setIcon(icon)
        item.style.setDestructive(danger)
        return item
    }

    /**
     * Builds the menu sections and hands each one to [builder].
     */
    private fun buildMenuItems(
        omitSchedulePart: Boolean,
        builder: (List<MenuItem2>) -> Unit
    ) {
        // All schedule items are built up front even when omitSchedulePart drops them from the
        // menu.
        val copyItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_copy_996771),
            CheckIcon(R.drawable.ic_im_draft_copy),
            ContextMenu.COPY.value
        )
        val scheduledMsgDateMenuItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_edit_scheduled_time_996771),
            CheckIcon(R.drawable.ic_im_draft_clock),
            ContextMenu.EDIT_SCHEDULE.value
        )
        val editMenuItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_edit_996771),
            CheckIcon(R.drawable.ic_im_draft_edit),
            ContextMenu.EDIT.value
        )
        val sendNowMenuItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_send_now_996771),
            CheckIcon(R.drawable.ic_im_draft_send),
            ContextMenu.SEND_NOW.value
        )
        val cancelMenuItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_cancel_schedule_996771),
            CheckIcon(R.drawable.zm_schedule_menu_cancel),
            ContextMenu.CANCEL_SCHEDULE.value
        )

        // First section, in order: copy unless the copy feature is disabled, then edit time, edit,
        // send now and cancel unless omitted. Example: with copy disabled and omitSchedulePart
        // true, the section is empty but is still handed to builder.
        val firstSection = mutableListOf<MenuItem2>()
        if (!FeatureUtils.isCopyDisabled(MessengerModule.getInstance())) {
            firstSection.add(copyItem)
        }
        if (!omitSchedulePart) {
            firstSection.add(scheduledMsgDateMenuItem)
            firstSection.add(editMenuItem)
            firstSection.add(sendNowMenuItem)
            firstSection.add(cancelMenuItem)
        }
        builder.invoke(firstSection)

        // Delete sits alone in a second section and is added unconditionally, so every menu offers
        // at least delete.
        val secondSection = mutableListOf<MenuItem2>()
        secondSection.add(
            buildMenuItem(
                getString(R.string.zm_mm_draft_tab_delete_996771),
                CheckIcon(R.drawable.ic_im_draft_trash),
                ContextMenu.DELETE.value,
                danger = true
            )
        )
        builder.invoke(secondSection)
    }

    /**
     * Whether the session is an archived channel.
     */
    private fun isArchivedSession(sessionId: String?): Boolean {
        // Returns false when the messenger is missing or the id is empty. An id that does not
        // resolve to a group is also treated as not archived.
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return false
        }
        return zoomMessenger.getGroupById(sessionId)?.isArchiveChannel == true
    }
    /**
     * Checked in order: the user's own jid is active; any existing group session is active; a
     * one-to-one session is active only if its buddy exists with accountStatus 0; an unknown
     * session is inactive.
     */
    private fun isActivatedSession(sessionId: String?): Boolean {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return false
        }
        val myself = zoomMessenger.myself
        if (myself != null && StringUtils.isSameString(myself.jid, sessionId)) {
            return true
        }
        val session = zoomMessenger.getSessionById(sessionId)
        return if (session != null) {
            if (session.isGroup) {
                true
            } else {
                val sessionBuddy = session.sessionBuddy
                sessionBuddy != null && sessionBuddy.accountStatus == 0
            }
        } else {
            false
        }
    }
    /**
     * A top-level draft (empty threadId) is never an orphan. If the messenger or thread provider
     * is missing it is also not treated as one. A thread whose root message cannot be found counts
     * as an orphan; a found root is one only if it is a deleted thread.
     */
    private fun isOrphanThreadDraft(sessionId: String, threadId: String?): Boolean {
        if (StringUtils.isEmptyOrNull(threadId)) {
            return false
        }
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        val threadDataProvider = zoomMessenger.threadDataProvider ?: return false
        val messagePtr = threadDataProvider.getMessagePtr(
            sessionId,
            threadId
        ) ?: return true
        return messagePtr.IsDeletedThread()
    }
    /**
     * Returns true if any check fails: inactive session, archived channel, or orphaned thread. The
     * archive lookup runs even when the session is already inactive.
     */
    private fun isScheduleDisabledForContextMenu(
        sessionId: String,
        threadId: String?
    ): Boolean {
        val isArchived = isArchivedSession(sessionId)

        return when {
            !isActivatedSession(sessionId) -> true
            isArchived -> true
            else -> isOrphanThreadDraft(sessionId, threadId)
        }
    }

    /**
     * Values double as menu ids, set in buildMenuItem and matched in handleMenuItemClick, so they
     * must stay distinct.
     */
    enum class ContextMenu(val value: Int) {
        COPY(0),
        EDIT_SCHEDULE(1),
        EDIT(2),
        SEND_NOW(3),
        CANCEL_SCHEDULE(4),
        DELETE(5);
    }


    /**
     * Appends the entries from addedDraftsLiveData one at a time, while updateDraftList replaces
     * the whole list.
     */
    private fun addDraftItems(drafts: List<DraftEntry>) {
        drafts.forEach {
            draftsRecyclerViewAdapter.addItem(it)
        }
    }

    private fun updateDraftList(draftEntries: List<DraftEntry>) {
        draftsRecyclerViewAdapter.setData(draftEntries)
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * The swipe layout holding the list is hidden when empty, so pull-to-refresh is unavailable in
     * the empty state.
     */
    private fun toggleEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only true emissions show a toast; false is ignored. showCancelToast follows the same rule.
     */
    private fun showSentToast(isSent: Boolean) {
        if (isSent) {
            val successInfo = binding.root.context.getString(R.string.zm_scheduled_message_sent_message_479453)
            successInfo?.let { ToastUtils.showText(it, 1) }
        }
    }

    private fun showCancelToast(isSuccess: Boolean) {
        if (isSuccess) {
            val successInfo = binding.root.context.getString(R.string.zm_scheduled_message_cancel_schedule_479453)
            successInfo?.let { ToastUtils.showText(it, 1) }
        }
    }

    /**
     * Puts the plain draft text on the clipboard and attaches the serialized DraftItemInfo bytes
     * as the draft_copy_text intent extra. A null item does nothing.
     */
    private fun copyDraftToClipboard(draftItem: ZMsgProtos.DraftItemInfo?) {
        draftItem?.let { draftItem ->
            val intent = Intent()
            intent.putExtra("draft_copy_text", draftItem.toByteArray())
            ZmMimeTypeUtils.copyToClipboard(
                context,
                "draft_copy_clipboard",
                draftItem.draft,
                null,
                intent,
                false
            )
        }
    }

    /**
     * An event without draft info or anchor view is dropped. Schedule actions are forced off when
     * the session or thread check fails; otherwise the view model's isDraftEnabled decides.
     */
    private fun showDraftMenu(contextMenuInfo: IMScheduleViewModel.ContextMenuInfo) {
        val draftItem = contextMenuInfo.draftInfo ?: return
        val anchorView = contextMenuInfo.anchorView ?: return
        val draftEnabled = if (isScheduleDisabledForContextMenu(draftItem.sessionId, draftItem.threadId)) {
            false
        } else {
            contextMenuInfo.isDraftEnabled
        }
        showContextMenu(
            anchorView, draftItem, draftEnabled, contextMenuInfo.isCanChat
        )
    }

    /**
     * Maps an error type to a message. NoSession and NoSessionToEdit share one string. Null or any
     * type not listed shows no dialog.
     */
    private fun showErrorDialog(draftsError: IMDraftsViewModel.DraftsErrorType?) {
        val message = when (draftsError){
            IMDraftsViewModel.DraftsErrorType.NoSession -> R.string.zm_draft_schedule_error_no_permission_683421
            IMDraftsViewModel.DraftsErrorType.NoThread -> R.string.zm_draft_schedule_error_no_recipient_719533

            IMDraftsViewModel.DraftsErrorType.NoSessionToEdit -> R.string.zm_draft_schedule_error_no_permission_683421
            IMDraftsViewModel.DraftsErrorType.NoThreadToEdit -> R.string.zm_draft_schedule_error_no_thread_719533
            IMDraftsViewModel.DraftsErrorType.Archived -> R.string.zm_draft_tab_unable_to_edit_short_478534
            else -> null
        }
        message?.let {
            ZmAlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show()
        }
    }

    private fun showContextMenu(
        anchorView: View,
        digest: ZMsgProtos.DraftItemInfo,
        draftEnabled: Boolean,
        isCanChat: Boolean
    ) {
        // Schedule actions are hidden when either flag is false. Example: draftEnabled true and
        // isCanChat false hides them, leaving copy (if allowed) and delete.
        val omitSchedulePart = !draftEnabled || !isCanChat
        val sections = mutableListOf<List<MenuItem2>>()
        buildMenuItems(
            omitSchedulePart
        ) { sections.add(it) }
        PrismMenu.show(binding.root.context, anchorView) {
            setMenuSections(sections.toTypedArray().toList())
            setHorizontalPadding(AppContextHolder.dpToPx(16))
            setVerticalPadding(AppContextHolder.dpToPx(4))
            setShowDivider(true)
            setItemHeight(
                this@IMDraftsSubScheduleFragment.resources.getDimensionPixelSize(R.dimen.zm_im_draft_menu_height)
            )
            // The listener captures digest, so the chosen action applies to the draft the menu was
            // opened for.
            setOnMenuItemClickListener { item -> handleMenuItemClick(digest, item) }
        }
    }

    private fun handleMenuItemClick(digest: ZMsgProtos.DraftItemInfo, item: MenuItem2) {
        when (item.menuId) {
            ContextMenu.COPY.value -> {
                scheduleViewModel.copyDraft(digest.draftId)
            }

            // Opens the date/time picker in edit-time mode on the activity's fragment manager,
            // then reports it to the helper and tracking. Both happen when the picker is shown,
            // not when a time is saved.
            ContextMenu.EDIT_SCHEDULE.value -> {
                val scheduledFragment = MMScheduledMessageDateTimePickerFragment()
                scheduledFragment.setScheduleType(MMScheduledMessageDateTimePickerFragment.ScheduleType.EDIT_TIME)
                scheduledFragment.setDraftId(digest.draftId)
                scheduledFragment.show(
                    MessengerModule.getInstance(),
                    requireActivity().supportFragmentManager,
                    "MMDraftsScheduleFragment",
                    false
                )

                ScheduledMessageHelper.onEditScheduledTime(MessengerModule.getInstance(), digest.sessionId)
                ChatSettingsUpdater.trackEditScheduledTime(MessengerModule.getInstance())
            }

            ContextMenu.EDIT.value -> {
                // Chat permission is checked again at click time. When it is refused, a toast
                // shows the limit reason, but only if that reason is non-empty.
                if (IMChatRouter.canChat(digest.sessionId)) {
                    scheduleViewModel.editDraft(digest.draftId)
                    ChatSettingsUpdater.trackEditDraft(MessengerModule.getInstance())
                }else{
                    val permissionMsg = IMChatRouter.getLimitReason(digest.sessionId)
                    if (!StringUtils.isEmptyOrNull(permissionMsg)) {
                        ToastUtils.showText(permissionMsg, 1)
                    }
                }
            }

            ContextMenu.SEND_NOW.value -> {
                // The session id is passed as sendDraft's identifier, used both for the length
                // limit and for preparing the chat session.
                sendDraft(
                    digest.draftId,
                    digest.sessionId,
                    digest.threadId
                )
            }

            ContextMenu.CANCEL_SCHEDULE.value -> {
                scheduleViewModel.cancelSchedule(digest.draftId)
                ChatSettingsUpdater.trackCancelSchedule(MessengerModule.getInstance())
            }

            ContextMenu.DELETE.value -> {
                scheduleViewModel.deleteDraft(digest.draftId)
                ChatSettingsUpdater.trackDeleteDraft(MessengerModule.getInstance())
            }

            else -> {}
        }
    }


    /**
     * Same mapping as showErrorDialog but for a non-null type. The when has no else branch, so
     * these cases must cover every DraftsErrorType and a dialog always shows.
     */
    private fun showScheduleErrorDialog(draftsError: IMDraftsViewModel.DraftsErrorType) {
        val message = when (draftsError) {
            IMDraftsViewModel.DraftsErrorType.NoSession -> R.string.zm_draft_schedule_error_no_permission_683421
            IMDraftsViewModel.DraftsErrorType.NoThread -> R.string.zm_draft_schedule_error_no_recipient_719533
            IMDraftsViewModel.DraftsErrorType.NoSessionToEdit -> R.string.zm_draft_schedule_error_no_permission_683421
            IMDraftsViewModel.DraftsErrorType.NoThreadToEdit -> R.string.zm_draft_schedule_error_no_thread_719533
            IMDraftsViewModel.DraftsErrorType.Archived -> R.string.zm_draft_tab_unable_to_edit_short_478534
        }
        ZmAlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .show()
    }

    /**
     * Checks in order and returns the first failure. No messenger gives Archived. A thread draft
     * without reply permission, or a top-level draft without send permission, gives NoThread. A
     * top-level draft whose session is not found gives NoSessionToEdit. An orphaned thread gives
     * NoThreadToEdit. An archived or inactive session gives Archived. Otherwise it returns null.
     */
    private fun validateScheduleForEdit(
        sessionId: String,
        threadId: String?
    ): IMDraftsViewModel.DraftsErrorType? {
        val messageModule = MessengerModule.getInstance()
        val zoomMessenger = messageModule.zoomMessenger
            ?: return IMDraftsViewModel.DraftsErrorType.Archived
        val session = zoomMessenger.getSessionById(sessionId)
        val isChannel = session?.isGroup == true
        val permissionModule = messageModule.chatPermissionManager
        val permission = permissionModule?.getSessionPermission(sessionId, isChannel)
        // When no permission object is available, the permission check is skipped and validation
        // continues with the later checks.
        if (permission != null) {
            val isTopLevel = StringUtils.isEmptyOrNull(threadId)
            if ((!isTopLevel && !permission.canReplyThread()) || (isTopLevel && !permission.canSendMessage())) {
                return IMDraftsViewModel.DraftsErrorType.NoThread
            }
        }
        if (StringUtils.isEmptyOrNull(threadId)) {
            val zoomSession = zoomMessenger.findSessionById(sessionId)
            if (zoomSession == null) {
                return IMDraftsViewModel.DraftsErrorType.NoSessionToEdit
            }
        }
        // Example: a thread draft whose root message was deleted, with reply permission granted,
        // passes the earlier checks and returns NoThreadToEdit here.
        if (isOrphanThreadDraft(sessionId, threadId)) {
            return IMDraftsViewModel.DraftsErrorType.NoThreadToEdit
        }
        if (!isArchivedSession(sessionId) && isActivatedSession(sessionId)) {
            return null
        }
        return IMDraftsViewModel.DraftsErrorType.Archived
    }


    override fun notifyScrollToTheTop() {
        binding.scheduleRecyclerView.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the binding root is what the fragment shows.
        _binding = ZmFragmentDraftsIaSubScheduleBinding.inflate(inflater)
        return _binding?.root
    }

    /**
     * The adapter, refresh listener and item listener are detached before the binding is nulled,
     * so the views and adapter stop referring back to this fragment once the view is gone.
     */
    override fun onDestroyView() {
        _binding?.scheduleRecyclerView?.adapter = null
        _binding?.swipeRefreshLayout?.setOnRefreshListener(null)
        if (::draftsRecyclerViewAdapter.isInitialized) {
            draftsRecyclerViewAdapter.setListener(null)
        }
        super.onDestroyView()
        _binding = null
    }

    /**
     * This tab ignores filter changes.
     */
    override fun onFilterChanged(filterChange: FilterChange<DraftRow>?) {

    }

    /**
     * Reloads the schedules every time the fragment resumes, for example after returning from the
     * editor or the time picker.
     */
    override fun onResume() {
        super.onResume()
        //Refresh Schedules
        scheduleViewModel.refresh()
    }

    /**
     * A null change is ignored; otherwise the raw type is converted with
     * IMScheduleSortType.fromType and applied through sort.
     */
    override fun onSortChanged(sortChanged: SortChange<DraftRow>?) {
        sortChanged?.let { sortChange->
            sort(IMScheduleSortType.fromType(sortChange.type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, so one created for a destroyed view is never
        // reused.
        draftsRecyclerViewAdapter = IMDraftsRecyclerViewAdapter(IMDraftsRecyclerViewAdapter.DraftsAdapterType.Schedule)
        binding.scheduleRecyclerView.adapter = draftsRecyclerViewAdapter
        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(activity)

        binding.swipeRefreshLayout.setOnRefreshListener { scheduleViewModel.refresh() }

        draftsRecyclerViewAdapter.setListener(object : IMDraftsRecyclerViewAdapter.OnItemActionListener {
            // A long press only notifies the view model; the menu appears when contextMenuEvent
            // reaches showDraftMenu. Returning true consumes the press.
            override fun onItemLongClick(view: View?, draftItem: DraftEntry?): Boolean {
                scheduleViewModel.onDraftLongClick(
                    draftItem?.draftId,
                    view
                )
                return true
            }

            // A tap is validated on the spot; a failure shows a dialog and only a pass asks the
            // view model to edit the draft.
            override fun onItemClick(draftItem: DraftEntry?) {
                draftItem ?: return
                val error = validateScheduleForEdit(
                    draftItem.sessionId,
                    draftItem.threadId
                )
                if (error != null) {
                    showScheduleErrorDialog(error)
                } else {
                    scheduleViewModel.editDraft(draftItem.draftId)
                }
            }

            // Count changes are ignored by this tab.
            override fun onItemCountChanged(draftEntrySize: Int, scheduledEntrySize: Int) {

            }
        })

        // Observers are registered after the adapter exists, because several of them write into
        // it.
        setupObserver()

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops at onDestroyView and is
     * added again with the next view. A second call for the same view would register each observer
     * twice.
     */
    fun setupObserver(){
        scheduleViewModel.refreshingLiveData.observe(viewLifecycleOwner) { isRefreshing ->
            setRefreshing(isRefreshing)
        }

        scheduleViewModel.draftListLiveData.observe(viewLifecycleOwner) { drafts ->
            updateDraftList(drafts)
        }

        scheduleViewModel.addedDraftsLiveData.observe(viewLifecycleOwner){ draftEntries ->
            addDraftItems(draftEntries)
        }

        scheduleViewModel.removedDraftIdLiveData.observe(viewLifecycleOwner) { draftId ->
            draftsRecyclerViewAdapter.removeItem(draftId)
        }

        scheduleViewModel.emptyStateLiveData.observe(viewLifecycleOwner){ isEmpty ->
            toggleEmptyState(isEmpty)
        }

        scheduleViewModel.sentLiveData.observe(viewLifecycleOwner){ isSent ->
            showSentToast(isSent)
        }
        scheduleViewModel.canceledLiveData.observe(viewLifecycleOwner){ isSuccess ->
            showCancelToast(isSuccess)
        }
        scheduleViewModel.copyDraftLiveData.observe(viewLifecycleOwner){ draftItem ->
            copyDraftToClipboard(draftItem)
        }
        scheduleViewModel.contextMenuEvent.observe(viewLifecycleOwner){ contextMenuInfo ->
            showDraftMenu(contextMenuInfo)
        }
        scheduleViewModel.navigateLiveData.observe(viewLifecycleOwner){ triple ->
            DraftNavigator.navigate(requireActivity(), triple.first, triple.second, triple.third)
        }

        scheduleViewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }


    }

    /**
     * Public entry for sorting, also used by onSortChanged; the view model does the actual
     * reordering.
     */
    fun sort(sortType: IMScheduleSortType){
        scheduleViewModel.sort(sortType)
    }

}
