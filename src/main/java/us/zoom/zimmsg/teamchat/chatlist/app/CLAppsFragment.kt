/*
 * Sets up the shared chat-list fragment for the apps tab. It supplies three pieces: a filter view
 * model scoped to this fragment, an apps data filter, and a data source built from that filter and
 * the inherited dataStore. It also supplies the tab definition, the empty-state content and the
 * log tag.
 */
package us.zoom.zimmsg.teamchat.chatlist.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.AppsDataFilter
import us.zoom.proguard.AppsDataSource
import us.zoom.proguard.AppsFilterViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.EmptyConfig
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class CLAppsFragment : IMCommChatListFragment() {

    /**
     * Lazy, so the view model store is read only on first access, when the fragment can supply it;
     * the view model lives in this fragment's own store.
     */
    override val filterViewModel: AppsFilterViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AppsFilterViewModel::class.java]
    }

    override val dataFilter: DataFilter = AppsDataFilter()

    /**
     * Lazy construction defers reading dataFilter and the inherited dataStore until first use.
     */
    override val dataSource: DataSource2<String, ChatListItem> by lazy { AppsDataSource(dataFilter, dataStore) }

    override fun getTabDef(): MMCLTabItemDef {
        return MMCLTabItemDef.APPS
    }

    /**
     * Empty state with no filter applied shows only an image and a tip, with no action button.
     */
    override fun getEmptyConfigNoFilter(): EmptyConfig {
        return EmptyConfig(
            R.drawable.ic_im_chat_list_empty_apps,
            R.string.zm_im_tab_empty_tips_apps_902560
        )
    }

    override fun getLogTag(): String {
        return TAG
    }

    companion object {

        private const val TAG = "CLAppsFragment"

        @JvmStatic
        fun showAsActivity(fragment: Fragment) {
            // The fragment is opened by class name inside SimpleActivity with an empty argument
            // bundle.
            val args = Bundle()
            SimpleActivity.show(fragment, CLAppsFragment::class.java.name, args, 0, false, true)
        }
    }

}
