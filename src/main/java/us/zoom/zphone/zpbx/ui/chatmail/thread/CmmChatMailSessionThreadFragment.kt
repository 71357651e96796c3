/*
 * Shows one chat-mail thread as a message list, with a title header, a voice record view and a
 * context menu for each message, all driven by a view model keyed by a group id. launch packs the
 * group and chat-mail ids into arguments. The lazy viewModel delegate reads the group id on first
 * access. onViewCreated then keeps the chat-mail id as a one-time scroll target and runs
 * setupViews, observeViewModels and registerResultListeners in that order. The order matters
 * because the observers use the lateinit adapter that setupViews creates. Observers push view
 * model state into the views, and long clicks open a menu whose numeric action codes route to view
 * model calls or navigation.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.fragment.FragmentRouter
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.PhoneAction
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.ThreadHeaderItem
import us.zoom.proguard.ThreadInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailSessionThreadBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.ui.PBXSMSActivity
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment
import us.zoom.zphone.zpbx.ui.chatmail.ChatMailSendResult
import us.zoom.zphone.zpbx.ui.chatmail.CmmChatMailThreadInfoDialogFragment
import us.zoom.zphone.zpbx.ui.chatmail.CmmChatMailThreadInfoFragment
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailEditDraftFragment
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailForwardFragment
import java.lang.ref.WeakReference

/**
 * A single onClick handles all the header buttons by comparing the clicked view against the
 * binding's views.
 */
class CmmChatMailSessionThreadFragment : ZMDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "CmmChatMailSessionThreadFragment"
        const val GROUP_ID_ARG = "group_id"
        const val CHATMAIL_ID_ARG = "chatmail_id"

        /**
         * Null ids are stored as empty strings. onViewCreated treats an empty chat-mail id as no
         * scroll target, and createViewModelFactory passes an empty group id through unchanged.
         */
        @JvmStatic
        fun launch(
            fragment: Fragment,
            groupId: String?,
            chatMailId: String?
        ) {
            val bundle = Bundle()
            bundle.putString(GROUP_ID_ARG, groupId ?: "")
            bundle.putString(CHATMAIL_ID_ARG, chatMailId ?: "")
            SimpleActivity.show(
                fragment,
                CmmChatMailSessionThreadFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                0
            )
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * reads this field instead of binder.
     */
    private var binding: ZmPbxChatmailSessionThreadBinding? = null
    /**
     * The delegate is lazy, so the factory and its arguments are read only the first time
     * viewModel is used, which is in onViewCreated or later.
     */
    private val viewModel: CmmChatMailSessionThreadViewModel by viewModels { createViewModelFactory() }
    /**
     * Assigned in setupViews; the sync-done observer checks isInitialized before touching it.
     */
    private lateinit var adapter: MessageThreadAdapter
    /**
     * Held weakly so a dialog that was closed elsewhere is not kept alive; only the most recent
     * menu is tracked.
     */
    private var contextMenuDialogRef: WeakReference<SimpleContextMenuDialog>? = null
    /**
     * Message id to scroll to once. It is cleared after the first successful scroll or when the
     * view is destroyed.
     */
    private var pendingChatMailId: String? = null

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView. For that
     * reason its callers are bound to viewLifecycleOwner or to click listeners.
     */
    private val binder: ZmPbxChatmailSessionThreadBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        StatusBarHelper.setStatusBarColor(context, context.getColor(R.color.fill_fill_default))
        binding = ZmPbxChatmailSessionThreadBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The menu and the record view are released while the binding is still set; binding is
        // nulled last because binder throws once it is null.
        dismissContextMenu()
        pendingChatMailId = null
        binder.recordView.release()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Audio playback stops whenever the fragment leaves the foreground, not only when the view
        // is destroyed.
        viewModel.audioPlayer.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty id, which is what launch stores for null, becomes null here, so
        // scrollToPendingMessage returns at once.
        pendingChatMailId = arguments
            ?.getString(CHATMAIL_ID_ARG)
            ?.takeIf { it.isNotEmpty() }
        setupViews()
        observeViewModels()
        registerResultListeners()
    }

    override fun onClick(v: View?) {
        val binding = binder
        // btnAIC is also given this listener in setupViews, but no branch matches it, so its
        // clicks do nothing here.
        when (v) {
            binding.btnBack -> closeThread()
            binding.btnMeeting -> shareSelectedFiles()
            binding.panelTitleCenter, binding.tvInfo -> {
                // Drafts open the draft editor. Otherwise tablets get the info screen as a dialog
                // on the parent manager, and phones get it as a full fragment launched from this
                // one.
                if (viewModel.isDraft) {
                    val fragmentManager = parentFragmentManager
                    PBXChatMailEditDraftFragment.show(
                        fragmentManager,
                        viewModel.draftId,
                        viewModel.draftMembers
                    )
                } else if (ZmDeviceUtils.isTabletNew(context)) {
                    CmmChatMailThreadInfoDialogFragment.show(
                        parentFragmentManager,
                        viewModel.threadId
                    )
                } else {
                    CmmChatMailThreadInfoFragment.show(this, viewModel.threadId)
                }
            }
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Missing arguments give an empty group id rather than null.
        val groupId = arguments?.getString(GROUP_ID_ARG).orEmpty()
        return CmmChatMailSessionThreadViewModel.Factory(groupId)
    }

    private fun setupViews() {
        val binding = binder
        with(binding) {
            btnBack.setOnClickListener(this@CmmChatMailSessionThreadFragment)
            btnMeeting.setOnClickListener(this@CmmChatMailSessionThreadFragment)
            btnAIC.setOnClickListener(this@CmmChatMailSessionThreadFragment)
            tvInfo.setOnClickListener(this@CmmChatMailSessionThreadFragment)
            panelTitleCenter.setOnClickListener(this@CmmChatMailSessionThreadFragment)
            AvatarController.with(avatarView).load(
                AvatarController.Params(true)
                    .setResource(R.drawable.zm_ic_avatar_group, null)
            )
        }
        // The adapter receives the view model itself rather than a snapshot of its data.
        adapter = MessageThreadAdapter(viewModel)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, updates such as the full-range change on sync are drawn without
        // animation.
        binding.rvData.itemAnimator = null
        adapter.setOnItemLongClickListener(object : MessageThreadAdapter.ItemLongClickListener {
            override fun onItemLongClick(view: View, item: CmmChatMailMessageBean) {
                showMessageMenu(item)
            }
        })
        // Any insertion scrolls to the last row, so new messages bring the list to the bottom. It
        // reads the nullable binding because the adapter can outlive the view.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                this@CmmChatMailSessionThreadFragment.binding?.rvData
                    ?.scrollToPosition(adapter.itemCount - 1)
            }
        })
    }

    private fun observeViewModels() {
        // The view model is registered against the view lifecycle, not the fragment lifecycle, so
        // it sees the view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        with(viewModel) {
            itemsLiveData.observe(viewLifecycleOwner) {
                // The first non-empty list calls initItems and then setItems; later lists call
                // only setItems. An empty list is replaced by a single header row carrying the
                // empty-thread text.
                if (it.isNotEmpty()) {
                    if (adapter.itemCount == 0) {
                        adapter.initItems(it)
                    }
                    adapter.setItems(it)
                    // Runs after the items are set, so the index found matches what the adapter
                    // now holds.
                    scrollToPendingMessage(it)
                } else {
                    adapter.setItems(
                        listOf(
                            ThreadHeaderItem(getString(R.string.zm_pbx_chatmail_thread_empty_desc_976866))
                        )
                    )
                }
            }
            // Errors are observed but produce no visible reaction.
            errorLiveData.observe(viewLifecycleOwner) { }
            headerLiveData.observe(viewLifecycleOwner) {
                updateHeader(it)
            }
            privateModeLiveData.observe(viewLifecycleOwner) {
                binder.recordView.setRecordListener(it)
            }
            sendResultLiveData.observe(viewLifecycleOwner) {
                binder.recordView.onSendResult(it)
                // Every send result goes to the record view; only FAIL also shows a toast.
                if (it == ChatMailSendResult.FAIL) {
                    val msg = getString(R.string.zm_pbx_chatmail_recording_send_fail_msg_976866)
                    showToast(msg, 3)
                }
            }
            groupDraftLiveData.observe(viewLifecycleOwner) { shouldClose ->
                if (shouldClose) {
                    closeThread()
                }
            }
            toastLiveData.observe(viewLifecycleOwner) {
                showToast(it, 3)
            }
            recordProgressLiveData.observe(viewLifecycleOwner) {
                binder.recordView.setPrivacy(it.isPrivate, it.isEnabled)
            }
            voiceRecordLiveData.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    binder.recordView.updateRecordState(
                        state.state,
                        state.duration,
                        state.level
                    )
                }
            }
            syncDoneLiveData.observe(viewLifecycleOwner) {
                // Redraws every row in place when a sync finishes, without replacing the items.
                if (::adapter.isInitialized && adapter.itemCount > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return to STARTED. Each event collected opens a new send-private dialog.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    updateEventsFlow.collect {
                        showSendPrivateDialog()
                    }
                }
            }
        }
    }

    private fun updateHeader(config: ThreadInfo?) {
        // A null header leaves the previous title and info text untouched.
        if (config == null) {
            return
        }
        val binding = binder
        binding.tvTitle.text = config.title
        binding.tvInfo.text = getString(
            R.string.zm_pbx_chatmail_thread_info_member_desc_976866,
            config.memberCount
        )
        val text = binding.tvTitle.text
        val text1 = binding.tvInfo.text
        // The accessibility label is built from the text just written to both views, joined with a
        // comma and a space, so it always matches what is shown.
        binding.panelTitleCenter.contentDescription =
            getString(R.string.zm_accessibility_button_99142, "$text, $text1")
        // The meeting button is hidden for drafts and shown for existing threads.
        binding.btnMeeting.visibility = if (!viewModel.isDraft) View.VISIBLE else View.GONE
    }

    private fun showToast(msg: String, toastSentiment: Int) {
        // Returns silently when the fragment is detached.
        val context = context ?: return
        ZMPrismToast.make(context, msg, 0).setSentiment(
            toastSentiment
        ).show()
    }

    private fun shareSelectedFiles() {
        val memberIds = viewModel.memberIds
        // With no member ids no meeting is started.
        if (memberIds.isEmpty()) {
            return
        }
        RestrictionChecker.startGroupMeeting(
            memberIds,
            null,
            1
        )
    }

    private fun registerResultListeners() {
        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Each edit_contacts result reloads the thread info from the view model.
        parentFragmentManager.setFragmentResultListener(
            "edit_contacts",
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey != "edit_contacts") {
                return@setFragmentResultListener
            }

            viewModel.refreshThreadInfo()
        }
    }

    private fun showSendPrivateDialog() {
        val context = context ?: return
        // Records whether a button was pressed. The dismiss listener, which also fires after a
        // button closes the dialog, then skips its extra cancel. Closing without a button, such as
        // by back press or an outside tap, still reaches cancelSendPrivate.
        var uAction = false
        PrismDialog(context)
            .setTitle(R.string.zm_pbx_chatmail_recording_dialog_send_private_title_976866)
            .setMessage(R.string.zm_pbx_chatmail_recording_dialog_send_private_desc_976866)
            .setPositiveButton(R.string.zm_lbl_confirm) { _, _ ->
                uAction = true
                viewModel.confirmSendPrivate()
            }
            .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                uAction = true
                viewModel.cancelSendPrivate()
            }
            .setNeutralButton(R.string.zm_pbx_chatmail_recording_dialog_send_private_btn_no_ask_again_976866) { _, _ ->
                uAction = true
                viewModel.sendPrivateNoAskAgain()
            }
            .setCustomLayout(R.layout.zm_prism_alert_dialog_vertical_actions)
            .setOnDismissListener { _ ->
                // Dismissed without choosing any button
                if (!uAction) {
                    viewModel.cancelSendPrivate()
                }
            }
            .show()
    }

    private fun showMessageMenu(messageBean: CmmChatMailMessageBean) {
        val context = context ?: return
        // Any menu already open is closed first, so at most one is showing.
        dismissContextMenu()
        val menuItems = viewModel.getContextMenuItems(context, messageBean)
        // Messages with no applicable actions get no menu at all.
        if (menuItems.isEmpty()) {
            return
        }
        val adapter = ContextMenuAdapter(context)
        adapter.addAll(menuItems)
        val dialog = SimpleContextMenuDialog.builder(context)
            .setMenuAdapter(adapter) { _, position ->
                val item = adapter.getItem(position)
                // A position with no item is ignored.
                if (item != null) {
                    handleMenuAction(messageBean, item)
                }
            }
            .build()
        dialog.show(getFragmentManagerByType(2))
        // Kept so dismissContextMenu can close this dialog on the next long click or when the view
        // is destroyed.
        contextMenuDialogRef = WeakReference(dialog)
    }

    private fun handleMenuAction(messageBean: CmmChatMailMessageBean, item: ContextMenuEntry) {
        // Action codes not listed here do nothing. Codes 1 and 16 both end in deleteMessage and
        // differ only in their confirmation text. Codes 22 and 23 share one toggle. A null result
        // from any view model lookup ends the branch silently.
        when (item.action) {
            0 -> {
                val contact = viewModel.getCallTarget(messageBean) ?: return
                callPhoneNumber(contact.phoneNumber, contact.displayName)
            }
            1 -> confirmMoveToTrash(messageBean)
            5 -> copyMessage(messageBean)
            11 -> when (val target = viewModel.getSmsTarget(messageBean)) {
                is PhoneAction.SendSms -> {
                    val activity = activity
                    if (activity is ZMActivity) {
                        // Composing an SMS happens only when the host activity is a ZMActivity;
                        // otherwise the action is dropped.
                        PBXSMSActivity.showAsToNumbers(activity, target.toNumbers)
                    }
                }
                is PhoneAction.ShowPhoneLabel -> {
                    ServiceLocator.getInstance().getService(IMainService::class.java)
                        ?.showPhoneLabelActionSheetFragment(childFragmentManager, target.phoneNumber, true)
                }
                null -> {}
            }
            15 -> viewModel.restoreMessage(messageBean)
            16 -> confirmDeletePermanently(messageBean)
            17 -> {
                val jid = viewModel.getSenderJid(messageBean) ?: return
                // Codes 17 and 18 take the same sender lookup and differ only in the flag passed
                // to startBuddyMeeting and the scenario location recorded afterwards.
                RestrictionChecker.startBuddyMeeting(activity, jid, 1)
                ServiceLocator.getInstance().getService(IMainService::class.java)
                    ?.setJoinMeetingScenarioLocation(23)
            }
            18 -> {
                val jid = viewModel.getSenderJid(messageBean) ?: return
                RestrictionChecker.startBuddyMeeting(activity, jid, 0)
                ServiceLocator.getInstance().getService(IMainService::class.java)
                    ?.setJoinMeetingScenarioLocation(24)
            }
            19 -> {
                val info = viewModel.getSenderBuddyInfo(messageBean) ?: return
                RestrictionChecker.showBuddyProfile(activity, info)
            }
            21 -> {
                val jid = viewModel.getSenderJid(messageBean) ?: return
                RestrictionChecker.startChat(context, jid)
                ServiceLocator.getInstance().getService(IMainService::class.java)
                    ?.setJoinMeetingScenarioLocation(3)
            }
            22, 23 -> viewModel.toggleReadStatus(messageBean)
            24 -> forwardMessage(messageBean)
            25 -> viewModel.blockNumber(messageBean)
            26 -> viewModel.unblockNumber(messageBean)
            27 -> viewModel.reportSpam(messageBean)
            28 -> viewModel.unreportSpam(messageBean)
            49 -> selectMessage(messageBean.id)
        }
    }

    private fun confirmMoveToTrash(messageBean: CmmChatMailMessageBean) {
        val context = context ?: return
        val title = context.getString(R.string.zm_pbx_trash_title_delete_voice_mail_232709)
        // The keep-days count is used both to pick the plural form and as the format argument. For
        // 30 it selects the plural form for 30 and inserts 30 into the message.
        val count = viewModel.trashKeepDays
        val message = context.resources.getQuantityString(
            R.plurals.zm_pbx_chatmail_thread_msg_delete_enable_trash_desc_1046048,
            count,
            count
        )
        val positive = context.getString(R.string.zm_btn_delete)
        val negative = context.getString(R.string.zm_btn_cancel)
        ConfirmAlertDialog.show(context, title, message, positive, negative, object : ConfirmDialogListener() {
            override fun onPositiveClick() {
                viewModel.deleteMessage(messageBean)
            }
        })
    }

    private fun confirmDeletePermanently(messageBean: CmmChatMailMessageBean) {
        val context = context ?: return
        val title = context.getString(R.string.zm_pbx_chatmail_thread_msg_delete_permanently_1046048)
        val message = context.getString(R.string.zm_pbx_chatmail_thread_msg_delete_permanently_desc_1046048)
        val positive = context.getString(R.string.zm_btn_delete)
        val negative = context.getString(R.string.zm_btn_cancel)
        ConfirmAlertDialog.show(context, title, message, positive, negative, object : ConfirmDialogListener() {
            override fun onPositiveClick() {
                viewModel.deleteMessage(messageBean)
            }
        })
    }

    private fun forwardMessage(message: CmmChatMailMessageBean) {
        // On tablets the forward screen is shown in this fragment's child manager; on phones it
        // goes to the parent manager.
        if (ZmDeviceUtils.isTabletNew(requireContext())) {
            PBXChatMailForwardFragment.show(
                childFragmentManager,
                message.id
            )
            return
        }
        PBXChatMailForwardFragment.show(parentFragmentManager, message.id)
    }

    private fun selectMessage(msgId: String) {
        adapter.toggleSelection(msgId)
    }

    private fun dismissContextMenu() {
        // Does nothing if no dialog is tracked or the weak reference was cleared; the reference is
        // dropped either way.
        contextMenuDialogRef?.get()?.dismiss()
        contextMenuDialogRef = null
    }

    private fun copyMessage(messageBean: CmmChatMailMessageBean) {
        val context = context ?: return
        val number = viewModel.getCopyNumber(messageBean)
        // A null or empty number copies nothing and shows no toast.
        if (!number.isNullOrEmpty()) {
            ZmMimeTypeUtils.copyText(context, number)
            showToast(context.getString(R.string.zm_sip_copy_number_toast_85339), 1)
        }
    }

    private fun closeThread() {
        // Phones simply finish this fragment. Tablets send a close route through the type-1
        // fragment manager, and if that manager is null nothing happens.
        if (!ZmDeviceUtils.isTabletNew(context)) {
            finishFragment(true)
            return
        }
        getFragmentManagerByType(1)?.let {
            FragmentRouter.route(
                it,
                "route_action",
                "fragment_route_close",
                "tablet_phone_fragment_route"
            )
        }
    }

    private fun scrollToPendingMessage(messages: List<CmmChatMailMessageBean>) {
        val chatMailId = pendingChatMailId ?: return
        // If the id is not in this list, the pending id is kept, so a later list update can still
        // match it.
        val index = messages.indexOfFirst { it.id == chatMailId }
        if (index < 0 || binding == null) {
            return
        }
        val rvData = binding?.rvData ?: return
        // Posting defers the scroll until the current main-thread work, including this list
        // update, has finished. For a match at index 4, the list then scrolls to row 4 and the
        // pending id is cleared so later updates do not scroll again.
        rvData.post {
            binding?.rvData?.scrollToPosition(index)
        }
        pendingChatMailId = null
    }

    /**
     * Menu adapter that supplies chat app shortcut pictures from the messenger module instance;
     * everything else comes from BaseContextMenuAdapter.
     */
    class ContextMenuAdapter(context: Context) :
        BaseContextMenuAdapter<ContextMenuEntry>(context) {
        override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
            val chatService = MessengerModule.getInstance()
            return AvatarParamsFactory.getChatAppShortCutPicture(
                chatService,
                chatAppInfo
            )
        }
    }

    private fun callPhoneNumber(phoneNumber: String, displayName: String) {
        // On tablets the call is placed only if the primary navigation fragment of the type-1
        // manager is a PhonePBXTabFragment; otherwise nothing happens. The method returns in
        // either case, so the call manager is used on phones only.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                val fragment = fragmentManager.primaryNavigationFragment
                if (fragment is PhonePBXTabFragment) {
                    fragment.makeCall(phoneNumber, displayName)
                }
            }
            return
        }
        CmmSIPCallManager.getInstance().callNumber(phoneNumber, displayName)
    }
}
