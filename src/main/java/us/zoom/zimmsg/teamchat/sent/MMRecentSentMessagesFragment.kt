/*
 * Shows the user's recent sent messages as a list. The view model loads pages of messages, and its
 * UI-state flow is routed through observeUiState to callbacks. Those callbacks add rows to the
 * adapter and set several MutableStateFlows. Coroutines bound to the STARTED state turn those
 * flows into the refresh spinner, the empty view and the load-more footer. Pull-to-refresh clears
 * the adapter and reloads, the footer click requests the next page, and a row tap checks the
 * router's jump limit before opening the message. The view model is created after initView,
 * because registerObservers and the listeners act only when mViewModel is non-null.
 */
package us.zoom.zimmsg.teamchat.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import us.zoom.feature.mmchat.uicomm.home.AbsHomeTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.libtools.utils.observeState
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.BooleanHelper
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.ChatMessageItem
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.Logger4
import us.zoom.proguard.SentMessageItem
import us.zoom.proguard.SentMessagesViewModel
import us.zoom.proguard.SentTabItem
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.TopBarInfo
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentSentMessagesBinding
import us.zoom.zimmsg.teamchat.collectUiShowingOpposite
import us.zoom.zimmsg.teamchat.pager.IMPageDef
import us.zoom.zimmsg.teamchat.pager.SubpageData
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class MMRecentSentMessagesFragment : AbsHomeTabFragment<String, SentTabItem>() {
    private var _binding: ZmFragmentSentMessagesBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; code that may run later, such as
     * scrollToTopSmooth, reads _binding instead.
     */
    private val binding: ZmFragmentSentMessagesBinding get() = _binding!!

    /**
     * Assigned in initView and read by SentDividerDecoration to compare item types, so the
     * decoration is added only after this is set.
     */
    internal lateinit var mAdapter: RecentSentMessagesAdapter

    var mViewModel: SentMessagesViewModel? = null

    /**
     * True only when updateEmptyState finds no adapter rows after a load completes.
     */
    private val emptyUiState = MutableStateFlow(false)
    /**
     * Starts true, so the spinner shows and the empty view stays hidden until the first load ends.
     */
    private val loadUiState = MutableStateFlow(true)
    private val mainUiState = MutableStateFlow<Pair<List<ChatMessageItem>, Boolean>?>(null)

    /**
     * Drives the adapter's footer loading indicator. It is raised by the load-more click and
     * cleared by onMessagesLoaded, resetLoadingState and onLoadFinished.
     */
    private val pullDownLoadUiState = MutableStateFlow(false)
    /**
     * Starts true, so load-more stays disabled until the view model reports that more messages
     * exist.
     */
    private val hasNoMoreMessageInMainUiState = MutableStateFlow(true)

    /**
     * Built from the host activity on first use, which is the top bar's back action.
     */
    private val teamChatViewModel: TeamChatViewModel by lazy {
        createTeamChatViewModel(this)
    }

    companion object {
        const val TAG = "MMRecentSentMessagesFragment"
    }

    override fun getFilterBar(): MMListFilterBar? = null

    override fun getTopBar(): ZMPrismDefaultTopBar {
        return binding.topBar.root
    }

    override fun getFilterViewModel(): ChatFragmentResultListener<SentTabItem>? = null

    override fun getTopBarConfig(): TopBarInfo {
        return TopBarInfo().apply {
            titleRes = MMCLTabItemDef.SENT.tabNameRes()
        }
    }

    override fun getTabKey(): String {
        return MMCLTabItemDef.SENT.tabKey()
    }

    override fun notifyScrollToTheTop() {
        binding.sentMessagesRV.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmFragmentSentMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which the fragment keeps across view recreation, before the
        // binding is dropped.
        _binding?.sentMessagesRV?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Scoped to this fragment, so it outlives a destroyed view but not the fragment itself.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[SentMessagesViewModel::class.java]
        // May finish the activity; registerObservers and initViewListeners still run afterwards.
        validateSDKOpSettingState()
        registerObservers()
        initViewListeners()
    }

    private fun initView() {
        if (arguments?.getBoolean("show_sub_topbar") == true) {
            context?.getColor(R.color.background_bg_default)?.let { bgColor ->
                view?.setBackgroundColor(bgColor)
            }
        }
        mAdapter = RecentSentMessagesAdapter(requireContext())

        binding.sentMessagesRV.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.sentMessagesRV.adapter = mAdapter
        binding.sentMessagesRV.addItemDecoration(
            SentDividerDecoration(this, requireContext()).apply {
                setDrawable(
                    requireContext().getDrawable(R.drawable.zm_divider_0_3)
                )
            }
        )
    }

    private fun initViewListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }

        mAdapter.setLoadMoreListener(object : RecentSentMessagesAdapter.OnLoadMoreListener {
            override fun onLoadMoreClick(view: View) {
                // Marks the footer as loading before the request so the spinner shows at once.
                pullDownLoadUiState.value = true
                mViewModel?.loadMoreMessages(this@MMRecentSentMessagesFragment)
            }
        })

        mAdapter.setMOnItemEventListener(object : RecentSentMessagesAdapter.OnItemEventListener {
            override fun onItemClick(item: SentMessageItem) {
                // Waits 300 ms; the isAdded check stops onItemClicked from calling requireActivity
                // on a detached fragment.
                binding.root.postDelayed(
                    { if (isAdded) onItemClicked(item) }, 300
                )
            }
        })

        topBar?.setActionListener(
            object : ZMPrismDefaultTopBar.ActionListener() {
                override fun onBack() {
                    teamChatViewModel.openSubpage(
                        IMPageDef.PAGE_SENT.pageInfo.run {
                            SubpageData(
                                name = pageFactory.name,
                                title = "Sent",
                                keyProvider = pageFactory.keyProvider,
                                pageFactory = pageFactory
                            )
                        }
                    )
                }
            }
        )
    }

    private fun onItemClicked(item: SentMessageItem) {
        // A blocked session shows its limit reason only if that reason is non-empty, then returns
        // without jumping.
        if (!IMChatRouter.canJump(item.sessionId)) {
            val reason = IMChatRouter.getLimitReason(item.sessionId)
            if (!StringUtils.isEmpty(reason)) {
                ToastUtils.show(reason, 1)
            }
            return
        }

        val jumpService = ServiceLocator.instance.get().jumpService()
        jumpService.commonJumpToMessage(
            requireActivity(), item.sessionId, item.msgId, item.msgTime, item.senderId,
            item.threadId
        )
    }

    private fun registerObservers() {
        mViewModel?.let { vm ->
            vm.uiStateFlow().observeState(viewLifecycleOwner) { observeUiState() }
            vm.noMoreLiveData().observe(viewLifecycleOwner) {
                hasNoMoreMessageInMainUiState.value = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flag is true only when the list is empty and nothing is loading. For
                // example, empty=true with loading=true gives false, so the empty view stays off
                // during a reload.
                emptyUiState.combine(loadUiState) { empty, loading ->
                    empty && !loading
                }.collectUiShowingOpposite(
                    binding.emptyViewLayout,
                    binding.swipeRefreshLayout
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadUiState.collect {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs each time the view reaches STARTED, so every return to the foreground
                // reloads the messages.
                mViewModel?.loadMessages(requireActivity())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pullDownLoadUiState.collect {
                    mAdapter.setLoading(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasNoMoreMessageInMainUiState.collect {
                    // A noMore value of true disables the footer's load-more.
                    mAdapter.setLoadMoreEnabled(!it)
                }
            }
        }
    }

    private fun BooleanHelper.observeUiState() {
        // A start sets the loading flag and an error is only logged. Data is appended, after which
        // the loading flags are cleared. Completion recomputes the empty state from the adapter,
        // and cancellation clears the flags.
        observe(::onLoadStarted)
        observeError(::onLoadError)
        observe(::onMessagesLoaded)
        observe(::resetLoadingState)
        observeComplete(::updateEmptyState)
        observeCancel(::onLoadFinished)
    }

    private fun createTeamChatViewModel(fragment: Fragment): TeamChatViewModel {
        return TeamChatViewModel.factory.get(fragment.requireActivity())
    }

    private fun onLoadStarted(couldLoadInfo: Boolean) {
        loadUiState.value = true
    }

    private fun onMessagesLoaded(
        data: Pair<List<ChatMessageItem>, Boolean>?,
        type: Int
    ) {
        // Data that arrives while the fragment is not resumed is dropped and never reaches the
        // adapter.
        if (data == null || !isResumed) {
            return
        }
        pullDownLoadUiState.value = false
        mAdapter.addMessagesWithCache(data.first, data.second)
        // Only type 1 triggers the scroll to the top; other values keep the current position.
        if (type == 1) {
            scrollToTopDelayed()
        }
    }

    private fun onLoadError(errorCode: Int?, errorMsg: String?, e: Throwable?) {
        Logger4.e(TAG, e, errorMsg)
    }

    private fun resetLoadingState() {
        loadUiState.value = false
        pullDownLoadUiState.value = false
    }

    private fun onLoadFinished() {
        loadUiState.value = false
        pullDownLoadUiState.value = false
    }

    private fun updateEmptyState() {
        // Reads the adapter after the rows were added, so the flag reflects what is actually
        // shown.
        emptyUiState.value = mAdapter.items.isEmpty()
    }

    private fun onRefreshRequested() {
        // Clearing first makes the refreshed result replace the rows instead of being appended.
        mAdapter.clear()
        mViewModel?.loadMessages(this)
    }

    private fun scrollToTopDelayed() {
        binding.sentMessagesRV.apply {
            // Acts only when the list cannot scroll up, so a user who has scrolled down is not
            // pulled back. The 200 ms delay lets the new rows lay out first.
            if (!canScrollVertically(-1)) {
                postDelayed({ scrollToTopSmooth(this@MMRecentSentMessagesFragment) }, 200)
            }
        }
    }

    private fun scrollToTopSmooth(targetFragment: MMRecentSentMessagesFragment) {
        // The posted call may run after onDestroyView, so the nullable _binding makes it a no-op
        // then.
        targetFragment._binding?.sentMessagesRV?.smoothScrollToPosition(0)
    }

    private fun validateSDKOpSettingState() {
        // Finishes the activity when the view model reports invalid SDK operation settings.
        mViewModel?.takeIf { !it.isSdkOpSettingValid() }?.let {
            Logger4.i(TAG, "[validateSDKOpSettingState] will finish this page.")
            finishActivity(0)
        }
    }
}
