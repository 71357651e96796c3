/*
 * Shows the list of message drafts in a tab. The tab has pull-to-refresh, an empty view, a
 * long-press context menu and a multi-select mode whose bottom bar deletes drafts in bulk. User
 * actions from the adapter's listener or the context menu go to IMDraftsViewModel. The view
 * model's LiveData streams come back through setupObservers into the adapter, dialogs, the
 * clipboard, the date-time picker and chat navigation. Send now works outside the view model: it
 * reads the draft synchronously, attaches a chat input fragment for the draft's session and
 * thread, and asks the view model to delete the draft only after that fragment reports a sent
 * message or comment. Both view bindings exist only between onCreateView and onDestroyView, the
 * adapter is created in onViewCreated, and an optional DraftListener hears about mode,
 * empty-state, deletion and scheduling changes.
 */
package us.zoom.zimmsg.teamchat.drafts

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.fragment.SimpleMessageDialog
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.feature.mmchat.uicomm.home.AbsHomeTabFragment
import us.zoom.feature.mmchat.uicomm.home.TabBackListener
import us.zoom.feature.mmchat.uicomm.home.TabLifecycle
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.AppLogger
import us.zoom.proguard.ChatRepositoryProvider
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.DraftChatNavigator
import us.zoom.proguard.DraftItemModel
import us.zoom.proguard.DraftListItem
import us.zoom.proguard.DraftScheduleUtils
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.FilterSortCallback
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.IMDraftsViewModelFactory
import us.zoom.proguard.ItemFilter
import us.zoom.proguard.ItemSort
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MessageLengthUtils
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PanelCallback
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.SessionActionGuard
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabControlViewModel
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubDraftBinding
import us.zoom.videomeetings.databinding.ZmViewDraftSelectionContainerBinding
import us.zoom.zimmsg.draft.DraftRepositoryProvider
import us.zoom.zimmsg.fragment.ZmIMChatInputFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.drafts.adapter.IMDraftsRecyclerViewAdapter
import us.zoom.zimmsg.teamchat.drafts.model.IMDraftSortType
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel
import us.zoom.zmsg.fragment.MMScheduledMessageDateTimePickerFragment

/**
 * Implementing FilterSortCallback lets a host pass its sort choice through to the view model, and
 * TabBackListener lets the back key leave select mode before the tab handles it.
 */
class IMDraftsSubDraftFragment : ZMFragment(), FilterSortCallback<DraftListItem>, TabBackListener {

    companion object {
        private const val TAG = "IMDraftsSubDraftFragment"

        /**
         * Builds the view model factory from the module's drafts repository, message repository
         * and chat repository; viewModels calls it lazily the first time draftsViewModel is read.
         */
        private fun createDraftsViewModelFactory(): ViewModelProvider.Factory {
            return IMDraftsViewModelFactory(
                DraftRepositoryProvider.getInstance(MessengerModule.getInstance()).getDraftsRepository(),
                DraftRepositoryProvider.getInstance(MessengerModule.getInstance()).getMessageRepository(),
                ChatRepositoryProvider.getRepository(MessengerModule.getInstance()),
            )
        }
    }

    /**
     * Becomes true only in onUploadStarted and false again in every sent, comment-sent, aborted
     * and failed callback; while it is true, choosing Send now from the context menu does nothing.
     */
    private var isMessageSending: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ZmFragmentDraftsIaSubDraftBinding? = null
    private var _selectionBinding: ZmViewDraftSelectionContainerBinding? = null

    /**
     * checkNotNull throws IllegalStateException if the binding is used before onCreateView or
     * after onDestroyView, for example from a callback that arrives late.
     */
    private val binding: ZmFragmentDraftsIaSubDraftBinding
        get() = checkNotNull(_binding)

    /**
     * This container is inflated but never added to this fragment's layout; enterSelectMode hands
     * its root to the navigation item as a bottom view.
     */
    private val selectionBinding: ZmViewDraftSelectionContainerBinding
        get() = checkNotNull(_selectionBinding)

    /**
     * Scoped to the fragment rather than its view, so loaded state outlives onDestroyView and
     * configuration changes.
     */
    private val draftsViewModel: IMDraftsViewModel by viewModels {
        createDraftsViewModelFactory()
    }

    /**
     * Assigned in onViewCreated, so onBack, enterSelectMode, onUnselectedTabEventForNavBar and
     * every other user must not run before the view is created.
     */
    private lateinit var draftsRecyclerViewAdapter: IMDraftsRecyclerViewAdapter
    /**
     * Both activity-scoped references are fetched in onViewCreated and set back to null in
     * onDestroyView.
     */
    private var rootViewModel: TeamChatViewModel? = null
    private var tabControlViewModel: TabControlViewModel? = null

    /**
     * Shared with the activity; used to find the "teamchat" navigation item and to check for
     * tablet layout.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Optional; every call site uses a safe call, so when it is null the notifications are simply
     * not delivered.
     */
    private var draftListener: DraftListener? = null

    /**
     * Each value becomes the id of a menu item, and the click listener dispatches on those ids, so
     * the values must stay distinct.
     */
    enum class ContextMenu(val value: Int) {
        SELECT(0),
        COPY(1),
        EDIT(2),
        SCHEDULE(3),
        SEND_NOW(4),
        DELETE(5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts are inflated without a parent; the selection container is created here so
        // it already exists when select mode attaches it elsewhere.
        _binding = ZmFragmentDraftsIaSubDraftBinding.inflate(inflater)
        _selectionBinding = ZmViewDraftSelectionContainerBinding.inflate(inflater)
        return _binding?.root
    }

    /**
     * Drops the bindings and activity-scoped references; the view model and its data survive until
     * the fragment itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootViewModel = null
        _binding = null
        _selectionBinding = null
        tabControlViewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for every view, so the selection and mode it holds do not carry
        // over when the view is recreated.
        draftsRecyclerViewAdapter = IMDraftsRecyclerViewAdapter(IMDraftsRecyclerViewAdapter.DraftsAdapterType.Draft)
        binding.draftRecyclerView.adapter = draftsRecyclerViewAdapter
        binding.draftRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloading draft list when it's pulled down to refresh.
            draftsViewModel.loadDraftsList()
        }
        // The log event is chosen from the selection before toggling: with 0 drafts selected it
        // logs select all, and with any selected it logs deselect all.
        selectionBinding.selectAllButton.setOnClickListener {
            if (draftsRecyclerViewAdapter.getSelectedDraftIds().isEmpty()) {
                ChatSettingsUpdater.logSelectAll(MessengerModule.getInstance())
            } else {
                ChatSettingsUpdater.logDeselectAll(MessengerModule.getInstance())
            }
            draftsRecyclerViewAdapter.toggleSelectAll()
        }

        tabControlViewModel =
            ViewModelProvider(requireActivity()).get(TabControlViewModel::class.java)
        rootViewModel = TeamChatViewModel.getInstance(requireActivity())
        // The delete event is logged on the click itself, before and whether or not the user
        // confirms the dialog that deleteSelectedDraft shows.
        selectionBinding.selectDeleteButton.setOnClickListener {
            deleteSelectedDraft()
            ChatSettingsUpdater.logDeleteSelectedDrafts(MessengerModule.getInstance())
        }

        draftsRecyclerViewAdapter.setOnDraftActionListener(object : IMDraftsRecyclerViewAdapter.OnDraftActionListener {
            // Null drafts or ids are ignored; the view model answers through its observed streams,
            // such as editTarget.
            override fun onDraftClick(draft: DraftItemModel?) {
                draft?.draftId?.let { id ->
                    draftsViewModel.requestToEdit(id)
                }
            }

            // Consumes the long press only when the draft has an id; the view model then emits
            // contextMenu carrying the pressed view as the anchor.
            override fun onDraftLongClick(v: View?, draft: DraftItemModel?): Boolean {
                draft?.draftId?.let { id ->
                    draftsViewModel.openContextMenu(id, v)
                    return true
                }
                return false
            }

            // Example: 3 of 5 selected shows the delete button with count 3 and the label select
            // all; 5 of 5 switches the label to deselect all; 0 of 0 hides delete and keeps select
            // all, because count must be non-zero first.
            override fun onSelectionChanged(count: Int, totalCount: Int) {
                if (count == 0) {
                    selectionBinding.selectDeleteButton.visibility = View.GONE
                } else {
                    selectionBinding.selectDeleteButton.visibility = View.VISIBLE
                    selectionBinding.selectDeleteButton.text = getString(
                        R.string.zm_draft_tab_delete_delete_count_478534,
                        count
                    )
                }
                if (count != 0 && count == totalCount) {
                    selectionBinding.selectAllButton.text =
                        getString(R.string.zm_draft_tab_delete_deselect_all_478534)
                } else {
                    selectionBinding.selectAllButton.text =
                        getString(R.string.zm_draft_tab_delete_select_all_478534)
                }
            }
        })
        setupObservers()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers detach with the view and are
     * registered again on each onViewCreated.
     */
    private fun setupObservers() {
        draftsViewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
        // Replaces the adapter's data and redraws every row; an empty list hides the swipe layout
        // as well, so pull-to-refresh is not reachable until drafts exist.
        draftsViewModel.draftsList.observe(viewLifecycleOwner) { list ->
            draftsRecyclerViewAdapter.setData(list)
            draftsRecyclerViewAdapter.notifyDataSetChanged()
            if (list.isEmpty()) {
                binding.emptyViewLayout.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
            } else {
                binding.emptyViewLayout.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
        // Passes the pair's two values, in order, to DraftChatNavigator.openChat with the current
        // activity and null as the last argument.
        draftsViewModel.editTarget.observe(viewLifecycleOwner) { target ->
            val chatRouter = DraftChatNavigator
            chatRouter.openChat(
                requireActivity(),
                target.first,
                target.second,
                null
            )
        }
        // Builds a placeholder model with only the id set and empty session and text, just enough
        // for the adapter to find and mark each draft.
        draftsViewModel.invalidDraftIds.observe(viewLifecycleOwner) { ids ->
            ids.forEach {
                draftsRecyclerViewAdapter.updateInvalidDraft(
                    DraftItemModel(
                        sessionId = "",
                        draft = "",
                        draftId = it,
                    )
                )
            }
        }
        draftsViewModel.selectedDraft.observe(viewLifecycleOwner) {
            draftsRecyclerViewAdapter.updateDraft(it)
        }
        draftsViewModel.sessionId.observe(viewLifecycleOwner) {
            draftsRecyclerViewAdapter.refreshSession(it)
        }
        // The pair's first value is the numeric code switched on below; its second value goes back
        // to confirmSchedule or cancelSchedule. Codes other than 3 and 2 show nothing.
        draftsViewModel.scheduleResult.observe(viewLifecycleOwner) {
            // 3: blocked by DLP, 2: DLP asks the user to confirm
            when (it.first.toInt()) {
                3 -> {
                    // The blocking dialog offers only OK, so code 3 triggers no further call to
                    // the view model.
                    val textMessage = getString(R.string.zm_mm_lbl_dlp_user_action_block_dialog_message_341192)
                    SimpleMessageDialog.newInstance(
                        textMessage,
                        getString(R.string.zm_draft_tab_dlp_unable_to_schedule_548175)
                    ).apply {
                        setPositiveButton(R.string.zm_btn_ok)
                    }.show(getFragmentManagerByType(1), "dlp_user_action_block")
                }
                2 -> {
                    val textMessage = getString(R.string.zm_mm_lbl_dlp_user_action_prompt_dialog_message_341192)
                    val activity = requireActivity()
                    // If the activity is not a ZMActivity, no dialog is shown, and neither
                    // confirmSchedule nor cancelSchedule is called for code 2.
                    if (activity is ZMActivity) {
                        AlertDialogHelper.showChoiceDialog(
                            activity,
                            getString(R.string.zm_draft_tab_dlp_schedule_message_548175),
                            textMessage,
                            R.string.zm_scheduled_message_send_button_479453,
                            R.string.zm_btn_cancel, true,
                            { _, _ -> draftsViewModel.confirmSchedule(it.second) },
                            { _, _ -> draftsViewModel.cancelSchedule(it.second) }
                        )
                    }
                }
            }
        }
        // Null values are skipped; the serialized item info is added as an intent extra and passed
        // with the plain draft text to ZmMimeTypeUtils.copyText.
        draftsViewModel.draftItemInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val intent = Intent()
            intent.putExtra("draft_copy_text", it.toByteArray())
            ZmMimeTypeUtils.copyText(
                context, "draft_copy_clipboard", it.draft,
                null, intent, false
            )
        }
        // Emissions that have no anchor view or no draft info are dropped, so no menu appears for
        // them.
        draftsViewModel.contextMenu.observe(viewLifecycleOwner) { model ->
            val anchorView = model.view ?: return@observe
            val info = model.info ?: return@observe
            showContextMenu(anchorView, info, model.isDraftEnabled, model.isScheduleEnabled)
        }

        // Each emission carries a draft id and opens the scheduled-message date-time picker for it
        // in the activity's fragment manager; onDraftScheduled is sent whenever the picker reports
        // that it was dismissed.
        draftsViewModel.copyText.observe(viewLifecycleOwner) {
            val fragment = MMScheduledMessageDateTimePickerFragment()
            fragment.setDraftId(it)
            fragment.setOnPickerDismissListener(object : MMScheduledMessageDateTimePickerFragment.OnPickerDismissListener {
                override fun onPickerDismissed() {
                    draftListener?.onDraftScheduled()
                }
            })
            fragment.showPicker(
                MessengerModule.getInstance(),
                requireActivity().supportFragmentManager,
                "MMChatInputFragment",
                false
            )
        }
        // A null value counts as not empty, and the listener gets the inverse: true here shows the
        // empty view and reports false. The draftsList observer also sets this view, so whichever
        // emits last decides its visibility.
        draftsViewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyViewLayout.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            draftListener?.onEmptyStateChanged(isEmpty != true)
        }
        // NoSession and NoSessionToEdit share one message; any other error type shows nothing.
        draftsViewModel.errorType.observe(viewLifecycleOwner) { errorType ->
            when (errorType) {
                IMDraftsViewModel.DraftsErrorType.NoSession,
                IMDraftsViewModel.DraftsErrorType.NoSessionToEdit
                -> {
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_error_no_permission_683421)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()
                }

                IMDraftsViewModel.DraftsErrorType.NoThread -> {
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_error_no_recipient_683421)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()
                }

                IMDraftsViewModel.DraftsErrorType.NoThreadToEdit -> {
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_error_no_thread_683421)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()
                }

                IMDraftsViewModel.DraftsErrorType.Archived -> {
                    ZmAlertDialog.Builder(requireContext())
                        .setMessage(R.string.zm_draft_tab_unable_to_edit_short_478534)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show()
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Builds two sections so that Delete sits apart from the other actions. Select and Delete
     * always appear. Copy appears unless the feature is disabled. Edit and Send now need
     * isDraftEnabled, and Schedule also needs both schedule checks. Example: a disabled draft with
     * copy allowed gets Select, Copy and Delete.
     */
    private fun showContextMenu(
        anchorView: View,
        dataItem: ZMsgProtos.DraftItemInfo,
        isDraftEnabled: Boolean,
        isScheduleEnabled: Boolean,
    ) {
        val actionItems = mutableListOf<MenuItem2>().apply {
            add(
                buildMenuItem(
                    getString(R.string.zm_mm_draft_tab_select_997771),
                    CheckIcon(R.drawable.ic_im_draft_select),
                    ContextMenu.SELECT.value
                )
            )
            if (!FeatureUtils.isCopyDisabled(MessengerModule.getInstance())) {
                add(
                    buildMenuItem(
                        getString(R.string.zm_mm_draft_tab_copy_996771),
                        CheckIcon(R.drawable.ic_im_draft_copy),
                        ContextMenu.COPY.value
                    )
                )
            }
            if (isDraftEnabled) {
                add(
                    buildMenuItem(
                        getString(R.string.zm_mm_draft_tab_edit_996771),
                        CheckIcon(R.drawable.ic_im_draft_edit),
                        ContextMenu.EDIT.value
                    )
                )
                if (isScheduleEnabled && DraftScheduleUtils.isScheduleEnabled(MessengerModule.getInstance())) {
                    add(
                        buildMenuItem(
                            getString(R.string.zm_mm_draft_tab_schedule_996771),
                            CheckIcon(R.drawable.ic_im_draft_clock),
                            ContextMenu.SCHEDULE.value
                        )
                    )
                }
                add(
                    buildMenuItem(
                        getString(R.string.zm_mm_draft_tab_send_now_996771),
                        CheckIcon(R.drawable.ic_im_draft_send),
                        ContextMenu.SEND_NOW.value
                    )
                )
            }
        }
        // The last argument marks the item as destructive for the menu's appearance.
        val deleteItem = buildMenuItem(
            getString(R.string.zm_mm_draft_tab_delete_996771),
            CheckIcon(R.drawable.ic_im_draft_trash),
            ContextMenu.DELETE.value,
            true
        )

        // Margins are given in dp and converted to pixels; the anchor position comes from a
        // dimension resource.
        PrismMenu.show(binding.root.context, anchorView) {
            setSections(listOf(actionItems, arrayListOf(deleteItem)))
            setHorizontalMargin(AppContextHolder.dpToPx(16))
            setVerticalMargin(AppContextHolder.dpToPx(4))
            setAnchorPosition(this@IMDraftsSubDraftFragment.resources.getDimensionPixelSize(R.dimen.zm_im_draft_menu_height))

            // dataItem is captured when the menu is built, so each action works on the draft that
            // was long-pressed.
            setOnMenuItemClickListener { item ->
                val itemId = item.getId()
                when (itemId) {
                    ContextMenu.SELECT.value -> {
                        // The fragment enters select mode before selecting, so this draft is
                        // already selected when the selection bar appears.
                        enterSelectMode()
                        draftsRecyclerViewAdapter.selectDraft(dataItem.draftId)
                    }
                    ContextMenu.COPY.value -> {
                        // The loaded draft comes back through the draftItemInfo observer, which
                        // copies it to the clipboard.
                        draftsViewModel.loadMessageToCopy(dataItem.draftId)
                    }
                    ContextMenu.EDIT.value -> {
                        // When editing is not allowed, the user only sees a toast, and only if the
                        // router gives a non-empty reason.
                        if (IMChatRouter.canEditDraft(dataItem.sessionId)) {
                            draftsViewModel.requestToEdit(dataItem.draftId)
                            ChatSettingsUpdater.logEditDraft(MessengerModule.getInstance())
                        } else {
                            val msg = IMChatRouter.getLimitReason(dataItem.sessionId)
                            if (!StringUtils.isEmptyOrNull(msg)) {
                                ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                            }
                        }
                    }
                    ContextMenu.SCHEDULE.value -> {
                        draftsViewModel.scheduleMessage(dataItem.draftId)
                        ChatSettingsUpdater.logScheduleDraft(MessengerModule.getInstance())
                    }
                    // Does nothing if there is no messenger or draft manager, the connection is
                    // not good, or a send is already in progress.
                    ContextMenu.SEND_NOW.value -> {
                        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                        val draftMessageMgr = zoomMessenger?.draftMessageMgr
                        if (zoomMessenger != null
                            && zoomMessenger.isConnectionGood
                            && !isMessageSending
                            && draftMessageMgr != null
                        ) {
                            // A missing draft counts as length 0 and passes the check. Example:
                            // with a maximum of 100, a 120-character draft only shows the warning,
                            // and the spinner is never started.
                            val message = draftMessageMgr.getMessageDraftSync(dataItem.draftId)
                            val maxMessageLength = MessageLengthUtils.getMaxMessageLength(MessengerModule.getInstance(), dataItem.sessionId)
                            val messageLength = message?.draft?.length ?: 0
                            if (messageLength > maxMessageLength) {
                                ToastUtils.showToastRes(R.string.zm_im_draft_exceeding_length_warning_831756, Toast.LENGTH_LONG)
                                return@setOnMenuItemClickListener
                            }

                            // The spinner starts before the guard runs; only onSendAborted and
                            // onSendFailed turn it off here.
                            binding.swipeRefreshLayout.isRefreshing = true

                            // The send block runs only through SessionActionGuard.runIfAllowed for
                            // this fragment and the draft's session.
                            SessionActionGuard.runIfAllowed(
                                this@IMDraftsSubDraftFragment,
                                dataItem.sessionId,
                            ) {
                                // Marks this draft as active in the draft manager before a chat
                                // input fragment is created for the draft's session and thread.
                                draftMessageMgr.setActiveDraft(dataItem.draftId)
                                NavContextManager.getInstance().getChatInputFragmentProvider()
                                    .createChatInputFragment(null, dataItem.sessionId, dataItem.threadId, null)?.also { fragment ->
                                    fragment.setSendFromDraft(true)
                                    (fragment as? ZmIMChatInputFragment)?.setSendingDraft(true)
                                    // Both success callbacks, for a message and for a comment,
                                    // show the same toast and ask the view model to delete the
                                    // sent draft with its session and thread ids.
                                    fragment.setSendMessageListener(object : PanelCallback {
                                        override fun onMessageSent(sessionId: String, threadId: String) {
                                            ToastUtils.showToastRes(R.string.zm_draft_tab_sent_message_478534, Toast.LENGTH_LONG)
                                            draftsViewModel.requestToDelete(dataItem.draftId, dataItem.sessionId, dataItem.threadId)
                                            isMessageSending = false
                                        }

                                        override fun onSendAborted(sessionId: String, messageId: String) {
                                            binding.swipeRefreshLayout.isRefreshing = false
                                            isMessageSending = false
                                        }

                                        override fun onSendFailed(sessionId: String, messageId: String) {
                                            binding.swipeRefreshLayout.isRefreshing = false
                                            isMessageSending = false
                                        }

                                        override fun onCommentSent(sessionId: String, threadId: String, messageId: String) {
                                            ToastUtils.showToastRes(R.string.zm_draft_tab_sent_message_478534, Toast.LENGTH_LONG)
                                            draftsViewModel.requestToDelete(dataItem.draftId, dataItem.sessionId, dataItem.threadId)
                                            isMessageSending = false
                                        }

                                        // The send counts as in progress only once the upload
                                        // starts; handleSendStarted is posted to the main looper,
                                        // so it runs later on the main thread rather than inside
                                        // this callback.
                                        override fun onUploadStarted() {
                                            isMessageSending = true
                                            val mainHandlerWrap = Handler(Looper.getMainLooper())
                                            mainHandlerWrap.post { fragment.handleSendStarted() }
                                        }
                                    })
                                    // If no fragment manager is returned, the input fragment is
                                    // never attached and nothing is sent. commitAllowingStateLoss
                                    // lets the replace go ahead even after state has been saved.
                                    getFragmentManagerByType(1)?.let { fm ->
                                        fm.beginTransaction().apply {
                                            replace(R.id.chat_input_fragment_layout, fragment, null)
                                            commitAllowingStateLoss()
                                        }
                                    }
                                    ChatSettingsUpdater.logSendDraftNow(MessengerModule.getInstance())
                                }
                            }
                        }
                    }
                    // Deletion goes straight to the view model with no confirmation, unlike the
                    // bulk deletes.
                    ContextMenu.DELETE.value -> {
                        draftsViewModel.requestToDelete(dataItem.draftId, dataItem.sessionId, dataItem.threadId)
                        ChatSettingsUpdater.logDeleteDraft(MessengerModule.getInstance())
                    }
                }
            }
        }
    }

    /**
     * The id is a ContextMenu value that the click listener dispatches on; isDangerous defaults to
     * false, so only items that pass true look destructive.
     */
    private fun buildMenuItem(text: String, icon: CheckIcon, value: Int, isDangerous: Boolean = false): MenuItem2 {
        val item = MenuItem2(text)
        item.setId(value)
        item.setIcon(icon)
        item.getAppearance().setDestructive(isDangerous)
        return item
    }

    /**
     * Disables pull-to-refresh, switches the adapter to Edit, and installs the selection bar as
     * the bottom view of the "teamchat" navigation item. On tablets it pads the list bottom by the
     * 84dp dimension. If the item is not found, there is no bar and no padding. The root view
     * model hears about the change only when the parent is an AbsHomeTabFragment with its top bar
     * hidden.
     */
    fun enterSelectMode() {
        binding.swipeRefreshLayout.isEnabled = false
        draftsRecyclerViewAdapter.setMode(IMDraftsRecyclerViewAdapter.Mode.Edit)
        navigationViewModel.findNavigationItem("teamchat")?.let {
            it.setBottomView(selectionBinding.root)
            if (navigationViewModel.isTablet()) {
                binding.swipeRefreshLayout.setPadding(
                    0,
                    0,
                    0,
                    requireContext().resources.getDimensionPixelSize(R.dimen.zm_height_84dp)
                )
            }
        }
        parentFragment?.let {
            if (it is AbsHomeTabFragment && !it.isTopBarShown()) {
                rootViewModel?.enterDraftSelectMode()
            }
        }
        draftListener?.onModeChanged(IMDraftsRecyclerViewAdapter.Mode.Edit)
        ChatSettingsUpdater.logEnterSelectMode(MessengerModule.getInstance())
    }

    /**
     * Undoes only the adapter mode, the listener notice and the bottom bar; exitSelectMode adds
     * re-enabling refresh, resetting padding and notifying the root view model.
     */
    private fun cancelSelectMode() {
        draftsRecyclerViewAdapter.setMode(IMDraftsRecyclerViewAdapter.Mode.Normal)
        draftListener?.onModeChanged(IMDraftsRecyclerViewAdapter.Mode.Normal)
        navigationViewModel.findNavigationItem("teamchat")?.setBottomView(null)
    }

    /**
     * Always calls exitDraftSelectMode on the root view model, and calls onDraftSelectModeExited
     * only when the parent is an AbsHomeTabFragment with its top bar hidden, matching the
     * condition used when select mode was entered.
     */
    fun exitSelectMode() {
        binding.swipeRefreshLayout.isEnabled = true
        cancelSelectMode()
        rootViewModel?.exitDraftSelectMode()
        if (navigationViewModel.isTablet()) {
            binding.swipeRefreshLayout.setPadding(0, 0, 0, 0)
        }
        parentFragment?.let {
            if (it is AbsHomeTabFragment && !it.isTopBarShown()) {
                rootViewModel?.onDraftSelectModeExited()
            }
        }
    }

    /**
     * The selected ids are read once before the dialog opens, and their count fills the message.
     * On confirm, exactly those ids are deleted, the listener is told, and select mode ends.
     * Cancel leaves select mode on. The dialog is shown on the front activity.
     */
    private fun deleteSelectedDraft() {
        val list =
            draftsRecyclerViewAdapter.getSelectedDraftIds()
        AlertDialogHelper.showConfirmDialog(
            ZMActivity.getFrontActivity(),
            getString(R.string.zm_draft_tab_delete_delete_seleted_alert_title_478534),
            getString(
                R.string.zm_draft_tab_delete_delete_seleted_alert_478534,
                list.size.toString()
            ),
            R.string.zm_draft_tab_delete_delete_478534,
            R.string.zm_draft_tab_cancel_478534
        ) { _, _ ->
            draftsViewModel.requestToDeleteSelected(
                list
            )
            draftListener?.onSelectedDraftsDeleted()
            exitSelectMode()
        }
    }

    /**
     * Reports VISIBLE only when the fragment is both resumed and visible; in every other case it
     * reports CREATED.
     */
    override fun getCurrentState(): TabLifecycle.State {
        return if (isResumed && isVisible) {
            TabLifecycle.State.VISIBLE
        } else {
            TabLifecycle.State.CREATED
        }
    }

    /**
     * Jumps to the first row immediately, without scrolling through the rows in between.
     */
    override fun notifyScrollToTheTop() {
        binding.draftRecyclerView.scrollToPosition(0)
    }

    /**
     * Reloads on every resume, so drafts changed elsewhere, such as in an opened chat, appear when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        draftsViewModel.loadDraftsList()
    }

    /**
     * The delete-all event is logged right after the dialog is shown, whether or not the user
     * confirms.
     */
    fun deleteAll() {
        AlertDialogHelper.showConfirmDialog(
            ZMActivity.getFrontActivity(),
            getString(R.string.zm_draft_tab_delete_delete_all_478534),
            getString(R.string.zm_draft_tab_delete_delete_all_alert_478534),
            R.string.zm_draft_tab_delete_delete_all_478534,
            R.string.zm_draft_tab_cancel_478534
        ) { _, _ ->
            draftsViewModel.requestToDeleteAll()
        }
        ChatSettingsUpdater.logDeleteAllDrafts(MessengerModule.getInstance())
    }

    /**
     * Filtering is not applied to this list.
     */
    override fun onFilterChanged(newFilter: ItemFilter<DraftListItem>?) {
        // No-op
    }

    /**
     * A null sort is ignored; otherwise the sort's type value is converted with
     * IMDraftSortType.fromValue.
     */
    override fun onSortChanged(newSort: ItemSort<DraftListItem>?) {
        newSort?.let {
            sort(IMDraftSortType.fromValue(it.getType()))
        }
    }

    fun setDraftListener(listener: DraftListener?) {
        draftListener = listener
    }

    /**
     * The view model applies the new order, and the reordered list arrives through the draftsList
     * observer.
     */
    fun sort(sortType: IMDraftSortType) {
        AppLogger.log(TAG, "sort with: $sortType")
        draftsViewModel.setSortType(sortType)
    }

    /**
     * Returns true, so the back press is consumed, only when it leaves select mode.
     */
    override fun onBack(): Boolean {
        if (draftsRecyclerViewAdapter.getMode() == IMDraftsRecyclerViewAdapter.Mode.Edit) {
            exitSelectMode()
            return true
        }
        return false
    }

    /**
     * Leaving the "teamchat" navigation tab while selecting exits select mode, so its bottom bar
     * is not left on another tab.
     */
    fun onUnselectedTabEventForNavBar(uniqueId: String) {
        if (uniqueId == "teamchat"
            && draftsRecyclerViewAdapter.getMode() == IMDraftsRecyclerViewAdapter.Mode.Edit
        ) {
            exitSelectMode()
        }
    }

    /**
     * Callbacks for the host: bulk deletion confirmed, adapter mode changed, list emptiness
     * changed (true means there are drafts), and scheduling picker dismissed.
     */
    interface DraftListener {
        fun onSelectedDraftsDeleted()
        fun onModeChanged(newMode: IMDraftsRecyclerViewAdapter.Mode)
        fun onEmptyStateChanged(isNonEmpty: Boolean)
        fun onDraftScheduled()
    }
}
