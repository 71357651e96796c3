/*
 * Shows the PBX chat mail group list and drives it from the states that PBXChatMailViewModel
 * emits. onCreateView binds the views, builds the adapter, and registers the session sink and the
 * event bus; onViewCreated starts the flow collectors; onDestroyView undoes all of it. Header
 * buttons, popup menus, the long-press context menu and action-sheet dialogs turn user choices
 * into view-model calls. The parent PhonePBXTabFragment drives select mode and trash mode through
 * the PageListener and EditModeListener callbacks. Opening a group goes straight to its thread
 * when the view model already holds the group; otherwise the ids wait in pendingGroupId and
 * pendingChatMailId until the session sink reports a matching group.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.MeetingStateHelper
import com.belrozo.videobox.ptapp.PhoneProtos
import events.EventSubscriber
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.banner.ZMPrismBannerView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActionSheetDialog
import us.zoom.proguard.ActionSheetIcon
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.AssignNewOwnerDialog
import us.zoom.proguard.ChatMailAdapter
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.ListViewProvider
import us.zoom.proguard.MenuHeaderViews
import us.zoom.proguard.PbxContactHelper
import us.zoom.proguard.PbxEventBus
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PbxFilter
import us.zoom.proguard.PbxHelper
import us.zoom.proguard.PbxLogger
import us.zoom.proguard.PrismMenuHeader
import us.zoom.proguard.PrismMenuItem
import us.zoom.proguard.PrismPopupMenu
import us.zoom.proguard.SelectionChangedEvent
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxChatmailBinding
import us.zoom.videomeetings.databinding.ZmPhoneTabListEmptyViewBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.ChatMailState
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionServiceSinkUI
import us.zoom.zphone.zpbx.chatmail.PBXChatMailViewModel
import us.zoom.zphone.zpbx.fragment.tablet.PhoneTabFragment
import us.zoom.zphone.zpbx.ui.PBXSMSActivity
import us.zoom.zphone.zpbx.ui.PbxMenuItem
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

/**
 * PBX chat mail list screen backed by [PBXChatMailViewModel].
 */
class PhonePBXChatMailFragment : ZMDialogFragment(), View.OnClickListener,
    PhonePBXTabFragment.PageListener, PhonePBXTabFragment.EditModeListener, ListViewProvider {
    /**
     * Action codes ITEM_TYPE_ONE to ITEM_TYPE_THREE are reused by every action sheet here, and
     * each sheet gives them its own meaning: in showConfirmDialog and onRecoverSelectedClick, ONE
     * confirms and TWO cancels; in showLeaveDialog, ONE leaves, TWO deletes and THREE assigns a
     * new owner.
     */
    companion object {
        private const val TAG = "PhonePBXChatMailFragment"
        /**
         * MORE_EDIT_KEY and MORE_RECENTLY_DELETED_KEY are tags set on the more-menu items;
         * onMoreMenuItemClick compares against them to pick the action.
         */
        private const val MORE_EDIT_KEY = "more_edit"
        private const val MORE_RECENTLY_DELETED_KEY = "more_recently_deleted"
        /**
         * Preference key that records whether the user closed the unmanaged-device banner. It is
         * set to true on close and set back to false whenever the device is not unmanaged.
         */
        private const val BANNER_SHOWN_KEY = "pbx_zdm_chatmail_banner_shown"
        private const val ITEM_TYPE_ONE = 1
        private const val ITEM_TYPE_TWO = 2
        private const val ITEM_TYPE_THREE = 3
    }

    // ------ UI -------------------------------------------------------

    private var filterButton: View? = null
    /**
     * filterNotifier is shown next to the filter button only while viewModel.isFilterApplied() is
     * true and the list is in neither select mode nor trash mode.
     */
    private var filterNotifier: ZMPrismImageView? = null
    private var moreButton: View? = null
    private var newConversationButton: View? = null
    private var exitModeButton: View? = null
    private var selectedCountView: ZMPrismTextView? = null
    /**
     * All view fields are nullable because they are set in onCreateView and cleared in
     * onDestroyView; every use goes through a safe call so callbacks that arrive late do nothing.
     */
    private var recyclerView: ZMPrismRecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyViewBinding: ZmPhoneTabListEmptyViewBinding? = null
    private var listAdapter: ChatMailAdapter? = null
    private var bannerView: ZMPrismBannerView? = null

    // ------ Select / filter state ------------------------------------

    private var inSelectMode = false
    /**
     * Copied from the last LoadedState and reset to false on empty or error; the scroll listener
     * calls loadMore only while it is true.
     */
    private var hasMore = false
    /**
     * filterMenu and moreMenu hold the popup that is currently built, so a second tap can dismiss
     * it and onHide and onDestroyView can close it.
     */
    private var filterMenu: PrismPopupMenu? = null
    private var moreMenu: PrismPopupMenu? = null
    /**
     * A weak reference, so hideContextMenu dismisses the dialog only while it still exists and the
     * fragment does not keep it reachable.
     */
    private var contextMenuRef: WeakReference<SimpleContextMenuDialog>? = null

    // ------ Routing state --------------------------------------------

    // Group whose list item gets accessibility focus back after a dialog or menu closes
    private var pendingScrollGroupId: String? = null
    /**
     * Set only when openChatMailRoute has to ask the view model for a group it does not hold yet.
     * Cleared by resetPendingRoute on success, on failure, or when the view is destroyed.
     */
    private var pendingGroupId: String? = null
    private var pendingChatMailId: String? = null

    // ------ ViewModel ------------------------------------------------

    private val viewModel: PBXChatMailViewModel by viewModels()

    /**
     * True only when the current state is LoadedState; LoadingState, EmptyState and ErrorState all
     * give false.
     */
    private val isStateLoaded: Boolean
        get() = viewModel.getChatMailState().value is ChatMailState.LoadedState

    /**
     * Reads the current value of the trash-mode flow, so it reflects the latest setTrashMode call
     * even before the collector has run.
     */
    private val isTrashMode: Boolean
        get() = viewModel.getTrashMode().value

    // ------ Session SDK sink -----------------------------------------

    /** Opens the pending chat mail once the requested group has been loaded. */
    private val chatMailSessionSink = object : CmmChatMailSessionServiceSinkUI.ChatMailSessionListenerAdapter() {
        // Ignores reqId and matches the reply by group id alone. A successful reply for a
        // different group leaves the pending route untouched, so a later matching reply can still
        // open it.
        override fun onRequestGroupResult(
            success: Boolean,
            reqId: String?,
            group: PhoneProtos.CmmChatMailGroupProto?,
        ) {
            // Any failed request clears the pending route, even if the failure belongs to a
            // different group than the one that is pending.
            if (!success) {
                resetPendingRoute()
                return
            }
            // With no pending route, such as after onDestroyView cleared it, successful results
            // are ignored.
            val groupId = pendingGroupId ?: return
            val id = group?.id
            // The chat mail id is read before resetPendingRoute wipes it, then passed to
            // routeToChatMail, which handles phone and tablet.
            if (!id.isNullOrEmpty() && id == groupId) {
                val chatMailId = pendingChatMailId
                resetPendingRoute()
                routeToChatMail(id, chatMailId)
            }
        }
    }

    val filterMenuHeight: Int
        get() = 7

    // ------ Fragment lifecycle --------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All wiring happens inside also, so the binding's fields are assigned before
        // setupRecyclerView, which reads recyclerView, swipeRefreshLayout and emptyViewBinding.
        val binding = ZmFragmentPbxChatmailBinding.inflate(inflater, container, false).also {
            filterButton = it.btnFilterChatmail
            filterNotifier = it.ivFilterNotifierChatmail
            moreButton = it.btnMoreChatmail
            newConversationButton = it.btnNewConversationChatmail
            exitModeButton = it.btnExitModeChatmail
            selectedCountView = it.tvSelectedCountChatmail
            swipeRefreshLayout = it.swipeRefreshChatmail
            recyclerView = it.recyclerViewChatmail
            emptyViewBinding = ZmPhoneTabListEmptyViewBinding.bind(it.emptyViewChatmail.root)
            bannerView = it.warningNoticeBanner

            // Only sets up the banner's content and close action here; whether it is shown is
            // decided later by updateBannerVisibility on each state emission.
            showUnmanagedDeviceBanner()
            filterButton?.setOnClickListener(this)
            moreButton?.setOnClickListener(this)
            newConversationButton?.setOnClickListener(this)
            exitModeButton?.setOnClickListener(this)
            setupRecyclerView()

            // Registered here and removed in onDestroyView, so each view instance adds the sink
            // exactly once; the view model, scoped to this fragment by viewModels(), can outlive
            // the view.
            viewModel.addSessionListener(chatMailSessionSink)
            // Registers for @EventSubscriber methods such as onSelectionChanged; unregistered in
            // onDestroyView.
            PbxEventBus.getInstance().register(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here rather than in onCreateView so it can use viewLifecycleOwner,
        // which exists only after the view has been created.
        observeViewModel()
    }

    /**
     * Called by the parent tab when this page is hidden. It closes every popup and the context
     * menu so none stays over another page.
     */
    override fun onHide() {
        dismissFilterMenu()
        dismissMoreMenu()
        hideContextMenu()
    }

    /**
     * Clearing the focus target on pause means restoreFocus after a resume does nothing until a
     * new item is tapped or long-pressed.
     */
    override fun onPause() {
        super.onPause()
        pendingScrollGroupId = null
    }

    override fun onShow() {
        isAdded
    }

    /**
     * Teardown runs in the reverse of setup: unregister from the bus and the session, close
     * popups, drop the pending route, then release every view reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PbxEventBus.getInstance().unregister(this)
        viewModel.removeSessionListener(chatMailSessionSink)

        dismissFilterMenu()
        dismissMoreMenu()
        hideContextMenu()
        // Drops the pending route so a group result that arrives after this view is gone cannot
        // open a thread.
        resetPendingRoute()

        recyclerView = null
        swipeRefreshLayout = null
        emptyViewBinding = null
        listAdapter = null
        bannerView = null
        filterButton = null
        filterNotifier = null
        moreButton = null
        newConversationButton = null
        exitModeButton = null
        selectedCountView = null
    }

    // ------ UI callbacks ---------------------------------------------

    override fun onClick(v: View) {
        // Views are matched by identity; a view that is not one of the four header buttons is
        // ignored.
        when (v) {
            filterButton -> {
                // Opening the filter or more menu clears the focus target, because accessibility
                // focus should not jump back to a list item once these menus close.
                pendingScrollGroupId = null
                toggleFilterPopup()
            }
            newConversationButton -> {
                openNewConversation()
            }
            moreButton -> {
                pendingScrollGroupId = null
                toggleMoreMenu()
            }
            exitModeButton -> {
                onExitModeClicked()
            }
        }
    }

    /**
     * Acts as a toggle: when the adapter reports every item selected it deselects all; otherwise,
     * including when no adapter exists, it calls selectAll through a safe call.
     */
    override fun onSelectAllClick() {
        val adapter = listAdapter
        if (adapter != null && adapter.isAllSelected()) {
            listAdapter?.deselectAll()
        } else {
            listAdapter?.selectAll()
        }
    }

    /**
     * Re-applies the current state with trash mode as the select flag, so trash lists keep their
     * selection controls after edit mode ends. Placeholders that were hidden come back outside
     * trash mode.
     */
    override fun onExitEditMode() {
        inSelectMode = false
        updateListState(viewModel.getChatMailState().value, isTrashMode)
        updateSelectModeUI()
    }

    /**
     * Confirms and then recovers the selected trash items through recoverSelectedItems. Nothing is
     * shown when the fragment is detached, there is no adapter, or nothing is selected.
     */
    override fun onRecoverSelectedClick() {
        if (!isAdded) return
        val adapter = listAdapter ?: return
        val selectedCount = adapter.selectedCount
        if (selectedCount == 0) return

        val activity = requireActivity()
        val title = getString(R.string.zm_pbx_voicemail_recover_title_1137491)
        // Singular and plural text is chosen by count; for example, 3 selected picks the x-items
        // strings with 3 formatted into the button.
        val message = if (selectedCount == 1)
            getString(R.string.zm_pbx_recover_msg_selected_one_1137491)
        else
            getString(R.string.zm_pbx_recover_msg_selected_items_1137491)
        val confirmText = if (selectedCount == 1)
            getString(R.string.zm_btn_recover_one_item_1137491, selectedCount)
        else
            getString(R.string.zm_btn_recover_x_items_1137491, selectedCount)

        val recoverItem = ActionSheetItem(confirmText)
        recoverItem.setAction(ITEM_TYPE_ONE)
        recoverItem.setEmphasized(true)
        recoverItem.setIcon(ActionSheetIcon(R.drawable.zm_menu_icon_recover_fill))
        val cancelItem = ActionSheetItem(getString(R.string.zm_btn_cancel))
        cancelItem.setAction(ITEM_TYPE_TWO)
        cancelItem.setIcon(ActionSheetIcon(R.drawable.zm_prism_icon_close_medium_fill))
        // Only the recover item, action ITEM_TYPE_ONE, triggers work; cancel just closes the
        // sheet.
        ActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setItems(listOf(recoverItem, cancelItem))
            .setOnItemClickListener { item ->
                if (item.action == ITEM_TYPE_ONE) {
                    recoverSelectedItems()
                }
            }
            .build()
            .show()
    }

    /**
     * Deletes every chat mail after confirmation and then asks the parent tab to leave edit mode.
     * The message says whether items go to recently deleted depending on whether the trash feature
     * is on.
     */
    override fun onClearAllClick() {
        if (!isAdded) return
        val activity = requireActivity()
        val title = getString(R.string.zm_btn_clear_all_12050)
        val message = if (PbxFeatureUtils.isTrashEnabled())
            getString(R.string.zm_pbx_trash_msg_remove_all_voice_mail_to_recently_deleted_232709)
        else
            getString(R.string.zm_pbx_trash_msg_remove_all_voicemail_232709)
        // The clear-all title also serves as the confirm button text.
        showConfirmDialog(activity, title, message, title) {
            viewModel.deleteAll()
            hideParentTab()
        }
    }

    /**
     * In trash mode the list is already in select mode, so only normal mode re-applies the state
     * with selection on, which also hides placeholders.
     */
    override fun onEnterEditMode() {
        inSelectMode = true
        if (!isTrashMode) {
            updateListState(viewModel.getChatMailState().value, true)
        }
        updateSelectModeUI()
    }

    /**
     * Same entry point as the swipe-to-refresh gesture.
     */
    override fun onRefreshClick() {
        viewModel.refresh()
    }

    override fun getListView(): View? {
        return recyclerView
    }

    /**
     * Asks for confirmation and then moves the selected items to trash through trashSelectedItems.
     * The message wording depends on both the trash feature and whether one or several items are
     * selected.
     */
    override fun onDeleteSelectedClick() {
        if (!isAdded) return
        val activity = requireActivity()
        val selectedCount = listAdapter?.selectedCount ?: return
        // A missing adapter or an empty selection shows no dialog.
        if (selectedCount == 0) return

        val title = getString(R.string.zm_pbx_voicemail_delete_title_1137491)
        // Example: trash enabled and 1 selected gives the with-trash-one message; trash disabled
        // and 4 selected gives the no-trash plural message.
        val message = if (PbxFeatureUtils.isTrashEnabled()) {
            if (selectedCount == 1)
                getString(R.string.zm_pbx_voicemail_delete_message_with_trash_one_1137491)
            else
                getString(R.string.zm_pbx_voicemail_delete_message_with_trash_1137491)
        } else if (selectedCount == 1) {
            getString(R.string.zm_pbx_voicemail_delete_message_no_trash_one_1137491)
        } else {
            getString(R.string.zm_pbx_voicemail_delete_message_no_trash_1137491)
        }
        val confirmText = if (selectedCount == 1)
            getString(R.string.zm_btn_delete_one_item_1137491, selectedCount)
        else
            getString(R.string.zm_btn_delete_x_items_1137491, selectedCount)
        showConfirmDialog(activity, title, message, confirmText) {
            trashSelectedItems()
        }
    }

    /**
     * Unlike onDeleteSelectedClick, a count of zero is allowed here and turns the action into
     * deleting everything.
     */
    override fun onDeletePermanentlyClick() {
        if (!isAdded) return
        val activity = requireActivity()
        val selectedCount = listAdapter?.selectedCount ?: return
        val title = if (selectedCount == 1)
            getString(R.string.zm_sip_delete_item_61381)
        else
            getString(R.string.zm_sip_delete_items_1137491)
        val message = if (selectedCount == 1)
            getString(R.string.zm_sip_delete_item_message_1137491)
        else
            getString(R.string.zm_sip_delete_items_message_1137491)
        // Example: 0 selected gives the clear-all button and the confirm runs deleteAll; 2
        // selected gives the x-items button with 2 and deletes just those.
        val confirmText =
            if (selectedCount > 0) {
                if (selectedCount == 1)
                    getString(R.string.zm_btn_delete_one_item_1137491, selectedCount)
                else
                    getString(R.string.zm_btn_delete_x_items_1137491, selectedCount)
            } else {
                getString(R.string.zm_btn_clear_all_12050)
            }
        showConfirmDialog(activity, title, message, confirmText) {
            if (selectedCount > 0) deleteSelectedItems() else viewModel.deleteAll()
            // In trash mode the parent stays in edit mode after deleting; elsewhere it is asked to
            // exit.
            if (!isTrashMode) {
                hideParentTab()
            }
        }
    }

    /**
     * Turns trash mode off and asks the parent to exit edit mode; does nothing when trash mode is
     * already off.
     */
    override fun onExitTrashClick() {
        if (isTrashMode) {
            viewModel.setTrashMode(false)
            hideParentTab()
        }
    }

    override fun isInTrash(): Boolean {
        return isTrashMode
    }

    /**
     * Returns accessibility focus to the last tapped or long-pressed group after the given delay.
     * It acts only when accessibility is enabled and a group id is pending.
     */
    override fun restoreFocus(delay: Long) {
        val groupId = pendingScrollGroupId
        // The pending id is dropped when the list or the item view is missing, but kept after a
        // successful request so a later call can focus the same row again.
        if (!groupId.isNullOrEmpty() && AccessibilityUtils.isAccessibilityEnabled(context)) {
            val list = recyclerView
            if (list == null) {
                pendingScrollGroupId = null
                return
            }
            // findItemView finds only rows that are currently bound; a group scrolled off-screen
            // gives null and ends the attempt.
            val itemView = findItemView(groupId)
            if (itemView == null) {
                pendingScrollGroupId = null
                return
            }
            // The resumed check runs when the delayed action fires, because the fragment may have
            // paused during the delay.
            itemView.postDelayed({
                if (isResumed) {
                    list.requestFocus()
                    AccessibilityUtils.requestAccessibilityFocus(itemView)
                }
            }, delay)
        }
    }

    /**
     * Bus callback for selection changes. It updates the counter only while the fragment is
     * attached, since getString needs a context.
     */
    @EventSubscriber
    fun onSelectionChanged(event: SelectionChangedEvent?) {
        if (isAdded && event != null) {
            updateSelectedCount(event.count)
        }
    }

    // ------ ViewModel → UI wiring ------------------------------------

    private fun observeViewModel() {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns, so no UI updates run while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The select flag passed on each emission is inSelectMode or trash mode, so
                    // trash lists always show selection controls.
                    viewModel.getChatMailState().collect { state ->
                        updateListState(state, inSelectMode || isTrashMode)
                        // The more button and the banner depend on the list contents and device
                        // state, so they are recomputed on every emission.
                        updateMoreButton()
                        updateBannerVisibility()
                    }
                }
                launch {
                    // Each trash-mode change swaps the header buttons; the list itself is
                    // refreshed through the state collector.
                    viewModel.getTrashMode().collect {
                        updateTrashModeUI()
                    }
                }
            }
        }
    }

    /**
     * Applies the select mode to the adapter first, then renders the state. Only LoadedState and
     * EmptyState switch between list and empty view; LoadingState and ErrorState leave that
     * visibility as it was.
     */
    private fun updateListState(state: ChatMailState, selectMode: Boolean) {
        listAdapter?.setSelectMode(selectMode)
        when (state) {
            is ChatMailState.LoadingState -> {
                swipeRefreshLayout?.isRefreshing = true
                // Loading shows the refresh spinner and clears the list, so stale rows are not
                // shown while data reloads.
                listAdapter?.setData(emptyList())
            }
            is ChatMailState.LoadedState -> {
                swipeRefreshLayout?.isRefreshing = false
                // Example: a loaded state with 20 groups, 2 of them placeholders, shows 18 rows in
                // select mode and 20 otherwise.
                hasMore = state.hasMore
                // Placeholder entries can't be selected, so they are hidden in select mode
                val groups = if (selectMode) {
                    state.groups.filter { !it.isPlaceholder }
                } else {
                    state.groups
                }
                listAdapter?.setData(groups)
                showEmptyView(false)
            }
            is ChatMailState.EmptyState -> {
                swipeRefreshLayout?.isRefreshing = false
                hasMore = false
                listAdapter?.setData(emptyList())
                showEmptyView(true)
            }
            is ChatMailState.ErrorState -> {
                // An error stops the spinner and paging and logs the message, but keeps whatever
                // rows the adapter already holds.
                swipeRefreshLayout?.isRefreshing = false
                hasMore = false
                PbxLogger.e(TAG, "Error loading chatmail: ${state.message}")
            }
        }
    }

    /**
     * Shows a toast for a trash action result. For items moved to trash it adds an undo action
     * that recovers those same ids; the undo is offered only when the id list is non-empty.
     */
    private fun showActionEvent(event: ChatMailTrashState) {
        if (!isAdded) return
        val activity = activity ?: return
        when (event) {
            is ChatMailTrashState.Deleted -> {
                ZMPrismToast.make(activity, getString(R.string.zm_text_deleted_1137491)).setType(1).show()
            }
            is ChatMailTrashState.MovedToTrash -> {
                val toast = ZMPrismToast.make(activity, getString(R.string.zm_pbx_moved_to_recently_deleted)).setType(1)
                if (event.ids.isNotEmpty()) {
                    toast.setAction(getString(R.string.zm_btn_undo), true) {
                        viewModel.recoverItems(event.ids)
                    }
                }
                toast.show()
            }
        }
    }

    // ------ Empty view ------------------------------------------------

    private fun showEmptyView(show: Boolean) {
        // The text is set before the empty view becomes visible, so it matches the current trash
        // mode.
        if (show) {
            updateEmptyViewText()
        }
        // The empty view and the list are always opposite: exactly one of them is visible.
        emptyViewBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (!show) View.VISIBLE else View.GONE
    }

    /**
     * Trash mode gets the no-deleted-voicemail texts; normal mode gets the general empty-list
     * texts.
     */
    private fun updateEmptyViewText() {
        if (!isAdded) return
        if (isTrashMode) {
            setEmptyViewText(
                getString(R.string.zm_pbx_no_deleted_voice_mail_232709),
                getString(R.string.zm_pbx_no_deleted_voice_mail_empty_hint_232709)
            )
            return
        }
        setEmptyViewText(
            getString(R.string.zm_sip_call_mail_empty_view_title_61381),
            getString(R.string.zm_sip_call_mail_empty_view_61381)
        )
    }

    /**
     * Safe calls make this do nothing once the binding has been released.
     */
    private fun setEmptyViewText(title: String, msg: String) {
        emptyViewBinding?.tvTitle?.text = title
        emptyViewBinding?.tvMsg?.text = msg
    }

    // ------ Routing ---------------------------------------------------

    fun openChatMailRoute(chatMailGroupId: String?, chatMailId: String?) {
        // Public entry point for opening a group and optionally one chat mail in it. A null or
        // empty group id, or a detached fragment, does nothing.
        if (!isAdded || chatMailGroupId.isNullOrEmpty()) return
        // A group already held by the view model opens at once without any request.
        if (viewModel.getGroup(chatMailGroupId) != null) {
            routeToChatMail(chatMailGroupId, chatMailId)
            return
        }
        // A newer call overwrites an older pending route, so only the latest requested group opens
        // when its result arrives.
        pendingGroupId = chatMailGroupId
        pendingChatMailId = chatMailId
        viewModel.requestGroup(chatMailGroupId)
    }

    /**
     * On phones it shows the thread fragment directly; on tablets it hands a route bundle to the
     * tablet phone tab. Nothing happens without a context, without IMainService, or when the
     * tablet tab is not a PhoneTabFragment.
     */
    private fun routeToChatMail(chatMailGroupId: String?, chatMailId: String?) {
        val context = context ?: return
        if (!ZmDeviceUtils.isTabletNew(context)) {
            CmmChatMailSessionThreadFragment.show(this, chatMailGroupId, chatMailId)
            return
        }
        // getService can return null, and then the tablet route is silently skipped.
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java) ?: return
        val tabletPhoneTabFragment = service.getTabletPhoneTabFragment()
        if (tabletPhoneTabFragment is PhoneTabFragment) {
            val bundle = Bundle()
            bundle.putString("group_id", chatMailGroupId)
            bundle.putString("chatmail_id", chatMailId)
            bundle.putString("route_classname", CmmChatMailSessionThreadFragment::class.java.name)
            bundle.putString("route_action", "fragment_route_open")
            bundle.putBoolean("fragment_route_args_returnable", true)
            bundle.putBoolean("fragment_route_args_clear_all_stack", true)
            // The bundle carries the group and chat mail ids plus the target fragment class name,
            // and asks for a returnable route that clears the existing stack.
            tabletPhoneTabFragment.getFragmentManagerByType(2)?.r0(bundle, "tablet_phone_fragment_route")
        }
    }

    /**
     * Called on success, on failure and from onDestroyView, so a pending route never opens twice.
     */
    private fun resetPendingRoute() {
        pendingGroupId = null
        pendingChatMailId = null
    }

    /**
     * Scans adapter positions linearly for the first group with the id and returns its row view,
     * or null when the row is not bound or the id is absent.
     */
    private fun findItemView(groupId: String): View? {
        val adapter = listAdapter ?: return null
        val itemCount = adapter.itemCount
        for (i in 0 until itemCount) {
            val group = adapter.getItemAt(i)
            if (group == null || group.id != groupId) {
                continue
            }
            return recyclerView?.findViewHolderForAdapterPosition(i)?.itemView
        }
        return null
    }

    // ------ List item actions ----------------------------------------

    private fun selectPendingGroup(group: ChatMailGroup) {
        // Placeholders are never set as the focus target, because they carry no group id to route
        // to.
        if (!group.isPlaceholder) {
            pendingScrollGroupId = group.id
        }
        // A placeholder tap still opens the thread screen, but with null group and chat mail ids.
        if (group.isPlaceholder) {
            routeToChatMail(null, null)
            return
        }
        routeToChatMail(group.id, null)
    }

    /** Shows the long-press context menu for a group. */
    private fun openGroup(position: Int, group: ChatMailGroup) {
        // Long-pressing a placeholder is left to the view model and shows no menu.
        if (group.isPlaceholder) {
            viewModel.onPlaceholderLongClick()
            return
        }
        // Recorded before the menu opens so restoreFocus can return accessibility focus to this
        // row after the menu closes.
        pendingScrollGroupId = group.id
        hideContextMenu()
        val context = requireContext()
        // Each entry pairs a label with an action code that handleMenuAction maps back to an
        // operation; the list is rebuilt on every long press from the group's current flags.
        val entries = ArrayList<ContextMenuEntry>()
        // Trash items offer only recover (15) and delete (16), with delete shown in the error
        // color.
        if (group.isInTrash) {
            entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_trash_btn_recover_232709), 15))
            entries.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_lbl_delete), 16,
                    context.resources.getColor(R.color.text_text_alternative_error)
                )
            )
        } else {
            // Meeting and chat entries need every one of these: contact actions, a messenger, at
            // least one invitable buddy, a web sign-on and no authentication in progress.
            val contactActionAvailable = PbxContactHelper.isActionAvailable(context)
            val hasZoomMessenger = MessengerModule.getInstance().hasZoomMessenger()
            val inviteJids = viewModel.getInviteBuddyJids(group)
            if (contactActionAvailable && hasZoomMessenger && inviteJids.isNotEmpty()) {
                val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
                val loginApp = signService?.getLoginApp()
                val webSignedOn = loginApp != null && loginApp.isWebSignedOn()
                val authenticating = loginApp != null && loginApp.isAuthenticating()
                // Within this block, meetingState and the meeting licence decide between
                // start-meeting entries (17, 18) and invite-to-meeting (21). Chat (19) depends
                // only on chat not being disabled.
                if (webSignedOn && !authenticating) {
                    val meetingState = MeetingStateHelper.getMeetingState()
                    val noMeetingLicense = loginApp != null && loginApp.isNoMeetingLicenseUser()
                    val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
                    // Invite (21) is offered only in meeting state 2 and only when IMainService is
                    // absent or reports no face-to-face meeting.
                    if (meetingState == 0 && !noMeetingLicense) {
                        entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_meet_with_video_284954), 17))
                        entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_meet_without_video_284954), 18))
                    } else if (meetingState == 2 && (mainService == null || !mainService.hasF2fMeetingNow())) {
                        entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_invite_to_meeting_284954), 21))
                    }
                    if (!MessengerModule.getInstance().isChatDisabled()) {
                        entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_chat_284954), 19))
                    }
                }
            }
            // SMS (11) needs contact actions, the SMS feature, and the view model saying this
            // group can be messaged.
            if (contactActionAvailable && PbxFeatureUtils.isSmsEnabled() && viewModel.canSendSms(group)) {
                entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_send_message_117773), 11))
            }
            // Each pair offers only the opposite of the current flag: an unread group gets
            // mark-as-read (28), a follow-up group gets mark-as-done (26), and so on.
            if (PbxFeatureUtils.isVoicemailStatusEnabled()) {
                if (!group.isRead) {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_voicemail_mark_as_read_332852), 28))
                } else {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_voicemail_mark_as_unread_332852), 27))
                }
                if (group.isFollowUp) {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_voicemail_mark_as_done_332852), 26))
                } else {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_sip_voicemail_mark_as_follow_up_332852), 25))
                }
            }
            // Only owners can change privacy: a private group offers mark public (51), a public
            // one mark private (50).
            if (group.isOwner) {
                if (group.isPrivate) {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_recording_dialog_ax_mark_public_976866), 51))
                } else {
                    entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866), 50))
                }
            }
            // View members (44) is offered to every non-trash group; add members (48) and assign
            // owner (45) only to owners.
            entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_group_view_members_976866), 44))
            if (group.isOwner) {
                entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_group_add_members_976866), 48))
                entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_group_assign_new_owner_976866), 45))
            }
            // Owners get a neutral leave (46) plus a red delete (47); non-owners get leave (46) in
            // the error color as their only destructive action.
            if (group.isOwner) {
                entries.add(ContextMenuEntry(context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_976866), 46))
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866), 47,
                        context.resources.getColor(R.color.text_text_alternative_error)
                    )
                )
            } else {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_976866), 46,
                        context.resources.getColor(R.color.text_text_alternative_error)
                    )
                )
            }
        }
        if (entries.isEmpty()) return

        // The selection callback looks up the entry by position in this adapter and passes it with
        // the same group to handleMenuAction.
        val menuAdapter = ContextMenuAdapter(context)
        menuAdapter.addAll(entries)
        val fragmentManager = childFragmentManager
        // The title header is built for every group but attached only outside trash.
        val headerView = MenuHeaderViews.createTitleView(context, null, group.title)
        val menu = SimpleContextMenuDialog.builder(context)
            .setAdapter(menuAdapter) { _, position ->
                menuAdapter.getItem(position)?.let { item ->
                    handleMenuAction(item, group)
                }
            }
            .setHeaderView(if (!group.isInTrash) headerView else null)
            .build()
        menu.show(fragmentManager)
        // Kept so onHide, onDestroyView and the next long press can dismiss this menu.
        contextMenuRef = WeakReference(menu)
    }

    /**
     * Maps a context-menu action code back to an operation on the group. Early returns inside the
     * when leave the method when there are no buddies to act on.
     */
    private fun handleMenuAction(item: ContextMenuEntry, group: ChatMailGroup) {
        // Codes that come in pairs (50/51, 25/26, 27/28) share one branch and flip the group's
        // current flag, so the label chosen in openGroup and the action here stay consistent.
        when (item.action) {
            // Send SMS
            11 -> {
                val numbers = viewModel.getSmsToNumbers(group)
                if (numbers.isNotEmpty()) {
                    val activity = activity
                    if (activity is ZMActivity) {
                        PBXSMSActivity.showAsToNumbers(activity, numbers)
                    }
                }
            }
            // Invite to the current meeting
            21 -> {
                val jids = viewModel.getInviteBuddyJids(group)
                // Nothing is sent when the group has no invitable buddies.
                if (jids.isEmpty()) return
                ServiceLocator3.getInstance().getService(IMainService::class.java)
                    ?.inviteBuddiesToConf(jids, null, "", 0L, "")
            }
            // Sends the opposite of the current privacy flag; for example, a private group goes to
            // public.
            50, 51 -> viewModel.setGroupPrivate(group.id, !group.isPrivate)
            15 -> viewModel.recoverGroup(group.id)
            16 -> viewModel.deleteGroup(group.id)
            // Meet with / without video
            17 -> {
                // Codes 17 and 18 call the same helper with the same buddies and differ only in
                // the last argument, 1 for 17 and 0 for 18.
                val jids = viewModel.getMeetingBuddyJids(group)
                if (jids.isEmpty()) return
                PbxHelper.startMeetingWithBuddies(jids, null, 1)
            }
            18 -> {
                val jids = viewModel.getMeetingBuddyJids(group)
                if (jids.isEmpty()) return
                PbxHelper.startMeetingWithBuddies(jids, null, 0)
            }
            19 -> {
                val jid = viewModel.getChatBuddyJid(group)
                if (jid != null) {
                    val info = viewModel.getBuddyMetaInfo(jid)
                    if (info != null) {
                        PbxHelper.openChat(activity, info)
                    }
                }
            }
            25, 26 -> viewModel.setFollowUp(group.id, !group.isFollowUp)
            // Passes the current read flag rather than a target value; the view model decides the
            // toggle from it.
            27, 28 -> viewModel.toggleReadStatus(group.id, group.isRead)
            44 -> onGroupMembersClick(group)
            // The false argument means the user stays in the group after handing over ownership,
            // unlike the owner path in the leave dialog.
            45 -> AssignNewOwnerDialog(requireContext(), group, false).show()
            46 -> showLeaveDialog(group)
            47 -> confirmPermanentlyDelete(group)
            48 -> PBXChatMailAddMembersFragment.show(childFragmentManager, group.id)
        }
    }

    /**
     * Tablets show the member list as a dialog in the child fragment manager; phones open a
     * separate fragment.
     */
    private fun onGroupMembersClick(group: ChatMailGroup) {
        val context = context ?: return
        if (ZmDeviceUtils.isTabletNew(context)) {
            PBXChatMailGroupMemberDialogFragment.show(childFragmentManager, group.id)
            return
        }
        PBXChatMailGroupMemberFragment.show(this, group.id)
    }

    /**
     * Dismisses the context menu only if it still exists, then drops the reference either way.
     */
    private fun hideContextMenu() {
        contextMenuRef?.get()?.dismiss()
        contextMenuRef = null
    }

    // ------ Dialogs ---------------------------------------------------

    private fun confirmPermanentlyDelete(group: ChatMailGroup) {
        // Second confirmation before deleting the whole conversation; only the delete item, action
        // ITEM_TYPE_ONE, calls deleteGroup.
        val context = context ?: return
        val deleteItem = ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866))
        deleteItem.setAction(ITEM_TYPE_ONE)
        deleteItem.setEmphasized(true)
        val cancelItem = ActionSheetItem(context.getString(R.string.zm_btn_cancel))
        cancelItem.setAction(ITEM_TYPE_TWO)
        ActionSheetDialog.Builder(context)
            .setTitle(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866))
            .setItems(listOf(deleteItem, cancelItem))
            .setOnItemClickListener { item ->
                if (item.action == ITEM_TYPE_ONE) {
                    viewModel.deleteGroup(group.id)
                }
            }
            .build()
            .show()
    }

    /** Owners may hand over the group or delete it; members can only leave. */
    private fun showLeaveDialog(group: ChatMailGroup) {
        // Owners see assign (ITEM_TYPE_THREE, extra true) and delete (ITEM_TYPE_TWO); other
        // members see a single leave item (ITEM_TYPE_ONE).
        val context = context ?: return
        val isOwner = group.isOwner
        val menuItems = ArrayList<ActionSheetItem>()
        if (isOwner) {
            val assignItem = ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_assign_new_owner_976866))
            assignItem.setAction(ITEM_TYPE_THREE)
            assignItem.setExtra(true)
            menuItems.add(assignItem)
            val deleteItem = ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866))
            deleteItem.setAction(ITEM_TYPE_TWO)
            deleteItem.setEmphasized(true)
            menuItems.add(deleteItem)
        } else {
            val leaveItem = ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_976866))
            leaveItem.setAction(ITEM_TYPE_ONE)
            leaveItem.setEmphasized(true)
            menuItems.add(leaveItem)
        }
        // The description switches with ownership, and the title is formatted with the group
        // title.
        val msgRes = if (isOwner) {
            R.string.zm_pbx_chatmail_group_leave_conversation_owner_desc_976866
        } else {
            R.string.zm_pbx_chatmail_group_leave_conversation_member_desc_976866
        }
        ActionSheetDialog.Builder(context)
            .setTitle(context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_title_976866, group.title))
            .setMessageRes(msgRes)
            .setItems(menuItems)
            .setOnItemClickListener { item -> onLeaveDialogItemClick(group, context, item) }
            .build()
            .show()
    }

    /**
     * The context is passed in from showLeaveDialog so the assign dialog uses the same one the
     * sheet was built with.
     */
    private fun onLeaveDialogItemClick(group: ChatMailGroup, context: Context, item: ActionSheetItem) {
        when (item.action) {
            ITEM_TYPE_ONE -> viewModel.leaveGroup(group.id)
            ITEM_TYPE_TWO -> viewModel.deleteGroup(group.id)
            ITEM_TYPE_THREE -> {
                // The extra is true only on the owner's assign item, so assigning through this
                // sheet means the owner leaves after handing over; a missing or non-Boolean extra
                // gives false.
                val leaveAfterAssign = (item.extra as? Boolean) == true
                AssignNewOwnerDialog(context, group, leaveAfterAssign).show()
            }
        }
    }

    /**
     * Shared delete-style confirmation sheet. The confirm item always carries the delete icon and
     * action ITEM_TYPE_ONE; only that item runs onConfirm, and cancel just closes the sheet.
     */
    private fun showConfirmDialog(
        activity: Activity,
        title: String,
        msg: String,
        actionText: String,
        onConfirm: () -> Unit,
    ) {
        val confirmItem = ActionSheetItem(actionText)
        confirmItem.setAction(ITEM_TYPE_ONE)
        confirmItem.setEmphasized(true)
        confirmItem.setIcon(ActionSheetIcon(R.drawable.zm_menu_icon_delete_item))
        val cancelItem = ActionSheetItem(getString(R.string.zm_btn_cancel))
        cancelItem.setAction(ITEM_TYPE_TWO)
        cancelItem.setIcon(ActionSheetIcon(R.drawable.zm_prism_icon_close_medium_fill))
        ActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setItems(listOf(confirmItem, cancelItem))
            .setOnItemClickListener { item ->
                if (item.action == ITEM_TYPE_ONE) {
                    // onConfirm runs on the dialog's click callback, after the original click
                    // handler has returned.
                    onConfirm()
                }
            }
            .build()
            .show()
    }

    // ------ Selected items ---------------------------------------------

    private fun trashSelectedItems() {
        // The three selected-item helpers below share one pattern: read the adapter's selected
        // ids, skip null or empty sets, and pass a list copy to the view model.
        val adapter = listAdapter ?: return
        val selectedIds = adapter.selectedIds
        // A null or empty selection makes no view-model call.
        if (!selectedIds.isNullOrEmpty()) {
            viewModel.trashItems(selectedIds.toList())
        }
    }

    /**
     * Used by the recover confirmation in onRecoverSelectedClick.
     */
    private fun recoverSelectedItems() {
        val adapter = listAdapter ?: return
        val selectedIds = adapter.selectedIds
        if (!selectedIds.isNullOrEmpty()) {
            viewModel.recoverItems(selectedIds.toList())
        }
    }

    /**
     * Used by onDeletePermanentlyClick when at least one item is selected.
     */
    private fun deleteSelectedItems() {
        val adapter = listAdapter ?: return
        val selectedIds = adapter.selectedIds
        if (!selectedIds.isNullOrEmpty()) {
            viewModel.deleteItems(selectedIds.toList())
        }
    }

    /**
     * False when there is no adapter or it holds no items; gates the edit entry and the more
     * button.
     */
    private fun hasEditableItems(): Boolean {
        return listAdapter?.hasItems() == true
    }

    /**
     * Public because onSelectionChanged and the mode UI updates call it; getString requires the
     * fragment to be attached.
     */
    fun updateSelectedCount(count: Int) {
        selectedCountView?.text = getString(R.string.zm_x_selected, count)
    }

    // ------ Header buttons and menus -----------------------------------

    private fun onExitModeClicked() {
        // Leaves trash mode first, then asks the parent to exit edit mode only if select mode is
        // active.
        if (isTrashMode) {
            viewModel.setTrashMode(false)
        }
        if (inSelectMode) {
            hideParentTab()
        }
    }

    /**
     * showFilterMenu already toggles, so this only forwards to it.
     */
    private fun toggleFilterPopup() {
        showFilterMenu()
    }

    /**
     * A second tap while the menu shows dismisses it. Otherwise a new menu is built each time, so
     * its checked states match the view model's current filters.
     */
    private fun showFilterMenu() {
        val activity = activity ?: return
        val menu = filterMenu
        // The checks read the captured menu, but dismiss goes through the field, which still
        // points at the same menu here.
        if (menu != null && menu.isShowing()) {
            filterMenu?.dismiss()
            filterMenu = null
            return
        }
        // The negative vertical offset lifts the popup toward its anchor.
        filterMenu = PrismPopupMenu.create(activity)
        filterMenu?.setVerticalOffset(-16)
        val filterItems = buildFilterItems()
        filterMenu?.setSections(
            listOf(listOf(PrismMenuHeader(getString(R.string.zm_pbx_filter_header_901290))), filterItems)
        )
        // Lets long filter labels wrap instead of being cut to one line.
        filterMenu?.setOnBindListener { viewHolder, _, _ ->
            viewHolder.titleView.maxLines = 99
            viewHolder.titleView.setSingleLine(false)
        }
        filterMenu?.setOnMenuItemClickListener { menuItem -> onFilterMenuItemClick(menuItem) }
        val anchor = filterButton
        // A finishing activity or a released anchor leaves the menu built but not shown.
        if (!activity.isFinishing && anchor != null) {
            filterMenu?.show(anchor)
        }
    }

    /**
     * Two filters, unread (type 2) and follow-up (type 4), each pre-checked from
     * viewModel.isFilterSelected.
     */
    private fun buildFilterItems(): List<PbxMenuItem> {
        val items = ArrayList<PbxMenuItem>()
        // FilterItem gets the type, label and current checked state; PbxMenuItem wraps it for the
        // popup.
        val unreadFilter = FilterItem(
            2, getString(R.string.zm_sip_voicemail_filter_unread_332852), viewModel.isFilterSelected(2)
        )
        items.add(PbxMenuItem(unreadFilter))
        val followUpFilter = FilterItem(
            4, getString(R.string.zm_sip_voicemail_filter_follow_up_332852), viewModel.isFilterSelected(4)
        )
        items.add(PbxMenuItem(followUpFilter))
        return items
    }

    /**
     * Clicks that arrive after the menu field was cleared, or for items other than PbxMenuItem,
     * are ignored.
     */
    private fun onFilterMenuItemClick(menuItem: PrismMenuItem) {
        if (filterMenu == null) return
        val item = menuItem as? PbxMenuItem ?: return
        // Flips the menu item and its filter data together, so the checkmark and the stored filter
        // agree before the popup redraws the row.
        item.setChecked(!item.isChecked)
        item.filterData.setChecked(item.isChecked)
        filterMenu?.updateItem(item, true)
        // The view model applies the filter change, which leads to a new list state.
        viewModel.toggleFilter(item.filterType)
    }

    /**
     * Closes the filter popup and forgets it, so the next tap builds a new one.
     */
    private fun dismissFilterMenu() {
        filterMenu?.dismiss()
        filterMenu = null
    }

    /**
     * Always dismisses any earlier menu and builds a new one, so the entries reflect the current
     * trash feature and list contents.
     */
    private fun toggleMoreMenu() {
        val activity = activity ?: return
        moreMenu?.dismiss()
        val menu = PrismPopupMenu.create(activity)
        menu.setGravity(Gravity.START)
        moreMenu = menu
        val items = ArrayList<PrismMenuItem>()
        // Recently deleted is offered only when the trash feature is enabled; edit only when the
        // list has items.
        if (PbxFeatureUtils.isTrashEnabled()) {
            val item = PrismMenuItem(getString(R.string.zm_pbx_call_history_filter_recently_deleted_364421))
            item.setTag(MORE_RECENTLY_DELETED_KEY)
            items.add(item)
        }
        if (hasEditableItems()) {
            val item = PrismMenuItem(getString(R.string.zm_pbx_new_filter_edit_voicemail_753759))
            item.setTag(MORE_EDIT_KEY)
            items.add(item)
        }
        // With no entries the new menu is stored but never shown.
        if (items.isNotEmpty()) {
            moreMenu?.setOnMenuItemClickListener { menuItem -> onMoreMenuItemClick(menuItem) }
            val anchor = moreButton
            if (anchor != null) {
                moreMenu?.setItems(items)
                moreMenu?.show(anchor)
            }
        }
    }

    /**
     * Tags decide the action; a tag matching neither key does nothing.
     */
    private fun onMoreMenuItemClick(menuItem: PrismMenuItem) {
        val tag = menuItem.tag
        if (tag == MORE_RECENTLY_DELETED_KEY) {
            showRecentlyDeleted()
            return
        }
        if (tag == MORE_EDIT_KEY) {
            onEditClick()
        }
    }

    private fun dismissMoreMenu() {
        moreMenu?.dismiss()
        moreMenu = null
    }

    /**
     * Asks the parent to enter edit mode only from normal mode and only when there is something to
     * select.
     */
    private fun onEditClick() {
        if (!inSelectMode && hasEditableItems()) {
            enterEditMode()
        }
    }

    /**
     * The trash-mode collector reacts by swapping the header to the trash layout.
     */
    private fun showRecentlyDeleted() {
        viewModel.setTrashMode(true)
    }

    /**
     * Shown in the activity's fragment manager, not this fragment's child manager.
     */
    private fun openNewConversation() {
        val activity = activity ?: return
        PBXChatMailNewGroupFragment.show(activity.supportFragmentManager)
    }

    /**
     * Only acts while attached and with both filter views bound.
     */
    private fun updateFilterButton() {
        if (isAdded && filterButton != null && filterNotifier != null) {
            // The filter button shows only in normal mode; select mode and trash mode hide both it
            // and its notifier.
            if (!inSelectMode && !isTrashMode) {
                filterButton?.visibility = View.VISIBLE
                val filterApplied = viewModel.isFilterApplied()
                filterNotifier?.visibility = if (filterApplied) View.VISIBLE else View.GONE
                // When a filter is applied, the content description wraps the filter title in the
                // filters-applied text so screen readers announce it.
                filterButton?.contentDescription = if (filterApplied) {
                    getString(
                        R.string.zm_pbx_accessibility_filters_applied_822834,
                        getString(R.string.zm_pbx_voicemail_filter_title_100064)
                    )
                } else {
                    getString(R.string.zm_pbx_voicemail_filter_title_100064)
                }
            } else {
                filterButton?.visibility = View.GONE
                filterNotifier?.visibility = View.GONE
            }
        }
    }

    /**
     * Updates only while attached.
     */
    private fun updateMoreButton() {
        if (isAdded) {
            val editableItems = hasEditableItems()
            val trashEnabled = PbxFeatureUtils.isTrashEnabled()
            // Example: normal mode with an empty list and trash disabled gives false and hides the
            // button; enabling trash makes it visible, so recently deleted stays reachable.
            val visible = !inSelectMode && !isTrashMode && (editableItems || trashEnabled)
            moreButton?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Select mode hides every header action except exit and the selected counter. Leaving select
     * mode restores the normal header, but keeps new conversation hidden while trash mode is on.
     */
    private fun updateSelectModeUI() {
        if (inSelectMode) {
            filterButton?.visibility = View.GONE
            filterNotifier?.visibility = View.GONE
            moreButton?.visibility = View.GONE
            newConversationButton?.visibility = View.GONE
            exitModeButton?.visibility = View.VISIBLE
            selectedCountView?.visibility = View.VISIBLE
            // The counter starts from the adapter's current count; later changes arrive through
            // onSelectionChanged.
            updateSelectedCount(listAdapter?.selectedCount ?: 0)
            return
        }
        exitModeButton?.visibility = View.GONE
        selectedCountView?.visibility = View.GONE
        // Trash mode keeps new conversation hidden even after select mode ends.
        if (!isTrashMode) {
            newConversationButton?.visibility = View.VISIBLE
        }
        updateMoreButton()
        updateFilterButton()
    }

    /**
     * Trash mode uses the same header layout as select mode. When trash mode ends, the more button
     * is first made visible and then updateMoreButton may hide it again when it has nothing to
     * offer.
     */
    private fun updateTrashModeUI() {
        if (!isAdded) return
        if (isTrashMode) {
            filterButton?.visibility = View.GONE
            filterNotifier?.visibility = View.GONE
            moreButton?.visibility = View.GONE
            newConversationButton?.visibility = View.GONE
            exitModeButton?.visibility = View.VISIBLE
            selectedCountView?.visibility = View.VISIBLE
            updateSelectedCount(listAdapter?.selectedCount ?: 0)
            return
        }
        // The unconditional VISIBLE is overridden by the updateMoreButton call at the end of this
        // method.
        moreButton?.visibility = View.VISIBLE
        newConversationButton?.visibility = View.VISIBLE
        updateFilterButton()
        updateMoreButton()
    }

    // ------ Parent tab ------------------------------------------------

    private fun showTabSelect(showTab: Boolean) {
        val parent = parentFragment as? PhonePBXTabFragment
        parent?.showTabSelect(showTab)
    }

    /**
     * Delegates to the parent tab; nothing happens when the parent is not a PhonePBXTabFragment.
     */
    fun enterEditMode(showInSelectView: Boolean = true) {
        val parent = parentFragment as? PhonePBXTabFragment
        parent?.enterEditMode(showInSelectView)
    }

    /**
     * Calls the parent's exitEditMode; nothing happens when the parent is not a
     * PhonePBXTabFragment.
     */
    fun hideParentTab() {
        val parent = parentFragment as? PhonePBXTabFragment
        parent?.exitEditMode()
    }

    // ------ RecyclerView ---------------------------------------------

    private fun setupRecyclerView() {
        // Uses requireContext, so it must run while the fragment is attached, as it does from
        // onCreateView.
        recyclerView?.layoutManager = ZMPrismLinearLayoutManager(requireContext())
        val context = requireContext()
        // The first callback handles item taps through selectPendingGroup; the second receives
        // position and group and goes to openGroup.
        val adapter = ChatMailAdapter(
            context,
            { _: Int, group: ChatMailGroup -> selectPendingGroup(group) },
            { position: Int, group: ChatMailGroup -> openGroup(position, group) }
        )
        listAdapter = adapter
        recyclerView?.adapter = adapter
        // Paging is driven by downward scrolls only, and only while the last state reported more
        // data.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                if (hasMore && dy > 0) {
                    val manager = rv.layoutManager as? ZMPrismLinearLayoutManager ?: return
                    // Example: 40 items with the last visible at position 35 meets 35 >= 35 and
                    // calls loadMore; repeated scroll events can call it again before the next
                    // page arrives.
                    val itemCount = manager.itemCount
                    // Load the next page when the last 5 items come into view
                    if (manager.findLastVisibleItemPosition() >= itemCount - 5) {
                        viewModel.loadMore()
                    }
                }
            }
        })
        // Pull-to-refresh and onRefreshClick both end up in viewModel.refresh.
        swipeRefreshLayout?.setOnRefreshListener { viewModel.refresh() }
        // The empty-state image is hidden in tablet mode and shown otherwise.
        emptyViewBinding?.ivEmpty?.let { ivEmpty ->
            ivEmpty.setImageResource(R.drawable.ic_pbx_voicemail_empty_new_nav)
            ivEmpty.visibility = if (ZmDeviceUtils.inTabletMode()) View.GONE else View.VISIBLE
        }
    }

    // ------ Unmanaged device banner ------------------------------------

    private fun showUnmanagedDeviceBanner() {
        // Configures the banner only; updateBannerVisibility decides later whether it shows.
        val banner = bannerView ?: return
        banner.setBannerType(1)
        banner.setBannerSentiment(2)
        banner.setMessage(getString(R.string.zm_pbx_zdm_unmanaged_device_content_banner_1195030))
        // Closing stores the shown flag, so later state updates keep the banner hidden.
        banner.setCloseClickListener {
            PbxHelper.putBooleanPref(BANNER_SHOWN_KEY, true)
            dismissBanner()
        }
    }

    /**
     * Runs on every chat mail state. Shows the banner only when attached, on an unmanaged device,
     * and not yet closed by the user.
     */
    private fun updateBannerVisibility() {
        val banner = bannerView ?: return
        if (!isAdded) {
            dismissBanner()
            return
        }
        // Resetting the flag on managed devices means the banner returns if the device later
        // becomes unmanaged.
        if (!PbxHelper.isUnmanagedDevice()) {
            PbxHelper.putBooleanPref(BANNER_SHOWN_KEY, false)
            dismissBanner()
            return
        }
        if (PbxHelper.getBooleanPref(BANNER_SHOWN_KEY, false)) {
            dismissBanner()
            return
        }
        banner.show()
    }

    private fun dismissBanner() {
        bannerView?.dismiss()
    }

    /** Filter option shown in the filter popup menu. */
    class FilterItem(
        private val type: Int,
        private val text: String,
        private var checked: Boolean,
    ) : PbxFilter {
        /**
         * No sub-label, and not exclusive, so several filters can be checked at once.
         */
        override fun getSubLabel(): String? = null

        /**
         * The only mutable field; onFilterMenuItemClick updates it through the menu item's filter
         * data.
         */
        override fun setSelected(value: Boolean) {
            checked = value
        }

        override fun isExclusive(): Boolean = false

        override fun getFilterType(): Int = type

        override fun getLabel(): String = text

        override fun isSelected(): Boolean = checked
    }
}
