/*
 * Shows the user's reminders as a list, filtered by a type taken from the arguments, and can jump
 * to one reminder when opened from a notification. The view model is built in onCreateView by a
 * factory that is handed the adapter, and its state LiveData and three flows then drive list
 * updates, scrolling, toasts and a dialog. Reminders are reloaded on every resume and every pause,
 * and the chat listener is registered only between resume and pause. The argument session is added
 * to an outdated-message check in onCreate and removed with the same arguments in onDestroy.
 */
package us.zoom.zimmsg.teamchat.reminders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.launch
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.ConfirmFileHandler
import us.zoom.proguard.ListBinding
import us.zoom.proguard.MessageDataSource
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerHost
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.ReminderListFactory
import us.zoom.proguard.ReminderState
import us.zoom.proguard.RemindersViewModelFactory
import us.zoom.proguard.ResultMarker
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.reminder.ReminderAdapter
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zimmsg.view.mm.IMRemindMeSheetFragment
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.livedata.RemindersLivedata.Companion.ReminderFilterType
import us.zoom.zmsg.view.mm.RemindMeSheetFragment
import us.zoom.zmsg.viewmodel.MMRemindersViewModel

class IMRemindersFragment : MMCommMsgListFragment(), MessengerHost {
    companion object {
        private const val TAG = "IMRemindersFragment"
        const val ARG_FILTER_TYPE = "reminder_filter_type"
        const val ARG_SESSION_ID = "notification_session_id"
        const val ARG_SERVER_TIME = "notification_server_time"
        /**
         * Maps each filter type to the title and subtitle of the empty view. All three filter
         * types that the fragment refers to have an entry.
         */
        private val EMPTY_STATES = hashMapOf(
            ReminderFilterType.All to EmptyRes(
                R.string.zm_mm_lbl_no_reminders_all_title_285622,
                R.string.zm_mm_lbl_no_reminders_all_sub_title_285622
            ),
            ReminderFilterType.Upcoming to EmptyRes(
                R.string.zm_mm_lbl_no_reminders_upcoming_title_285622,
                R.string.zm_mm_lbl_no_reminders_upcoming_sub_title_285622
            ),
            ReminderFilterType.Past to EmptyRes(
                R.string.zm_mm_lbl_no_reminders_past_title_285622,
                R.string.zm_mm_lbl_no_reminders_past_sub_title_285622
            )
        )

        @JvmStatic
        fun launch(
            activity: ZMActivity,
            sessionId: String? = null,
            serverTime: Long? = null,
        ) {
            // The session id is always written, even when it is null, so
            // containsKey(ARG_SESSION_ID) is true for any screen opened through launch. The server
            // time is written only when it is non-null.
            val bundle = Bundle().apply {
                putString(ARG_SESSION_ID, sessionId)
                serverTime?.let {
                    putLong(ARG_SERVER_TIME, it)
                }
                putBoolean("show_sub_topbar", true)
            }
            SimpleActivity.show(activity, IMRemindersFragment::class.java.name, bundle, 0, false, true)
        }
    }

    private lateinit var viewModel: MMRemindersViewModel
    private var sessionRequested = false
    private var progressDialog: Dialog? = null
    /**
     * Falls back to All when the argument is missing or has another type.
     */
    private val filterType: ReminderFilterType by lazy {
        val filterType = arguments?.getSerializable(ARG_FILTER_TYPE) as? ReminderFilterType
        filterType ?: ReminderFilterType.All
    }
    private val adapter by lazy { createAdapter() }

    override fun getMessageController(): MessageDataSource = viewModel.messageDataSource

    /**
     * Builds a top bar with the reminders tab title and empty left and right buttons.
     */
    override fun getItemSource(): TopBarInfo {
        val topBarInfo = TopBarInfo()
        topBarInfo.setTitle(getTitleRes())
        topBarInfo.setLeftButton(TopBarInfo.Button())
        topBarInfo.setRightButton(TopBarInfo.Button())
        return topBarInfo
    }

    override fun getTitleRes(): Int = MMCLTabItemDef.REMINDERS.tabNameRes()
    override fun getMessageViewType(): Int = 99
    override fun hasEmptyView(): Boolean = true
    override fun getFragmentName(): String = TAG
    override fun getChatOption(): ChatOption = ChatOptionManager.getInstance()
    override fun getNavContext(): NavContext2 = NavContextManager.getInstance()
    override fun getInitialSessionId(): String = MMCLTabItemDef.REMINDERS.tabKey()
    override fun getMessengerInst(): MessengerInstance = MessengerModule.getInstance()
    override fun getMessageList(): List<MessageItem> = adapter.items
    override fun getEmptyLayoutRes(): Int? = R.layout.zm_mm_reminders_empty

    // Jumps once to the reminder the notification was opened for.
    override fun requestReminders() {
        // The flag is set only after a successful request, so calls without a usable session and
        // time can be made any number of times.
        if (sessionRequested) return
        val sessionId = arguments?.getString(ARG_SESSION_ID)
        // getLong already returns 0 for a missing key, and the elvis applies only when there are
        // no arguments at all. Either way, a zero time skips the jump.
        val serverTime = arguments?.getLong(ARG_SERVER_TIME) ?: 0L
        if (!sessionId.isNullOrEmpty() && serverTime != 0L) {
            viewModel.locateReminder(sessionId, serverTime)
            sessionRequested = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowsDialog(false)
        // Paired with removeOutdatedSessionCheck in onDestroy, which passes the same session and
        // count.
        MessengerProvider.getZoomMessenger()?.addSessionForOutdatedMsgCheck(arguments?.getString(ARG_SESSION_ID), 3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run before onViewCreated, onResume and onPause, because they all use the lateinit
        // viewModel. Creating the factory also forces the lazy adapter, which needs a context.
        setupViewModel()
        return view
    }

    override fun onDestroyView() {
        closeMenus()
        // Dismissed here so the dialog is not left open after its view is gone.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        removeOutdatedSessionCheck()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        chatListenerHelper.unregister()
        closeMenus()
        viewModel.refreshReminders()
    }

    override fun onResume() {
        super.onResume()
        chatListenerHelper.register(this)
        viewModel.refreshReminders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes the screen only when reminders are disabled and neither notification key is
        // present. With null arguments both checks are false, so the screen stays open.
        if (!viewModel.isReminderEnabled() &&
            arguments?.containsKey(ARG_SESSION_ID) == false &&
            arguments?.containsKey(ARG_SERVER_TIME) == false) {
            ToastUtils.showToast(resources.getString(R.string.zm_mm_reminders_disabled_285622), 1)
            closeFragment()
            return
        }

        setupViews()

        arguments?.let {
            // Unlike requestReminders, this locates the reminder whenever a session id exists,
            // passing 0 as the time if none was stored.
            val sessionId = it.getString(ARG_SESSION_ID) ?: return
            val serverTime = it.getLong(ARG_SERVER_TIME)
            viewModel.locateReminder(sessionId, serverTime)
        }
    }

    override fun setupHeaderView(binding: ListBinding) {
        binding.topBarStub.run {
            setLayoutResource(R.layout.layout_zm_comm_topbar)
            val topbar = inflate().apply {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setTopBar(topbar as ZMPrismDefaultTopBar)
        }
    }

    private fun createAdapter(): ReminderAdapter {
        val callback = object : ReminderAdapter.Callback {
            override fun onReminderCancelled(reminderInfo: IMProtos.ReminderInfo) {
                closeMenus()
                // removeReminder returning false is the only failure signal, and it is shown as a
                // toast.
                if (!viewModel.removeReminder(reminderInfo)) {
                    ToastUtils.showToast(getString(R.string.zm_mm_reminders_reminder_error_285622), 1)
                }
            }

            override fun onPositionChanged(lastPosition: Int) {
            }

            override fun showRemindMeSheet(
                reminderInfo: IMProtos.ReminderInfo,
                reminderMsgIsFromGroup: Boolean,
                reminderAction: RemindMeSheetFragment.Action
            ) {
                // A missing option is passed to the sheet as view type 0.
                val viewType = viewModel.getReminderOption(reminderInfo) ?: 0
                // Checked before requireActivity, which would throw once the fragment is detached.
                if (activity == null) return

                val sheet = IMRemindMeSheetFragment.newInstance(
                    reminderInfo.session,
                    reminderInfo.msgId,
                    reminderInfo.svrTime,
                    viewType,
                    reminderMsgIsFromGroup,
                    reminderAction
                )
                sheet.show(requireActivity().supportFragmentManager, "RemindMeSheetFragment")
            }
        }

        return ReminderAdapter(
            callback,
            this,
            requireContext(),
        )
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            viewModelStore,
            RemindersViewModelFactory(
                ReminderListFactory.create(MessengerModule.getInstance()),
                requireActivity().application,
                MessengerModule.getInstance(),
                NavContextManager.getInstance(),
                adapter,
                menuHelper,
                filterType,
                this
            ),
            defaultViewModelCreationExtras
        )[MMRemindersViewModel::class.java]

        // Loading clears the list while the spinner flag is on. Success sets the empty flag from
        // the data size before the items are shown.
        viewModel.remindersState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReminderState.Loading -> {
                    loadingFlow.value = true
                    adapter.updateItems(emptyList())
                }
                is ReminderState.Success -> {
                    emptyFlow.value = state.data.isEmpty()
                    loadingFlow.value = false
                    adapter.updateItems(state.data)
                }
            }
            ResultMarker.mark(Unit)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and restarted on
            // return. Each collect suspends, so each runs in its own child launch to stay
            // concurrent.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.scrollPositionFlow.collect { scrollRecyclerTo(it) }
                }
                launch {
                    viewModel.toastFlow.collect { resId ->
                        ToastUtils.showToast(getString(resId), 1)
                    }
                }
                launch {
                    viewModel.unavailableCountFlow.collect { removedMessages ->
                        if (removedMessages <= 0 || context == null) {
                            return@collect
                        }
                        // For example, a count of 2 picks the plural form for 2 and formats 2 into
                        // it.
                        val message = requireContext().resources.getQuantityString(
                            R.plurals.zm_mm_reminders_messages_no_longer_available_285622,
                            removedMessages,
                            removedMessages
                        )
                        // Any earlier dialog is dismissed first, so only one is open and tracked
                        // at a time.
                        progressDialog?.dismiss()
                        progressDialog = AlertDialogHelper.showMessageDialog(requireActivity(), message)
                    }
                }
            }
        }
    }

    private fun scrollRecyclerTo(scrollTo: Int) {
        // Negative positions are ignored.
        if (scrollTo < 0) return
        binding?.recyclerView?.apply {
            // The scroll is posted so it runs after the pending layout. The binding is read again
            // inside the post because the view may be destroyed by then.
            post {
                binding?.recyclerView?.smoothScrollToPosition(scrollTo)
            }
        }
    }

    private fun setupViews() {
        binding?.recyclerView?.apply {
            adapter = this@IMRemindersFragment.adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        val noItemTextView = emptyView?.findViewById<TextView>(R.id.noItemTextView)
        val noItemTitleView = emptyView?.findViewById<TextView>(R.id.noItemTextViewTitle)
        // If the type has no entry, the texts from the empty layout are kept.
        EMPTY_STATES[filterType]?.let {
            noItemTextView?.setText(it.noItemTextViewRes)
            noItemTitleView?.setText(it.noItemTextViewTitleRes)
        }
    }

    /**
     * Dismisses the confirm-file handler if one is registered. Called on cancel, pause and view
     * destruction.
     */
    private fun closeMenus() {
        (findMsgHandler(ConfirmFileHandler::class.java) as? ConfirmFileHandler)?.dismiss()
    }

    private fun removeOutdatedSessionCheck() {
        val messenger = MessengerProvider.getZoomMessenger()
        messenger?.removeSessionForOutdatedMsgCheck(arguments?.getString(ARG_SESSION_ID), 3)
    }

    /**
     * The title comes first, then the subtitle. setupViews sets them on noItemTextViewTitle and
     * noItemTextView.
     */
    data class EmptyRes(
        @StringRes val noItemTextViewTitleRes: Int,
        @StringRes val noItemTextViewRes: Int
    )
}
