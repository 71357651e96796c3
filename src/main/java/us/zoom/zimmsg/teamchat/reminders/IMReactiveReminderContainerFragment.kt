/*
 * Hosts a three-tab reminder screen (all, upcoming, past) where each tab is an
 * IMReactiveRemindersFragment and all tabs are driven by one ReactiveReminderViewModel kept in
 * this fragment's own view model store. onViewCreated builds that view model from the messenger's
 * reminder module handle plus the optional notification session id and server time found in the
 * arguments, then sets it to the All filter. Afterwards, onSelectTab switches its filter and
 * onResume reloads upcoming reminders. Outside setup, each use of the view model is guarded by an
 * isInitialized check, because setup returns early when no messenger exists. showAsActivity is the
 * entry point that packs the notification data into the bundle this fragment later reads.
 */
package us.zoom.zimmsg.teamchat.reminders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.feature.mmchat.uicomm.home.AbsMultiTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.ListFilterItem
import us.zoom.proguard.ReactiveReminderViewModelFactory
import us.zoom.proguard.TabItem
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.reminders.def.IMReactiveReminderFilterType
import us.zoom.zimmsg.teamchat.reminders.reactive.ReactiveReminderViewModel
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.ptapp.ZoomLogEventTracking

/**
 * Reminder tabs (all, upcoming, past) sharing one reactive reminder view model.
 */
class IMReactiveReminderContainerFragment : AbsMultiTabFragment<Unit, ListFilterItem>() {

    /**
     * Readable from outside but assigned only in setupSharedReactiveReminderViewModel. It stays
     * unset when no messenger is available, so every reader must check isInitialized first.
     */
    lateinit var sharedReactiveReminderViewModel: ReactiveReminderViewModel
        private set


    override fun getFilterBar(): MMListFilterBar? {
        return null
    }

    override fun getFilterViewModel(): ChatFragmentResultListener<ListFilterItem>? {
        return null
    }

    override fun getTabKey(): String {
        return MMCLTabItemDef.REMINDERS.tabKey()
    }

    /**
     * Tab ids are the ordinals of IMReactiveReminderFilterType, and createTabFragment and
     * onSelectTab compare against the same ordinals, so the id-to-filter mapping stays consistent
     * even if the enum is reordered. The Past tab uses the overdue label and page key.
     */
    override fun getTabList(): List<TabItem> {
        return listOf(
            TabItem(
                IMReactiveReminderFilterType.All.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_all_285622,
                "page_all"
            ),
            TabItem(
                IMReactiveReminderFilterType.Upcoming.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_upcoming_285622,
                "page_upcoming"
            ),
            TabItem(
                IMReactiveReminderFilterType.Past.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_overdue_285622,
                "page_overdue"
            )
        )
    }

    /**
     * Builds one IMReactiveRemindersFragment per tab id, each carrying its filter under
     * reminder_filter_type. An id outside the three ordinals yields null.
     */
    override fun createTabFragment(data: TabItem): Fragment? {
        return when (data.getTabId()) {
            IMReactiveReminderFilterType.All.ordinal -> {
                IMReactiveRemindersFragment().apply {
                    arguments = Bundle().apply {
                        // Only the All tab inherits this container's arguments, including the
                        // notification session id and server time. The filter is written after
                        // putAll, so it overrides any copied value under the same key.
                        this@IMReactiveReminderContainerFragment.arguments?.let {
                            putAll(it)
                            remove(ARG_SHOW_SUB_TOPBAR)
                        }
                        putSerializable(
                            "reminder_filter_type",
                            IMReactiveReminderFilterType.All
                        )
                    }
                }
            }
            IMReactiveReminderFilterType.Upcoming.ordinal -> {
                IMReactiveRemindersFragment().apply {
                    // Upcoming and Past tabs receive only their filter type, with no notification
                    // data.
                    arguments = bundleOf(
                        "reminder_filter_type" to
                                IMReactiveReminderFilterType.Upcoming
                    )
                }
            }
            IMReactiveReminderFilterType.Past.ordinal -> {
                IMReactiveRemindersFragment().apply {
                    arguments = bundleOf(
                        "reminder_filter_type" to
                                IMReactiveReminderFilterType.Past
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Logs a distinct tracking value per tab, then moves the shared view model to the matching
     * filter. If a tab is selected before setup has run, or setup found no messenger, the switch
     * is skipped.
     */
    override fun onSelectTab(id: Int) {
        super.onSelectTab(id)
        when (id) {
            IMReactiveReminderFilterType.All.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(178)
                if (::sharedReactiveReminderViewModel.isInitialized) {
                    sharedReactiveReminderViewModel.switchFilter(IMReactiveReminderFilterType.All)
                }
            }
            IMReactiveReminderFilterType.Upcoming.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(179)
                if (::sharedReactiveReminderViewModel.isInitialized) {
                    sharedReactiveReminderViewModel.switchFilter(IMReactiveReminderFilterType.Upcoming)
                }
            }
            IMReactiveReminderFilterType.Past.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(180)
                if (::sharedReactiveReminderViewModel.isInitialized) {
                    sharedReactiveReminderViewModel.switchFilter(IMReactiveReminderFilterType.Past)
                }
            }
        }
    }

    override fun getTopBarConfig(): TopBarInfo? {
        return TopBarInfo().apply {
            setTitleRes(R.string.zm_mm_lbl_group_reminders_285622)
        }
    }

    /**
     * Inside a SimpleActivity, which is the showAsActivity path, the whole activity is finished;
     * otherwise the base dismissal runs.
     */
    override fun dismiss() {
        if (activity is SimpleActivity) {
            activity?.finish()
        } else {
            super.dismiss()
        }
    }

    private fun setupSharedReactiveReminderViewModel() {
        // Returns without assigning when the messenger is null, which leaves the lateinit property
        // unset.
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        val handle = messenger.GetReminderModuleHandle()
        // The view model is scoped to this fragment's viewModelStore, and the factory is used only
        // when the store holds no instance yet. A missing server time reads back as 0 from
        // getLong, so 0 becomes null. For example, showAsActivity with notificationServerTime =
        // null stores nothing, getLong returns 0, and serverTime is passed as null.
        sharedReactiveReminderViewModel = ViewModelProvider(
            store = viewModelStore,
            factory = ReactiveReminderViewModelFactory(
                filterType = IMReactiveReminderFilterType.All,
                handle = handle,
                sessionId = arguments?.getString(ARG_NOTIFICATION_SESSION_ID),
                serverTime = arguments?.getLong(ARG_NOTIFICATION_SERVER_TIME)?.takeIf { it != 0L }
            ),
            defaultCreationExtras = defaultViewModelCreationExtras
        )[ReactiveReminderViewModel::class]
        // Applied explicitly so the view model starts on All. Any tab selection made before this
        // point was skipped by the isInitialized guard in onSelectTab.
        sharedReactiveReminderViewModel.switchFilter(IMReactiveReminderFilterType.All)
    }

    /**
     * Setup runs after super.onViewCreated, so anything the base class triggers during that call
     * sees no view model yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSharedReactiveReminderViewModel()
    }

    /**
     * Reloads upcoming reminders on every resume, whichever tab is selected, once the view model
     * exists.
     */
    override fun onResume() {
        super.onResume()
        if (::sharedReactiveReminderViewModel.isInitialized) {
            sharedReactiveReminderViewModel.loadUpcoming()
        }
    }

    companion object {
        /**
         * Written by showAsActivity and read back in setup as the factory's sessionId; the All tab
         * also receives it through the copied arguments.
         */
        private const val ARG_NOTIFICATION_SESSION_ID = "notification_session_id"

        private const val ARG_NOTIFICATION_SERVER_TIME = "notification_server_time"

        /**
         * Set when shown in its own activity; not passed on to the "all" tab fragment.
         */
        private const val ARG_SHOW_SUB_TOPBAR = "show_sub_topbar"

        /**
         * Opens this fragment in a SimpleActivity. The session id is always put, possibly as null;
         * the server time is put only when given; and the sub top bar flag is always true.
         */
        @JvmStatic
        fun showAsActivity(
            activity: ZMActivity,
            notificationSessionId: String? = null,
            notificationServerTime: Long? = null,
        ) {
            SimpleActivity.show(
                activity,
                IMReactiveReminderContainerFragment::class.java.name,
                Bundle().apply {
                    putString(ARG_NOTIFICATION_SESSION_ID, notificationSessionId)
                    notificationServerTime?.let {
                        putLong(ARG_NOTIFICATION_SERVER_TIME, it)
                    }
                    putBoolean(ARG_SHOW_SUB_TOPBAR, true)
                },
                0,
                false,
                true
            )
        }
    }
}
