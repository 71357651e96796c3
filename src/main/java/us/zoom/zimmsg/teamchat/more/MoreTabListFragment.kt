/*
 * Shows the chat tabs that do not fit in the main tab bar as a vertical list, and opens the chosen
 * tab through the activity-scoped TeamChatViewModel. MoreTabListViewModel builds the list on every
 * resume and pushes it to the adapter through several flows: the full list, badge items, and
 * single tabs to show or hide. When the activity's visible tab set changes, the visible keys are
 * passed back to MoreTabListViewModel. All observers are tied to the view lifecycle and are
 * dropped in onDestroyView.
 */
package us.zoom.zimmsg.teamchat.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.proguard.DividerDecoration
import us.zoom.proguard.Logger4
import us.zoom.proguard.MoreTabListAdapter
import us.zoom.proguard.TabClickListener
import us.zoom.proguard.TabItem
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TeamChatViewModelFactory
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentMoreTabsBinding
import us.zoom.zimmsg.teamchat.observeState
import us.zoom.zimmsg.teamchat.tab.def.getVisibleTabKeys
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarFragment
import us.zoom.zimmsg.teamchat.viewModelOwner

class MoreTabListFragment : ZMFragment() {

    companion object {
        const val NAME = "moreTabs"
        private const val TAG = "MoreTabListFragment"
    }

    private var _binding: ZmFragmentMoreTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so one adapter is reused across view recreations; first
     * access needs the fragment attached, because requireContext throws otherwise.
     */
    private val adapter: MoreTabListAdapter by lazy {
        MoreTabListAdapter(requireContext())
    }
    private val viewModel: MoreTabListViewModel by lazy {
        ViewModelProvider(viewModelOwner())[MoreTabListViewModel::class.java]
    }
    private var navigationViewModel: NavigationViewModel? = null
    private var chatViewModel: TeamChatViewModel? = null

    /**
     * The getter builds a new listener on each access; it is read once, in initView.
     */
    private val tabClickListener: TabClickListener
        get() = TabClickListener { view, key -> onTabClick(view, key) }

    /**
     * Marks the key as selected on chatViewModel before any navigation, so even an unmatched key
     * changes the selection. A click on "Files" calls selectTab("Files"), then openTab("Files",
     * bundle) with show_sub_topbar set to true.
     */
    private fun onTabClick(view: View, key: String) {
        Logger4.d(TAG, "OnTabClickListener, key: $key")
        chatViewModel?.selectTab(key)
        when (key) {
            "Mentions" -> {
                gotoMentions()
            }

            "Files" -> {
                gotoFiles()
            }

            "Channels" -> {
                gotoChannels()
            }

            "Bookmarks" -> {
                gotoBookmarks()
            }

            "Reminders" -> {
                gotoReminders()
            }

            "External" -> {
                gotoExternal()
            }

            "DMs" -> {
                gotoDMs()
            }

            "Shared spaces" -> {
                gotoSharedSpaces()
            }

            "Sent" -> {
                gotoSent()
            }

            "Apps" -> {
                gotoApps()
            }

            "Drafts" -> {
                gotoDrafts()
            }

            "Meeting chats" -> {
                gotoMeetingChats()
            }

            "Folders" -> {
                gotoFolders()
            }

            "Starred" -> {
                gotoStarred()
            }

            else -> {
            }
        }
    }

    private fun onReorderClick(view: View) {
        gotoReorderTabBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ZmFragmentMoreTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chatViewModel?.tabListLiveData()
            ?.removeObservers(viewLifecycleOwner)
        viewModel.viewModelScope.cancel()
        viewLifecycleOwner.lifecycleScope.cancel()
        _binding = null
        navigationViewModel = null
        chatViewModel = null
    }

    override fun onResume() {
        super.onResume()
        Logger4.d(TAG, "[onResume]")
        // Runs on every resume, not only the first, so the list is rebuilt after returning from an
        // opened tab; the result arrives through moreTabListFlow.
        viewModel.getMoreList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it assigns chatViewModel, and registerObservers reads it
        // through safe calls. In the other order, the refresh collector and the tabListLiveData
        // observer would silently never attach.
        initView()
        registerObservers()
    }

    private fun initView() {
        binding.tabListRv.adapter = adapter.apply {
            setOnTabClickListener(tabClickListener)
        }
        binding.tabListRv.addItemDecoration(DividerDecoration(requireContext(), 1).apply {
            setDrawable(requireContext().getDrawable(R.drawable.zm_divider_0_5))
        })
        binding.tabListRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Scoped to the activity, so this fragment shares the same NavigationViewModel and
        // TeamChatViewModel instances as the activity's other fragments.
        navigationViewModel =
            ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
        // navigationViewModel was assigned on the line above, so the !! here cannot fail.
        chatViewModel = ViewModelProvider(
            requireActivity(),
            TeamChatViewModelFactory(navigationViewModel!!)
        )[TeamChatViewModel::class.java]
        viewModel.registerListeners()
        initListeners()
        initAccessibilityHardText()
    }

    private fun initListeners() {
        binding.reorderTabBarBtn.setOnClickListener(this::onReorderClick)
    }

    private fun initAccessibilityHardText() {
        // Joins three strings, title, separator and button label, so a screen reader announces the
        // reorder entry as a button.
        binding.reorderTv.contentDescription =
            getString(R.string.zm_cl_customize_tabs_title_868475) + getString(R.string.zm_mm_group_names_list_comma) + getString(R.string.zm_msg_button_292937)
    }

    private fun registerObservers() {
        // onTabList can still receive an empty list; in that case the RecyclerView stays visible,
        // the list is empty, and only a log line is written. onEmpty is the path that switches to
        // the empty container.
        viewModel.moreTabListFlow.observeState(viewLifecycleOwner) {
            onTabList { data ->
                changeBodyContainer(false)
                adapter.setTabs(data)
                binding.tabListRv.scrollToPosition(0)
                if (data.isEmpty()) {
                    Logger4.i(TAG, "[registerObservers\$moreTabList] tab list in more is empty.")
                }
            }
            onEmpty {
                Logger4.i(TAG, "[registerObservers\$moreTabList] receive empty list.")
                adapter.setTabs(mutableListOf())
                changeBodyContainer(true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Badge items are added one at a time through addTab on top of the current adapter
            // contents; a null data field is logged and that emission is skipped.
            viewModel.badgeListFlow.collect {
                val list = it.data ?: run {
                    Logger4.i(TAG, "[registerObservers\$refreshTabListEvent] The tab list received from vm is null")
                    return@collect
                }

                list.forEach { t ->
                    adapter.addTab(t)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // If chatViewModel or its subfragmentViewModel is null, the whole expression is null
            // and this coroutine finishes at once without collecting.
            chatViewModel?.subfragmentViewModel()?.refreshFlow?.collect {
                Logger4.d(TAG, "[notifyTabListUpdate\$withResumed] refresh more tab.")
                // Skip the first resume.
                if (!mIsFirstOnResumed) {
                    viewModel.scheduleUnknownRefresh()
                }
            }
        }

        // This collector and the next run on the view's lifecycleScope, so they stop collecting
        // at onDestroyView and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // putTab with false shows the tab, and the collector below passes true to hide it;
            // emissions with null data are ignored.
            viewModel.showTabFlow.collect {
                it.data?.let { tab ->
                    adapter.putTab(tab, false)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hideTabFlow.collect {
                it.data?.let { tab ->
                    adapter.putTab(tab, true)
                }
            }
        }

        chatViewModel?.run {
            tabListLiveData()?.observe(viewLifecycleOwner) { tabList ->
                onVisibleTabsChanged(tabList)
            }
        }
    }

    /**
     * Updates are ignored unless the fragment is both resumed and visible. An empty list, or one
     * whose keys are all null, falls back to getVisibleTabKeys(false). Items with keys null,
     * "Files" and "DMs" yield ["Files", "DMs"].
     */
    private fun onVisibleTabsChanged(tabList: MutableList<TabItem>) {
        if (isResumed && isVisible) {
            if (tabList.isEmpty()) {
                viewModel.addExtraTabKeys(getVisibleTabKeys(false))
            } else {
                val keys = tabList.mapNotNull { it.key }.toMutableList()
                if (keys.isNullOrEmpty()) {
                    viewModel.addExtraTabKeys(getVisibleTabKeys(false))
                } else {
                    viewModel.addExtraTabKeys(keys)
                }
            }
        }
    }

    /**
     * Exactly one of the empty container and the list is visible at any time.
     */
    private fun changeBodyContainer(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.tabListRv.visibility = View.GONE
        } else {
            binding.emptyContainer.visibility = View.GONE
            binding.tabListRv.visibility = View.VISIBLE
        }
    }

    private fun gotoReorderTabBar() {
        // If no fragment manager is returned, the reorder screen is not shown and the click does
        // nothing.
        getFragmentManagerByType(1)?.let {
            ReorderTabBarFragment.show(it)
        }
    }

    private fun gotoMentions() {
        // Each goto method passes its own key together with a fresh bundle from createExtraBundle,
        // so the opened tab receives show_sub_topbar set to true.
        chatViewModel?.openTab("Mentions", createExtraBundle())
    }

    private fun gotoFiles() {
        chatViewModel?.openTab("Files", createExtraBundle())
    }

    private fun gotoChannels() {
        chatViewModel?.openTab("Channels", createExtraBundle())
    }

    private fun gotoBookmarks() {
        chatViewModel?.openTab("Bookmarks", createExtraBundle())
    }

    private fun gotoReminders() {
        chatViewModel?.openTab("Reminders", createExtraBundle())
    }

    private fun gotoExternal() {
        chatViewModel?.openTab("External", createExtraBundle())
    }

    private fun gotoFolders() {
        chatViewModel?.openTab("Folders", createExtraBundle())
    }

    private fun gotoMeetingChats() {
        chatViewModel?.openTab("Meeting chats", createExtraBundle())
    }

    private fun gotoSent() {
        chatViewModel?.openTab("Sent", createExtraBundle())
    }

    private fun gotoSharedSpaces() {
        chatViewModel?.openTab("Shared spaces", createExtraBundle())
    }

    private fun gotoDMs() {
        chatViewModel?.openTab("DMs", createExtraBundle())
    }

    private fun gotoStarred() {
        chatViewModel?.openTab("Starred", createExtraBundle())
    }

    private fun gotoDrafts() {
        chatViewModel?.openTab("Drafts", createExtraBundle())
    }

    private fun gotoApps() {
        chatViewModel?.openTab("Apps", createExtraBundle())
    }

    // Common Bundle for all tab navigation, with "show_sub_topbar" set to true
    private fun createExtraBundle(): Bundle {
        return Bundle().apply {
            putBoolean("show_sub_topbar", true)
        }
    }

}
