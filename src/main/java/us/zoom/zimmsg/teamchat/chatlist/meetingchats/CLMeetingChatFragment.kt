/*
 * Shows the meeting-chats tab of the chat list. It backs the tab with a FilterViewModel, a default
 * filter and a data source that reads dataStore through that filter. createSubUICallReceivers
 * creates the meeting receiver and reloads the page whenever the receiver signals a meeting-data
 * change. It also passes each id emitted by MeetingSessionUtils.source() to the receiver as its
 * new pending request.
 */
package us.zoom.zimmsg.teamchat.chatlist.meetingchats

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.DataSourceImpl
import us.zoom.proguard.DefaultDataFilter
import us.zoom.proguard.EmptyConfig
import us.zoom.proguard.FilterViewModel
import us.zoom.proguard.MeetingSessionUtils
import us.zoom.proguard.SubUICallReceiver
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.util.collectInLifecycleScope
import us.zoom.zmsg.util.collectLiveDataInViewLifecycle

class CLMeetingChatFragment : IMCommChatListFragment() {

    companion object {
        private const val TAG = "CLMeetingChatFragment"

        @JvmStatic
        fun showAsActivity(fragment: Fragment) {
            // The activity is started with an empty argument bundle.
            val args = Bundle()
            SimpleActivity.show(fragment, CLMeetingChatFragment::class.java.name, args, 0, false, true)
        }
    }

    override val filterViewModel: FilterViewModel by lazy {
        ViewModelProvider(this)[FilterViewModel::class.java]
    }

    /**
     * This is set when the fragment is constructed, so it exists before the lazy dataSource first
     * reads it.
     */
    override val dataFilter: DataFilter = DefaultDataFilter()

    override val dataSource: DataSource2<String, ChatListItem> by lazy {
        DataSourceImpl(
            dataFilter,
            dataStore
        )
    }

    override fun createSubUICallReceivers(): List<SubUICallReceiver> {
        // Both collectors are registered before the receiver is returned, so neither its change
        // signal nor a new request id is missed once it is in use.
        val meetingCallReceiver = CLMeetingChatCallReceiver(dataStore)
        collectLiveDataInViewLifecycle(meetingCallReceiver.meetingData) {
            initPageData()
        }

        collectInLifecycleScope(dataLifecycleScope, MeetingSessionUtils.source(), true) {
            // Each new id replaces the pending one, so responses to earlier ids are ignored.
            meetingCallReceiver.requestMeetingList(it)
        }
        return listOf(meetingCallReceiver)
    }

    override fun getTabDef(): MMCLTabItemDef {
        return MMCLTabItemDef.MEETING_CHATS
    }

    /**
     * This empty state is used when the list is empty and no filter is applied.
     */
    override fun getEmptyConfigNoFilter(): EmptyConfig {
        return EmptyConfig(
            R.drawable.ic_im_chat_list_empty_meetingchats,
            R.string.zm_im_tab_empty_tips_meeting_chats_902560
        )
    }

    override fun getLogTag(): String {
        return TAG
    }
}
