/*
 * Shows the reminder list for one filter, pages it as the user scrolls to either end, and scrolls
 * to and briefly highlights one selected reminder. onCreate registers the notification session for
 * outdated-message checks, and onDestroy removes it. onCreateView builds or borrows the view model
 * in setupViewModel, and onViewCreated attaches the adapter, observes the selected reminder and
 * may ask for the notification's reminder to be highlighted. Each selection comes back through
 * observeViewModel to onReminderItemUpdate, which scrolls and then marks the row through two
 * delayed posts that share mainHandler and highlightScheduled. onDestroyView cancels those posts
 * and resets the flag, and the companion builds the argument bundle and opens the fragment in
 * SimpleActivity.
 */
package us.zoom.zimmsg.teamchat.reminders

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos

import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.ConfirmFileHandler
import us.zoom.proguard.ListBinding
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MessageDataSource
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PagingCallback
import us.zoom.proguard.ReactiveReminderFactory
import us.zoom.proguard.ReminderFragmentCallbacks
import us.zoom.proguard.ReminderHighlight
import us.zoom.proguard.ReminderHighlightPositions
import us.zoom.proguard.ReminderIndexUtils
import us.zoom.proguard.ReminderMessageItem
import us.zoom.proguard.ReminderTimeUtils
import us.zoom.proguard.ReminderUIHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TopBarInfo
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ValidationFlow
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.reminder.ReminderAdapter
import us.zoom.zimmsg.teamchat.reminders.def.IMReactiveReminderFilterType
import us.zoom.zimmsg.teamchat.reminders.reactive.ReactiveReminderViewModel
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zimmsg.view.mm.IMRemindMeSheetFragment
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.view.mm.RemindMeSheetFragment

/**
 * Fragment listing reminders with paging, filtered by [IMReactiveReminderFilterType].
 *
 * When notification arguments are given, it scrolls to and highlights that reminder.
 */
class IMReactiveRemindersFragment :
    MMCommMsgListFragment(),
    ReminderFragmentCallbacks {

    /**
     * Title and body string resources for the empty view of one filter, looked up in
     * EMPTY_STATE_BY_FILTER by setupRecyclerView.
     */
    data class EmptyRes(
        val noItemTextViewTitleRes: Int,
        val noItemTextViewRes: Int,
    )

    // Reminder state management
    private lateinit var reactiveReminderViewModel: ReactiveReminderViewModel
    /**
     * Set in setupViewModel right after the view model, which is why onDestroyView guards its use
     * with the view model's isInitialized check.
     */
    private lateinit var reactiveReminderObservers: ValidationFlow
    private lateinit var reactiveReminderUIHelper: ReminderUIHelper
    private lateinit var reactiveReminderTimeUtils: ReminderTimeUtils
    /**
     * The same instance is passed to reactiveReminderUIHelper, so the marks and clears made by
     * highlightPosition are visible to it.
     */
    private lateinit var reactiveReminderHighlightPositions: ReminderHighlightPositions

    /**
     * Set when a highlight's scroll starts, and cleared 300 ms after the row is marked or in
     * onDestroyView; while it is set, new selections are ignored.
     */
    private var highlightScheduled = false
    private var progressDialog: Dialog? = null

    private val emptySearchProvider: EmptySearchProvider by lazy { EmptySearchProvider() }

    /**
     * The as? cast gives null for a missing or foreign value, so the fragment then falls back to
     * All.
     */
    private val filterType: IMReactiveReminderFilterType by lazy {
        arguments?.getSerializable(ARG_REMINDER_FILTER_TYPE) as? IMReactiveReminderFilterType
            ?: IMReactiveReminderFilterType.All
    }

    // True when both a notification session ID and a non-zero server time are provided
    private val showSubTopBar: Boolean by lazy {
        !StringUtils.isEmpty(arguments?.getString(ARG_NOTIFICATION_SESSION_ID)) &&
        (arguments?.getLong(ARG_NOTIFICATION_SERVER_TIME, 0L) ?: 0L) != 0L
    }

    override fun isHeaderEnabled(): Boolean {
        return true
    }

    override fun getInitialSessionId(): String {
        return MMCLTabItemDef.REMINDERS.tabKey()
    }

    override fun getTitleRes(): Int {
        return MMCLTabItemDef.REMINDERS.tabNameRes()
    }

    override fun getItemSource(): TopBarInfo {
        return TopBarInfo().apply {
            setTitleResId(getTitleRes())
            setLeftItem(TopBarInfo.Item())
            setRightItem(TopBarInfo.Item())
        }
    }

    /**
     * Inflates the top bar layout into the stub and lets its height wrap its content; the cast
     * fails if that layout's root isn't a ZMPrismDefaultTopBar.
     */
    override fun setupHeaderView(binding: ListBinding) {
        binding.topBarStub.apply {
            layoutResource = R.layout.layout_zm_comm_topbar
            val topBar = inflate()
            topBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setTopBar(topBar as ZMPrismDefaultTopBar)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer stops with the view and a recreated view
     * subscribes again through onViewCreated.
     */
    private fun observeViewModel() {
        reactiveReminderViewModel.selectedReminder.observe(viewLifecycleOwner) { highlight ->
            onReminderItemUpdate(highlight)
        }
    }

    /**
     * Runs the delayed highlight steps on the main thread; onDestroyView removes every callback
     * still pending on it.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.zm_mm_reminders_empty
    }

    /**
     * The adapter is both the displayed list and the message data source for the base fragment.
     */
    override fun getMessageList(): List<MessageItem> {
        return adapter.getItems()
    }

    override fun getMessageController(): MessageDataSource {
        return adapter
    }

    /**
     * Lazy, so the first use (in setupViewModel) builds it; createAdapter calls requireContext, so
     * it must not be touched before the fragment is attached.
     */
    private val adapter: ReminderAdapter by lazy { createAdapter() }


    // Scrolls once to the highlighted reminder, then marks it highlighted for a short time
    private fun onReminderItemUpdate(reminderHighlight: ReminderHighlight?) {
        // Only one highlight runs at a time. The flag is set once this reminder's position is
        // found and cleared when the highlight ends, so a later highlight (a tap or a new
        // notification) is acted on after that.
        if (reminderHighlight == null || highlightScheduled) return

        // Matches on session ID and server time; a negative result means the reminder isn't in the
        // current list, so nothing happens and the flag stays clear for a later selection.
        val position = ReminderIndexUtils.findPosition(
            adapter,
            reminderHighlight.sessionId,
            reminderHighlight.serverTime,
        )
        if (position >= 0) {
            highlightScheduled = true
            // The row is marked 500 ms after the scroll starts, at the position found now, so the
            // list should not shift in between.
            binding?.recyclerView?.smoothScrollToPosition(position)
            mainHandler.postDelayed({
                highlightPosition(reminderHighlight, position)
            }, 500L)
        }
    }

    /**
     * Worked timeline: a selection at time t starts the scroll, marks the row at t+500 and clears
     * it at t+800, so any other selection before t+800 is dropped.
     */
    private fun highlightPosition(reminderHighlight: ReminderHighlight, position: Int) {
        // The mark carries the current time, and notifyItemChanged rebinds only this row so it can
        // show the mark.
        reactiveReminderHighlightPositions.markHighlighted(reminderHighlight, System.currentTimeMillis())
        adapter.notifyItemChanged(position)
        mainHandler.postDelayed({
            reactiveReminderHighlightPositions.clearHighlight(reminderHighlight)
            highlightScheduled = false
        }, 300L)
    }

    /**
     * Mirrors the registration in onCreate, with the same argument session ID and type 3.
     */
    private fun unregisterOutdatedCheck() {
        MessengerProvider.getZoomMessenger()?.removeSessionForOutdatedMsgCheck(
            arguments?.getString(ARG_NOTIFICATION_SESSION_ID),
            3,
        )
    }

    private fun setupViewModel() {
        // True whenever the parent is the container, even if its shared view model is null and a
        // local one is created below; in both cases the final switchFilter call is skipped.
        val isManagedByContainer = parentFragment is IMReactiveReminderContainerFragment
        val container = parentFragment as? IMReactiveReminderContainerFragment
        reactiveReminderViewModel = container?.sharedReactiveReminderViewModel
            ?: run {
                // Without a messenger the method returns before any lateinit field is set, and
                // onViewCreated then closes the fragment.
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return

                val nativeHandle = zoomMessenger.GetReminderModuleHandle()

                // getLong returns 0 for a missing key, and takeIf turns that 0 into null, so the
                // factory receives either a real time or null.
                val notificationSessionId = arguments?.getString(ARG_NOTIFICATION_SESSION_ID)
                val notificationServerTime = arguments?.getLong(ARG_NOTIFICATION_SERVER_TIME)
                    .takeIf { it != 0L }

                val factory = ReactiveReminderFactory(
                    type = filterType,
                    nativePtr = nativeHandle,
                    notificationSessionId = notificationSessionId,
                    notificationServerTime = notificationServerTime
                )

                // Scoped to this fragment's viewModelStore, so the same instance is returned when
                // the view is recreated.
                ViewModelProvider(
                    viewModelStore,
                    factory,
                    defaultViewModelCreationExtras
                )[ReactiveReminderViewModel::class]
            }

        // The list starts empty and in the initial-loading state until the observers report the
        // view model's state.
        initialLoadingState.value = true
        adapter.submitList(emptyList())

        reactiveReminderTimeUtils = ReminderTimeUtils(requireContext())
        reactiveReminderHighlightPositions = ReminderHighlightPositions()

        reactiveReminderUIHelper = ReminderUIHelper(
            context = requireContext(),
            reminderTimeUtils = reactiveReminderTimeUtils,
            reminderHighlightPositions = reactiveReminderHighlightPositions
        )

        // binding view and viewModel
        reactiveReminderObservers = ValidationFlow(
            viewModel = reactiveReminderViewModel,
            filterType = filterType,
            adapter = adapter,
            context = requireContext(),
            reminderUIHelper = reactiveReminderUIHelper,
            menuHelper = getMenuHelper()
        ) {
            isResumed
        }.also {
            // The base fragment's loading and refreshing flags follow the view model for as long
            // as the view lives.
            it.observeState(
                lifecycleOwner = viewLifecycleOwner,
                onInitialLoadingChanged = { loading -> initialLoadingState.value = loading },
                onRefreshingChanged = { refreshing -> refreshingState.value = refreshing }
            )
        }

        // Only a fragment outside the container applies its own filter here.
        if (!isManagedByContainer) {
            reactiveReminderViewModel.switchFilter(filterType)
        }
    }


    /**
     * Message data source that finds no messages.
     */
    private class EmptySearchProvider : MessageDataSource {
        override fun searchMessage(sessionId: String, messageId: String): MessageItem? {
            return null
        }

        override fun searchReply(sessionId: String, messageId: String): MessageItem? {
            return null
        }
    }

    /**
     * Dismisses any ConfirmFileHandler component; called on pause, on view teardown and when a
     * reminder is tapped.
     */
    private fun clearBadgeCount() {
        val handler = getUIComponent(ConfirmFileHandler::class.java)
        if (handler is ConfirmFileHandler) handler.dismiss()
    }

    override fun getMessageViewType(): Int {
        return 99
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the fragment's content in its container instead of showing it as a dialog.
        setShowsDialog(false)

        // The session ID may be null here. It is registered with type 3 and removed in
        // onDestroy with the same ID and type.
        MessengerProvider.getZoomMessenger()?.addSessionForOutdatedMsgCheck(
            arguments?.getString(ARG_NOTIFICATION_SESSION_ID),
            3,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // setupViewModel runs after the base view exists and may leave the view model unset, which
        // onViewCreated checks first.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setupViewModel()
        }
    }

    override fun onDestroyView() {
        clearBadgeCount()
        // Pending highlight posts are cancelled and the flag reset before teardown, so no delayed
        // step touches rows of a dead view and the next view starts fresh.
        mainHandler.removeCallbacksAndMessages(null)
        highlightScheduled = false
        // The view model is unset when setupViewModel returned early, and then the observers were
        // never created either.
        if (::reactiveReminderViewModel.isInitialized) {
            reactiveReminderObservers.clearObservers()
            reactiveReminderViewModel.clearPendingReminder()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        unregisterOutdatedCheck()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()

        // Paired with register in onResume, so the chat helper holds this fragment only while it
        // is resumed.
        getChatHelper().unregister()

        clearBadgeCount()

        // Guarded because setupViewModel may have returned early; onResume makes the same call.
        if (::reactiveReminderViewModel.isInitialized) reactiveReminderViewModel.loadPast()
    }

    override fun onResume() {
        super.onResume()

        getChatHelper().register(this)

        if (::reactiveReminderViewModel.isInitialized) reactiveReminderViewModel.loadPast()
    }

    override fun onEmptyAction() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reached when no messenger was available in setupViewModel.
        if (!::reactiveReminderViewModel.isInitialized) {
            closeFragment()
            return
        }

        // launch always stores the session ID key, even as null, so the fragment opened through
        // launch never takes this branch; null arguments also skip it, since both checks then
        // compare null to false.
        if (!reactiveReminderUIHelper.isEnabled &&
            arguments?.containsKey(ARG_NOTIFICATION_SESSION_ID) == false &&
            arguments?.containsKey(ARG_NOTIFICATION_SERVER_TIME) == false
        ) {
            ToastUtils.show(
                getResources().getString(R.string.zm_mm_reminders_disabled_285622),
                Toast.LENGTH_LONG
            )
            closeFragment()
            return
        }

        setupRecyclerView()
        observeViewModel()

        // Optional: Scroll to specific reminder if notification args provided
        val notificationSessionId = arguments?.getString(ARG_NOTIFICATION_SESSION_ID)
        // With arguments present getLong never returns null (a missing key gives 0), so a session
        // ID alone still asks for a highlight, with time 0.
        val notificationServerTime = arguments?.getLong(ARG_NOTIFICATION_SERVER_TIME)

        if (!StringUtils.isEmpty(notificationSessionId) && notificationServerTime != null) {
            reactiveReminderViewModel.highlightReminder(
                notificationSessionId!!,
                notificationServerTime
            )
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            adapter = this@IMReactiveRemindersFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // The list's own size does not change with its content, so RecyclerView can skip full
            // relayouts on item changes.
            setHasFixedSize(true)
        }

        val noItemTextView =
            getEmptyView()?.findViewById<TextView>(R.id.noItemTextView)
        val noItemTextViewTitle =
            getEmptyView()?.findViewById<TextView>(R.id.noItemTextViewTitle)

        // A filter without an entry keeps the layout's default empty-view text.
        EMPTY_STATE_BY_FILTER[filterType]
            ?.let {
                noItemTextView?.setText(it.noItemTextViewRes)
                noItemTextViewTitle?.setText(it.noItemTextViewTitleRes)
            }
    }

    /**
     * Creates the reminder adapter with its click and paging listeners.
     */
    private fun createAdapter(): ReminderAdapter {
        val listener = object : ReminderAdapter.Listener {
            override fun onPositionChanged(lastPosition: Int) {}

            // A tapped reminder goes through the same highlight path as one from a notification.
            override fun onReminderClicked(reminderInfo: IMProtos.ReminderInfo) {
                clearBadgeCount()
                reactiveReminderViewModel.highlightReminder(reminderInfo.session, reminderInfo.svrTime)
            }

            override fun onReminderAction(
                reminderInfo: IMProtos.ReminderInfo,
                reminderMsgIsFromGroup: Boolean,
                reminderAction: RemindMeSheetFragment.Action,
            ) {
                // Stops when the fragment is detached, so requireActivity below does not throw.
                activity ?: return

                IMRemindMeSheetFragment.newInstance(
                    reminderInfo.session,
                    reminderInfo.msgId,
                    reminderInfo.svrTime,
                    reminderInfo.timeout,
                    reminderMsgIsFromGroup,
                    reminderAction,
                )
                    .show(
                        requireActivity().supportFragmentManager,
                        "RemindMeSheetFragment",
                    )
            }
        }

        val binder = ReminderAdapter(listener, this, requireContext())

        // The two counts swap places between ends: at the top the call is (displayTime, itemCount,
        // PAGE_SIZE), at the bottom (displayTime, PAGE_SIZE, itemCount); for example, 40 items at
        // the bottom give (time, 20, 40).
        binder.setPagingListener(object : PagingCallback {
            override fun onTopReached(
                topReminderMessageItem: ReminderMessageItem,
                currentItemCount: Int,
            ) {
                Logger.e(
                    TAG,
                    "[Paging] onTopReached: displayTime=${topReminderMessageItem.reminderInfo.displayTime}, itemCount=$currentItemCount"
                )
                reactiveReminderViewModel.trackDisplayedReminders(
                    topReminderMessageItem.reminderInfo.displayTime,
                    currentItemCount,
                    PAGE_SIZE
                )
            }

            override fun onBottomReached(
                bottomReminderMessageItem: ReminderMessageItem,
                currentItemCount: Int,
            ) {
                Logger.e(
                    TAG,
                    "[Paging] onBottomReached: displayTime=${bottomReminderMessageItem.reminderInfo.displayTime}, itemCount=$currentItemCount"
                )
                reactiveReminderViewModel.trackDisplayedReminders(
                    bottomReminderMessageItem.reminderInfo.displayTime,
                    PAGE_SIZE,
                    currentItemCount
                )
            }
        })

        return binder
    }

    companion object Launcher {
        private const val TAG = "IMReactiveRemindersFragment"

        @JvmField
        val ARG_REMINDER_FILTER_TYPE: String = "reminder_filter_type"

        @JvmField
        val ARG_NOTIFICATION_SESSION_ID: String = "notification_session_id"

        @JvmField
        val ARG_NOTIFICATION_SERVER_TIME: String = "notification_server_time"

        /**
         * Passed to trackDisplayedReminders as the count for the end being paged.
         */
        const val PAGE_SIZE = 20

        /**
         * Holds all three filter types; setupRecyclerView fills the empty view from it.
         */
        private val EMPTY_STATE_BY_FILTER: HashMap<IMReactiveReminderFilterType, EmptyRes> = hashMapOf(
            IMReactiveReminderFilterType.All to
                    EmptyRes(
                        noItemTextViewTitleRes = R.string.zm_mm_lbl_no_reminders_all_title_285622,
                        noItemTextViewRes = R.string.zm_mm_lbl_no_reminders_all_sub_title_285622,
                    ),
            IMReactiveReminderFilterType.Upcoming to
                    EmptyRes(
                        noItemTextViewTitleRes = R.string.zm_mm_lbl_no_reminders_upcoming_title_285622,
                        noItemTextViewRes = R.string.zm_mm_lbl_no_reminders_upcoming_sub_title_285622,
                    ),
            IMReactiveReminderFilterType.Past to
                    EmptyRes(
                        noItemTextViewTitleRes = R.string.zm_mm_lbl_no_reminders_past_title_285622,
                        noItemTextViewRes = R.string.zm_mm_lbl_no_reminders_past_sub_title_285622,
                    ),
        )

        /**
         * Launch the Reminders fragment via SimpleActivity.
         *
         * @param activity The host activity
         * @param sessionId Optional session ID of the reminder to scroll to
         * @param serverTime Optional server time of the reminder to scroll to
         */
        @JvmStatic
        fun launch(
            activity: ZMActivity,
            sessionId: String? = null,
            serverTime: Long? = null,
        ) {
            // The session ID key is written even when null, while the server time is stored only
            // when given, so a missing time reads back as 0.
            val bundle = Bundle()
            bundle.putString(ARG_NOTIFICATION_SESSION_ID, sessionId)
            if (serverTime != null) {
                bundle.putLong(ARG_NOTIFICATION_SERVER_TIME, serverTime)
            }

            // Ask the host to show the sub top bar
            bundle.putBoolean("show_sub_topbar", true)

            // Starts the fragment by class name inside SimpleActivity and passes the bundle along.
            SimpleActivity.show(
                activity,
                IMReactiveRemindersFragment::class.java.name,
                bundle,
                0,
                false,
                true
            )
        }
    }
}
