/*
 * Shows a non-draggable, fully expanded bottom sheet where the user reorders chat tabs and moves
 * them between a pinned and an unpinned section, then saves the result. onViewCreated wires things
 * in a fixed order: setupRecycler creates the adapter, setupListeners then uses it, and
 * registerObservers starts collecting two view-model flows. Each flow turns a list of tab groups
 * into header and tab rows for the adapter. Every list update, adapter action or click
 * re-evaluates whether Save is enabled. Saving rebuilds tab groups from the adapter rows, hands
 * them to the view model, notifies the chat view model, reports the order and dismisses the sheet.
 */
package us.zoom.zimmsg.teamchat.tabreorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.ClickBinder
import us.zoom.proguard.CustomizeTabOnActionOpListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ReorderItemTouchCallback
import us.zoom.proguard.TabGroup
import us.zoom.proguard.TabListItem
import us.zoom.proguard.TabOrderReporter
import us.zoom.proguard.TabPinPolicy
import us.zoom.proguard.TabReorderAdapter
import us.zoom.proguard.TabSectionHeader
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TeamChatViewModelFactory
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FragmentCustomizeTabBarBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.tab.def.createTabGroupList
import us.zoom.zimmsg.teamchat.tab.def.pinTab
import us.zoom.zimmsg.teamchat.tab.def.unpinTab
import us.zoom.zimmsg.teamchat.tabBarViewModelOwner
import us.zoom.zimmsg.teamchat.tabreorder.model.CustomizeTabItem

class ReorderTabBarFragment : ZMPrismBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which sets it back to null.
     */
    private var mBinding: FragmentCustomizeTabBarBinding? = null

    /**
     * Throws if read outside that window, so callbacks that touch views must only run while the
     * view exists.
     */
    private val mBind get() = mBinding!!

    /**
     * Assigned in setupRecycler, so setupListeners, the observers and updateSaveButton must not
     * run before it.
     */
    private lateinit var mAdapter: TabReorderAdapter

    private var mItemTouchHelper: ItemTouchHelper? = null

    // created on first use, kept until the fragment is gone
    private val itemTouchHelper: ItemTouchHelper
        get() {
            // The same instance is attached to the RecyclerView and passed to the adapter, so
            // drags the adapter starts act on the attached list.
            if (mItemTouchHelper == null) {
                mItemTouchHelper = ItemTouchHelper(ReorderItemTouchCallback())
            }
            return mItemTouchHelper!!
        }

    /**
     * The store comes from tabBarViewModelOwner() rather than this fragment, and lazy defers that
     * lookup until mViewModel is first read.
     */
    private val mViewModelLazy = lazy {
        ViewModelProvider(tabBarViewModelOwner())[ReorderTabBarViewModel::class.java]
    }

    private val mViewModel by mViewModelLazy

    /**
     * Both chat-related view models are obtained in setupRecycler and cleared in onDestroyView, so
     * they are null outside the view's lifetime.
     */
    private var mNavViewModel: NavigationViewModel? = null

    private var mChatViewModel: TeamChatViewModel? = null

    private fun setupRecycler() {
        mBind.tabListRv.let {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            it.itemAnimator = DefaultItemAnimator()

            // The helper is attached before the adapter is created; both refer to the same
            // RecyclerView.
            itemTouchHelper.attachToRecyclerView(it)
            mAdapter = TabReorderAdapter(requireContext(), mBind.tabListRv, itemTouchHelper)
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }

        val bottomSheet = dialog
        // dialog can be null here, in which case the sheet configuration is skipped. With
        // skipCollapsed, STATE_EXPANDED and isDraggable false, the sheet opens fully and cannot be
        // dragged down.
        bottomSheet?.let {
            it.applySheetMode(4)
            it.behavior.skipCollapsed = true
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.behavior.isDraggable = false
        }

        // The NavigationViewModel has to be fetched first because TeamChatViewModelFactory takes
        // it. Both are activity-scoped, and the !! cannot fail since the value was just assigned.
        mNavViewModel = ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
        mChatViewModel = ViewModelProvider(
            requireActivity(),
            TeamChatViewModelFactory(mNavViewModel!!)
        )[TeamChatViewModel::class.java]

        // update content description
        updateContentDescriptions()
    }

    private fun onSaveClick() {
        saveTabs()
    }

    private fun onCancelClick() {
        dismissSheet()
    }

    private fun onResetClick() {
        mViewModel.resetToDefault()
    }

    private fun onMatchDesktopClick() {
        mViewModel.refreshTabs()
    }

    /**
     * Both adapter actions can change pin state or order, so each one recomputes whether Save is
     * enabled.
     */
    private val mOnActionOpListener = object : CustomizeTabOnActionOpListener {
        override fun onPrimaryAction() {
            updateSaveButton()
        }

        override fun onSecondaryAction() {
            updateSaveButton()
        }
    }

    private fun setupListeners() {
        val binding = mBind
        // This callback stays registered on ClickBinder until onDestroyView clears it. That keeps
        // it from reaching mBind after the binding is gone.
        ClickBinder.setOnClickCallback {
            updateSaveButton()
        }
        // Each bindClick result is passed as the first argument of the next call, chaining Save,
        // Cancel, Reset and Match-desktop bindings.
        ClickBinder.bindClick(binding, binding.btnSave) {
            onSaveClick()
        }.let {
            ClickBinder.bindClick(it, binding.btnCancel) {
                onCancelClick()
            }
        }.let {
            ClickBinder.bindClick(it, binding.resetToDefaultTv) {
                onResetClick()
            }
        }.let {
            ClickBinder.bindClick(it, binding.matchMyDesktopSidebarTv) {
                onMatchDesktopClick()
            }
        }
        // Set only after setupRecycler has created mAdapter; calling it earlier would hit the
        // uninitialized lateinit.
        mAdapter.setOnActionOpListener(mOnActionOpListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the background colour is changed; the dialog otherwise comes from the superclass.
        dialog.setBackgroundColor(dialog.context.getColor(R.color.background_bg_darker_neutral))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCustomizeTabBarBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mBinding is nulled after super.onDestroyView, and the ClickBinder callback is removed so
        // it cannot run against a destroyed view.
        mBinding = null
        mNavViewModel = null
        mChatViewModel = null
        ClickBinder.setOnClickCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // The customize list is requested on every resume, so returning to the sheet reloads it
        // and the collector updates the adapter.
        mViewModel.loadCustomizeTabList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler must come first because the next two calls use mAdapter.
        setupRecycler()
        setupListeners()
        registerObservers()
    }

    // action buttons, like Cancel/Save/Reset, etc. facing to TalkBack and other accessibility tools as one "button"
    private fun updateContentDescriptions() {
        // The same suffix is appended to all four labels. For example, the Save label becomes the
        // save text followed by the comma-separator string and the button word.
        val friendlyTypeContentDescription = getString(R.string.zm_mm_group_names_list_comma) + getString(R.string.zm_msg_button_292937)
        mBind.btnCancel.contentDescription = getString(R.string.zm_btn_cancel) + friendlyTypeContentDescription
        mBind.btnSave.contentDescription = getString(R.string.zm_btn_save) + friendlyTypeContentDescription
        mBind.matchMyDesktopSidebarTv.contentDescription = getString(R.string.zm_cl_button_match_my_desktop_sidebar_868475) + friendlyTypeContentDescription
        mBind.resetToDefaultTv.contentDescription = getString(R.string.zm_cl_button_reset_to_default_868475) + friendlyTypeContentDescription
    }

    private fun registerObservers() {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on the next start, so each restart collects the flow again.
        val lifecycleState = Lifecycle.State.STARTED

        // customize tab list
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(lifecycleState) {
                mViewModel.customizeTabListFlow().collect {
                    // An empty emission is only logged, and the adapter keeps whatever rows it
                    // already had.
                    if (it.isEmpty()) {
                        Logger4.e(TAG, "[registerObservers\$customizeTabListFlow] tab list is empty.")
                        return@collect
                    }
                    val targetList = mutableListOf<TabListItem>()
                    // Only the first two groups are used: index 0 becomes the pinned section and
                    // index 1 the unpinned one, and later groups are dropped. For example, groups
                    // of 2, 3 and 1 tabs yield 7 rows (header, 2 tabs, header, 3 tabs), and the
                    // third group's tab is lost. Each item's hide flag is the negation of
                    // TabPinPolicy.isVisible for its key.
                    it.forEachIndexed { index, tabGroup ->
                        // pinned section
                        if (index == 0) {
                            targetList.add(TabSectionHeader.pinned())
                            targetList.addAll(
                                tabGroup.tabs().map { entry ->
                                    CustomizeTabItem(
                                        entry.tab().key(),
                                        entry.tab().tabKey(),
                                        !TabPinPolicy.isVisible(entry.tab().key()),
                                        CustomizeTabItem.PinType(1)
                                    )
                                }
                            )
                        } else if (index == 1) {
                            // unpinned section
                            targetList.add(TabSectionHeader.unpinned())
                            targetList.addAll(
                                tabGroup.tabs().map { entry ->
                                    CustomizeTabItem(
                                        entry.tab().key(),
                                        entry.tab().tabKey(),
                                        !TabPinPolicy.isVisible(entry.tab().key()),
                                        CustomizeTabItem.PinType(0)
                                    )
                                }
                            )
                        }
                    }
                    if (targetList.isEmpty()) {
                        Logger4.e(TAG, "[registerObservers\$customizeTabListFlow] target list is empty.")
                        return@collect
                    }
                    // Save is recomputed right after new rows are set, since hasChanges depends on
                    // the adapter's current items.
                    mAdapter.setItems(targetList)
                    updateSaveButton()
                }
            }
        }

        // remote tab list
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(lifecycleState) {
                // Uses the same conversion as the customize list, so whichever flow emits last
                // decides what the adapter shows.
                mViewModel.remoteTabListFlow().collect {
                    if (it.isEmpty()) {
                        Logger4.e(TAG, "[registerObservers\$remoteTabListFlow] tab list is empty.")
                        return@collect
                    }
                    val targetList = mutableListOf<TabListItem>()
                    it.forEachIndexed { index, tabGroup ->
                        // pinned section
                        if (index == 0) {
                            targetList.add(TabSectionHeader.pinned())
                            targetList.addAll(
                                tabGroup.tabs().map { entry ->
                                    CustomizeTabItem(
                                        entry.tab().key(),
                                        entry.tab().tabKey(),
                                        !TabPinPolicy.isVisible(entry.tab().key()),
                                        CustomizeTabItem.PinType(1)
                                    )
                                }
                            )
                        } else if (index == 1) {
                            // unpinned section
                            targetList.add(TabSectionHeader.unpinned())
                            targetList.addAll(
                                tabGroup.tabs()
                                    .map { entry ->
                                        CustomizeTabItem(
                                            entry.tab().key(),
                                            entry.tab().tabKey(),
                                            !TabPinPolicy.isVisible(entry.tab().key()),
                                            CustomizeTabItem.PinType(0)
                                        )
                                    }
                            )
                        }
                    }
                    if (targetList.isEmpty()) {
                        Logger4.e(TAG, "[registerObservers\$remoteTabListFlow] target list is empty.")
                        return@collect
                    }
                    mAdapter.setItems(targetList)
                    updateSaveButton()
                }
            }
        }
    }

    /**
     * Save is enabled only when the adapter reports changes and isSaveAllowed passes.
     */
    private fun updateSaveButton() {
        // At least one tab is "pinned".
        mBind.btnSave.isEnabled = mAdapter.hasChanges() && isSaveAllowed()
    }

    /**
     * When the All tab is not hidden, saving is always allowed. Otherwise at least one row must be
     * a CustomizeTabItem that is both not hidden and pinned. An empty list, or one with only
     * headers, returns false.
     */
    private fun isSaveAllowed(): Boolean {
        if (!PersonalNoteHelper.isAllTabHidden()) return true

        // Otherwise at least one visible tab has to stay pinned
        val list = mAdapter.getItems()
        if (list.isEmpty()) return false
        return list.any {
            when (it) {
                is CustomizeTabItem -> {
                    it.hide().not() && it.pinType.isPinned()
                }
                else -> false
            }
        }
    }

    private fun dismissSheet() {
        dismiss()
    }

    private fun saveTabs() {
        // pinTab and unpinTab are called in adapter row order and header rows are skipped, so the
        // pin state and position of each tab come from the list the user edited.
        val savedTabGroupList = createTabGroupList()
        mAdapter.getItems().forEach {
            if (it is CustomizeTabItem) {
                if (it.pinType.isPinned()) {
                    savedTabGroupList.pinTab(it.key)
                } else {
                    savedTabGroupList.unpinTab(it.key)
                }
            }
        }

        // save to repo
        mViewModel.saveTabGroups(savedTabGroupList)
        // The chat view model is notified after the groups are handed to the view model; it is
        // null if the view was already destroyed.
        mChatViewModel?.chatSubfragmentViewModel()?.onTabOrderChanged()
        // The names are built from the same savedTabGroupList that was just saved.
        reportTabOrder(buildTabNames(savedTabGroupList))

        // Dismisses the sheet directly instead of going through dismissSheet.
        dismiss()
    }

    /**
     * Builds the list of tab keys in saved order, pinned groups first.
     * "All" leads the list unless the All tab is hidden.
     */
    private fun buildTabNames(savedTabGroupList: List<TabGroup>): MutableList<String> {
        // For example, with the All tab visible and groups [a, b] and [c], the result is All, a,
        // b, c. If the All tab is hidden, the result is a, b, c.
        val orderList = mutableListOf<String>()
        if (!PersonalNoteHelper.isAllTabHidden()) {
            orderList.add("All")
        }
        savedTabGroupList.forEach { tabGroup ->
            tabGroup.tabs().forEach { tabEntry ->
                orderList.add(tabEntry.tab().key())
            }
        }
        return orderList
    }

    /**
     * Reports the tab order that the user has saved.
     * @param orderList The tab keys in saved order.
     */
    private fun reportTabOrder(orderList: List<String>) {
        // The order is passed to TabOrderReporter together with the service returned by
        // MessengerModule.getService().
        TabOrderReporter.report(MessengerModule.getService(), orderList)
    }

    companion object {
        private const val TAG = "ReorderTabBarFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // showNow adds the fragment synchronously under TAG, so the sheet is attached to
            // fragmentManager by the time this returns.
            ReorderTabBarFragment().showNow(fragmentManager, TAG)
        }
    }
}
