/*
 * Shows a list of voicemail messages with filter chips, a popup filter menu, a name filter dialog
 * and a multi-select mode whose action bar is added as its own panel window on the activity. Data
 * flows from MitelVoicemailListViewModel LiveData into VoicemailListAdapter and
 * VoicemailFilterAdapter; user actions such as marking heard, deleting or toggling filters go back
 * through the view model, and server results come back through the controller listener, which
 * shows an error toast when an operation fails. The controller, search and buddy listeners are
 * registered in onCreateView and removed in onDestroyView, and LiveData observation starts in
 * onViewCreated. Visible rows with pending state are refreshed only while the list is not
 * scrolling. Select mode is tracked by one flag that drives the header buttons, the bottom bar and
 * the adapter's selection state.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismAlertDialog
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.textfield.ZMPrismTextField
import util.CollectionUtils
import us.zoom.proguard.IPageController
import us.zoom.proguard.ISelectModePage
import us.zoom.proguard.PrismMenuHeaderItem
import us.zoom.proguard.PrismMenuItem
import us.zoom.proguard.PrismPopupMenu
import us.zoom.proguard.SelectModeEvent
import us.zoom.proguard.ServiceRouter
import us.zoom.proguard.SimpleConfirmCallback
import us.zoom.proguard.TabletDisplayUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.Logger4 as ZmLogger
import us.zoom.proguard.ZmUiUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentMitelVoicemailBinding
import us.zoom.videomeetings.databinding.ZmMitelDialogSetNameBinding
import us.zoom.videomeetings.databinding.ZmMitelSelectModeBottomBarBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailListControllerUniversalListenerUI
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailService
import us.zoom.zphone.zpsi.ui.mitel.MitelVoicemailFilterMenuItem.MenuType

/**
 * Hosts can enter, exit and query select mode through ISelectModePage. The fragment is also the
 * click listener for both the header buttons and the select mode bar buttons, and onClick sorts
 * out which one was pressed.
 */
open class MitelVoicemailFragment : ZMDialogFragment(), ISelectModePage, IPageController, View.OnClickListener {

    companion object {
        const val TAG = "MitelVoicemailFragment"

        @JvmStatic
        fun newInstance(): MitelVoicemailFragment = MitelVoicemailFragment()

        /**
         * Opens the fragment through SimpleActivity by class name, with no argument bundle.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            SimpleActivity.show(
                fragment,
                MitelVoicemailFragment::class.java.name,
                null,
                0,
                0,
                false,
                1,
            )
        }
    }

    /**
     * Assigned in onCreateView. Any use before that, for example calling updateVisibleItems before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var voicemailBinding: ZmFragmentMitelVoicemailBinding
    /**
     * Non-null only while the select mode bar is attached to the window manager: showSelectModeBar
     * sets it and dismissSelectModeBar clears it. onClick and onSelectionChanged rely on this null
     * check.
     */
    private var selectModeBinding: ZmMitelSelectModeBottomBarBinding? = null

    /**
     * Holds the popup while it exists. showFilterMenu uses it to toggle the popup, dismissing it
     * and setting this to null when it is already showing.
     */
    private var filterMenu: PrismPopupMenu? = null
    /**
     * The latest list from filterMenuLiveData. The popup shows these same objects, and
     * toggleFilter and applyFilterName change them in place.
     */
    private var filterItems: List<MitelVoicemailFilterMenuItem>? = null
    /**
     * The name filter dialog that is currently open, if any. It is cleared on dismiss or cancel,
     * and showNameFilterDialog dismisses any previous one before building a new dialog.
     */
    private var filterDialog: PrismAlertDialog? = null

    private var filterButton: View? = null
    private var filterNotifier: View? = null
    private var selectButton: View? = null
    private var cancelButton: View? = null
    private var filterRecyclerView: ZMPrismRecyclerView? = null

    /**
     * Set and cleared by enterSelectMode and exitSelectMode. updateEmptyState also clears it when
     * the list is empty or failed to load.
     */
    private var selectMode = false

    /**
     * Receives the results of server operations. Success and failure are both routed to
     * handleMessageOperation.
     */
    private val controllerListener = object : IMitelVoicemailListControllerUniversalListenerUI.MitelVoicemailMessageListener {
        override fun onOperateMessage(
            reqId: String,
            retCode: Int,
            data: PhoneProtos.MitelVMMessageOpDataProto?,
            isDefault: Boolean,
        ) {
            // A callback with null data is ignored.
            data?.let { handleMessageOperation(reqId, retCode, it.op, it.isHeard) }
        }

        override fun onBulkOperateMessages(
            reqId: String,
            retCode: Int,
            inputList: PhoneProtos.MitelVMMessageOpDataListProto?,
            resultList: PhoneProtos.MitelVMMessageOpDataListProto?,
            error: PhoneProtos.MitelCLErrorProto?,
            isDefault: Boolean,
        ) {
            // Only the first input entry's op and isHeard are passed on. A failed bulk delete of
            // five messages therefore shows a single delete error toast.
            val operation = inputList?.listList?.firstOrNull()
            operation?.let {
                handleMessageOperation(reqId, retCode, it.op, it.isHeard)
            }
        }
    }

    /**
     * A null or empty result list is ignored. Otherwise the selection is cleared and visible rows
     * are refreshed right away, without being posted.
     */
    private val searchListener = ZMPhoneSearchHelper.SearchListener { results ->
        if (!CollectionUtils.isEmpty(results)) {
            clearSelectedItems()
            refreshVisibleItems()
        }
    }

    private val buddyListener = object : ZMBuddySyncInstance.ZMBuddyListListener {
        override fun onBuddyInfoUpdate(presenceChangeJids: List<String>?, infoChangeJids: List<String>?) {
            // A forced refresh happens only when the view model reports that one of the changed
            // JIDs matters to it.
            if (viewModel.handlePresenceChange(presenceChangeJids, infoChangeJids)) {
                refreshVisibleItems(true)
            }
        }

        override fun onBuddyListUpdate() {
            // A change to the whole buddy list always forces the visible rows to rebind.
            refreshVisibleItems(true)
        }
    }

    private val viewModel: MitelVoicemailListViewModel by viewModels()
    /**
     * Lazy, because requireContext only works once the fragment is attached. The first access
     * happens in onCreateView.
     */
    private val adapter: VoicemailListAdapter by lazy {
        VoicemailListAdapter(requireContext(), viewModel)
    }
    private val filterAdapter: VoicemailFilterAdapter by lazy {
        VoicemailFilterAdapter(requireContext(), viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this dialog fragment place its view inline like an ordinary fragment instead of in
        // a dialog window.
        setShowsDialog(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        voicemailBinding = ZmFragmentMitelVoicemailBinding.inflate(inflater, container, false)

        filterButton = voicemailBinding.btnFilter.apply {
            // The tint state list follows the button's selected state, which updateUnreadIndicator
            // sets while the unread filter is on.
            iconTint = resources.getColorStateList(
                R.color.zm_icon_highlight_on_select_color,
            )
        }

        filterNotifier = voicemailBinding.ivFilterNotifierVoicemail
        selectButton = voicemailBinding.btnSelect
        cancelButton = voicemailBinding.btnCancel
        filterRecyclerView = voicemailBinding.filterHorizontalRecycler

        filterButton?.setOnClickListener(this)
        selectButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        voicemailBinding.voicemailRecyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Checks for pending row updates each time scrolling settles.
                    // refreshVisibleItems returns early while the list is scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVisibleItems()
                    }
                }
            })
            layoutManager = LinearLayoutManager(context)
            adapter = this@MitelVoicemailFragment.adapter
            // With no item animator, notifyItemChanged and notifyItemRangeChanged rebind rows
            // without change animations.
            itemAnimator = null
            addItemDecoration(VoicemailItemDecoration())
        }

        filterRecyclerView?.adapter = filterAdapter

        this.adapter.setOnItemClickListener(object : VoicemailListAdapter.ItemEventListener {
            override fun onItemClick(view: View, position: Int, item: MitelVoicemailItem) {
                // The third argument is true when the service reports that the current message has
                // not expired.
                MitelVoicemailDetailFragment.show(
                    activity,
                    item.messageId,
                    !MitelVoicemailService.getInstance().isCurrentMessageExpired(),
                    position,
                )
            }

            override fun onSelectionChanged(event: SelectModeEvent) {
                this@MitelVoicemailFragment.onSelectionChanged(event)
            }

            override fun onMarkAsRead(view: View, position: Int, item: MitelVoicemailItem) {
                // Items without a message ID are ignored.
                val messageId = item.messageId ?: return
                // Flips the heard state: an unheard item is marked heard, and a heard one unheard.
                setMessageHeard(messageId, position, !item.isHeard)
            }

            override fun onDelete(view: View, position: Int, item: MitelVoicemailItem) {
                val messageId = item.messageId ?: return
                confirmDelete(messageId, position)
            }

            override fun onAvatarClick(view: View, position: Int, item: MitelVoicemailItem) {
                showBuddyInfo(item)
            }
        })

        // Each registration here is undone in onDestroyView, so the listeners stay active for
        // exactly one view lifetime.
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().addListener(controllerListener)
        ZMPhoneSearchHelper.getInstance().addListener(searchListener)
        MessengerModule.getInstance().getBuddySyncInstance().addListener(buddyListener)

        return voicemailBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().removeListener(controllerListener)
        ZMPhoneSearchHelper.getInstance().removeListener(searchListener)
        MessengerModule.getInstance().getBuddySyncInstance().removeListener(buddyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * The flag is set first so that onVisibilityChanged swaps the header buttons and the
     * onSelectionChanged call at the end of showSelectModeBar passes its isSelectMode check.
     */
    override fun enterSelectMode() {
        if (!selectMode) {
            selectMode = true
            showSelectModeBar()
            onVisibilityChanged()
            beginSelectMode()
            ServiceRouter.getInstance().getService(IMainService::class.java)?.imActivityEnterSelectMode(activity)
        }
    }

    /**
     * Returns true only when select mode was on. The flag is cleared before the bar is removed, so
     * later selection events are ignored.
     */
    override fun exitSelectMode(): Boolean {
        if (selectMode) {
            selectMode = false
            onVisibilityChanged()
            dismissSelectModeBar()
            endSelectMode()
            ServiceRouter.getInstance().getService(IMainService::class.java)?.imActivityExitSelectMode(activity)
            return true
        }
        return false
    }

    override fun isSelectMode(): Boolean = selectMode

    /**
     * Always returns false, so back handling is left to the host.
     */
    override fun onBackPressed(): Boolean = false

    override fun onClick(view: View?) {
        val v = view ?: return
        // Header buttons are matched by view ID.
        when (v.id) {
            R.id.btnFilter -> onFilterClicked()
            R.id.btnSelect -> onSelectClicked()
            R.id.btnCancel -> onCancelClicked()
        }
        // Bar buttons are matched by view identity because the bar is inflated separately and only
        // exists in select mode. Both when blocks run for every click.
        selectModeBinding?.let { binding ->
            when (v) {
                binding.delete -> confirmDeleteSelected()
                binding.select -> showContextMenu()
                binding.markAsRead -> toggleReadSelected()
            }
        }
    }

    private fun onFilterClicked() {
        updateHeaderVisibility()
        showFilterMenu()
    }

    private fun onSelectClicked() {
        if (!isSelectMode()) enterSelectMode()
    }

    private fun onCancelClicked() {
        if (isSelectMode()) exitSelectMode()
    }

    private fun onDialpadClicked() {
        exitSelectMode()
        if (ZmDeviceUtils.isTabletNew(context)) {
            SipDialKeyboardFragment.showAsDialog(
                getFragmentManagerByType(1),
                true,
            )
        } else {
            SipDialKeyboardFragment.show(this)
        }
    }

    private fun confirmDeleteSelected() {
        val activity = activity ?: return
        ConfirmAlertDialog.show(
            activity,
            getString(R.string.zm_pbx_mitel_voicemail_delete_title_957189),
            if (adapter.selectedCount == 1) {
                getString(R.string.zm_pbx_mitel_voicemail_delete_this_msg_957189)
            } else {
                resources.getQuantityString(
                    R.plurals.zm_pbx_mitel_voicemail_delete_msg_957189,
                    adapter.selectedCount,
                    adapter.selectedCount,
                )
            },
            getString(R.string.zm_btn_delete),
            getString(R.string.zm_btn_cancel),
            object : SimpleConfirmCallback {
                override fun onPositiveClick() {
                    deleteSelectedItems()
                }
            },
        )
    }

    private fun toggleReadSelected() {
        // If any selected item is unread, every selected item is marked heard; otherwise every
        // selected item is marked unheard. For example, two read items and one unread item all
        // become read. A null result counts as no unread.
        val setRead = adapter.hasUnreadSelected() == true
        viewModel.markSelectedHeard(adapter.getSelectedIds(), setRead)
        // The adapter is updated locally with the same value, so rows change before the server
        // answers. A failure only shows a toast through handleMessageOperation.
        adapter.setHeardForSelected(setRead)
        exitSelectMode()
    }

    private fun showContextMenu() {
        MitelSelectVoicemailContextMenuDialog.show(
            context,
            childFragmentManager,
            object : MitelSelectVoicemailContextMenuDialog.OnVoicemailActionListener {
                override fun onActionSelected(view: View, action: Int) {
                    // Action 0 selects all and 1 resets the selection. Actions 3 and 4 select by
                    // read state with true and false. Any other value does nothing.
                    when (action) {
                        0 -> adapter.selectAll()
                        1 -> adapter.resetSelection()
                        3 -> adapter.selectByReadState(true)
                        4 -> adapter.selectByReadState(false)
                    }
                }
            },
        )
    }

    private fun confirmDelete(messageId: String, position: Int) {
        val activity = activity ?: return
        ConfirmAlertDialog.show(
            activity,
            getString(R.string.zm_pbx_mitel_voicemail_delete_title_957189),
            getString(R.string.zm_pbx_mitel_voicemail_delete_this_msg_957189),
            getString(R.string.zm_btn_delete),
            getString(R.string.zm_btn_cancel),
            object : SimpleConfirmCallback {
                override fun onPositiveClick() {
                    // Deletes one message after confirmation. The list position is passed to the
                    // view model with the ID.
                    viewModel.deleteMessage(messageId, position)
                }
            },
        )
    }

    private fun deleteSelectedItems() {
        // The selected IDs are read before deselectAll clears them. Reversing these two lines
        // would send an empty list.
        viewModel.deleteSelected(adapter.getSelectedIds())
        adapter.deselectAll()
        exitSelectMode()
    }

    private fun clearSelectedItems() {
        adapter.clearSelectionAndNotify()
    }

    private fun updateHeaderVisibility() {
        // Returns early once the fragment is detached, so the buttons are not touched.
        if (!isAdded) return
        if (isSelectMode()) {
            cancelButton?.visibility = View.VISIBLE
            selectButton?.visibility = View.GONE
        } else {
            cancelButton?.visibility = View.GONE
            selectButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Open so subclasses can change the header buttons. It is called from updateEmptyState and
     * onVisibilityChanged.
     */
    open fun updateSelectViews() {
        if (isSelectMode()) {
            selectButton?.visibility = View.GONE
            cancelButton?.visibility = View.VISIBLE
        } else {
            selectButton?.visibility = View.VISIBLE
            cancelButton?.visibility = View.GONE
        }
    }

    private fun onVisibilityChanged() {
        // Does nothing unless the page is marked user-visible and attached.
        if (userVisibleHint && isAdded) {
            updateHeaderVisibility()
            updateSelectViews()
            updateEmptyState()
        }
    }

    /**
     * Adds the bar as an application panel window pinned to the bottom left. The not-focusable and
     * not-touch-modal flags let touches outside the bar reach the activity. On tablets the bar is
     * 2dp narrower than the display spec width and shifted by its x offset; on phones it spans the
     * full width. The height is the navigation bar height.
     */
    @SuppressLint("UnsafeCast")
    private fun showSelectModeBar() {
        // Hosts that are not a ZMActivity get no bar. selectModeBinding stays null, so
        // onSelectionChanged returns early.
        if (activity !is ZMActivity) return

        selectModeBinding = ZmMitelSelectModeBottomBarBinding.inflate(
            LayoutInflater.from(activity),
        )
        selectModeBinding?.select?.setOnClickListener(this)
        selectModeBinding?.delete?.setOnClickListener(this)
        selectModeBinding?.markAsRead?.setOnClickListener(this)

        val windowManager = requireActivity().windowManager
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.flags = layoutParams.flags or (
            WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val isSplitMode = ZmUiUtils.isSplitMode(activity as ZMActivity)
            val widthSpec = TabletDisplayUtils.getTabletDisplayWidthSpec(activity, isSplitMode)
            layoutParams.width = widthSpec.width - ZmUiUtils.dip2px(2f)
            layoutParams.x = widthSpec.offsetX
        } else {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_height)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
        windowManager.addView(selectModeBinding?.root, layoutParams)

        // Starts the bar in its zero-selection state: the action buttons are disabled and the
        // select label is the default one.
        onSelectionChanged(SelectModeEvent().apply { selectedCount = 0 })
    }

    private fun dismissSelectModeBar() {
        // The view is removed only when the activity and the bar root both exist. The binding is
        // cleared whenever the root exists, even if the activity is gone.
        val windowManager = activity?.windowManager
        windowManager?.let { manager ->
            val root = selectModeBinding?.root ?: return
            manager.removeView(root)
        }
        selectModeBinding = null
    }

    private fun observeViewModel() {
        val model = viewModel
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on.
        model.messagesLiveData.observe(viewLifecycleOwner) { submitAdapterData(it) }
        model.filterMenuLiveData.observe(viewLifecycleOwner) { onFiltersLoaded(it) }
        model.loadingState.observe(viewLifecycleOwner) { onLoadStateChanged(it) }
        // The view model is also a lifecycle observer of the fragment itself, not of the view.
        lifecycle.addObserver(model)
    }

    private fun submitAdapterData(list: List<MitelVoicemailItem>) {
        ZmLogger.info(TAG, "Set adapter data, count is %d", list.size)
        // refreshEmptyState runs in the commit callback, after the new list is applied, so
        // itemCount reflects the new data.
        adapter.submitList(list) { refreshEmptyState() }
    }

    private fun onFiltersLoaded(items: List<MitelVoicemailFilterMenuItem>) {
        filterItems = items
        // Only selected filters appear in the horizontal chip row.
        filterAdapter.updateItems(
            items.filterTo(ArrayList()) { it.isSelected },
        )
        updateUnreadIndicator()
    }

    private fun onFilterMenuItemClick(menuItem: PrismMenuItem) {
        // Clicks that arrive after the popup has been cleared are ignored.
        if (filterMenu == null) return
        val item = menuItem as MitelVoicemailFilterMenuItem
        // The name filter opens a text dialog instead of toggling at once. applyFilterName toggles
        // it when the dialog is confirmed.
        if (item.menuType == MenuType.CONTAINS_NANE) {
            showNameFilterDialog()
            return
        }
        toggleFilter(item)
    }

    private fun showNameFilterDialog() {
        // Prefills the input with the name currently stored on the CONTAINS_NANE item. If there is
        // no such item, the input starts empty and confirming changes nothing.
        val nameItem = filterItems?.firstOrNull { it.menuType == MenuType.CONTAINS_NANE }
        filterDialog?.dismiss()
        val activity = activity ?: return
        val builder = PrismDialog(activity)
            .setCancelable(true)
            .setTitle(R.string.zm_pbx_mitel_voicemail_filter_dialog_title_957189)
        val context = context ?: return
        val binding = ZmMitelDialogSetNameBinding.inflate(LayoutInflater.from(context))
        binding.etDialogInput.setText(nameItem?.filterName)
        filterDialog = builder.setView(binding.root)
            .setPositiveButton(R.string.zm_btn_confirm_19898) { dialog, which ->
                applyFilterName(nameItem, dialog, which)
            }
            .setNegativeButton(R.string.zm_btn_cancel) { dialog, which ->
                onFilterDialogCancel(dialog, which)
            }
            .setOnDismissListener { filterDialog = null }
            .create()
        filterDialog?.show()
    }

    private fun toggleFilter(menuItem: MitelVoicemailFilterMenuItem) {
        // The menu item, its checkbox option and the popup row are kept in step before the view
        // model is asked to refresh the filter menu.
        menuItem.isSelected = !menuItem.isSelected
        menuItem.filterOption.setChecked(menuItem.isSelected)
        filterMenu?.updateMenuItem(menuItem)
        viewModel.refreshFilterMenu()
    }

    /**
     * Runs every time filters load. It shows the notifier dot and marks the filter button selected
     * only when an UNREAD item is selected, passes that same flag to the view model as
     * unread-only, and leaves select mode. With no UNREAD item, the dot is hidden and unread-only
     * is false.
     */
    private fun updateUnreadIndicator() {
        val items = filterItems ?: return
        var hideIndicator = true
        // The last UNREAD entry decides the indicator state.
        for (item in items) {
            if (item.menuType == MenuType.UNREAD) {
                hideIndicator = !item.isSelected
            }
        }
        filterNotifier?.visibility = if (hideIndicator) View.GONE else View.VISIBLE
        filterButton?.isSelected = !hideIndicator
        viewModel.setUnreadOnly(!hideIndicator)
        exitSelectMode()
    }

    private fun showFilterMenu() {
        val activity = activity ?: return
        val filterList = filterItems
        // With no filters loaded there is nothing to show, so a click does nothing.
        if (filterList.isNullOrEmpty()) return

        // A second click while the popup is open closes it instead of opening another.
        if (filterMenu?.isShowing == true) {
            filterMenu?.dismiss()
            filterMenu = null
            return
        }

        filterMenu = PrismPopupMenu.create(activity)
        if (ZmDeviceUtils.isTabletNew()) {
            filterMenu?.setGravity(Gravity.END)
        }
        filterMenu?.setVerticalOffset(-16)
        if (ZmDeviceUtils.isTabletNew()) {
            filterMenu?.setMenuSections(listOf(filterList))
        } else {
            // Phones show a header section above the filter items.
            val header = getString(R.string.zm_pbx_filter_header_901290)
            filterMenu?.setMenuSections(listOf(listOf(PrismMenuHeaderItem(header)), filterList))
        }
        // Lets long filter titles wrap across several lines instead of being cut to one.
        filterMenu?.setOnBindListener { viewHolder, _, _ ->
            viewHolder.titleView.maxLines = 99
            viewHolder.titleView.setSingleLine(false)
        }
        filterMenu?.setOnMenuItemClickListener { onFilterMenuItemClick(it) }

        // The popup is not shown while the activity is finishing.
        if (!activity.isFinishing) {
            filterMenu?.let { menu ->
                filterButton?.let { menu.show(it) }
            }
        }
    }

    private fun dismissFilterMenu() {
        filterMenu?.takeIf { it.isShowing }?.dismiss()
    }

    private fun beginSelectMode() {
        // Both entering and leaving select mode start from an empty selection.
        adapter.clearSelection()
        setSelectMode(true)
    }

    private fun endSelectMode() {
        adapter.clearSelection()
        setSelectMode(false)
    }

    private fun setSelectMode(enabled: Boolean) {
        adapter.setSelectMode(enabled)
        // Every row is rebound so each one can show or hide its selection controls.
        adapter.notifyDataSetChanged()
    }

    private fun updateEmptyState() {
        // Loading state false shows the load-error view. A null state, meaning nothing has been
        // emitted yet, falls through to the item-count check. Both empty cases disable the select
        // button.
        if (viewModel.loadingState.value == false) {
            voicemailBinding.voicemailRecyclerView.visibility = View.GONE
            voicemailBinding.layoutEmpty.visibility = View.VISIBLE
            voicemailBinding.textHint.setText(R.string.zm_pbx_mitel_voicemail_load_failed_957189)
            voicemailBinding.emptyImage.setImageResource(R.drawable.zm_ic_mitel_voicemail_load_error)
            selectMode = false
            selectButton?.isEnabled = false
        } else if (adapter.itemCount == 0) {
            voicemailBinding.voicemailRecyclerView.visibility = View.GONE
            voicemailBinding.layoutEmpty.visibility = View.VISIBLE
            voicemailBinding.textHint.setText(R.string.zm_pbx_mitel_voicemail_nothing_to_show_957189)
            voicemailBinding.emptyImage.setImageResource(R.drawable.ic_pbx_voicemail_empty_new_nav)
            selectMode = false
            selectButton?.isEnabled = false
        } else {
            voicemailBinding.voicemailRecyclerView.visibility = View.VISIBLE
            voicemailBinding.layoutEmpty.visibility = View.GONE
            selectButton?.isEnabled = true
        }
        updateSelectViews()
    }

    private fun setMessageHeard(messageId: String, position: Int, isHeard: Boolean) {
        viewModel.markMessageHeard(messageId, position, isHeard)
        // The row is rebound right away from the view model's local change, without waiting for
        // the server result.
        adapter.notifyItemChanged(position)
    }

    private fun handleMessageOperation(reqId: String, retCode: Int, operation: Int, isHeard: Boolean) {
        // Return code 0 is success: the view model is told and no toast is shown.
        if (retCode == 0) {
            viewModel.onOperationSuccess()
            return
        }
        // Operation 1 picks the read or unread error by isHeard, and operation 2 the delete error.
        // Any other operation fails silently.
        val errorRes = when (operation) {
            1 -> if (isHeard) {
                R.string.zm_pbx_mitel_voicemail_error_mark_as_read_957189
            } else {
                R.string.zm_pbx_mitel_voicemail_error_mark_as_unread_957189
            }

            2 -> R.string.zm_pbx_mitel_voicemail_error_delete_msg_957189
            else -> return
        }
        ToastUtils.show(errorRes, 1)
    }

    /**
     * Stores the typed text on the name item and then toggles it. Confirming while the name filter
     * is already selected therefore turns it off. A null item does nothing.
     */
    private fun applyFilterName(item: MitelVoicemailFilterMenuItem?, dialog: PrismAlertDialog, which: Int) {
        item?.let {
            val dialogView = dialog.findViewById<ZMPrismTextField>(R.id.etDialogInput)
            it.filterName = dialogView?.text.toString()
            toggleFilter(item)
        }
    }

    private fun onFilterDialogCancel(dialog: PrismAlertDialog, which: Int) {
        filterDialog = null
    }

    /**
     * Returns unless the fragment is attached, in select mode and has a bar.
     */
    fun onSelectionChanged(event: SelectModeEvent) {
        ZmLogger.info(TAG, "[onEventInSelectMode],event:%s", event.toString())
        if (!isAdded || !isSelectMode() || selectModeBinding == null) return

        val hasSelection = event.selectedCount > 0
        selectModeBinding?.markAsRead?.let {
            it.isEnabled = hasSelection
            it.setText(
                if (adapter.hasUnreadSelected() == true) {
                    R.string.zm_sip_mark_session_as_read_117773
                } else {
                    R.string.zm_sip_mark_session_as_unread_117773
                },
            )
        }
        selectModeBinding?.delete?.isEnabled = hasSelection
        selectModeBinding?.select?.let {
            if (hasSelection) {
                // Shows the count, for example three selected. The return skips the default label
                // below.
                it.text = getString(R.string.zm_pbx_mitel_voicemail_selected_957189, event.selectedCount)
                return
            }
            it.setText(R.string.zm_pbx_mitel_voicemail_select_957189)
        }
    }

    private fun refreshEmptyState() {
        updateEmptyState()
        updateVisibleItems()
    }

    private fun onLoadStateChanged(loaded: Boolean?) {
        // Reads the state from the view model rather than from the argument.
        updateEmptyState()
    }

    /**
     * Posted to the RecyclerView so the check runs after the pending layout pass, when the visible
     * positions are current.
     */
    fun updateVisibleItems(forceUpdate: Boolean = false) {
        voicemailBinding.voicemailRecyclerView.post { refreshVisibleItems(forceUpdate) }
    }

    private fun refreshVisibleItems(force: Boolean = false) {
        var forceUpdate = force
        // Returns while the list is scrolling. The scroll listener calls back once it becomes
        // idle.
        if (voicemailBinding.voicemailRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = voicemailBinding.voicemailRecyclerView.layoutManager ?: return
        val count = adapter.itemCount
        if (layoutManager is LinearLayoutManager && count > 0) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION && last >= first) {
                val items = adapter.getCurrentList()
                // Clamps to the last adapter index. For example, with first 2, last 6 and count 5,
                // the loop covers 2 to 4, and a forced refresh notifies 5 rows starting at 2.
                val stop = minOf(count - 1, last)
                for (i in first..stop) {
                    val item = items[i]
                    // Items marked pending recompute their state here, and finding any such item
                    // forces the range to rebind.
                    if (item.isPendingUpdate()) {
                        item.refreshState()
                        forceUpdate = true
                    }
                }
            }

            if (forceUpdate) {
                adapter.notifyItemRangeChanged(first, last - first + 1)
            }
        }
    }

    private fun showBuddyInfo(item: MitelVoicemailItem) {
        // Items with no buddy info do nothing. Otherwise the main service opens the address book
        // detail for that buddy.
        val buddyInfo: ZmBuddyMetaInfo? = item.buddyInfo()
        buddyInfo?.let {
            ServiceRouter.getInstance().getService(IMainService::class.java)?.showAddrBookItemDetail(this, it)
        }
    }
}
