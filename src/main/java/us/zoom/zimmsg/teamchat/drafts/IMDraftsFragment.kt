/*
 * Shows a two-tab drafts screen, with a drafts tab and a scheduled tab, built on a multi-tab base;
 * `openDrafts` adds it over the activity content together with its arguments and a back listener.
 * Tab selection, mode callbacks from the drafts child and top-bar menu clicks all update two
 * shared flags, `selectedTabIndex` and `isSelectMode`. `updateBtnVisibility` then recomputes which
 * tabs, buttons and top-bar parts are visible from those flags. Back first leaves select mode in
 * the drafts child; otherwise it pushes the drafts page onto the shared team-chat view model and
 * then calls the back listener.
 */
package us.zoom.zimmsg.teamchat.drafts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.feature.mmchat.uicomm.home.AbsMultiTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.FilterViewModel
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PageState
import us.zoom.proguard.TabInfo
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.drafts.adapter.IMDraftsRecyclerViewAdapter
import us.zoom.zimmsg.teamchat.pager.IMPageDef
import us.zoom.zimmsg.teamchat.pager.SubpageData
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class IMDraftsFragment : AbsMultiTabFragment<String, PageState>() {

    /**
     * Lazy, so `requireActivity()` only runs on first use, after the fragment is attached.
     */
    private val teamChatViewModel: TeamChatViewModel by lazy {
        TeamChatViewModel.from(requireActivity())
    }

    interface BackListener {
        fun onBack()
    }

    /**
     * Assigned directly on the instance, not stored in arguments, so a recreated fragment has no
     * listener until `setBackButtonListener` is called; `onDestroyView` clears it.
     */
    private var draftNavigationListener: BackListener? = null

    companion object {

        /**
         * Does nothing if `activity` or its fragment manager is null; "start_schedule_tab" is read
         * back in `onViewCreated` to choose the first tab.
         */
        fun openDrafts(
            activity: ZMActivity?,
            backListener: BackListener?,
            startWithScheduleTab: Boolean,
        ) {
            val fragment = IMDraftsFragment()
            val arguments = Bundle()
            arguments.putBoolean("show_sub_topbar", true)
            arguments.putBoolean("start_schedule_tab", startWithScheduleTab)
            fragment.arguments = arguments
            fragment.draftNavigationListener = backListener

            activity?.supportFragmentManager?.let { fragmentManager ->
                FragmentTransactionHelper(fragmentManager).execute {
                    it.setReorderingAllowed(true)
                    it.add(android.R.id.content, fragment, IMDraftsFragment::class.java.name)
                }
            }
        }
    }

    /**
     * Scoped to this fragment through `ViewModelProvider(this)`, so every drafts instance has its
     * own filter state.
     */
    override val filterViewModel: FilterViewModel by lazy {
        ViewModelProvider(this)[FilterViewModel::class.java]
    }

    /**
     * A position in `getTabList()`, not a tab id: 0 is the drafts tab, and an id missing from the
     * list gives -1, which counts as not the drafts tab.
     */
    private var selectedTabIndex: Int = 0
    /**
     * True while the drafts child reports Edit mode; it drives button visibility and both back
     * handlers.
     */
    private var isSelectMode: Boolean = false

    private fun buildTopMenuItem(
        text: String,
        icon: CheckIcon,
        menuId: Int,
        isDestructive: Boolean = false,
    ): MenuItem2 {
        return MenuItem2(text).apply {
            this.id = menuId
            this.icon = icon
            // Every top menu item is created with `style.isEnabled` set to false.
            style.isEnabled = false
            style.isDestructive = isDestructive
        }
    }

    /**
     * Two groups of one item each: Select with id 1 and the destructive Delete all with id 0;
     * these ids must match the checks in `onTopMenuClick`.
     */
    private fun getTopMenuItem(): List<List<MenuItem2>> {
        return listOf(
            listOf(
                buildTopMenuItem(
                    getString(R.string.zm_btn_select),
                    CheckIcon(
                        R.drawable.ic_im_draft_select,
                    ),
                    1,
                ),
            ),
            listOf(
                buildTopMenuItem(
                    getString(R.string.zm_draft_tab_delete_delete_all_478534),
                    CheckIcon(
                        R.drawable.ic_im_draft_trash,
                    ),
                    0,
                    isDestructive = true,
                ),
            )
        )
    }

    /**
     * Both children are created together with this fragment, and `createTabFragment` returns these
     * same instances, so calls such as `deleteAll` and `exitSelectMode` reach the pages that are
     * shown.
     */
    private val draftFragment = IMDraftsSubDraftFragment()
    private val scheduleFragment = IMDraftsSubScheduleFragment()

    private fun onTopMenuClick(item: MenuItem2) {
        // Id 0 deletes all drafts; any other id, including 1 for Select, enters select mode.
        if (item.id == 0) {
            draftFragment.deleteAll()
        } else {
            draftFragment.enterSelectMode()
        }
    }

    override val showFilterBar: Boolean = true

    override val filterBar: MMListFilterBar?
        get() = null

    override fun getTabKey(): String {
        return MMCLTabItemDef.DRAFTS.tabKey()
    }

    override fun getTabList(): List<TabInfo> {
        // List order sets the positions used by `isDraftTab` and `selectIndex(1)`: position 0 is
        // drafts (id 1) and position 1 is scheduled (id 2).
        return listOf(
            TabInfo(
                1,
                R.string.zm_scheduled_message_tab_drafts_479453,
                "page_subdraft",
            ),
            TabInfo(
                2,
                R.string.zm_scheduled_message_tab_scheduled_479453,
                "page_scheduled",
            )
        )
    }

    override fun createTabFragment(data: TabInfo): Fragment? {
        // Ids outside 1 and 2 give no fragment.
        return when (data.id) {
            2 -> scheduleFragment
            1 -> draftFragment
            else -> null
        }
    }

    fun isDraftTab(): Boolean {
        return selectedTabIndex == 0
    }

    fun setBackButtonListener(listener: BackListener?) {
        draftNavigationListener = listener
    }

    override fun getTopBarConfig(): TopBarInfo {
        return TopBarInfo().apply {
            title = MMCLTabItemDef.DRAFTS.tab.title
            tabConfig = TopBarInfo.TabConfig()
            menuConfig = TopBarInfo.MenuConfig(
                actionLocation = 0,
                visibleCondition = 0,
                menuListener = object : TopBarInfo.MenuListener {
                    override fun getMenuItems(): List<List<MenuItem2>> {
                        return getTopMenuItem()
                    }

                    override fun onMenuItemClick(item: MenuItem2) {
                        onTopMenuClick(item)
                    }
                }
            )
            backConfig = TopBarInfo.BackConfig(
                actionListener = { _ ->
                    if (isDraftTab() && isSelectMode) {
                        draftFragment.onBack()
                    }
                },
            )
        }
    }

    override fun onDestroyView() {
        draftNavigationListener = null
        super.onDestroyView()
    }

    override fun onSelectTab(id: Int) {
        super.onSelectTab(id)

        // Example: id 2 gives position 1, so `isDraftTab` is false and select mode is left before
        // the buttons are updated.
        val position = getTabList().indexOfFirst { it.id == id }
        selectedTabIndex = position

        filterViewModel.setSelectedIndex(position)

        if (!isDraftTab()) {
            isSelectMode = false
            draftFragment.exitSelectMode()
        }

        updateBtnVisibility()
    }

    override fun onUnSelectedForNavBar(uniqueId: String) {
        draftFragment.onUnselectedTabEventForNavBar(uniqueId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This back handler differs from the one in `getTopBarConfig`: outside select mode it also
        // navigates away.
        getTopBar()?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                if (isDraftTab() && isSelectMode) {
                    draftFragment.onBack()
                } else {
                    // The drafts subpage is pushed before the listener runs; the standalone
                    // activity's listener then finishes the activity.
                    IMPageDef.PAGE_DRAFTS.pageInfo.also { pageInfo ->
                        teamChatViewModel.pushPage(
                            SubpageData(
                                pageId = pageInfo.pageData.name,
                                analyticePageId = "Drafts",
                                pageViewName = pageInfo.pageData.pageViewName,
                                pageViewCreator = pageInfo.pageData,
                            )
                        )
                    }
                    draftNavigationListener?.onBack()
                }
            }
        })

        if (arguments?.getBoolean("start_schedule_tab", false) == true) {
            // select the scheduled tab after a short delay
            lifecycleScope.launch {
                // Runs in `lifecycleScope`, so the 100 ms wait is cancelled if the fragment's
                // lifecycle is destroyed first; index 1 is the scheduled tab.
                delay(100L)
                getBinding()?.tabLayout.let {
                    it?.selectIndex(
                        1,
                    )
                }
            }
        }

        // Observe changes from DraftFragment
        draftFragment.setDraftListener(object : IMDraftsSubDraftFragment.DraftListener {
            override fun onModeChanged(mode: IMDraftsRecyclerViewAdapter.Mode) {
                // Edit turns select mode on; any other mode turns it off.
                if (mode == IMDraftsRecyclerViewAdapter.Mode.Edit) {
                    isSelectMode = true
                } else {
                    isSelectMode = false
                }
                updateBtnVisibility()
            }

            override fun onSelectedDraftsDeleted() {
                isSelectMode = false
                updateBtnVisibility()
                teamChatViewModel.onSelectionCleared()
                // The top bar is refreshed through the shared view model only when this fragment
                // does not show its own top bar.
                if (!shouldShowTopBar()) {
                    teamChatViewModel.refreshTopBar()
                }
            }

            override fun onEmptyStateChanged(isExist: Boolean) {
                // The shortcut button is only toggled while position 0 (drafts) is selected;
                // `isExist` true shows it.
                val currentTab = getBinding()?.tabLayout?.selectedIndex
                if (currentTab == 0) {
                    getBinding()?.topBar?.btnShortcutTwo?.visibility =
                        if (isExist) View.VISIBLE else View.GONE
                }
            }

            override fun onDraftScheduled() {
                // After a draft is scheduled, the view switches to the scheduled tab at position
                // 1.
                getBinding()?.tabLayout?.selectIndex(1)
            }
        })
    }

    private fun updateBtnVisibility() {
        // With its own top bar, the tabs hide in select mode and the filter and cancel buttons
        // stay hidden. The page top bar instead shows cancel in select mode and hides back and
        // title. Its menu shows only on the drafts tab outside select mode.
        if (shouldShowTopBar()) {
            getBinding()?.apply {
                // update tab
                layoutTabs.visibility = if (isSelectMode) View.GONE else View.VISIBLE

                // update filter button and cancel button
                btnFilter.visibility = View.GONE
                btnCancel.visibility = View.GONE
            }

            getPageTopBar().apply {
                // `postValue` delivers these values later on the main thread, not during this
                // call.
                backVisibility.postValue(!isSelectMode)
                menuVisibility.postValue(isDraftTab() && !isSelectMode)
                cancelVisibility.postValue(isSelectMode)
                titleVisibility.postValue(!isSelectMode)
            }
        } else {
            // Without its own top bar, select mode hides the filter button and tabs and shows the
            // cancel button; leaving select mode reverses this.
            getBinding()?.apply {
                btnFilter.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                tabLayout.visibility = if (isSelectMode) View.GONE else View.VISIBLE
                btnCancel.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            }
        }
    }
}
