/*
 * Shows the user's scheduled drafts as a list, lets the user sort it, and offers a per-draft popup
 * menu to copy, reschedule, edit, send now, cancel the schedule or delete. The fragment inflates a
 * view binding and attaches a recycler adapter. It forwards taps and long presses to
 * IMScheduleViewModel and observes that view model's LiveData streams to fill the list, switch the
 * empty state, show toasts and error dialogs, copy text and open chats. A long press only asks the
 * view model for menu data, which comes back through contextMenu and is turned into a popup here.
 * Send now builds a chat input fragment and puts it in the detail pane, and that fragment delivers
 * the draft, while the isMessageSending flag and the refresh spinner track the send until a panel
 * callback clears them.
 */
package us.zoom.zimmsg.teamchat.drafts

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
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.DraftChatNavigator
import us.zoom.proguard.DraftSessionEvents
import us.zoom.proguard.DraftsRepositoryProvider
import us.zoom.proguard.DraftsTabOption
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.IMScheduleViewModelFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MessageLengthUtils
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PanelCallback
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.ScheduleConfigProvider
import us.zoom.proguard.ScheduleDraftEvents
import us.zoom.proguard.ScheduledDraftItem
import us.zoom.proguard.SessionActionGuard
import us.zoom.proguard.SortFilterTab
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabFilter
import us.zoom.proguard.TabSort
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubScheduleBinding
import us.zoom.zimmsg.fragment.ZmIMChatInputFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.drafts.adapter.IMDraftsRecyclerViewAdapter
import us.zoom.zimmsg.teamchat.drafts.model.IMScheduleSortType
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMScheduleViewModel
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment

/**
 * Implements SortFilterTab so a host tab can push sort changes and scroll requests; filter changes
 * are ignored here.
 */
class IMDraftsSubScheduleFragment : ZMFragment(), SortFilterTab<DraftsTabOption> {

    companion object {
        private const val TAG = "IMDraftsSubScheduleFragment"
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that span, so callbacks that can arrive after the view is gone use _binding with safe calls
     * instead.
     */
    private var _binding: ZmFragmentDraftsIaSubScheduleBinding? = null

    private val binding get() = _binding!!

    /**
     * Created lazily on first access by the viewModels delegate and scoped to this fragment, so
     * the factory block runs once per view model instance; the repositories and the schedule
     * config are all built from the MessengerModule singleton.
     */
    private val scheduleViewModel: IMScheduleViewModel by viewModels {
        val repositories = DraftsRepositoryProvider.create(MessengerModule.getInstance())
        IMScheduleViewModelFactory(
            repositories.draftsRepository,
            repositories.messageRepository,
            repositories.sessionRepository,
            ScheduleConfigProvider.create(MessengerModule.getInstance()),
        )
    }

    /**
     * Assigned in onViewCreated before setupObserver runs, so every observer that touches it fires
     * only after it exists.
     */
    private lateinit var draftsRecyclerViewAdapter: IMDraftsRecyclerViewAdapter

    /**
     * Set when the input fragment is attached and cleared in the sent, aborted and failed
     * callbacks. While true, SEND_NOW is ignored, so only one draft is sent at a time.
     */
    private var isMessageSending = false

    /**
     * Each value becomes a menu item id in buildMenuItem and is compared with item.getId() in the
     * click listener, so the numbers must stay distinct.
     */
    enum class ContextMenu(val value: Int) {
        COPY(0),
        EDIT_SCHEDULE(1),
        EDIT(2),
        SEND_NOW(3),
        CANCEL_SCHEDULE(4),
        DELETE(5)
    }

    /**
     * Builds one popup entry; only the delete entry passes destructive as true.
     */
    private fun buildMenuItem(text: String, icon: CheckIcon, id: Int, destructive: Boolean = false): MenuItem2 {
        val item = MenuItem2(text)
        item.setId(id)
        item.setIcon(icon)
        item.getStyle().setDestructive(destructive)
        return item
    }

    /**
     * A null sort is ignored; otherwise the tab's type is mapped to IMScheduleSortType and passed
     * on through sort.
     */
    override fun onSortChanged(sort: TabSort<DraftsTabOption>?) {
        if (sort != null) {
            sort(IMScheduleSortType.fromType(sort.type))
        }
    }

    override fun onFilterChanged(filter: TabFilter<DraftsTabOption>?) {
        // No-op for schedule drafts list.
    }

    override fun notifyScrollToTheTop() {
        binding.scheduleRecyclerView.scrollToPosition(0)
    }

    /**
     * Reloads the schedule list each time the fragment returns to the foreground, so drafts
     * changed while it was paused show up without a manual pull.
     */
    override fun onResume() {
        super.onResume()
        scheduleViewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ZmFragmentDraftsIaSubScheduleBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        draftsRecyclerViewAdapter = IMDraftsRecyclerViewAdapter(IMDraftsRecyclerViewAdapter.DraftsAdapterType.Schedule)
        binding.scheduleRecyclerView.adapter = draftsRecyclerViewAdapter
        binding.scheduleRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        // Pull-to-refresh only asks the view model to reload; the spinner is stopped by the
        // loading observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { scheduleViewModel.refresh() }
        draftsRecyclerViewAdapter.setOnItemListener(object : IMDraftsRecyclerViewAdapter.OnItemListener {
            override fun onItemClick(data: ScheduledDraftItem?) {
                // A null item or a null draft id is dropped without any call.
                data?.draftId?.let { scheduleViewModel.editDraft(it) }
            }

            override fun onItemLongClick(view: View?, data: ScheduledDraftItem?): Boolean {
                // The draft id may be null and is passed through as is; no menu is shown here,
                // showContextMenu runs only when the view model posts a model to contextMenu.
                scheduleViewModel.onDraftLongClick(data?.draftId, view)
                return true
            }

            override fun onCountChanged(count: Int, total: Int) {
            }
        })
        setupObserver()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops after onDestroyView and binding
     * is still set whenever one runs. It must be called after the adapter is assigned, as
     * onViewCreated does.
     */
    fun setupObserver() {
        scheduleViewModel.loading.observe(
            viewLifecycleOwner
        ) { loading -> binding.swipeRefreshLayout.setRefreshing(loading) }
        scheduleViewModel.scheduledMessagesLive.observe(
            viewLifecycleOwner
        ) { data -> draftsRecyclerViewAdapter.setData(data) }
        // Each draft in the list goes to updateItem one at a time instead of resetting the whole
        // list through setData.
        scheduleViewModel.sharedSpaceMessages.observe(
            viewLifecycleOwner
        ) { list ->
            for (draft in list) {
                draftsRecyclerViewAdapter.updateItem(draft)
            }
        }
        // The observed value is a draft id, and that row is removed from the adapter.
        scheduleViewModel.sessionIdRequest.observe(
            viewLifecycleOwner
        ) { draftId -> draftsRecyclerViewAdapter.removeItem(draftId) }
        // Exactly one of emptyLayout and swipeRefreshLayout is visible, so pull-to-refresh cannot
        // be used while the list is empty.
        scheduleViewModel.empty.observe(
            viewLifecycleOwner
        ) { empty ->
            if (empty) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
        // Only a true value shows the toast; false is ignored.
        scheduleViewModel.sendCompletedLive.observe(
            viewLifecycleOwner
        ) { sent ->
            if (sent) {
                binding.root.context.getString(R.string.zm_scheduled_message_sent_message_479453)?.let {
                    ToastUtils.showToast(it, 1)
                }
            }
        }
        scheduleViewModel.cancelDone.observe(
            viewLifecycleOwner
        ) { success ->
            if (success) {
                binding.root.context.getString(R.string.zm_scheduled_message_cancel_schedule_479453)?.let {
                    ToastUtils.showToast(it, 1)
                }
            }
        }
        // A null value is skipped. The clipboard gets the plain draft text, and the whole proto,
        // serialized with toByteArray, goes with it in the intent under draft_copy_text.
        scheduleViewModel.messageToCopy.observe(
            viewLifecycleOwner
        ) { info ->
            if (info != null) {
                val intent = Intent()
                intent.putExtra("draft_copy_text", info.toByteArray())
                ZmMimeTypeUtils.copyToClipboard(context, "draft_copy_clipboard", info.draft, null, intent, false)
            }
        }
        // Menu models without an anchor view or draft info are dropped; otherwise the two flags
        // decide which items showContextMenu offers.
        scheduleViewModel.contextMenu.observe(
            viewLifecycleOwner
        ) { model ->
            val anchorView = model.anchorView ?: return@observe
            val data = model.draftInfo ?: return@observe
            showContextMenu(anchorView, data, model.draftEnabled, model.isCanChat)
        }
        // The value is destructured into session id, message id and reply root id, and the chat is
        // opened on the hosting activity.
        scheduleViewModel.openDraftTargetLive.observe(
            viewLifecycleOwner
        ) { (sessionId, messageId, replyRootId) ->
            DraftChatNavigator.openChat(
                requireActivity(),
                sessionId,
                messageId,
                replyRootId
            )
        }
        // NoSession and NoSessionToEdit share the no-permission message; NoThread, NoThreadToEdit
        // and Archived each have their own text. Any other value, null included, falls to the else
        // branch and shows nothing.
        scheduleViewModel.errorType.observe(
            viewLifecycleOwner
        ) { errorType ->
            when (errorType) {
                IMDraftsViewModel.DraftsErrorType.NoSession ->
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_schedule_error_no_permission_683421)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()

                IMDraftsViewModel.DraftsErrorType.NoThread ->
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_schedule_error_no_recipient_719533)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()

                IMDraftsViewModel.DraftsErrorType.NoSessionToEdit ->
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_schedule_error_no_permission_683421)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()

                IMDraftsViewModel.DraftsErrorType.NoThreadToEdit ->
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_schedule_error_no_thread_719533)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()

                IMDraftsViewModel.DraftsErrorType.Archived ->
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_tab_unable_to_edit_short_478534)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()

                else -> {}
            }
        }
    }

    /**
     * Clearing the binding after the view is destroyed stops the fragment holding the old view
     * tree; code that may run later must use _binding with safe calls, as the send callbacks do.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Public so callers outside the SortFilterTab path can sort too; it logs the choice and hands
     * it to the view model.
     */
    fun sort(sortType: IMScheduleSortType) {
        Logger4.log(TAG, "sort with: $sortType")
        scheduleViewModel.sort(sortType)
    }

    private fun showContextMenu(
        anchorView: View,
        data: ZMsgProtos.DraftItemInfo,
        draftEnabled: Boolean,
        isCanChat: Boolean
    ) {
        // Items are built in two groups: the first holds copy and, when allowed, the four schedule
        // actions; the second holds only delete, which is always offered. For example, with copy
        // disabled and draftEnabled false, the popup shows delete alone.
        val contextMenuItems = ArrayList<MenuItem2>()
        if (!FeatureUtils.isCopyDisabled(MessengerModule.getInstance())) {
            contextMenuItems.add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_copy_996771),
                    CheckIcon(R.drawable.ic_im_draft_copy),
                    ContextMenu.COPY.value
                )
            )
        }
        // Edit time, edit, send now and cancel schedule need both flags; if either is false, none
        // of the four appears.
        if (draftEnabled && isCanChat) {
            contextMenuItems.add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_edit_scheduled_time_996771),
                    CheckIcon(R.drawable.ic_im_draft_clock),
                    ContextMenu.EDIT_SCHEDULE.value
                )
            )
            contextMenuItems.add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_edit_996771),
                    CheckIcon(R.drawable.ic_im_draft_edit),
                    ContextMenu.EDIT.value
                )
            )
            contextMenuItems.add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_send_now_996771),
                    CheckIcon(R.drawable.ic_im_draft_send),
                    ContextMenu.SEND_NOW.value
                )
            )
            contextMenuItems.add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_cancel_schedule_996771),
                    CheckIcon(R.drawable.zm_schedule_menu_cancel),
                    ContextMenu.CANCEL_SCHEDULE.value
                )
            )
        }
        val deleteSection = ArrayList<MenuItem2>()
        deleteSection.add(
            buildMenuItem(
                getString(R.string.zm_mm_draft_tab_delete_996771),
                CheckIcon(R.drawable.ic_im_draft_trash),
                ContextMenu.DELETE.value,
                destructive = true
            )
        )
        // The builder block configures the popup; the two groups with a group divider separate the
        // actions from delete, and the padding is 16 dp horizontally and 4 dp vertically,
        // converted to px.
        PrismMenu.show(
            binding.root.context,
            anchorView
        ) {
            setItemGroups(listOf(contextMenuItems, deleteSection))
            setHorizontalPadding(AppContextHolder.dpToPx(16))
            setVerticalPadding(AppContextHolder.dpToPx(4))
            setShowGroupDivider(true)
            setItemHeight(this@IMDraftsSubScheduleFragment.resources.getDimensionPixelSize(R.dimen.zm_im_draft_menu_height))
            // The id set in buildMenuItem picks the action; an id that matches no branch does
            // nothing.
            setOnMenuItemClickListener { item ->
                val id = item.getId()
                if (id == ContextMenu.COPY.value) {
                    scheduleViewModel.copyDraft(data.getDraftId())
                } else if (id == ContextMenu.EDIT_SCHEDULE.value) {
                    // Rescheduling happens in a date-time picker opened in EDIT_TIME mode for this
                    // draft; the two event calls record the action after the picker is shown.
                    val fragment = MMScheduledMessageDateTimePickerFragment()
                    fragment.setScheduleType(MMScheduledMessageDateTimePickerFragment.ScheduleType.EDIT_TIME)
                    fragment.setDraftId(data.getDraftId())
                    fragment.show(
                        MessengerModule.getInstance(),
                        requireActivity().supportFragmentManager,
                        "MMDraftsScheduleFragment",
                        false
                    )
                    DraftSessionEvents.onEditScheduledTime(MessengerModule.getInstance(), data.getSessionId())
                    ScheduleDraftEvents.onEditScheduledTime(MessengerModule.getInstance())
                } else if (id == ContextMenu.EDIT.value) {
                    // Chat permission is checked again at click time; if chatting is now blocked,
                    // the reason is toasted, and nothing happens when the reason is empty or null.
                    if (IMChatRouter.canChat(data.getSessionId())) {
                        scheduleViewModel.editDraft(data.getDraftId())
                        ScheduleDraftEvents.onEdit(MessengerModule.getInstance())
                    } else {
                        val errorText = IMChatRouter.getLimitReason(data.getSessionId())
                        if (!StringUtils.isEmptyOrNull(errorText)) {
                            ToastUtils.showToast(errorText, 1)
                        }
                    }
                } else if (id == ContextMenu.SEND_NOW.value) {
                    val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                    val draftMgr = zoomMessenger?.draftMessageMgr
                    // Send now stops quietly when the messenger or draft manager is missing, the
                    // connection is not good, or another send is in flight.
                    if (zoomMessenger == null
                        || !zoomMessenger.isConnectionGood
                        || isMessageSending
                        || draftMgr == null
                    ) {
                        return@setOnMenuItemClickListener
                    }
                    // The length is read synchronously from the draft manager, and a missing draft
                    // counts as 0. For example, a 5000-character draft against a limit of 4000
                    // toasts the warning and sends nothing.
                    val draftCurrentLength = draftMgr.getMessageDraftSync(data.draftId)?.draft?.length ?: 0
                    if (draftCurrentLength > MessageLengthUtils.getMaxLength(MessengerModule.getInstance(), data.sessionId)) {
                        ToastUtils.showToast(R.string.zm_im_draft_exceeding_length_warning_831756, 1)
                        return@setOnMenuItemClickListener
                    }
                    // The rest of the send runs only if SessionActionGuard allows it for this
                    // session, inside the block passed to that call.
                    SessionActionGuard.runIfAllowed(this@IMDraftsSubScheduleFragment, data.sessionId) {
                        // Sends the scheduled draft through a chat input fragment placed in the detail pane.
                        val intent = Intent()
                        intent.putExtra("arg_scheduled_draft_id", data.getDraftId() ?: "")
                        // If no chat input fragment can be created, the block ends before any
                        // callback is set or the flag is raised.
                        val chatInput = NavContextManager.getInstance().getChatInputProvider().createChatInputFragment(
                            intent,
                            data.getSessionId(),
                            data.getThreadId(),
                            null
                        ) ?: return@runIfAllowed
                        // Both modes are switched on before the fragment is attached;
                        // scheduled-draft mode applies only when the input is a
                        // ZmIMChatInputFragment.
                        chatInput.setSendDraftMode(true)
                        (chatInput as? ZmIMChatInputFragment)?.setScheduledDraftMode(true)
                        // A sent message or comment shows a toast, deletes the draft and clears
                        // the flag. Abort and failure stop the spinner through _binding, because
                        // the view may be gone by then, and clear the flag without deleting, so
                        // the draft stays in the list.
                        chatInput.setPanelCallback(object : PanelCallback {
                            override fun onMessageSent(sessionId: String?, messageId: String?) {
                                ToastUtils.showToast(R.string.zm_draft_tab_sent_message_478534, 1)
                                scheduleViewModel.deleteDraft(data.draftId)
                                isMessageSending = false
                            }

                            override fun onCommentSent(sessionId: String?, messageId: String?, commentId: String?) {
                                ToastUtils.showToast(R.string.zm_draft_tab_sent_message_478534, 1)
                                scheduleViewModel.deleteDraft(data.draftId)
                                isMessageSending = false
                            }

                            override fun onSendAborted(sessionId: String?, messageId: String?) {
                                _binding?.swipeRefreshLayout?.setRefreshing(false)
                                isMessageSending = false
                            }

                            override fun onSendFailed(sessionId: String?, messageId: String?) {
                                _binding?.swipeRefreshLayout?.setRefreshing(false)
                                isMessageSending = false
                            }

                            override fun interceptSend(): Boolean {
                                return false
                            }

                            // Sending waits until the input fragment reports it is ready; the post
                            // runs sendDraftMessage on a later main-thread pass instead of from
                            // inside this callback.
                            override fun onReady() {
                                isMessageSending = true
                                Handler(Looper.getMainLooper()).post { chatInput.sendDraftMessage() }
                            }
                        })

                        // If no manager is returned, the input fragment is not attached and
                        // neither the flag nor the spinner is set; the send-now event is still
                        // recorded below.
                        val detailFragmentManager = getFragmentManagerByType(1)
                        if (detailFragmentManager != null) {
                            isMessageSending = true
                            _binding?.swipeRefreshLayout?.setRefreshing(true)
                            // replace swaps out any input fragment already in
                            // chat_input_fragment_layout, and commitAllowingStateLoss lets the
                            // transaction go through even after the activity state is saved.
                            detailFragmentManager.beginTransaction()
                                .replace(R.id.chat_input_fragment_layout, chatInput, null)
                                .commitAllowingStateLoss()
                        }
                        ScheduleDraftEvents.onSendNow(MessengerModule.getInstance())
                    }
                } else if (id == ContextMenu.CANCEL_SCHEDULE.value) {
                    // Cancel and delete go straight to the view model with no confirmation; a
                    // successful cancel comes back as the cancelDone toast.
                    scheduleViewModel.cancelSchedule(data.draftId)
                    ScheduleDraftEvents.onCancelSchedule(MessengerModule.getInstance())
                } else if (id == ContextMenu.DELETE.value) {
                    scheduleViewModel.deleteDraft(data.draftId)
                    ScheduleDraftEvents.onDelete(MessengerModule.getInstance())
                }
            }
        }
    }
}
