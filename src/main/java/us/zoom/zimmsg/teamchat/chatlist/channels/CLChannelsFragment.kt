/*
 * Sets up the shared chat-list fragment for the channels tab. It supplies a filter view model
 * scoped to this fragment, a channels data filter, and a data source built from that filter and
 * the inherited dataStore. Unlike the apps tab, its empty state includes a join-public-group
 * button.
 */
package us.zoom.zimmsg.teamchat.chatlist.channels

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.ChannelsDataFilter
import us.zoom.proguard.ChannelsDataSource
import us.zoom.proguard.ChannelsFilterViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.EmptyConfig
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class CLChannelsFragment : IMCommChatListFragment() {

    /**
     * Lazy, so the store is read on first access; the view model is kept in this fragment's own
     * store.
     */
    override val filterViewModel: ChannelsFilterViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ChannelsFilterViewModel::class.java]
    }

    override val dataFilter: DataFilter = ChannelsDataFilter()

    override val dataSource: DataSource2<String, ChatListItem> by lazy { ChannelsDataSource(dataFilter, dataStore) }

    override fun getTabDef(): MMCLTabItemDef {
        return MMCLTabItemDef.CHANNELS
    }

    /**
     * Extra arguments add a button labelled for joining a public group; the trailing lambda runs
     * when it is tapped.
     */
    override fun getEmptyConfigNoFilter(): EmptyConfig {
        return EmptyConfig(
            R.drawable.ic_im_chat_list_empty_channels,
            R.string.zm_im_tab_empty_tips_channels_902560,
            0,
            R.string.zm_btn_join_public_group_326355
        ) {
            teamChatViewModel.P()
        }
    }

    override fun getLogTag(): String {
        return TAG
    }

    companion object {

        private const val TAG = "CLChannelsFragment"

        @JvmStatic
        fun showAsActivity(fragment: Fragment) {
            // Empty arguments; SimpleActivity creates the fragment from its class name.
            val args = Bundle()
            SimpleActivity.show(fragment, CLChannelsFragment::class.java.name, args, 0, false, true)
        }
    }

}
