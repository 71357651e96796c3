/*
 * Shows the direct-message chat list by giving the base chat list fragment its tab definition, a
 * default data filter, a filter view model scoped to this fragment, and a data source built from
 * that filter and the inherited data store. It also supplies the empty-state setup. showAsActivity
 * opens the same fragment class inside a SimpleActivity.
 */
package us.zoom.zimmsg.teamchat.chatlist.dm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ChatDataSource
import us.zoom.proguard.ChatFilterViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.DefaultDataFilter
import us.zoom.proguard.EmptyConfig
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class CLDMsFragment : IMCommChatListFragment() {

    companion object {

        private const val TAG = "CLDMsFragment"

        @JvmStatic
        fun showAsActivity(fragment: Fragment) {
            val args = Bundle()
            // The fragment class name and this bundle, with show_sub_topbar set to true, are
            // handed to SimpleActivity.show.
            args.putBoolean("show_sub_topbar", true)
            SimpleActivity.show(fragment, CLDMsFragment::class.java.name, args, 0, false, true)
        }

    }

    override val dataFilter: DataFilter = DefaultDataFilter()

    override val tabDef: MMCLTabItemDef
        get() {
            return MMCLTabItemDef.DIRECTION_MESSAGES
        }

    override val logTag: String
        get() {
            return TAG
        }

    override val filterViewModel: ChatFilterViewModel by lazy {
        // Created on first access and scoped to this fragment, so each fragment instance gets its
        // own view model.
        ViewModelProvider(this)[ChatFilterViewModel::class.java]
    }

    override val dataSource: DataSource2<String, ChatListItem> by lazy {
        // Lazy, so the data source is built only on first access, from this fragment's dataFilter
        // and the inherited dataStore.
        ChatDataSource(dataFilter, dataStore)
    }

    override val emptyConfigNoFilter: EmptyConfig
        get() {
            // A new config is built on every read of this property, and its button action opens a
            // new chat through teamChatViewModel.
            return EmptyConfig(
                R.drawable.ic_im_chat_list_empty_all,
                R.string.zm_im_tab_empty_tips_all_902560,
                0,
                R.string.zm_btn_channel_start_new_chat_323431,
                { teamChatViewModel.openNewChat() }
            )
        }
}
