/*
 * Hosts a three-tab reminder screen (all, upcoming, past) whose pages are IMRemindersFragment
 * instances keyed by the ordinals of RemindersLivedata's ReminderFilterType. getTabList defines
 * the tabs, and createTabFragment builds one page per tab id, passing each page its filter in its
 * arguments. Unlike the reactive container, this class holds no view model or other shared state,
 * and onSelectTab only records a tracking event. showAsActivity packs optional notification data
 * into the bundle, and only the All tab inherits it.
 */
package us.zoom.zimmsg.teamchat.reminders

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.feature.mmchat.uicomm.home.AbsMultiTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.ListFilterItem
import us.zoom.proguard.TabItem
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.livedata.RemindersLivedata
import us.zoom.zmsg.ptapp.ZoomLogEventTracking

/**
 * Reminder tabs (all, upcoming, past).
 */
class IMReminderContainerFragment : AbsMultiTabFragment<Unit, ListFilterItem>() {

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
     * Tab ids are ReminderFilterType ordinals; createTabFragment and onSelectTab match against the
     * same ordinals. The Past tab shows the overdue label and page key.
     */
    override fun getTabList(): List<TabItem> {
        return listOf(
            TabItem(
                RemindersLivedata.Companion.ReminderFilterType.All.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_all_285622,
                "page_all"
            ),
            TabItem(
                RemindersLivedata.Companion.ReminderFilterType.Upcoming.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_upcoming_285622,
                "page_upcoming"
            ),
            TabItem(
                RemindersLivedata.Companion.ReminderFilterType.Past.ordinal,
                R.string.zm_mm_lbl_group_reminders_tab_overdue_285622,
                "page_overdue"
            )
        )
    }

    /**
     * Returns a new IMRemindersFragment for each of the three ordinals and null for any other id.
     */
    override fun createTabFragment(data: TabItem): Fragment? {
        return when (data.getTabId()) {
            RemindersLivedata.Companion.ReminderFilterType.All.ordinal -> {
                IMRemindersFragment().apply {
                    arguments = Bundle().apply {
                        // Only the All tab copies this container's arguments, so the notification
                        // session id and server time reach that page alone. The filter is put
                        // after putAll, so it replaces any copied reminder_filter_type.
                        this@IMReminderContainerFragment.arguments?.let {
                            putAll(it)
                            remove(ARG_SHOW_SUB_TOPBAR)
                        }
                        putSerializable(
                            "reminder_filter_type",
                            RemindersLivedata.Companion.ReminderFilterType.All
                        )
                    }
                }
            }
            RemindersLivedata.Companion.ReminderFilterType.Upcoming.ordinal -> {
                // Upcoming and Past pages get a bundle holding just their filter.
                IMRemindersFragment().apply {
                    arguments = bundleOf(
                        "reminder_filter_type" to
                                RemindersLivedata.Companion.ReminderFilterType.Upcoming
                    )
                }
            }
            RemindersLivedata.Companion.ReminderFilterType.Past.ordinal -> {
                IMRemindersFragment().apply {
                    arguments = bundleOf(
                        "reminder_filter_type" to
                                RemindersLivedata.Companion.ReminderFilterType.Past
                    )
                }
            }
            else -> null
        }
    }

    /**
     * After base handling, each known tab logs its own tracking value; any other id logs nothing.
     */
    override fun onSelectTab(id: Int) {
        super.onSelectTab(id)
        when (id) {
            RemindersLivedata.Companion.ReminderFilterType.All.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(178)
            }
            RemindersLivedata.Companion.ReminderFilterType.Upcoming.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(179)
            }
            RemindersLivedata.Companion.ReminderFilterType.Past.ordinal -> {
                ZoomLogEventTracking.eventTrackReminderTabs(180)
            }
        }
    }

    override fun getTopBarConfig(): TopBarInfo? {
        return TopBarInfo().apply {
            setTitleRes(R.string.zm_mm_lbl_group_reminders_285622)
        }
    }

    /**
     * When hosted by SimpleActivity, as through showAsActivity, the activity is finished instead
     * of running the base dismissal.
     */
    override fun dismiss() {
        if (activity is SimpleActivity) {
            activity?.finish()
        } else {
            super.dismiss()
        }
    }

    companion object {
        /**
         * Written only by showAsActivity and never read back in this class. The value reaches the
         * All tab solely through the copied arguments.
         */
        private const val ARG_NOTIFICATION_SESSION_ID = "notification_session_id"

        private const val ARG_NOTIFICATION_SERVER_TIME = "notification_server_time"

        /**
         * Set when shown in its own activity; not passed on to the "all" tab fragment.
         */
        private const val ARG_SHOW_SUB_TOPBAR = "show_sub_topbar"

        /**
         * Launches this fragment in a SimpleActivity. The session id is always stored, even as
         * null; the server time is stored only when non-null; and the sub top bar flag is always
         * true.
         */
        @JvmStatic
        fun showAsActivity(
            activity: ZMActivity,
            notificationSessionId: String? = null,
            notificationServerTime: Long? = null,
        ) {
            SimpleActivity.show(
                activity,
                IMReminderContainerFragment::class.java.name,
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
