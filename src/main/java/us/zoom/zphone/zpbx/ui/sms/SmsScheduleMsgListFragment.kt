/*
 * Shows the scheduled SMS messages as a paged, pull-to-refresh list and lets the user copy, edit,
 * reschedule, send now or delete each one. Lists, paging and refresh state live in
 * SmsScheduleMsgViewModel, which this fragment drives and observes through LiveData. Native
 * results come back through sinks and listeners that are added in onViewCreated and removed in
 * onDestroyView; most of them forward straight to the view model. Send, delete and update requests
 * are tracked in pendingReqId and scheduleId, so each completion callback can match its own
 * request before it dismisses the waiting dialog and queues a toast. The lifecycle order is:
 * onCreate builds the adapter, onViewCreated wires views and registers listeners, onStart queues a
 * delayed refresh, and onResume reloads local data and sends any pending update.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ErrorReporter
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.FragmentHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.PBXMessageSessionInfo
import us.zoom.proguard.PBXSmsIntentInfo
import us.zoom.proguard.PTAppEventListener
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ScheduleMessageEvent
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ShortcutDataAdapter
import us.zoom.proguard.SmsSessionUtils
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMButton
import us.zoom.videomeetings.R
import us.zoom.videomeetings.R.string as RString
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.cmmlib.CmmTime
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXModuleListenerUI
import us.zoom.zphone.zpbx.server.IPBXScheduleMessageDataStorageSinkUI
import us.zoom.zphone.zpbx.server.IPBXScheduleMessageServiceEventSinkUI
import us.zoom.zphone.zpbx.ui.PBXSMSActivity
import us.zoom.zphone.zpbx.ui.ZmPhoneToastMsgDialog
import us.zoom.zphone.zpbx.ui.sms.SmsScheduleMessageItem.ScheduleMessageInfo
import org.greenrobot.eventbus.Subscribe

/**
 * Listens for taps and long presses on adapter items and for clicks on the back button. The
 * companion show functions start it inside SimpleActivity and pass the session id and an optional
 * update request as arguments.
 */
class SmsScheduleMsgListFragment : ZMDialogFragment(), SmsScheduleMsgListAdapter.ItemClickListener, View.OnClickListener {
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var emptyLayout: LinearLayout? = null
    private var adapter: SmsScheduleMsgListAdapter? = null
    private var sortButton: ZMButton? = null
    private var isPendingRefresh = false
    private var constraintLayout: ConstraintLayout? = null

    /**
     * Set in setupViewModel during onViewCreated. The sinks and listeners that call into it are
     * registered only after that call, so none of them can reach it uninitialized.
     */
    private lateinit var scheduleViewModel: SmsScheduleMsgViewModel
    /**
     * Comes from the "sessionID" argument. When it is null or empty the list covers all sessions:
     * the sort button is hidden, and the isFromAllSessions flag sent to opened sessions is true.
     */
    private var sessionId: String? = null

    /**
     * Request id of the outstanding send-now or delete request. Null or "" means none is pending.
     * sendNow and deleteSchedule refuse to start a new request while it holds an id, and the
     * matching done callback resets it to "".
     */
    private var pendingReqId: String? = null
    /**
     * Update request read from the arguments. checkNeedToRequestUpdate sends it on resume and
     * clears it once a request was attempted, so a later resume does not send it again.
     */
    private var updateInfo: ScheduleMessageInfo? = null
    /**
     * Id of the schedule this fragment is editing or updating. It is set before the session, the
     * time picker or the update request starts. The update-done, upload-failure and upload-timeout
     * callbacks act only when their id matches, and then clear it.
     */
    private var scheduleId: String? = null
    /**
     * Holds the recycler's most recent scroll state, written by scrollListener.
     */
    private var softType = 0
    private var backButton: ImageButton? = null

    /**
     * Pages in older items when the user scrolls to the end of the list. The view model decides
     * whether more items exist and performs the load.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            softType = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisiblePosition = findFirstVisible()
            val lastVisiblePosition = findLastVisible()
            // A first position of 0 means the list is still at its top, and -1 means there is no
            // layout manager or no visible item; in both cases nothing is loaded.
            if (firstVisiblePosition <= 0) {
                return
            }

            val adapter = adapter ?: return
            // Loads more only when the last visible row is the adapter's last row. Example: with
            // 20 items, a last visible index of 19 gives 19 + 1 == 20, so loadMore runs if
            // hasMoreItems is true.
            if ((lastVisiblePosition + 1) == adapter.itemCount) {
                if (scheduleViewModel.hasMoreItems()) {
                    scheduleViewModel.loadMore()
                }
            }
        }
    }

    /**
     * Asks for a fresh list whenever the PBX module reports new status code 1, whatever the old
     * status was.
     */
    private val moduleListener = object : IPBXModuleListenerUI.ModuleListener() {
        override fun onPbxModuleStatusChanged(oldStatusCode: Int, newStatusCode: Int) {
            if (newStatusCode == 1) {
                refreshList()
            }
        }
    }

    /**
     * Only PT app event 0 triggers a list refresh; the network-status and custom events are
     * ignored.
     */
    private val ptAppListener = object : PTAppEventListener {
        override fun onDataNetworkStatusChanged(connected: Boolean) {}

        override fun onPTAppCustomEvent(event: Int, result: Long) {}

        override fun onPTAppEvent(event: Int, result: Long) {
            if (event == 0) {
                refreshList()
            }
        }
    }
    /**
     * Closes this screen when feature option bit 186 is among the changed bits and scheduled SMS
     * is no longer enabled. Null or empty bit lists are ignored.
     */
    private val dataServiceListener: IDataServiceListenerUI.DataServiceListener =
        object : IDataServiceListenerUI.SimpleDataServiceListener() {
            override fun OnPBXFeatureOptionsChanged(optionBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
                super.OnPBXFeatureOptionsChanged(optionBits)
                if (!optionBits.isNullOrEmpty()) {
                    val status = PbxFeatureUtils.isOptionBitChanged(optionBits, 186)
                    if (status && !PbxFeatureUtils.isSmsScheduleMessageEnabled()) {
                        finishFragment(false)
                    }
                }
            }
        }
    /**
     * When the stored schedule data changes, the view model first reloads its cached messages and
     * then a fresh list is requested from the service.
     */
    private val storageSink = object : IPBXScheduleMessageDataStorageSinkUI.StorageSink() {
        override fun onScheduleMessageDataChanged() {
            scheduleViewModel.reloadMessages()
            refreshList()
        }
    }
    /**
     * Turns native completion events into view-model updates and user feedback. Callbacks for
     * requests this fragment started check pendingReqId or scheduleId first, so results of other
     * requests never touch the waiting dialog or show toasts.
     */
    private val serviceEventSink = object : IPBXScheduleMessageServiceEventSinkUI.ServiceEventSink() {
        override fun onQueryScheduleMessagesDone(result: Int, reqId: String?) {
            scheduleViewModel.onLoadOldDone(result, reqId)
        }

        override fun onLoadOldScheduleMessagesDone(result: Int, reqId: String?, oldScheduleIds: List<String>?) {
            scheduleViewModel.onLoadMoreDone(result, reqId, oldScheduleIds)
        }

        // Only a successful creation (result 0) reaches the view model; failed creations are
        // dropped.
        override fun onCreateScheduleMessageDone(result: Int, reqId: String?, scheduleId: String?, sessionId: String?) {
            if (result == 0) {
                scheduleViewModel.onScheduleMessageCreated(scheduleId, sessionId)
            }
        }

        override fun onSyncScheduleMessagesDone(
            result: Int, reqId: String?, addScheduleIds: List<String>?,
            updatedScheduleIds: List<String>?, deletedScheduleIds: List<String>?
        ) {
            scheduleViewModel.onSyncDone(result, reqId, addScheduleIds, updatedScheduleIds, deletedScheduleIds)
        }

        override fun onUpdateScheduleMessageDone(result: Int, reqId: String?, scheduleId: String?, sessionId: String?) {
            // Ignores updates for any schedule other than the one this fragment is tracking.
            if (!StringUtils.isSameString(this@SmsScheduleMsgListFragment.scheduleId, scheduleId)) {
                return
            }

            dismissWaitingDialog()
            // Cleared before the toast, so a second callback for the same schedule is ignored.
            this@SmsScheduleMsgListFragment.scheduleId = null
            val errorStringId =
                if (result == 0) RString.zm_sip_sms_schedule_msg_update_success_647297 else RString.zm_sip_sms_schedule_msg_update_fail_647297
            // Without an activity no text can be loaded and no toast is shown, but a successful
            // update still reaches the view model below.
            val errorMessage = activity?.getString(errorStringId)
            if (errorMessage != null) {
                showToast(errorMessage, result, "OnRequestDoneForUpdateScheduleMessage")
            }
            if (result == 0) {
                scheduleViewModel.onScheduleMessageUpdated(scheduleId, sessionId)
            }
        }

        // Only a failed upload is handled here. After a successful upload scheduleId stays set, so
        // the later onUpdateScheduleMessageDone can still match it.
        override fun onScheduleFileUploadDone(webFileIndex: PhoneProtos.WebFileIndex?, result: Int) {
            if (!StringUtils.isSameString(scheduleId, webFileIndex?.scheduleId)) {
                return
            }

            if (result != 0) {
                scheduleId = null
                val errorMessage =
                    activity?.getString(RString.zm_sip_sms_schedule_msg_update_fail_647297)
                if (errorMessage != null) {
                    showToast(errorMessage, result, "OnRequestDoneForUpdateScheduleMessage")
                }
            }
        }

        override fun onDeleteScheduleMessagesDone(result: Int, reqId: String?, scheduleIds: List<String>?) {
            // Results of delete requests that this fragment did not start are ignored.
            if (!StringUtils.isSameString(pendingReqId, reqId)) {
                return
            }

            // Resetting to "" marks that no request is pending; sendNow and deleteSchedule treat
            // "" the same as null.
            pendingReqId = ""
            dismissWaitingDialog()
            val errorStringId =
                if (result == 0) RString.zm_sip_sms_schedule_msg_delete_success_647297 else RString.zm_sip_sms_schedule_msg_delete_fail_647297
            val errorMessage = activity?.getString(errorStringId)
            if (errorMessage != null) {
                showToast(errorMessage, result, "OnRequestDoneForDeleteScheduleMessages")
            }
            if (result == 0) {
                // Only on success are the schedule ids reported by the callback removed from the
                // list.
                scheduleViewModel.removeScheduleMessage(scheduleIds)
            }
        }

        // Shows only the dismiss and the toast; the list itself is not changed in this callback.
        override fun onSendScheduleMessageDone(result: Int, reqId: String?, scheduleId: String?, sessionId: String?) {
            if (!StringUtils.isSameString(pendingReqId, reqId)) {
                return
            }

            pendingReqId = ""
            dismissWaitingDialog()
            val errorStringId =
                if (result == 0) RString.zm_sip_sms_schedule_msg_send_success_647297 else RString.zm_sip_sms_schedule_msg_send_fail_647297
            val errorMessage = activity?.getString(errorStringId)
            if (errorMessage != null) {
                showToast(errorMessage, result, "OnRequestDoneForSendScheduleMessage")
            }
        }

        // Deletions reported by the service are removed from the list whatever pendingReqId holds.
        override fun onScheduleMessagesDeleted(scheduleIds: List<String>?) {
            scheduleViewModel.removeScheduleMessage(scheduleIds)
        }

        // Handled like a failed upload, but with error code -1 because a timeout carries no result
        // code.
        override fun onScheduleFileUploadTimeout(webFileIndex: PhoneProtos.WebFileIndex?) {
            if (!StringUtils.isSameString(scheduleId, webFileIndex?.scheduleId)) {
                return
            }

            scheduleId = null
            val errorMessage =
                activity?.getString(RString.zm_sip_sms_schedule_msg_update_fail_647297)
            if (errorMessage != null) {
                showToast(errorMessage, -1, "OnScheduleFileTransferUploadTimeout")
            }
        }

        // Creation and update notifications that do not belong to a request are forwarded without
        // any id check.
        override fun onScheduleMessageCreated(scheduleId: String?, sessionId: String?) {
            scheduleViewModel.onScheduleMessageCreated(scheduleId, sessionId)
        }

        override fun onScheduleMessageUpdated(scheduleId: String?, sessionId: String?) {
            scheduleViewModel.onScheduleMessageUpdated(scheduleId, sessionId)
        }
    }

    /**
     * Shows a confirmation dialog when the event task manager runs it. The positive button passes
     * item and errorCode to handleEditError; the negative button only closes the dialog.
     */
    private class ConfirmDialogTask(
        private val action: String?, private val title: String?, private val msg: String?,
        private val positiveBtnStr: String?, private val negativeStr: String?,
        private val fragment: SmsScheduleMsgListFragment, private val item: SmsScheduleMessageItem?, private val errorCode: Int
    ) : EventTask(
        action
    ) {
        override fun run(receiver: EventTarget) {
            // A receiver that is not this fragment type gets no dialog; the action name is
            // reported instead.
            if (receiver is SmsScheduleMsgListFragment) {
                val activity = receiver.activity
                // A detached receiver has no activity, so the task ends without showing anything.
                if (activity == null) {
                    return
                }
                val dialog = PrismDialog(activity)
                dialog
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(
                        positiveBtnStr
                    ) { _, _ ->
                        fragment.handleEditError(
                            item, errorCode
                        )
                    }
                    .setNegativeButton(negativeStr, null)
                dialog.show()
                return
            }
            ErrorReporter.report("SmsScheduleMsgListFragment " + action)
        }
    }

    /**
     * Shows msg in a ZmPhoneToastMsgDialog together with errorCode, once the event task manager
     * runs it. The dialog goes into the captured fragment's activity fragment manager, tagged with
     * this class name.
     */
    private class ToastTask(
        private val action: String?, private val msg: String,
        private val errorCode: Int, private val fragment: SmsScheduleMsgListFragment
    ) : EventTask(
        action
    ) {
        override fun run(receiver: EventTarget) {
            if (receiver is SmsScheduleMsgListFragment) {
                val dialog = ZmPhoneToastMsgDialog.newInstance(msg, errorCode, true, false)
                dialog.show(
                    fragment.activity?.supportFragmentManager,
                    SmsScheduleMsgListFragment::class.java.name
                )
                return
            }
            ErrorReporter.report("SmsScheduleMsgListFragment " + action)
        }
    }

    /**
     * Runs on the main looper and turns MSG_REFRESH into refreshList. scheduleRefresh posts that
     * message, and onDestroyView removes it again.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_REFRESH) {
                refreshList()
            }
        }
    }

    override fun onItemsChanged(itemCount: Int, totalUnreadCount: Int) {
    }

    /**
     * A tap is handled like the Edit message menu action. Engagement is rebuilt on every tap
     * because it changes over time.
     */
    override fun onItemClick(data: SmsScheduleMessageItem?) {
        if (data == null) {
            return
        }

        val engageInfo = buildEngageInfo(data)
        handleEditMessageClick(data, engageInfo.isAllowEditMessage, engageInfo)
    }

    /**
     * Always reports the long press as consumed, even when showContextMenu returns early without
     * showing a menu.
     */
    override fun onItemLongClick(data: SmsScheduleMessageItem?): Boolean {
        showContextMenu(data)
        return true
    }

    data class SessionEngageInfo(
        /** The session is currently engaged by myself. */
        val isEngagedByMyself: Boolean,
        /** The session is currently engaged by another user. */
        val isEngagedByOther: Boolean,
        /** The session is a delegate session. */
        val isDelegateSession: Boolean,
        /** The delegate session is engaged by another user. */
        val isDelegateEngagedByOther: Boolean,
        /** The delegate session is engaged by myself. */
        val isDelegateEngagedByMyself: Boolean,
        /** The scheduled message was created by myself. */
        val isCreatedByMyself: Boolean,
        /** The session's owner extension is of level 2 or 3. */
        val isTeamSession: Boolean
    ) {
        /**
         * Whether the message may be edited: a session that is neither team nor delegate,
         * a team session created and engaged by myself, or a delegate session engaged by myself.
         */
        val isAllowEditMessage: Boolean
            get() = (!isTeamSession && !isDelegateSession) ||
                    (isTeamSession && isCreatedByMyself && isEngagedByMyself) ||
                    (isDelegateSession && isDelegateEngagedByMyself)

        /**
         * Whether the scheduled time may be edited: a session that is neither team nor delegate,
         * a team session created by myself and not engaged by another user, or a delegate session
         * not engaged by another user.
         */
        val isAllowEditTime: Boolean
            get() = (!isTeamSession && !isDelegateSession) ||
                    (isTeamSession && isCreatedByMyself && !isEngagedByOther) ||
                    (isDelegateSession && !isDelegateEngagedByOther)

        /**
         * Whether the message may be sent now: a session that is neither team nor delegate,
         * or a team or delegate session not engaged by another user.
         */
        val isAllowSendNow: Boolean
            get() = (!isTeamSession && !isDelegateSession) ||
                    (isTeamSession && !isEngagedByOther) ||
                    (isDelegateSession && !isDelegateEngagedByOther)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here, not in onCreateView, so it outlives view recreation;
        // onDestroyView only detaches it from the recycler.
        adapter = SmsScheduleMsgListAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_pbx_sms_fragment_schedule_msg_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.btnBack)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_layout)
        sortButton = view.findViewById(R.id.sort_button)

        layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(scrollListener)

        // This fragment receives item taps and long presses, and the back button's click goes to
        // onClick.
        adapter?.setItemClickListener(this)
        backButton?.setOnClickListener(this)

        val arguments = arguments
        // The "sessionID" key must match the one written in showWithInfo.
        sessionId = arguments?.getString("sessionID")
        updateInfo =
            arguments?.getSerializable(SCHEDULE_INFO_KEY) as? ScheduleMessageInfo
        // The view model must exist before the listener registrations below, since their callbacks
        // call it right away.
        setupViewModel()
        setupEmptyView()
        // Each registration here has a matching removal in onDestroyView, so callbacks stop once
        // the view is gone.
        EventBus.getDefault().register(this)
        CmmSIPMessageManager.getInstance().addServiceEventSink(serviceEventSink)
        CmmSIPMessageManager.getInstance().addDataStorageSink(storageSink)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        IPBXModuleListenerUI.Companion.getInstance().addListener(moduleListener)
        val mainService = ServiceLocator3.getInstance().getService(
            IMainService::class.java
        )
        // When no main service is found, PT app events are simply not received.
        mainService?.addPTUIListener(ptAppListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.adapter = null
        EventBus.getDefault().unregister(this)
        CmmSIPMessageManager.getInstance().removeServiceEventSink(serviceEventSink)
        CmmSIPMessageManager.getInstance().removeDataStorageSink(storageSink)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        IPBXModuleListenerUI.Companion.getInstance().removeListener(moduleListener)
        val mainService = ServiceLocator3.getInstance().getService(
            IMainService::class.java
        )
        mainService?.removePTUIListener(ptAppListener)
        // Drops any refresh still queued by scheduleRefresh, so refreshList cannot run for a
        // destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a session or the time picker reloads local
        // data before any pending update request is sent.
        loadScheduleData()
        checkNeedToRequestUpdate()
    }

    override fun onStart() {
        super.onStart()
        // Queues a delayed server refresh rather than requesting one right away; see
        // scheduleRefresh.
        scheduleRefresh()
    }

    // Registered on the event bus; nothing to handle here.
    @Subscribe
    fun onEventReceived(event: ScheduleMessageEvent) {
    }

    /**
     * Converts optionId through SoftType.fromValue. Current filters the list to this fragment's
     * sessionId, and All switches the view model to an empty session id. The sort button label
     * follows the choice.
     */
    private fun setSoftTypeOption(optionId: Int) {
        val type = SmsScheduleMsgViewModel.SoftType.fromValue(optionId)
        when (type) {
            SmsScheduleMsgViewModel.SoftType.Current -> {
                sortButton?.setText(
                    getString(RString.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
                )
                scheduleViewModel.switchSession(sessionId)
            }

            SmsScheduleMsgViewModel.SoftType.All -> {
                sortButton?.setText(
                    getString(RString.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
                )
                scheduleViewModel.switchSession("")
            }
        }
    }

    /**
     * Builds a two-entry menu, Current first and All second. The dialog hands the tapped position
     * (which) to setSoftTypeOption, which reads it as a SoftType value.
     */
    private fun showSoftTypeMenu() {
        val activity = activity ?: return
        val menuItems = ShortcutDataAdapter<ChatAppInfo2>(requireContext(), MessengerModule.getMessengerInst())
        menuItems.add(
            ChatAppInfo2(
                SmsScheduleMsgViewModel.SoftType.Current.value,
                getString(RString.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
            )
        )
        menuItems.add(
            ChatAppInfo2(
                SmsScheduleMsgViewModel.SoftType.All.value,
                getString(RString.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
            )
        )
        SimpleContextMenuDialog.builder(activity).setAdapter(menuItems) { _, which ->
            setSoftTypeOption(which)
        }.build().show(getFragmentManagerByType(1))
    }

    /**
     * Keeps at most one refresh pending. Example: if onStart runs twice within REFRESH_DELAY_MS
     * (1500 ms), only one refreshList call results.
     */
    private fun scheduleRefresh() {
        if (handler.hasMessages(MSG_REFRESH)) {
            return
        }
        handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS)
    }

    /**
     * Listener and handler callbacks can arrive while the fragment is not added; those refresh
     * requests are dropped.
     */
    private fun refreshList() {
        if (!this.isAdded) {
            return
        }
        scheduleViewModel.requestScheduleMessages(false, 0)
    }

    /**
     * Initialize empty view.
     */
    private fun setupEmptyView() {
        // Joins the empty-state title and hint on two lines as the accessibility description of
        // the empty layout.
        emptyLayout?.contentDescription =
            (getString(RString.zm_scheduled_message_empty_title_479453)
                    + "\n"
                    + getString(RString.zm_sip_sms_schedule_msg_list_empty_hint_647297))
        val button = sortButton
        // No session id means the list covers all sessions: the sort button is hidden and labelled
        // All. Otherwise it is shown with the Current label.
        val isAllSession = sessionId.isNullOrEmpty()
        button?.visibility = if (isAllSession) View.GONE else View.VISIBLE
        button?.text =
            getString(if (isAllSession) RString.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297 else RString.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
        sortButton?.setOnClickListener { showSoftTypeMenu() }
        // Pull-to-refresh is handled by the view model; the spinner follows refreshingLiveData
        // through setRefreshingState.
        swipeRefreshLayout?.setOnRefreshListener { scheduleViewModel.onPullToRefresh() }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model outlives view recreation. Observers are tied
        // to viewLifecycleOwner, which stops them at onDestroyView and lets onViewCreated add them
        // again without duplicates.
        scheduleViewModel = ViewModelProvider(this)[SmsScheduleMsgViewModel::class.java]
        scheduleViewModel.scheduleListLiveData.observe(viewLifecycleOwner) { list: List<SmsScheduleMessageItem> ->
            this.onScheduleListChanged(
                list
            )
        }
        scheduleViewModel.emptyLiveData.observe(viewLifecycleOwner) { isEmpty: Boolean ->
            this.onEmptyStateChanged(
                isEmpty
            )
        }
        scheduleViewModel.refreshingLiveData.observe(viewLifecycleOwner) { flag: Boolean ->
            this.setRefreshingState(flag)
        }
    }

    /**
     * The empty layout and the swipe layout are never visible together, so pull-to-refresh cannot
     * be used while the empty state shows.
     */
    private fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            emptyLayout?.visibility = View.VISIBLE
            swipeRefreshLayout?.visibility = View.GONE
        } else {
            emptyLayout?.visibility = View.GONE
            swipeRefreshLayout?.visibility = View.VISIBLE
        }
    }

    private fun onScheduleListChanged(items: List<SmsScheduleMessageItem>) {
        Logger4.log(TAG, "SmsScheduleMsgViewModel scheduleListLiveData item size: %d", items.size)
        adapter?.setData(items)
    }

    /**
     * Sets the session in the view model, then loads the locally stored schedule messages.
     */
    private fun loadScheduleData() {
        scheduleViewModel.initSession(sessionId)
        scheduleViewModel.loadLocalScheduleMessages()
    }

    /**
     * Works out who is engaged in the item's session and who created the message, and returns the
     * flags that SessionEngageInfo turns into permissions. When the session is not found, every
     * engagement flag stays false.
     */
    private fun buildEngageInfo(data: SmsScheduleMessageItem): SessionEngageInfo {
        val myJid = CmmSIPMessageManager.getInstance().getMyJid()
        var isEngagedByOther = false
        var isEngagedByMyself = false
        var isDelegateEngagedByOther = false
        var isDelegateEngagedByMyself = false
        var isDelegateSession = false

        val session = CmmSIPMessageManager.getInstance().getSessionProtoById(data.getSessionId())
        if (session != null) {
            val engageState: PBXMessageSessionInfo = PBXMessageSessionInfo.fromMessageSession(session)
            val engagedAgent = engageState.getEngaged()
            // Time left on the engagement. A missing agent or expiration time counts as 0 and so
            // as timed out. Example: expiration 10000 at current time 9000 leaves 1000, so the
            // engagement still holds.
            val remainingTime =
                engagedAgent?.expirationTime?.minus(CmmTime.currentTime()) ?: 0L
            val isEngagedTimeout = remainingTime <= 0L
            // An expired engagement is treated as no engagement at all.
            val engagedUser = if (engagedAgent == null || isEngagedTimeout) null else engagedAgent.extension
            // A missing engaged user or jid leaves both engagement flags false.
            isEngagedByMyself = engagedUser?.jid?.let { StringUtils.isSameString(it, myJid) } ?: false
            isEngagedByOther = engagedUser?.jid?.let { !StringUtils.isEqualString(it, myJid) } ?: false

            // Delegate engagement is read from getDelegateEngaged without any expiration check,
            // and only for delegate session types; it also marks the session as delegate.
            if (SmsSessionUtils.isDelegateSessionType(engageState.getSessionType())) {
                val engagedDelegate = engageState.getDelegateEngaged()
                val engagedDelegateUser = engagedDelegate?.extension
                isDelegateEngagedByOther = engagedDelegateUser?.jid?.let { !StringUtils.isSameString(it, myJid) } ?: false
                val engagedDelegate2 = engageState.getDelegateEngaged()
                val engagedDelegateUser2 = engagedDelegate2?.extension
                isDelegateEngagedByMyself = engagedDelegateUser2?.jid?.let { StringUtils.isSameString(it, myJid) } ?: false
                isDelegateSession = true
            }
        }

        // Check current session request created by myself or not
        val contact = data.getCreatorContact()
        // A missing creator contact passes a null jid to the comparison.
        val isCreatedByMyself = StringUtils.isSameString(myJid, contact?.jid)

        // A missing owner extension makes the session count as not a team session.
        val isTeamSession = data.getOwnerExtension()?.level == 2 || data.getOwnerExtension()?.level == 3
        return SessionEngageInfo(
            isEngagedByMyself,
            isEngagedByOther,
            isDelegateSession,
            isDelegateEngagedByOther,
            isDelegateEngagedByMyself,
            isCreatedByMyself,
            isTeamSession
        )
    }

    /**
     * Builds a long-press menu in this order: Copy, then Edit time and Edit message, then Send
     * now, and Delete last. Which entries appear depends on the item's text and its current
     * engagement. No menu is shown when detached, without context, or for items without a schedule
     * id.
     */
    private fun showContextMenu(data: SmsScheduleMessageItem?) {
        if (!isAdded) {
            return
        }
        if (data == null) {
            return
        }
        if (data.getScheduleId().isNullOrEmpty()) {
            return
        }
        val currentContext = context
        if (currentContext == null) {
            return
        }

        val engageInfo: SessionEngageInfo = buildEngageInfo(data)
        val menuItems = ShortcutDataAdapter<ChatAppInfo2>(requireContext(), MessengerModule.getMessengerInst())

        val content = data.getText()
        // Copy is offered only when the message has text.
        if (!content.isNullOrEmpty()) {
            menuItems.add(
                ChatAppInfo2(
                    ACTION_COPY,
                    getString(RString.zm_scheduled_message_menu_copy_858379),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_menu_icon_copy
                )
            )
        }

        // Both edit entries depend on isAllowEditTime. Choosing Edit message still goes through
        // isAllowEditMessage in performAction, which may show a refusal dialog.
        if (engageInfo.isAllowEditTime) {
            menuItems.add(
                ChatAppInfo2(
                    ACTION_EDIT_TIME,
                    getString(RString.zm_scheduled_message_menu_edit_scheduled_time_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_edit_time
                )
            )
            menuItems.add(
                ChatAppInfo2(
                    ACTION_EDIT_MESSAGE,
                    getString(RString.zm_scheduled_message_menu_edit_message_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_edit_message
                )
            )
        }

        if (engageInfo.isAllowSendNow) {
            menuItems.add(
                ChatAppInfo2(
                    ACTION_SEND_NOW,
                    getString(RString.zm_scheduled_message_menu_send_now_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_send_now
                )
            )
        }
        // Delete is always offered and uses the destructive text color.
        menuItems.add(
            ChatAppInfo2(
                ACTION_DELETE,
                getString(RString.zm_scheduled_message_menu_delete_schedule_479453),
                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive),
                R.drawable.zm_schedule_menu_delete
            )
        )
        // Maps the tapped position back to its item's action. A missing item gives -1, which
        // matches no branch in performAction.
        SimpleContextMenuDialog.builder(currentContext).setAdapter(menuItems) { _, which ->
            val info = menuItems.getItem(which)
            val action =
                if (info == null) -1 else info.action
            performAction(data, action)
        }.build()
            .show(getFragmentManagerByType(1))
    }

    private fun performAction(data: SmsScheduleMessageItem, action: Int) {
        // Engagement is rebuilt when an entry is chosen, because it may have changed while the
        // menu was open.
        val engageInfo = buildEngageInfo(data)
        when (action) {
            ACTION_COPY -> copyMessage(data)
            ACTION_EDIT_TIME -> handleEditTimeClick(data, engageInfo.isAllowEditTime, engageInfo)
            ACTION_EDIT_MESSAGE -> handleEditMessageClick(data, engageInfo.isAllowEditMessage, engageInfo)
            ACTION_SEND_NOW -> handleSendNowClick(data, engageInfo.isAllowSendNow, engageInfo)
            // Delete shows a confirmation on the front activity first; deleteSchedule runs only
            // from its confirm button.
            ACTION_DELETE -> AlertDialogHelper.showConfirmDialog(
                ZMActivity.getFrontActivity(), null,
                getString(RString.zm_sip_sms_schedule_msg_delete_dialog_content_647297),
                RString.zm_scheduled_message_delete_schedule_button_479453,
                RString.zm_scheduled_message_delete_schedule_cancel_button_479453
            ) { _, _ -> deleteSchedule(data) }
        }
    }

    private fun handleEditTimeClick(
        scheduledMessage: SmsScheduleMessageItem,
        isAllowEditScheduleTime: Boolean,
        sessionEngageInfo: SessionEngageInfo
    ) {
        if (!this.isAdded) {
            return
        }
        if (isAllowEditScheduleTime) {
            editScheduledTime(scheduledMessage)
        } else {
            var confirmMsg: String? = null
            var cancelBtnText: String
            cancelBtnText = getString(RString.zm_btn_close)
            var confirmTitle: String? = null
            var negativeBtnText: String? = null
            var errorCode = 0 // No error

            if (!sessionEngageInfo.isCreatedByMyself) {
                errorCode = 3
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_time_885542)
            } else if ((sessionEngageInfo.isTeamSession && sessionEngageInfo.isEngagedByOther)
                || (sessionEngageInfo.isDelegateSession && sessionEngageInfo.isDelegateEngagedByOther)
            ) {
                // Team or delegate session engaged by another user.
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_time_due_to_other_replying_885542)
                errorCode = 1
            } else if ((sessionEngageInfo.isTeamSession && !sessionEngageInfo.isEngagedByMyself)
                || (sessionEngageInfo.isDelegateSession && !sessionEngageInfo.isDelegateEngagedByMyself)
            ) {
                // Not engaged by myself yet: the user has to reply in the session first.
                errorCode = 2
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_edit_time_885542)
                cancelBtnText =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_go_to_session_885542)
                negativeBtnText = getString(RString.zm_btn_close)
            }

            // For error 2 the positive button reads go-to-session and leads to handleEditError;
            // for the other codes the positive button only closes the dialog.
            if (!StringUtils.isEmptyOrNull(confirmMsg)) {
                showConfirmDialog(
                    scheduledMessage,
                    confirmTitle,
                    confirmMsg,
                    cancelBtnText,
                    negativeBtnText,
                    "ACTION_EDIT_SCHEDULED_TIME",
                    errorCode
                )
            }
        }
    }

    /**
     * When sending now is not allowed, the only reason given is another user's engagement (error
     * 1), which handleEditError ignores. Any other refusal shows nothing.
     */
    private fun handleSendNowClick(
        data: SmsScheduleMessageItem, isAllowSendNow: Boolean, sessionEngageInfo: SessionEngageInfo
    ) {
        if (!this.isAdded) {
            return
        }

        if (isAllowSendNow) {
            sendNow(data)
        } else {
            var confirmMsg: String? = null
            var cancelBtnText: String
            cancelBtnText = getString(RString.zm_btn_close)
            var confirmTitle: String? = null
            var errorCode = 0 // No error

            // Team or delegate session engaged by another user.
            if ((sessionEngageInfo.isTeamSession && sessionEngageInfo.isEngagedByOther)
                || (sessionEngageInfo.isDelegateSession && sessionEngageInfo.isDelegateEngagedByOther)
            ) {
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_send_msg_due_to_other_replying_885542)
                errorCode = 1
            }

            if (!StringUtils.isEmptyOrNull(confirmMsg)) {
                showConfirmDialog(
                    data,
                    confirmTitle,
                    confirmMsg,
                    cancelBtnText,
                    null,
                    "ACTION_SEND_NOW",
                    errorCode
                )
            }
        }
    }

    private fun handleEditMessageClick(
        data: SmsScheduleMessageItem, isAllowEdit: Boolean, sessionEngageInfo: SessionEngageInfo
    ) {
        if (!this.isAdded) {
            return
        }
        // When editing is allowed, the session opens straight away.
        if (isAllowEdit) {
            // No need to show confirm
            openSessionFromSchedule(data)
        } else {
            var confirmMsg: String? = null
            var cancelBtnText: String
            cancelBtnText = getString(RString.zm_btn_close)
            var confirmTitle: String? = null
            var negativeBtnText: String? = null
            var errorCode = 0 // No error

            if (!sessionEngageInfo.isCreatedByMyself) {
                errorCode = 3
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_msg_885542)
            } else if ((sessionEngageInfo.isTeamSession && sessionEngageInfo.isEngagedByOther)
                || (sessionEngageInfo.isDelegateSession && sessionEngageInfo.isDelegateEngagedByOther)
            ) {
                // Team or delegate session engaged by another user.
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_unable_to_edit_msg_due_to_other_replying_885542)
                errorCode = 1
            } else if ((sessionEngageInfo.isTeamSession && !sessionEngageInfo.isEngagedByMyself)
                || (sessionEngageInfo.isDelegateSession && !sessionEngageInfo.isDelegateEngagedByMyself)
            ) {
                // Not engaged by myself yet: the user has to reply in the session first.
                errorCode = 2
                confirmTitle =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_title_885542)
                confirmMsg =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_edit_msg_new_885542)
                cancelBtnText =
                    getString(RString.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_go_to_session_885542)
                negativeBtnText = getString(RString.zm_btn_close)
            }

            if (!StringUtils.isEmptyOrNull(confirmMsg)) {
                showConfirmDialog(
                    data,
                    confirmTitle,
                    confirmMsg,
                    cancelBtnText,
                    negativeBtnText,
                    "ACTION_EDIT_MESSAGE",
                    errorCode
                )
            }
        }
    }

    /**
     * An empty message shows nothing. Otherwise the dialog is queued through the event task
     * manager and is dropped when there is no manager.
     */
    private fun showConfirmDialog(
        item: SmsScheduleMessageItem?, title: String?, msg: String?,
        positiveBtnStr: String?, negativeStr: String?, eventTaskAction: String?, errorCode: Int
    ) {
        if (StringUtils.isEmptyOrNull(msg)) {
            return
        }
        val taskManager = eventTaskManager
        taskManager?.push(
            ConfirmDialogTask(
                eventTaskAction, title, msg,
                positiveBtnStr, negativeStr, this, item, errorCode
            )
        )
    }

    /**
     * Only error 2 does anything. It opens the existing session, posts a ScheduleMessageEvent
     * flagged need-to-reply, and closes this screen. It does nothing when the session is not found
     * or the activity is not a ZMActivity.
     */
    private fun handleEditError(scheduledMessage: SmsScheduleMessageItem?, errorCode: Int) {
        if (errorCode == 2) {
            if (scheduledMessage != null) {
                // Open the session so that the user can reply there first
                val session = CmmSIPMessageManager.getInstance().getSessionById(scheduledMessage.getSessionId())
                val isFromAllSessions = StringUtils.isEmptyOrNull(sessionId)
                if (session != null) {
                    val smsIntentInfo = PBXSmsIntentInfo(
                        sessionId = scheduledMessage.getSessionId(),
                        isFromAllSessions = isFromAllSessions
                    )
                    if (activity is ZMActivity) {
                        PBXSMSActivity.showAsSession(activity as ZMActivity, smsIntentInfo)
                        val event = ScheduleMessageEvent()
                        event.setNeedToReply(true)
                        EventBus.getDefault().post(event)
                        finishFragment(false)
                    }
                }
            }
        }
    }

    /**
     * Records scheduleId before leaving, then opens the item's session with the schedule attached.
     * When the session is not found, a new session is built from the recipient numbers and the
     * peer phone. A ScheduleMessageEvent carrying the schedule id is posted and this screen
     * closes.
     */
    private fun openSessionFromSchedule(scheduledMessage: SmsScheduleMessageItem?) {
        if (!this.isAdded) {
            return
        }
        if (scheduledMessage != null) {
            if (scheduledMessage.getScheduleId().isNullOrEmpty()) {
                return
            }

            if (getActivity() is ZMActivity) {
                scheduleId = scheduledMessage.getScheduleId()
                val session = CmmSIPMessageManager.getInstance().getSessionById(scheduledMessage.getSessionId())
                val isFromAllSessions = StringUtils.isEmptyOrNull(sessionId)
                var smsIntentInfo: PBXSmsIntentInfo
                if (session != null) {
                    smsIntentInfo = PBXSmsIntentInfo(
                        sessionId = scheduledMessage.getSessionId(),
                        scheduleId = scheduledMessage.getScheduleId(),
                        isFromAllSessions = isFromAllSessions
                    )
                    PBXSMSActivity.showAsSession(getActivity() as ZMActivity, smsIntentInfo)
                } else {
                    smsIntentInfo = PBXSmsIntentInfo(
                        toNumbers = SmsSessionUtils.toNumberList(scheduledMessage.getToNumbers()),
                        phoneNumber = scheduledMessage.getPeerContact()?.phoneNumber,
                        scheduleId = scheduledMessage.getScheduleId(),
                        isFromAllSessions = isFromAllSessions
                    )
                    PBXSMSActivity.showAsNewSession(getActivity() as ZMActivity, smsIntentInfo)
                }
                val event = ScheduleMessageEvent()
                event.setScheduleId(scheduledMessage.getScheduleId())
                EventBus.getDefault().post(event)
                finishFragment(false)
            }
        }
    }

    private fun copyMessage(data: SmsScheduleMessageItem?) {
        if (!this.isAdded) {
            return
        }
        // The copy restriction is checked before the null checks. Its dialog uses error -1, which
        // handleEditError ignores, so the button only closes it.
        if (SmsSessionUtils.isSmsCopyRestricted() && data != null) {
            showConfirmDialog(
                data,
                getString(RString.zm_sip_restrictions_not_allow_sms_copy_dialog_title_894328),
                getString(RString.zm_sip_restrictions_not_allow_sms_copy_dialog_content_894328),
                getString(RString.zm_btn_ok),
                null,
                "copyText",
                -1
            )
            return
        }

        if (data == null) {
            return
        }

        val textMessage: String? = data.getText()
        if (textMessage == null) {
            return
        }

        // The result of copyText picks the toast: failure is reported with error -1, success with
        // 0.
        if (!ZmMimeTypeUtils.copyText(
                context,
                COPY_LABEL,
                textMessage,
                null,
                null,
                false
            )
        ) {
            showToast(
                getString(RString.zm_sip_sms_schedule_msg_copy_fail_647297),
                -1,
                "copyText"
            )
        } else {
            showToast(
                getString(RString.zm_sip_sms_schedule_msg_copy_success_647297),
                0,
                "copyText"
            )
        }
    }

    /**
     * Drops the toast when the fragment is detached or the text is null or empty; otherwise it is
     * queued as a ToastTask.
     */
    private fun showToast(msg: String?, errorCode: Int, action: String?) {
        if (!this.isAdded) {
            return
        }

        if (msg == null || msg.isEmpty()) {
            return
        }
        val taskManager = eventTaskManager
        taskManager?.push(ToastTask(action, msg, errorCode, this))
    }

    /**
     * Only one send or delete request can run at a time. A non-empty request id shows the waiting
     * dialog, and the rest happens in onSendScheduleMessageDone. An empty id gives an immediate
     * failure toast and leaves pendingReqId empty, so the user can try again.
     */
    private fun sendNow(scheduledMessage: SmsScheduleMessageItem?) {
        if (!this.isAdded) {
            return
        }

        if (pendingReqId.isNullOrEmpty()) {
            pendingReqId = CmmSIPMessageManager.getInstance().sendScheduleMessageNow(
                SmsScheduleMessageItem.toScheduleMessageInfo(scheduledMessage)
            )
            if (!pendingReqId.isNullOrEmpty()) {
                showWaitingDialog()
                return
            }
        } else {
            // A request is still pending
            return
        }

        showToast(
            getString(RString.zm_sip_sms_schedule_msg_send_fail_647297),
            -1,
            "sendNowSchedule"
        )
    }

    private fun deleteSchedule(scheduledMessage: SmsScheduleMessageItem?) {
        if (!this.isAdded) {
            return
        }

        if (pendingReqId.isNullOrEmpty()) {
            val scheduleID: String? = scheduledMessage?.getScheduleId()
            val deleteList: List<String>
            // A null item or schedule id still sends a request, with an empty id list.
            deleteList = if (scheduledMessage != null && scheduleID != null) {
                listOf(scheduleID)
            } else {
                emptyList()
            }
            pendingReqId = CmmSIPMessageManager.getInstance().deleteScheduleMessages(deleteList)
            if (!pendingReqId.isNullOrEmpty()) {
                showWaitingDialog()
                return
            }
        } else {
            // A request is still pending
            return
        }

        // Reached only when the delete request returned no id.
        showToast(
            getString(RString.zm_sip_sms_schedule_msg_delete_fail_647297),
            -1,
            "sendNowSchedule"
        )
    }

    /**
     * Does nothing when the item gives no info or the info has no schedule id. Otherwise it tracks
     * the schedule id and opens the date-time picker for it.
     */
    private fun editScheduledTime(scheduledMessage: SmsScheduleMessageItem?) {
        if (!this.isAdded) {
            return
        }

        val info = SmsScheduleMessageItem.toScheduleMessageInfo(scheduledMessage) ?: return

        if (info.scheduleId.isNullOrEmpty()) {
            return
        }

        scheduleId = info.scheduleId
        if (activity != null) {
            SmsScheduledMsgDateTimePickerFragment.show(activity as FragmentActivity, info)
        }
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = isRefreshing
    }

    /**
     * The tag "WaitingDialog" must match the lookup in dismissWaitingDialog. The dialog can be
     * cancelled, which does not clear pendingReqId or scheduleId.
     */
    private fun showWaitingDialog() {
        val manager = FragmentHelper.getFragmentManager(this) ?: return
        val dialog: WaitingDialog = WaitingDialog.newInstance(RString.zm_msg_waiting)
        dialog.setCancelable(true)
        dialog.show(manager, "WaitingDialog")
    }

    /**
     * Sends the update request passed in the arguments, at most once. An info with an empty
     * schedule id returns before updateInfo is cleared. On success, scheduleId is recorded so
     * onUpdateScheduleMessageDone can match the result; on failure a toast is shown.
     */
    private fun checkNeedToRequestUpdate() {
        if (!this.isAdded) {
            return
        }

        if (updateInfo != null) {
            if (updateInfo!!.scheduleId.isNullOrEmpty()) {
                return
            }

            val reqID = CmmSIPMessageManager.getInstance().updateScheduleMessage(updateInfo)
            if (reqID.isNullOrEmpty()) {
                showToast(
                    getString(RString.zm_sip_sms_schedule_msg_update_fail_647297),
                    -1,
                    "checkNeedToRequestUpdate"
                )
            } else {
                showWaitingDialog()
                scheduleId = updateInfo!!.scheduleId
            }
            updateInfo = null
        }
    }

    /**
     * Returns true only when a ZMDialogFragment was found under the "WaitingDialog" tag. It is
     * dismissed allowing state loss, because completion callbacks can arrive after state was
     * saved.
     */
    private fun dismissWaitingDialog(): Boolean {
        val manager: FragmentManager = FragmentHelper.getFragmentManager(this) ?: return false

        val dialog: Fragment? = manager.findFragmentByTag("WaitingDialog")
        if (dialog is ZMDialogFragment) {
            dialog.dismissAllowingStateLoss()
            return true
        }
        return false
    }

    // Find first and last visible position
    private fun findFirstVisible(): Int {
        // Returns -1 when there is no layout manager, which the scroll listener treats as nothing
        // to page.
        val mgr: LinearLayoutManager = layoutManager ?: return -1
        return mgr.findFirstVisibleItemPosition()
    }

    private fun findLastVisible(): Int {
        val mgr: LinearLayoutManager = layoutManager ?: return -1
        return mgr.findLastVisibleItemPosition()
    }

    /**
     * Only the back button is handled; it closes this screen.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        if (v.id == R.id.btnBack) {
            finishFragment(false)
        }
    }

    companion object {
        private const val TAG = "SmsScheduleMsgListFragment"

        /**
         * Action ids for the context menu entries built in showContextMenu and dispatched in
         * performAction; they must stay distinct.
         */
        private const val ACTION_COPY = 0
        private const val ACTION_EDIT_TIME = 1
        private const val ACTION_EDIT_MESSAGE = 2
        private const val ACTION_SEND_NOW = 3
        private const val ACTION_DELETE = 4

        private const val SOFT_TYPE_ALL = 1
        private const val SOFT_TYPE_CURRENT = 2
        private const val SOFT_TYPE_UNUSED = 3

        /**
         * Clipboard label used when copying message text.
         */
        const val COPY_LABEL: String = "smsScheduleMessageCopyLabel"
        /**
         * Argument key written by showWithInfo and read in onViewCreated.
         */
        private const val SCHEDULE_INFO_KEY = "smsScheduleMessageUpdateInfo"

        private const val MSG_REFRESH = 1001
        /**
         * Delay, in milliseconds, before the refresh queued in onStart runs.
         */
        private const val REFRESH_DELAY_MS: Long = 1500

        /**
         * Opens the list without any pending update request.
         */
        @JvmStatic
        fun show(fragment: Fragment?, sessionId: String?) {
            showWithInfo(fragment, sessionId, null)
        }

        /**
         * Does nothing for a null fragment. Otherwise it packs the session id and the optional
         * update info into arguments and starts this fragment through SimpleActivity.show.
         */
        @JvmStatic
        fun showWithInfo(
            fragment: Fragment?,
            sessionID: String?,
            scheduleMessageUpdateInfo: ScheduleMessageInfo?
        ) {
            if (fragment == null) {
                return
            }
            val args = Bundle()
            args.putString("sessionID", sessionID)
            args.putSerializable(
                SCHEDULE_INFO_KEY,
                scheduleMessageUpdateInfo
            )
            SimpleActivity.show(
                fragment,
                SmsScheduleMsgListFragment::class.java.name,
                args,
                0,
                false,
                true
            )
        }
    }
}
