package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.zimmsg.teamchat.pager.SubpageData
import us.zoom.zimmsg.teamchat.tab.def.addTabKeyToFirstGroup
import us.zoom.zimmsg.teamchat.tab.def.getDefaultTabGroups
import us.zoom.zimmsg.teamchat.tab.def.getVisibleCoreTabKeys
import us.zoom.zimmsg.teamchat.viewmodel.ChatSubfragmentViewModel

/**
 * Stand-in for the team chat body (not in this tree): the parts of the team chat screen that its tab bar controller
 * reaches. The tabs model holds the tab bar's tabs and hands out their changes; the app's navigation bar, the pager
 * and the sub-page host are set by the screen that holds them (none until then).
 */
class TeamChatBodyCompose {

    val tabsModel = TabsModel()

    var navigation: NavigationBar? = null

    var pager: Pager? = null

    var subPageData: SubPageHost? = null

    /** Reloads the tab bar: the default tab bar group with the tabs the account's policy shows. */
    fun refreshTabs() {
        val groups = getDefaultTabGroups()
        getVisibleCoreTabKeys().forEach { groups.addTabKeyToFirstGroup(it) }
        tabsModel.setTabs(groups.first().tabs)
    }

    class TabsModel {
        var tabs: List<TabEntry> = emptyList()
            private set

        val pinnedTabs: List<TabEntry> get() = tabs.filter { it.isPinned }

        val tabListFlow = MutableStateFlow(TabListUpdate<List<TabEntry>>(TabListUpdate.Status.LOADING))
        val pinTabFlow = MutableSharedFlow<TabListUpdate<TabEntry>>(extraBufferCapacity = 1)
        val unpinTabFlow = MutableSharedFlow<TabListUpdate<TabEntry>>(extraBufferCapacity = 1)
        val badgeTabsFlow = MutableSharedFlow<TabListUpdate<List<TabEntry>>>(extraBufferCapacity = 1)
        val badgeTabFlow = MutableSharedFlow<TabListUpdate<TabEntry>>(extraBufferCapacity = 1)

        fun setTabs(list: List<TabEntry>) {
            tabs = list.toList()
            tabListFlow.value = TabListUpdate(TabListUpdate.Status.SUCCESS, tabs)
        }

        fun indexOfTab(tabKey: String): Int = tabs.indexOfFirst { it.tab.key == tabKey }

        /** The unread counts are the engine's: without it no tab's badge changes. */
        fun refreshUnreadCount(tabKeys: List<String>) {
            Logger4.d("TabsModel", "[refreshUnreadCount] ${tabKeys.joinToString(",")}: no engine")
        }
    }

    /** The app's bottom navigation: its items by id, each with a badge. */
    class NavigationBar {
        private val items = mutableMapOf<String, NavigationBarItem>()

        fun findItem(id: String): NavigationBarItem? = items[id]

        fun addItem(id: String): NavigationBarItem = items.getOrPut(id) { NavigationBarItem() }
    }

    class NavigationBarItem {
        val badge = Badge()
    }

    class Badge {
        var style: NotifierBadgeStyle = NotifierBadgeStyle.NONE
        var count: Int = 0
    }

    /** The pager of the tab pages: the page it shows. */
    class Pager {
        var currentIndex: Int = -1
    }

    /**
     * The host of the secondary pages (pages opened over the tab pages): its top bar's chip tabs, the screen's view
     * model and notices, and the pages it has opened.
     */
    class SubPageHost(val chatSubfragmentViewModel: ChatSubfragmentViewModel?) {
        var navigationItem: NavigationItem? = null

        val unreadCountLiveData: LiveData<UnreadCountInfo> = MutableLiveData()
        val sessionUpdateLiveData: LiveData<List<SessionUpdateItem>> = MutableLiveData()
        val gotoTabEvent: LiveData<Event<String>> = MutableLiveData()
        val navigationEvent: LiveData<PageLocator> = MutableLiveData()

        private val pages = mutableListOf<SubpageData>()
        private val openedFragments = mutableListOf<Fragment>()

        fun openPageByTag(tag: String, bundle: Bundle?) {
            pages.add(SubpageData.create(tag, bundle))
        }

        fun openPage(page: Fragment) {
            openedFragments.add(page)
        }

        fun resetPages() {
            pages.clear()
            openedFragments.clear()
        }

        /** Makes each opened page's fragment anew. */
        fun reloadPages() {
            openedFragments.clear()
            pages.forEach { openedFragments.add(it.createFragment()) }
        }
    }

    class NavigationItem(val topBar: TopBar?)

    class TopBar(val chipTabLayout: ZMPrismChipTabLayout?)
}
