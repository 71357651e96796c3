/*
 * A two-tab page for drafts and scheduled messages, built on the multi-tab base fragment, which
 * wires the top bar, the filter view model and the drafts sub-fragment together. show() adds the
 * page over the activity content and passes the tab choice as arguments and the back listener as a
 * field. Selecting a tab records its index, forwards it to the filter view model, and leaves
 * select mode when the drafts tab is left. The drafts sub-fragment reports mode and content
 * changes through a listener, and updateBtnVisibility then recomputes which controls are visible.
 * Back either goes to the drafts sub-fragment while selecting, or navigates back through the
 * shared team chat view model and notifies the listener.
 */
package us.zoom.zimmsg.teamchat.draftsV2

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
import us.zoom.proguard.MenuItemInfo
import us.zoom.proguard.PageState
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.teamchat.draftsV2.adapter.IMDraftsRecyclerViewAdapter
import us.zoom.zimmsg.teamchat.pager.IMPageDef
import us.zoom.zimmsg.teamchat.pager.SubpageData
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class IMDraftsFragment : AbsMultiTabFragment<String, PageState>() {

    companion object {
        /**
         * Does nothing when activity is null. The listener is set on the instance rather than in
         * the arguments, so a fragment the system re-creates starts without one until
         * setBackButtonListener is called.
         */
        fun show(activity: ZMActivity?, listener: BackButtonListener?, isScheduleTab: Boolean) {
            val fragment = IMDraftsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("show_sub_topbar", true)
                putBoolean("start_schedule_tab", isScheduleTab)
            }
            fragment.draftNavigationListener = listener
            activity?.supportFragmentManager?.run {
                FragmentTransactionHelper(this).commit {
                    it.setReorderingAllowed(true)
                    // Tagged with the class name so it can be found in the fragment manager later.
                    it.add(android.R.id.content, fragment, IMDraftsFragment::class.java.name)
                }
            }
        }
    }

    interface BackButtonListener {
        fun onBack()
    }

    /**
     * Cleared in onDestroyView.
     */
    private var draftNavigationListener: BackButtonListener? = null
    /**
     * Activity-scoped and resolved on first use, so it needs an attached activity;
     * IMDraftsStandaloneActivity creates this view model before adding the fragment.
     */
    private val teamChatViewModel by lazy {
        TeamChatViewModel.of(requireActivity())
    }
    override val filterViewModel: FilterViewModel by lazy {
        ViewModelProvider(this@IMDraftsFragment)[FilterViewModel::class.java]
    }
    /**
     * Both sub-fragments are created with this fragment, and createTabFragment hands back these
     * same instances every time.
     */
    private val draftFragment = IMDraftsSubDraftFragment()
    private val scheduleFragment = IMDraftsSubScheduleFragment()
    /**
     * True only while the drafts adapter is in Edit mode; reset when content changes or when
     * another tab is selected.
     */
    private var isSelectMode: Boolean = false
    override val showFilterBar: Boolean = true
    /**
     * Index into getTabList: 0 is drafts, 1 is scheduled, and -1 if onSelectTab gets an unknown
     * id.
     */
    private var selectedTabIndex: Int = 0

    /**
     * A getter rather than a stored list, so each call rebuilds the items and resolves the strings
     * again; it needs an attached context.
     */
    private val topMenuItem get() = listOf(
        listOf(buildTopMenuItem(
            title = getString(R.string.zm_btn_select),
            icon = CheckIcon(R.drawable.ic_im_draft_select),
            id = 1
        )),
        listOf(buildTopMenuItem(
            title = getString(R.string.zm_draft_tab_delete_delete_all_478534),
            icon = CheckIcon(R.drawable.ic_im_draft_trash),
            id = 0,
            isDestructive = true,
        ))
    )

    private fun buildTopMenuItem(title: String, icon: CheckIcon, id: Int, isDestructive: Boolean = false): MenuItemInfo {
        return MenuItemInfo(title).apply {
            setId(id)
            setIcon(icon)
            attributes.setChecked(false)
            attributes.setDestructive(isDestructive)
        }
    }

    /**
     * Id 0 deletes all drafts; any other id, including the select item's id 1, enters select mode.
     */
    private fun onTopMenuClick(item: MenuItemInfo) {
        when(item.id) {
           0 -> draftFragment.deleteAll()
           else -> draftFragment.enterSelectMode()
        }
    }

    /**
     * Two control sets depending on shouldShowTopBar: the shared page top bar, or the fragment's
     * own filter, tab and cancel buttons.
     */
    private fun updateBtnVisibility() {
        val visible = shouldShowTopBar()

        // The page top bar takes the title, menu, cancel and back states through postValue, so
        // they apply on a later main-thread pass.
        if (visible) {
            binding?.layoutTabs?.setVisibility((if (isSelectMode) View.GONE else View.VISIBLE))
            binding?.btnFilter?.setVisibility(View.GONE)
            binding?.btnCancel?.setVisibility(View.GONE)

            val pageTopBar = pageTopBar
            pageTopBar.titleVisible.postValue(!isSelectMode)
            // The overflow menu only applies to drafts and is hidden while selecting.
            pageTopBar.menuVisible.postValue(isDraftTab() && !isSelectMode)
            pageTopBar.cancelVisible.postValue(isSelectMode)
            pageTopBar.backVisible.postValue(!isSelectMode)
        } else {
            // Without the page top bar, select mode hides the filter and the tabs and shows cancel
            // instead.
            binding?.btnFilter?.setVisibility((if (isSelectMode) View.GONE else View.VISIBLE))
            binding?.tabLayout?.setVisibility(if (isSelectMode) View.GONE else View.VISIBLE)
            binding?.btnCancel?.setVisibility((if (isSelectMode) View.VISIBLE else View.GONE))
        }
    }

    override val filterBar: MMListFilterBar?
        get() = null

    /**
     * Forwards the nav-bar unselect event to the drafts sub-fragment.
     */
    override fun onUnSelectedForNavBar(uniqueId: String) {
        draftFragment.onUnselectedTabEventForNavBar(uniqueId)
    }

    override fun getTabKey(): String? = MMCLTabItemDef.DRAFTS.tabKey()

    override fun getTopBarConfig(): TopBarInfo {
        return TopBarInfo().apply {
            setTitle(MMCLTabItemDef.DRAFTS.tab.title)
            setIconConfig(TopBarInfo.IconConfig())
            setMenuConfig(TopBarInfo.MenuConfig(
                0, 0, object : TopBarInfo.MenuProvider {
                    override fun getMenuItems(): List<List<MenuItemInfo>> {
                        // Rebuilt on each request through the topMenuItem getter.
                        return topMenuItem
                    }
                    override fun onMenuItemClick(item: MenuItemInfo) {
                        onTopMenuClick(item)
                    }
                }
            ))
            setActionConfig(TopBarInfo.ActionConfig(
                onClickListener = View.OnClickListener {
                    // Acts only on the drafts tab while selecting; otherwise the click is ignored.
                    if (isDraftTab() && isSelectMode) {
                        draftFragment.onBack()
                    }
                }
            ))
        }
    }

    /**
     * The order sets the tab indices: drafts is 0 and scheduled is 1, which isDraftTab and the
     * selectIndex(1) calls depend on.
     */
    override fun getTabList(): List<TabData> {
        return listOf(
            TabData(1, R.string.zm_scheduled_message_tab_drafts_479453, "page_subdraft"),
            TabData(2, R.string.zm_scheduled_message_tab_scheduled_479453, "page_scheduled")
        )
    }

    override fun createTabFragment(data: TabData): Fragment? {
        // Ids must match getTabList; any other id yields no fragment.
        return when (data.id) {
            1 -> draftFragment
            2 -> scheduleFragment
            else -> null
        }
    }

    fun isDraftTab(): Boolean = selectedTabIndex == 0

    override fun onSelectTab(id: Int) {
        super.onSelectTab(id)
        // Example: id 2 gives index 1, so select mode is cleared and the drafts fragment exits it;
        // an unknown id gives -1 and is also treated as a non-drafts tab.
        val tabIndex = getTabList().indexOfFirst { it.id == id }
        selectedTabIndex = tabIndex
        filterViewModel.setSelectedTab(tabIndex)
        if (tabIndex != 0) {
            isSelectMode = false
            draftFragment.exitSelectMode()
        }
        updateBtnVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                // Back first leaves select mode on the drafts tab instead of leaving the page.
                if (isDraftTab() && isSelectMode) {
                    draftFragment.onBack()
                } else {
                    // Navigates back with the drafts page descriptor, then tells the host; the
                    // standalone activity finishes on that call.
                    val pageInfo = IMPageDef.PAGE_DRAFTS.pageInfo
                    val pageName = pageInfo.pageFactory.name
                    teamChatViewModel.navigateBack(
                        SubpageData(
                            name = pageName,
                            title = "Drafts",
                            nameProvider = pageInfo.pageFactory.nameProvider,
                            pageFactory = pageInfo.pageFactory
                        )
                    )
                    draftNavigationListener?.onBack()
                }
            }
        })
        if (arguments?.getBoolean("start_schedule_tab", false) == true) {
            // Wait briefly so the tab layout is ready before switching to the scheduled tab.
            lifecycleScope.launch {
                delay(100)
                // Index 1 is the scheduled tab.
                binding?.tabLayout?.selectIndex(1)
            }
        }
        draftFragment.setDraftListener(object : IMDraftsSubDraftFragment.DraftListener {
            override fun onModeChanged(mode: IMDraftsRecyclerViewAdapter.Mode) {
                // Edit sets select mode; every other mode clears it.
                isSelectMode = if (mode == IMDraftsRecyclerViewAdapter.Mode.Edit) true else false
                updateBtnVisibility()
            }

            override fun onDraftsChanged() {
                // A content change ends select mode, and the shared view model is told; the
                // navigation is refreshed only when the page top bar isn't shown.
                isSelectMode = false
                updateBtnVisibility()
                teamChatViewModel.onDraftsChanged()
                if (!shouldShowTopBar()) teamChatViewModel.refreshNavigation()
            }

            override fun onEmptyStateChanged(isExist: Boolean) {
                // The shortcut button is toggled only while the drafts tab (index 0) is selected:
                // shown when isExist is true, hidden otherwise.
                if (binding?.tabLayout?.selectedIndex == 0)
                    binding?.topBar?.btnShortcutTwo?.setVisibility(if (isExist) View.VISIBLE else View.GONE)
            }

            override fun onScheduleCancelled() {
                 // After a scheduled message is cancelled, the page switches to the scheduled tab.
                 binding?.tabLayout?.selectIndex(1)
            }
        })
    }
    override fun onDestroyView() {
        // The listener and binding are dropped before the base class tears down the view.
        draftNavigationListener = null
        binding = null
        super.onDestroyView()
    }

    fun setBackButtonListener(listener: BackButtonListener?) {
        draftNavigationListener = listener
    }
}
