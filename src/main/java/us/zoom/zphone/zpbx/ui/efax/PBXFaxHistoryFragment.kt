/*
 * Shows the PBX fax history as a RecyclerView list backed by an activity-scoped
 * PbxFaxHistoryViewModel, whose LiveData feeds the adapter and whose list-event callback drives
 * per-row adapter notifications. There are two header layouts. When tabs are enabled on a phone, a
 * header text opens a filter-type menu and select mode is reported through TabViewModel and
 * EventBus. Otherwise, chips on the navigation tab host pick the filter and an in-layout select
 * bar runs bulk actions. Selection is kept in selectedList as adapter positions, handed to the
 * view model by each bulk action and then cleared. Listeners registered in onCreateView and
 * initListeners are removed in onDestroyView, and a main-thread Handler batches visible-row name
 * and avatar checks and runs the first pull-down refresh.
 */
package us.zoom.zphone.zpbx.ui.efax

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PhoneProtos
import java.lang.ref.WeakReference
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActionListener
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CheckIcon
import util.CollectionUtils
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.ContactsCacheListener
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.DraftItem
import us.zoom.proguard.Event
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FabHandler
import us.zoom.proguard.FaxCallInfo
import us.zoom.proguard.FaxItem
import us.zoom.proguard.FilterValue
import us.zoom.proguard.FooterItem
import us.zoom.proguard.ItemListenerEnhanced
import us.zoom.proguard.ListItem
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MenuEntry
import us.zoom.proguard.MenuHeader
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MoreMenuHost
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PbxUiSettings
import us.zoom.proguard.PhoneContactUtils
import us.zoom.proguard.PlaceholderItem
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SelectionChangedEvent
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.TabViewModel
import us.zoom.proguard.TabletDialogFactory
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmContactNumberChecker
import us.zoom.proguard.ZmContactStore
import us.zoom.proguard.workWithNavigationItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxFaxHistoryFilterLayoutBinding
import us.zoom.videomeetings.databinding.ZmPbxFaxHistoryFragmentBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddyGroup
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.RecycleBinConfig
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.ContextMenuAdapter
import us.zoom.zphone.zpbx.ui.PBXSMSActivity
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment
import us.zoom.zphone.zpbx.ui.efax.view.FaxDetailsFragment
import us.zoom.zphone.zpbx.ui.efax.view.FaxNoteFragment
import us.zoom.zphone.zpbx.ui.efax.view.FaxTransmissionReportFragment
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

/**
 * Acts as the FaxAdapter row-action listener, the chip selection listener, the parent tab's
 * callbacks (select mode, select all, erase, restore) and the floating action button handler.
 * Because onCreate sets showsDialog to false, it renders inline even though it extends
 * ZMDialogFragment.
 */
@SuppressLint("NotifyDataSetChanged")
@ZmRoute(path = "/videbox/fragment/faxHistory")
class PBXFaxHistoryFragment :
    ZMDialogFragment(),
    View.OnClickListener,
    DocsLifecycleListener,
    FaxAdapter.OnItemActionListener,
    ItemListenerEnhanced,
    ZMPrismChipTabLayout.OnChipTabSelectListener,
    ActionListener,
    FabHandler,
    MoreMenuHost,
    PhonePBXTabFragment.TabCallbacks {

    companion object {
        private const val TAG = "PBXFaxHistoryFragment"

        /**
         * The two message codes are the only ones the handler acts on. MSG_UPDATE_VISIBLE runs the
         * visible-row name and avatar check, and MSG_INITIAL_CHECK runs the first pull-down
         * refresh.
         */
        private const val MSG_UPDATE_VISIBLE = 1371
        private const val MSG_INITIAL_CHECK = 1372

        /**
         * DEFAULT_DELAY postpones the first refresh after the view is created. REFRESH_DELAY
         * spaces the row check after a name cache clear, so a burst of buddy updates settles
         * first.
         */
        private const val DEFAULT_DELAY: Long = 500
        private const val REFRESH_DELAY: Long = 500

        /**
         * Argument key read in onViewCreated. When it is true, checkPbxFeatureVoiceAfterLoadData
         * becomes false; when it is absent or false, the flag stays true.
         */
        const val ARG_LAUNCH_FROM_SETTINGS: String = "is_launch_from_settings"
    }

    private lateinit var binding: ZmPbxFaxHistoryFragmentBinding
    private lateinit var root: ZMPrismConstraintLayout
    private lateinit var topPadding: View
    private lateinit var tvFilter: TextView
    /**
     * btSelect, ivCreateFax, btnFilterFax and ivFilterNotifier are reassigned in onCreateView and
     * onStart to the alternate controls in the filter header when tabs are enabled on a phone.
     * Code must therefore read these fields, not the binding, to reach whichever control is
     * currently shown.
     */
    private lateinit var btSelect: ZMPrismButton
    private lateinit var layoutDeleteBanner: LinearLayout
    private lateinit var tvDeleteBanner: TextView
    private lateinit var layoutSelect: RelativeLayout
    private lateinit var btFollowUp: Button
    private lateinit var btDelete: Button
    private lateinit var btSync: Button
    private lateinit var btEraser: Button
    private lateinit var tvSelect: TextView
    private lateinit var btSelectAll: Button
    private lateinit var ivCreateFax: Button

    private lateinit var listView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Null in the tab-enabled phone layout. Otherwise it is taken from the navigation tab host, so
     * every use goes through ?. and does nothing when no chip layout exists.
     */
    private var tabLayout: ZMPrismChipTabLayout? = null
    /**
     * Built once in initChipTabs and re-added to tabLayout whenever the chip layout is repopulated
     * in initView or onStart.
     */
    private var tabList: List<ZMPrismChipTabLayout.ChipTab>? = null
    /**
     * Individual chips are kept so they can be selected, badged with unread or draft counts, or
     * added and removed when the deleted-folder option changes.
     */
    private var tabInbox: ZMPrismChipTabLayout.ChipTab? = null
    private var tabDrafts: ZMPrismChipTabLayout.ChipTab? = null
    private var tabSent: ZMPrismChipTabLayout.ChipTab? = null
    private var tabDeleted: ZMPrismChipTabLayout.ChipTab? = null
    private lateinit var layoutFilterNew: ZMPrismLinearLayout
    private lateinit var historyFilterViewStub: ViewStub
    private lateinit var historyFilterView: View
    private var btnFilterFax: View? = null
    private var ivFilterNotifier: ImageView? = null
    /**
     * These three are set only in the tab-enabled phone layout; in the other layout they stay null
     * and their ?. calls do nothing.
     */
    private var tvSelectedCountFax: TextView? = null
    private var btnMoreSelectFax: ZMPrismButton? = null
    private var btnExitModeFax: ZMPrismButton? = null
    /**
     * At most one filter menu is open at a time: each show dismisses the previous one, and the
     * dismiss listener clears this field.
     */
    private var filterMenu: PrismMenu? = null
    /**
     * Held weakly so a dialog dismissed elsewhere is not kept alive by this fragment;
     * dismissContextMenu closes any open one before a new menu is shown.
     */
    private var contextMenuDialog: WeakReference<SimpleContextMenuDialog>? = null

    private lateinit var adapter: FaxAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Mirrors the RecyclerView scroll state. Only 0 (SCROLL_STATE_IDLE) lets visible-row checks
     * run.
     */
    private var scrollState = 0
    /**
     * Flipped at the end of toggleSelectAll and set directly by toggleItemSelection and
     * resetSelection, so the select-all button text and icon follow it.
     */
    private var isSelectedAll = false
    private var tabLocked = false
    /**
     * Despite its name, handleVipContact stores the fax's peer number here. The number is later
     * used to look up the new contact and to reopen the add-contact screen after the permission
     * grant.
     */
    private var searchingBuddyJid: String? = null
    /**
     * True from the start of a create-VIP flow until the contacts cache reports an update, the
     * contacts permission is denied, or the view is destroyed; the contacts listener ignores
     * updates while it is false.
     */
    private var vipGroupRequesting = false
    private var vipGroupMenuDialog: WeakReference<SimpleContextMenuDialog>? = null

    /**
     * Scoped to the activity, so the fax list, filter type and selection flags outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val viewModel: PbxFaxHistoryViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, which owns the tab-level select-mode state that
     * enterSelectMode and exitSelectMode report to.
     */
    private val tabViewModel: TabViewModel by viewModels({ requireParentFragment() })

    private var checkPbxFeatureVoiceAfterLoadData = true
    /**
     * Holds adapter positions of selected rows, not ids. Every bulk action passes it to the view
     * model and then clears it.
     */
    private val selectedList = ArrayList<Int>()
    private var shouldShowFab = true
    /**
     * Read once at construction. onStart re-reads it on phones and rebuilds the header when the
     * setting has changed.
     */
    private var enableTab: Boolean = PbxUiSettings.isTabEnabled()

    /**
     * Bound to the main looper, so both handled messages touch views on the UI thread;
     * onDestroyView removes all pending messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_UPDATE_VISIBLE -> doCheckAdapterVisibleDatasetDisplayName()
                MSG_INITIAL_CHECK -> doPullDownToRefresh()
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Name and note checks only run while idle, so flinging does not trigger per-row
            // updates.
            scrollState = newState
            // While scrolling, this call does nothing because checkVisibleDisplayNameDelayed
            // requires scrollState 0. When scrolling reaches idle, it schedules an immediate check
            // of the rows that stopped on screen.
            checkVisibleDisplayNameDelayed(0)
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibleItemsNote()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Requests the next page once the last adapter row is visible. Example: 20 rows with
            // rows 12 to 19 visible gives 19 + 1 == 20, so loadMore runs. Requiring the first
            // visible position above 0 keeps a list that fits entirely on screen from paging.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition > 0 && lastVisibleItemPosition + 1 == adapter.itemCount) {
                viewModel.loadMore()
            }
            // When the list is at the top with more than one row showing, the rows are rechecked.
            // This covers small scrolls that never leave the first position.
            if (firstVisibleItemPosition == 0 && lastVisibleItemPosition > 0) {
                checkVisibleDisplayNameDelayed(0)
            }
        }
    }

    private val zmBuddyListListener = object : ZMBuddySyncInstance.ZMBuddyListListener {
        override fun onBuddyInfoUpdate(
            presenceChangeJids: List<String>?,
            infoChangeJids: List<String>?
        ) {
            // The view model clears cached names for the changed jids, and a row check is
            // scheduled only if an entry was actually removed.
            clearDisplaySearchNameOnBuddyInfoUpdate(infoChangeJids)
        }

        override fun onBuddyListUpdate() {
            clearDisplaySearchNameOnBuddyListUpdated()
        }
    }

    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        // Rebuilds the displayed items from the data service and then schedules an immediate check
        // of visible names.
        override fun onFaxListChanged() {
            viewModel.refreshDisplayItems()
            checkVisibleDisplayNameDelayed(0)
        }

        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            // The callback can arrive after the fragment is detached, and
            // onPBXFeatureOptionChanged calls getString and touches views.
            if (!isAdded) {
                return
            }
            onPBXFeatureOptionChanged(changedBits)
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
            super.OnRequestDoneForUpdatePBXFeatureOptions(is_ok, changedBits)
            // Changes from a finished options request are applied only on success and while
            // attached.
            if (isAdded && is_ok) {
                onPBXFeatureOptionChanged(changedBits)
            }
        }
    }

    private val searchListener = ZMPhoneSearchHelper.SearchListener { numberList ->
        clearDisplaySearchName(numberList)
    }

    private val zoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_BuddyPresenceChanged(jid: String?) {
            super.Indicate_BuddyPresenceChanged(jid)
            onBuddyPresenceChanged(jid)
        }

        override fun Indicate_OnlineBuddies(jidList: List<String>?) {
            super.Indicate_OnlineBuddies(jidList)
            onOnlineBuddies(jidList)
        }

        override fun onConnectReturn(errorCode: Int, messengerInst: MessengerInstance) {
            super.onConnectReturn(errorCode, messengerInst)
            // A messenger connect result can change every row's buddy data, so the whole list is
            // rebound. The event also refreshes the selected count and the filter text.
            onListEvent(FaxListEvent.DataSetChanged)
        }
    }

    /**
     * One-shot listener for the create-VIP flow. After a cache update, it looks up the contact by
     * searchingBuddyJid and adds it to the default VIP group with its labelled phones. It then
     * clears vipGroupRequesting and unregisters itself.
     */
    private val mPersonalContactsListener = object : ContactsCacheListener {

        override fun onContactsCacheUpdated() {
            if (!vipGroupRequesting) {
                return
            }

            val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
            // When there is no messenger or no default VIP group, it returns before clearing the
            // flag, so the listener stays registered for the next cache update.
            val group = CmmSIPCallManager.getInstance().getDefaultVipGroup(zoomMessenger) ?: return

            val contact = ZmContactStore.getInstance().getContact(searchingBuddyJid)
            // If the new contact is not in the store yet, no request is sent, but the flow still
            // ends below.
            if (contact != null) {
                val item = IMProtos.VipGroupItem.newBuilder()
                    .setFirstName(contact.displayName)
                    .putAllLabelPhones(CmmSIPCallManager.getInstance().getLabelledPhones(contact))
                    .setType(34)
                zoomMessenger.requestVipGroupAddItems(
                    IMProtos.VipGroup.newBuilder()
                        .setGroupId(group.xmppGroupID)
                        .addItems(item.build())
                        .build()
                )
            }

            vipGroupRequesting = false
            ZmContactStore.getInstance().removeListener(this)
        }
    }

    private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        // Registered on both tvFilter and tvSelect but acts only on the select-bar title. For that
        // view, it passes the back label, the button label and the current tvSelect text joined
        // into one string to info.v.
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (host.id == R.id.tvSelect_new) {
                val back = getString(R.string.zm_btn_back)
                val button = getString(R.string.zm_msg_button_292937)
                info.v(back + " " + button + ", " + tvSelect.text)
            }
        }
    }

    override fun shouldShowFloatingActionButton(): Boolean {
        return shouldShowFab
    }

    override fun fabContentDescription(): String {
        return getString(R.string.zm_pbx_fax_accessibility_create_new_fax_971476)
    }

    override fun isTabLocked(): Boolean {
        return tabLocked
    }

    /**
     * The fax list has no search mode, so the tab host always sees false here.
     */
    override fun isSearchMode(): Boolean {
        return false
    }

    /**
     * Rebinds visible rows whose name, avatar or data changed. The requested range is clamped to
     * the visible range: for example, asking for 5..25 with rows 8..15 on screen checks 8..15. A
     * range entirely below the screen, such as 30..30 with 8..15 visible, becomes 30..15 and
     * returns.
     */
    private fun doCheckAdapterVisibleDatasetDisplayName(
        start: Int = layoutManager.findFirstVisibleItemPosition(),
        end: Int = layoutManager.findLastVisibleItemPosition()
    ) {
        // Skipped while the list moves or is empty, so flings do not issue per-row notifications;
        // the scroll listener schedules a check again on idle.
        if (scrollState != 0 || adapter.itemCount <= 0) {
            return
        }
        var firstVisibleItemPosition = start
        var lastVisibleItemPosition = end
        val positionStart = layoutManager.findFirstVisibleItemPosition()
        val positionEnd = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition < positionStart) {
            firstVisibleItemPosition = positionStart
        }
        if (lastVisibleItemPosition > positionEnd) {
            lastVisibleItemPosition = positionEnd
        }
        if (firstVisibleItemPosition > lastVisibleItemPosition) {
            return
        }

        // Inclusive walk from first to last; the break before the increment keeps the loop from
        // passing lastVisibleItemPosition.
        while (true) {
            val item = adapter.getDataItem(firstVisibleItemPosition)
            // Rows that are not ListItem, such as footers or placeholders, are passed over without
            // a notification.
            if (item is ListItem) {
                var needUpdate = item.isDisplayNameChanged()
                if (item.isAvatarChanged()) {
                    needUpdate = true
                }
                if (needUpdate) {
                    Logger.info(
                        TAG,
                        "[doCheckAdapterVisibleDatasetDisplayName] update name/avatar position: %d, displayName: %s",
                        firstVisibleItemPosition,
                        item.displayName
                    )
                }
                if (item.isDataChanged()) {
                    Logger.info(
                        TAG,
                        "[doCheckAdapterVisibleDatasetDisplayName] update data position: %d, displayName: %s",
                        firstVisibleItemPosition,
                        item.displayName
                    )
                    // The data-changed flag is reset before notifying, so the same change is
                    // rebound only once even when several checks run.
                    item.setDataChanged(false)
                    needUpdate = true
                }
                // Any of the three changes causes exactly one notifyItemChanged for the row.
                if (needUpdate) {
                    adapter.notifyItemChanged(firstVisibleItemPosition)
                }
            }
            if (firstVisibleItemPosition == lastVisibleItemPosition) {
                break
            }
            firstVisibleItemPosition += 1
        }
    }

    private fun clearDisplaySearchNameOnBuddyInfoUpdate(infoChangeJids: List<String>?) {
        Logger.info(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate]")
        // The boolean tells whether any cached name was removed; no removal means nothing on
        // screen can change, so no check is scheduled.
        val entryWasRemoved = viewModel.clearDisplayNameByJids(infoChangeJids)
        if (entryWasRemoved) {
            checkVisibleDisplayNameDelayed(REFRESH_DELAY)
        }
    }

    private fun clearDisplaySearchNameOnBuddyListUpdated() {
        Logger.info(TAG, "[clearDisplaySearchNameOnBuddyListUpdated]")

        // A buddy list update can affect any row, so every cached display name is dropped before
        // the delayed recheck.
        val entryWasRemoved = viewModel.clearAllDisplayNames()
        if (entryWasRemoved) {
            checkVisibleDisplayNameDelayed(REFRESH_DELAY)
        }
    }

    private fun clearDisplaySearchName(numberList: Set<String>) {
        Logger.info(TAG, "[clearDisplaySearchName]")
        // numberList comes from the phone search helper; only names cached for those numbers are
        // cleared.
        val entryWasRemoved = viewModel.clearDisplayNameByNumbers(numberList)
        if (entryWasRemoved) {
            checkVisibleDisplayNameDelayed(REFRESH_DELAY)
        }
    }

    private fun onOnlineBuddies(jidList: List<String>?) {
        // A null or empty jid list, or an empty adapter, means no visible row can match.
        if (jidList.isNullOrEmpty() || adapter.itemCount <= 0) {
            return
        }

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Only on-screen rows are checked. Each matching row gets its own Changed event, which
        // also refreshes the selected count and the filter text once per row.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val item = viewModel.getItem(i)
            val jid = item?.getBuddyInfo()?.jid
            if (jid == null || !jidList.contains(jid)) {
                continue
            }

            onListEvent(FaxListEvent.Changed(i))
        }
    }

    private fun onBuddyPresenceChanged(jid: String?) {
        // Same scan as onOnlineBuddies, but for a single jid; rows without an item are skipped.
        if (jid.isNullOrEmpty() || adapter.itemCount <= 0) {
            return
        }

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val item = viewModel.getItem(i) ?: continue
            if (jid == item.getBuddyInfo()?.jid) {
                onListEvent(FaxListEvent.Changed(i))
            }
        }
    }

    private fun createFax(sharedElement: View? = null) {
        // fromNumbers is null when there is no number list or no number is enabled. For example,
        // two configured numbers that are both disabled give null, so the no-number dialog opens
        // instead of the creator.
        val fromNumbers = FaxFormatters.getFaxNumbers().takeUnless {
            it?.any { number -> number.isEnabled() } != true
        }
        if (fromNumbers != null) {
            // Request code 100 routes the creator's result to the upload and draft handling in
            // onActivityResult.
            PBXFaxCreateFragment.launch(this, 100, null, sharedElement)
            return
        }

        showNoNumberDialog()
    }

    override fun onItemClick(v: View, position: Int, item: ListItem) {
        // In select mode a tap only toggles selection and announces the new checkbox state for
        // accessibility; the row is not opened.
        if (adapter.isSelectMode()) {
            toggleItemSelection(position, item)

            val description = if (item.isSelected()) {
                getString(R.string.zm_txt_checkbox_checked_179487)
            } else {
                getString(R.string.zm_txt_checkbox_unchecked_179487)
            }
            AccessibilityUtils.announce(context, description, true)
            return
        }

        when (item) {
            is FaxItem -> {
                val faxId = item.id ?: return
                // Unread faxes are marked read on open. Deleted faxes are still marked read but
                // never open the details screen.
                if (item.isUnread()) {
                    viewModel.toggleRead(position)
                }
                if (!item.isDeleted()) {
                    // Request code 300 lets onActivityResult reload the list when the details
                    // screen returns arg_refresh_list.
                    FaxDetailsFragment.show(this, faxId, 300)
                }
            }
            is DraftItem -> {
                val draftId = item.id ?: return
                // Drafts reopen the creator with their id, using the same request code 100 as a
                // new fax.
                PBXFaxCreateFragment.launch(this, 100, draftId)
            }
        }
    }

    override fun onItemCancelClick(v: View, position: Int, item: ListItem) {
        showCancelFaxDialog(position)
    }

    override fun onItemDeleteClick(v: View, position: Int, item: ListItem) {
        // A fax already in the deleted state goes through the permanent delete confirmation; other
        // faxes go through onDelete, which may delete without asking.
        when (item) {
            is FaxItem -> {
                if (item.isDeleted()) {
                    onPermanentDelete(position)
                } else {
                    onDelete(position)
                }
            }
            is DraftItem -> {
                deleteDraft(position)
            }
        }
    }

    override fun onItemMoreClick(v: View, item: ListItem) {
        showContextMenu(item)
    }

    private fun showContextMenu(item: ListItem) {
        if (!isAdded) {
            return
        }
        // Any menu already open is dismissed first, so only one context menu is shown.
        dismissContextMenu()

        val menu = ContextMenuAdapter<FaxContextMenuItem>(context, item.id)
        menu.addAll(buildContextMenuItems(item))

        val titleView: View? =
            if (viewModel.getFilterType() == 3) {
                null
            } else {
                val name = item.displayName
                val context = context
                val title = if (!name.isNullOrEmpty()) {
                    name
                } else {
                    getContext()?.getString(R.string.zm_pbx_fax_contact_known_695833)
                }
                TabletDialogFactory.createTitleView(context, listOf(name), title)
            }
        val dialog = SimpleContextMenuDialog.builder(context!!)
            .setAdapter(menu) { _, which ->
                val menuItem = menu.getItem(which)
                // Disabled entries are shown but ignored on tap.
                if (menuItem == null || menuItem.isDisabled()) {
                    return@setAdapter
                }
                // The position is looked up by item id at tap time rather than captured when the
                // menu opens, so rows inserted or removed meanwhile do not shift the action to
                // another fax.
                onContextMenuItemClick(menuItem, viewModel.getPositionById(item.id))
            }
            .setTitleView(titleView)
            .build()
        dialog.show(parentFragmentManager)

        contextMenuDialog = WeakReference(dialog)
    }

    /**
     * Tab host callback for the primary bulk action, active only in tab mode. Under filter type 3
     * it deletes the selected drafts; otherwise it deletes the selected faxes, with the
     * confirmation rules of deleteSelected.
     */
    override fun onPrimaryUnselected() {
        if (!enableTab) {
            return
        }

        if (viewModel.getFilterType() == 3) {
            deleteSelectedDrafts()
        } else {
            deleteSelected()
        }
    }

    override fun onSelectAll() {
        if (!enableTab) {
            return
        }

        toggleSelectAll()
    }

    fun showVipGroupMenu(buddy: ZmBuddyMetaInfo?, add: Boolean) {
        // Any previous VIP group menu is closed before a new one is built.
        dismissVipGroupMenu()

        val manager = CmmSIPCallManager.getInstance()
        val groups: List<ZoomBuddyGroup>? = if (add) {
            manager.getAddableVipGroups(buddy)
        } else {
            manager.getRemovableVipGroups(buddy)
        }
        // Assumes the context is a ZMActivity; the cast happens before the empty check.
        val supportFragmentManager = (context as ZMActivity).supportFragmentManager
        // With no addable or removable groups, no menu is shown.
        if (CollectionUtils.isEmpty(groups)) {
            return
        }

        val menuAdapter = VipGroupMenuAdapter(context)
        if (groups != null) {
            // One entry per group, in list order, so the tapped index selects the matching group
            // in onVipGroupMenuItemClick. A null group name resolves to an empty string.
            for (zoomBuddyGroup in groups) {
                val groupName = ZMPhoneSearchHelper.getInstance().getGroupDisplayName(zoomBuddyGroup.name, "") ?: ""
                menuAdapter.add(
                    ContextMenuEntry(
                        getString(R.string.zm_mi_operate_someones_vip_contact_362284, groupName),
                        29
                    )
                )
            }
        }

        val dialog = SimpleContextMenuDialog.builder(context as ZMActivity)
            .setAdapter(menuAdapter) { _, which ->
                onVipGroupMenuItemClick(buddy, add, groups, which)
            }
            .build()
        dialog.show(supportFragmentManager)
        vipGroupMenuDialog = WeakReference(dialog)
    }

    private fun onVipGroupMenuItemClick(
        buddy: ZmBuddyMetaInfo?,
        add: Boolean,
        groups: List<ZoomBuddyGroup>?,
        position: Int
    ) {
        // Nothing is sent without a messenger or a buddy.
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        if (zoomMessenger == null || buddy == null) {
            return
        }

        val itemBuilder: IMProtos.VipGroupItem.Builder
        // Item shape depends on the buddy. Adding a phone contact sends its name and labelled
        // phones with type 34 and no jid. Adding a cloud contact sends its jid as well, with type
        // 33. Every removal, and any other add, sends only jid and name.
        if (buddy.isFromPhoneContacts && add) {
            val labelledPhones: Map<String, String> = if (buddy.buddyExtendInfo != null) {
                buddy.buddyExtendInfo!!.labelledPhoneNumbersForInterface!!
            } else {
                HashMap<String, String>()
            }
            itemBuilder = IMProtos.VipGroupItem.newBuilder()
                .setFirstName(buddy.screenName)
                .putAllLabelPhones(labelledPhones)
                .setType(34)
        } else if (buddy.isCloudContact && add) {
            val labelledPhones: Map<String, String> =
                buddy.buddyExtendInfo?.labelledPhoneNumbersForInterface ?: HashMap<String, String>()
            itemBuilder = IMProtos.VipGroupItem.newBuilder()
                .setFirstName(buddy.screenName)
                .setJid(buddy.jid)
                .putAllLabelPhones(labelledPhones)
                .setType(33)
        } else {
            itemBuilder = IMProtos.VipGroupItem.newBuilder()
                .setJid(buddy.jid)
                .setFirstName(buddy.screenName)
        }

        // The group is chosen by the tapped menu index, which lines up because the menu was built
        // from the same list in the same order.
        val groupBuilder = IMProtos.VipGroup.newBuilder()
            .setGroupId(ArrayList(groups!!)[position].xmppGroupID)
            .addItems(itemBuilder.build())
        // Adds send the single group directly; removals wrap it in a VipGroupList.
        if (add) {
            zoomMessenger.requestVipGroupAddItems(groupBuilder.build())
            return
        }
        zoomMessenger.requestVipGroupRemoveItems(
            IMProtos.VipGroupList.newBuilder().addVipGroupList(groupBuilder.build()).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments count as false here, so checkPbxFeatureVoiceAfterLoadData stays true
        // unless the settings flag is explicitly set.
        checkPbxFeatureVoiceAfterLoadData =
            arguments?.getBoolean(ARG_LAUNCH_FROM_SETTINGS, false) != true

        // The adapter and layout manager must exist before initViewModel observes data and
        // initView attaches them. initChipTabs must run before initView, which adds tabList to the
        // chip layout.
        adapter = FaxAdapter(requireContext(), viewModel)
        layoutManager = LinearLayoutManager(context)
        initChipTabs()
        initViewModel()
        initView()
        initListeners()
        initAccessibility()

        // The first pull-down refresh is delayed by DEFAULT_DELAY, while reload starts at once.
        // The handler message is dropped if the view is destroyed first.
        handler.sendEmptyMessageDelayed(MSG_INITIAL_CHECK, DEFAULT_DELAY)
        viewModel.reload()
    }

    /**
     * Tab host erase action; it applies only in tab mode and always targets drafts.
     */
    override fun onEraseSelected() {
        if (!enableTab) {
            return
        }
        deleteSelectedDrafts()
    }

    /**
     * Tab host callback after select mode starts. It swaps the filter and create controls for the
     * selected count, more and exit buttons.
     */
    override fun onEnterSelectMode() {
        if (!enableTab) {
            return
        }

        tvFilter.visibility = View.GONE
        btnFilterFax?.visibility = View.GONE
        ivFilterNotifier?.visibility = View.GONE
        btSelect.visibility = View.GONE
        ivCreateFax.visibility = View.GONE

        tvSelectedCountFax?.visibility = View.VISIBLE
        // The more button is hidden for filter type 4 and when the current filter has no
        // select-mode actions.
        btnMoreSelectFax?.visibility =
            if (viewModel.getFilterType() != 4 && getSelectModeMenuItems().isNotEmpty()) View.VISIBLE else View.GONE
        btnExitModeFax?.visibility = View.VISIBLE

        updateSelectedCount()
    }

    /**
     * Mirror of onEnterSelectMode. The filter notifier reappears only if a filter is applied, and
     * the selection is cleared.
     */
    override fun onExitSelectMode() {
        if (!enableTab) {
            return
        }

        tvSelectedCountFax?.visibility = View.GONE
        btnMoreSelectFax?.visibility = View.GONE
        btnExitModeFax?.visibility = View.GONE

        tvFilter.visibility = View.VISIBLE
        btnFilterFax?.visibility = View.VISIBLE
        btSelect.visibility = View.VISIBLE
        ivCreateFax.visibility = View.VISIBLE
        ivFilterNotifier?.visibility = if (viewModel.getFilterApplied().value == true) View.VISIBLE else View.GONE

        resetSelection()
    }

    override fun onRestoreSelected() {
        if (!enableTab) {
            return
        }
        restoreSelected()
    }

    override fun onTabReselected() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Registered in onCreateView; every listener added there or in initListeners is removed
        // here, so no callback reaches a destroyed view.
        EventBus.getDefault().unregister(this)

        // The list-event callback is a plain callback, not LiveData, so it must be cleared by
        // hand.
        viewModel.setListEventCallback(null)
        // Drops any pending row check or initial refresh, so neither runs against a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        MessengerModule.getInstance().getBuddySyncInstance().removeListener(zmBuddyListListener)
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(zoomMessengerUIListener)
        ZMPhoneSearchHelper.getInstance().removeListener(searchListener)
        // Ends any create-VIP flow in progress and unregisters its contacts listener.
        vipGroupRequesting = false
        ZmContactStore.getInstance().removeListener(mPersonalContactsListener)

        dismissFilterMenu()

        FaxFormatters.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SIP call manager is initialized before any view code queries groups, blocking or VIP
        // state through it.
        CmmSIPCallManager.getInstance().ensureInitialized()

        // Keeps the fragment in its container instead of showing it as a dialog window.
        showsDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmPbxFaxHistoryFragmentBinding.inflate(inflater, container, false)
        root = binding.root
        topPadding = binding.topPadding
        ivCreateFax = binding.ivCreateFax
        listView = binding.faxListView
        refreshLayout = binding.faxRefreshLayout
        layoutFilterNew = binding.layoutFilterNew
        historyFilterViewStub = binding.historyFilterViewStub
        // A ViewStub needs its layout set before inflate. The stub is inflated at once, so the
        // filter header always exists and can be bound again in onStart.
        historyFilterViewStub.layoutResource = R.layout.zm_fragment_pbx_fax_history_filter_layout
        historyFilterView = historyFilterViewStub.inflate()
        val filterBinding = ZmFragmentPbxFaxHistoryFilterLayoutBinding.bind(historyFilterView)
        tvFilter = filterBinding.tvFilterFax
        btnFilterFax = filterBinding.btnFilterFax
        ivFilterNotifier = filterBinding.ivFilterNotifier
        btSelect = filterBinding.btSelect
        layoutSelect = binding.layoutSelectNew
        btFollowUp = binding.btFollowUpNew
        btDelete = binding.btDeleteNew
        btSync = binding.btSyncNew
        btEraser = binding.btEraserNew
        tvSelect = binding.tvSelectNew
        btSelectAll = binding.btSelectAllNew
        layoutDeleteBanner = binding.layoutDeleteBannerNew
        tvDeleteBanner = binding.tvDeleteBannerNew

        // In the tab-enabled phone layout, the original filter header controls are hidden and the
        // fields are pointed at the alternates. In every other case, the alternates are hidden and
        // the fields keep the original controls.
        if (!ZmDeviceUtils.inTabletMode(this) && enableTab) {
            topPadding.visibility = View.GONE
            tvFilter.visibility = View.VISIBLE

            filterBinding.btnFilterFax.visibility = View.GONE
            filterBinding.ivFilterNotifier.visibility = View.GONE
            btnFilterFax = filterBinding.btnFilterFax2
            ivFilterNotifier = filterBinding.ivFilterNotifier2

            btSelect.visibility = View.GONE
            btSelect = filterBinding.btSelectNew
            ivCreateFax.visibility = View.GONE
            ivCreateFax = filterBinding.btCreateFax
            tvSelectedCountFax = filterBinding.tvSelectedCountFax
            btnMoreSelectFax = filterBinding.btnMoreSelectFax
            btnExitModeFax = filterBinding.btnExitModeFax
        } else {
            topPadding.visibility = View.VISIBLE
            filterBinding.tvFilterFax.visibility = View.GONE
            filterBinding.btnFilterFax2.visibility = View.GONE
            filterBinding.ivFilterNotifier2.visibility = View.GONE
            filterBinding.btSelectNew.visibility = View.GONE
            filterBinding.btCreateFax.visibility = View.GONE
        }

        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Refreshing the store after returning from the add-contact screen produces the cache
        // update that the create-VIP contacts listener waits for.
        if (vipGroupRequesting) {
            ZmContactStore.getInstance().refresh()
        }

        // Tablets keep the layout chosen at creation; on phones the tab setting is re-read, and
        // the header is rebuilt only when it has changed.
        if (!ZmDeviceUtils.inTabletMode(this)) {
            val newEnablePbxWebTabs = PbxUiSettings.isTabEnabled()
            if (enableTab != newEnablePbxWebTabs) {
                enableTab = newEnablePbxWebTabs

                // Binds the already inflated header again to reach both sets of controls, then
                // resets btSelect to the original control before choosing.
                val filterBinding = ZmFragmentPbxFaxHistoryFilterLayoutBinding.bind(historyFilterView)
                btSelect = filterBinding.btSelect
                if (enableTab) {
                    topPadding.visibility = View.GONE

                    tvFilter = filterBinding.tvFilterFax
                    tvFilter.visibility = View.VISIBLE

                    filterBinding.btnFilterFax.visibility = View.GONE
                    filterBinding.ivFilterNotifier.visibility = View.GONE

                    btnFilterFax = filterBinding.btnFilterFax2
                    ivFilterNotifier = filterBinding.ivFilterNotifier2

                    btSelect.visibility = View.GONE
                    btSelect = filterBinding.btSelectNew
                    ivCreateFax.visibility = View.GONE
                    ivCreateFax = filterBinding.btCreateFax
                    tvSelectedCountFax = filterBinding.tvSelectedCountFax
                    btnMoreSelectFax = filterBinding.btnMoreSelectFax
                    btnExitModeFax = filterBinding.btnExitModeFax

                    // The swapped-in header buttons may not have existed when initListeners ran,
                    // so they get the click listener here.
                    btnMoreSelectFax?.setOnClickListener(this)
                    btnExitModeFax?.setOnClickListener(this)
                    btnFilterFax?.setOnClickListener(this)
                    btSelect.setOnClickListener(this)
                    ivCreateFax.setOnClickListener(this)
                } else {
                    topPadding.visibility = View.VISIBLE

                    filterBinding.tvFilterFax.visibility = View.GONE
                    filterBinding.btnFilterFax2.visibility = View.GONE
                    filterBinding.ivFilterNotifier2.visibility = View.GONE
                    filterBinding.btSelectNew.visibility = View.GONE
                    filterBinding.btCreateFax.visibility = View.GONE

                    btnFilterFax = filterBinding.btnFilterFax
                    ivFilterNotifier = filterBinding.ivFilterNotifier
                    btnFilterFax?.visibility = View.VISIBLE
                    // The notifier is restored only if a filter is currently applied.
                    ivFilterNotifier?.visibility =
                        if (viewModel.getFilterApplied().value == true) View.VISIBLE else View.GONE
                    btnFilterFax?.setOnClickListener(this)
                    btSelect.visibility = View.VISIBLE
                    btSelect.setOnClickListener(this)
                    ivCreateFax = binding.ivCreateFax
                    ivCreateFax.setOnClickListener(this)
                }

                if (enableTab) {
                    context?.let { root.setBackgroundColor(it.getColor(R.color.fill_fill_default)) }
                }

                if (enableTab) {
                    ivCreateFax.visibility = View.VISIBLE
                }

                // Chips are cleared before any switch. In tab mode the chip layout is dropped;
                // otherwise it is refetched from the tab host and refilled.
                tabLayout?.clearChips()
                if (enableTab) {
                    tabLayout = null
                } else {
                    workWithNavigationItem("PBXFaxHistoryFragment.onStart") {
                        getTabHost().show()
                        getTabHost().getChipTabLayout()?.let { tabLayout = it }
                    }

                    // The deleted chip is removed again when that option is off, and both badges
                    // are refreshed from the view model.
                    tabList?.let { tabLayout?.addChips(it) }
                    if (!PbxFeatureUtils.isFaxDeletedEnabled()) {
                        tabDeleted?.let { tabLayout?.removeChip(it) }
                    }
                    tabInbox?.setBadgeCount(viewModel.getUnreadCount())
                    tabDrafts?.setBadgeCount(viewModel.getDraftCount())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationTracker.onFaxTabResumed()
        // Badges may have changed while paused, so they are refreshed from the current counts.
        tabInbox?.setBadgeCount(viewModel.getUnreadCount())
        tabDrafts?.setBadgeCount(viewModel.getDraftCount())
    }

    override fun onCallBack(position: Int) {
        viewModel.callBack(position)
    }

    override fun onRestore(position: Int) {
        viewModel.restore(position)
    }

    override fun onToggleRead(position: Int) {
        viewModel.toggleRead(position)
    }

    override fun onSendMessage(position: Int) {
        viewModel.sendMessage(position)
    }

    override fun onPermanentDelete(position: Int) {
        // Always asks for confirmation before a permanent delete.
        val title = getString(R.string.zm_pbx_fax_delete_dialog_title_644913)
        val msg = getString(R.string.zm_pbx_fax_delete_dialog_content_1184066)
        val delete = getString(R.string.zm_btn_delete)
        val cancel = getString(R.string.zm_btn_cancel)
        ConfirmAlertDialog.show(requireContext(), title, msg, delete, cancel, object : ConfirmDialogListener {
            override fun onPositiveClick() {
                viewModel.permanentDelete(position)
            }
        })
    }

    override fun onDelete(position: Int) {
        // When the deleted-folder option is off, it asks for confirmation with the same dialog as
        // permanent delete. When the option is on, it deletes immediately.
        if (!PbxFeatureUtils.isFaxDeletedEnabled()) {
            val title = getString(R.string.zm_pbx_fax_delete_dialog_title_644913)
            val msg = getString(R.string.zm_pbx_fax_delete_dialog_content_1184066)
            val delete = getString(R.string.zm_btn_delete)
            val cancel = getString(R.string.zm_btn_cancel)
            ConfirmAlertDialog.show(requireContext(), title, msg, delete, cancel, object : ConfirmDialogListener {
                override fun onPositiveClick() {
                    viewModel.delete(position)
                }
            })
            return
        }
        viewModel.delete(position)
    }

    override fun onToggleFollowUp(position: Int) {
        viewModel.toggleFollowUp(position)
    }

    override fun onCopyNumber(position: Int) {
        val context = requireContext()
        // The toast is shown before copying. An empty position copies a null number.
        ToastUtils.show(context.getString(R.string.zm_sip_copy_number_toast_85339), 0)
        val item = viewModel.getItem(position)
        ZmMimeTypeUtils.copyText(context, item?.displayNumber)
    }

    private fun addToNewContact(position: Int) {
        viewModel.addToNewContact(context, position)
    }

    private fun addToExistingContact(position: Int) {
        viewModel.addToExistingContact(context, position)
    }

    private fun blockNumber(position: Int) {
        viewModel.blockNumber(position)
    }

    private fun deleteDraft(position: Int) {
        viewModel.deleteDraft(position)
    }

    private fun editDraft(position: Int) {
        val item = viewModel.getItem(position)
        // Positions that are not drafts are ignored; a draft without an id does nothing.
        if (item is DraftItem) {
            val id = item.id ?: return
            PBXFaxCreateFragment.launch(this, 100, id)
        }
    }

    private fun viewNote(position: Int) {
        val faxItem = viewModel.getItem(position)
        if (faxItem is FaxItem) {
            val faxId = faxItem.id
            activity?.let {
                // "View" and "Add" select the note screen mode; viewNote and addNote differ only
                // in this string.
                FaxNoteFragment.show(it.supportFragmentManager, faxId, "View")
            }
        }
    }

    private fun viewTransmissionReport(position: Int) {
        val faxItem = viewModel.getItem(position)
        if (faxItem is FaxItem) {
            FaxTransmissionReportFragment.show(this, faxItem.id)
        }
    }

    private fun addNote(position: Int) {
        val faxItem = viewModel.getItem(position)
        if (faxItem is FaxItem) {
            val faxId = faxItem.id
            activity?.let {
                FaxNoteFragment.show(it.supportFragmentManager, faxId, "Add")
            }
        }
    }

    private fun showCancelFaxDialog(position: Int) {
        val title = getString(R.string.zm_pbx_fax_history_cancel_dialog_title_1077662)
        val content = getString(R.string.zm_pbx_fax_history_cancel_dialog_content_1077662)
        val yes = getString(R.string.zm_btn_yes)
        val no = getString(R.string.zm_btn_no)
        // Cancels only after the user confirms; the position is captured when the dialog opens.
        ConfirmAlertDialog.show(requireContext(), title, content, yes, no, object : ConfirmDialogListener {
            override fun onPositiveClick() {
                viewModel.cancelFax(position)
            }
        })
    }

    private fun onNoFaxesChanged(isNoFaxes: Boolean) {
        // With no faxes, select mode is left and select is disabled. The filter button stays
        // enabled only while the filter notifier shows, meaning a filter is applied, so the user
        // can still clear it.
        if (isNoFaxes) {
            btSelect.isEnabled = false
            val notifier = ivFilterNotifier
            btnFilterFax?.isEnabled = notifier != null && notifier.visibility == View.VISIBLE
            exitSelectMode()
            refreshTvFilter()
            return
        }
        btSelect.isEnabled = true
        btnFilterFax?.isEnabled = true
    }

    private fun showFilterNotifier(showIvFilter: Boolean) {
        ivFilterNotifier?.visibility = if (showIvFilter) View.VISIBLE else View.GONE
    }

    private fun deleteSelected() {
        // Outside filter type 4, with the deleted-folder option on, faxes are deleted at once.
        // Filter type 4, or the option being off, always goes through the confirmation dialog.
        if (viewModel.getFilterType() != 4 && PbxFeatureUtils.isFaxDeletedEnabled()) {
            viewModel.deleteSelected(selectedList)
            selectedList.clear()
            exitSelectMode()
            return
        }

        val title = getString(R.string.zm_pbx_fax_delete_dialog_title_644913)
        val msg = getString(R.string.zm_pbx_fax_delete_dialog_content_1184066)
        val delete = getString(R.string.zm_btn_delete)
        val cancel = getString(R.string.zm_btn_cancel)
        ConfirmAlertDialog.show(requireContext(), title, msg, delete, cancel, object : ConfirmDialogListener {
            override fun onPositiveClick() {
                // Reads selectedList when confirmed, so the selection made before the dialog
                // opened is what gets deleted.
                viewModel.deleteSelected(selectedList)
                selectedList.clear()
                exitSelectMode()
            }
        })
    }

    private fun restoreSelected() {
        // Each bulk action has the same order: pass the positions to the view model, clear them,
        // then leave select mode.
        viewModel.restoreSelected(selectedList)
        selectedList.clear()
        exitSelectMode()
    }

    private fun deleteSelectedDrafts() {
        viewModel.deleteSelectedDrafts(selectedList)
        selectedList.clear()
        exitSelectMode()
    }

    private fun followUpSelected() {
        viewModel.followUpSelected(selectedList)
        selectedList.clear()
        exitSelectMode()
    }

    private fun markSelectedAsRead() {
        viewModel.markSelectedAsRead(selectedList)
        selectedList.clear()
        exitSelectMode()
    }

    private fun markSelectedAsUnread() {
        viewModel.markSelectedAsUnread(selectedList)
        selectedList.clear()
        exitSelectMode()
    }

    private fun enterSelectMode() {
        // In tab mode, the adapter and the parent's TabViewModel are switched and a selection
        // event is posted. The last argument says whether any item can be selected at all.
        if (enableTab) {
            adapter.setSelectMode(true)
            adapter.notifyDataSetChanged()

            postSelectionChanged()
            tabViewModel.updateSelectMode(4, true, false, viewModel.getSelectableCount() > 0)
            return
        }

        // In the other layout, the in-layout select bar replaces the filter row, and the count is
        // shown before rows are rebound with checkboxes.
        layoutSelect.visibility = View.VISIBLE

        val onlyShowFiler = binding.root.findViewById<View>(R.id.filterLayout)
        onlyShowFiler?.visibility = View.GONE

        updateSelectedCount()
        adapter.setSelectMode(true)
        adapter.notifyDataSetChanged()
    }

    private fun toggleSelectAll() {
        // The branch reads the old value, and the flag is flipped only at the end. Selecting all
        // rebuilds selectedList from the data rather than trusting the view model's flags.
        if (isSelectedAll) {
            btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ctv_unchecked, 0, 0, 0)
            viewModel.selectAll(false)

            selectedList.clear()
        } else {
            btSelectAll.text = getString(R.string.zm_sip_unselect_all_169819)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ctv_checked, 0, 0, 0)
            viewModel.selectAll(true)

            selectAllItems()
        }
        updateSelectedCount()
        adapter.notifyDataSetChanged()
        isSelectedAll = !isSelectedAll
    }

    private fun resetSelection() {
        // Returns the button, the view model flags, the adapter mode and the local list to the
        // unselected state.
        btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
        btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ctv_unchecked, 0, 0, 0)
        viewModel.selectAll(false)

        adapter.setSelectMode(false)
        adapter.notifyDataSetChanged()

        selectedList.clear()
        isSelectedAll = false
    }

    private fun exitSelectMode() {
        // In tab mode, only TabViewModel is told here; header swapping and the selection reset are
        // in onExitSelectMode.
        if (enableTab) {
            tabViewModel.updateSelectMode(4, false, false, false)
            return
        }

        // The other layout hides the select bar, shows the filter header again and resets the
        // selection.
        layoutSelect.visibility = View.GONE
        historyFilterViewStub.visibility = View.VISIBLE

        resetSelection()
    }

    /**
     * Collects selectable positions. Example: rows fax, fax, sending fax, footer give itemCount 4,
     * then 3 after dropping the footer, and positions 0 and 1, because 2 is sending. A single row
     * is selected unless it is a placeholder, without the sending check.
     */
    private fun selectAllItems() {
        selectedList.clear()
        var itemCount = adapter.getData().size
        val last = itemCount - 1
        val lastObj = adapter.getData()[last]
        if (itemCount > 1) {
            // A trailing footer is not a selectable fax
            if (lastObj is FooterItem) {
                itemCount = last
            }

            for (i in 0 until itemCount) {
                val item = viewModel.getItem(i)
                if (!FaxFormatters.isSending(item)) {
                    selectedList.add(i)
                }
            }
        } else if (itemCount == 1) {
            if (lastObj !is PlaceholderItem) {
                selectedList.add(0)
            }
        }
    }

    private fun Button.setEnabledIfVisible(enabled: Boolean) {
        // Hidden buttons keep their previous enabled state; only visible ones follow the
        // selection.
        if (visibility == View.VISIBLE) {
            isEnabled = enabled
        }
    }

    private fun updateSelectedCount() {
        val selectedText = getString(R.string.zm_pbx_fax_history_select_numbers_selected_866916, selectedList.size)
        val selectedNumbers = selectedList.isNotEmpty()
        if (enableTab) {
            // In tab mode, the more button stays enabled because each menu entry carries its own
            // enabled state. A selection event is posted only while the adapter is in select mode.
            tvSelectedCountFax?.text = selectedText
            btnMoreSelectFax?.isEnabled = true

            if (adapter.isSelectMode()) {
                postSelectionChanged()
            }
            return
        }

        tvSelect.text = selectedText
        // In the other layout, every visible bulk button is enabled exactly when at least one row
        // is selected.
        btFollowUp.setEnabledIfVisible(selectedNumbers)
        btDelete.setEnabledIfVisible(selectedNumbers)
        btSync.setEnabledIfVisible(selectedNumbers)
        btEraser.setEnabledIfVisible(selectedNumbers)
    }

    private fun postSelectionChanged() {
        val event = SelectionChangedEvent()
        event.setSelectedCount(selectedList.size)
        event.setInitial(false)
        // Examples: 5 of 5 selectable gives 2, 0 selected gives 3, and 2 of 5 gives 0. With no
        // selectable rows and nothing selected, the state is 3.
        val totalCount = viewModel.getSelectableCount()
        // 2: all selected, 3: nothing selected, 0: partially selected
        val stableSelectionState = when {
            selectedList.isNotEmpty() && selectedList.size >= totalCount -> 2
            selectedList.isEmpty() -> 3
            else -> 0
        }
        event.setSelectState(stableSelectionState)
        EventBus.getDefault().post(event)
    }

    private fun refreshTvFilter() {
        // Example: filter 0 with 3 unread uses the numbered inbox string formatted with 3; with 0
        // unread it uses the plain inbox string. Unknown types give empty text.
        val tabText = when (viewModel.getFilterType()) {
            0 -> {
                if (viewModel.getUnreadCount() > 0) {
                    getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, viewModel.getUnreadCount())
                } else {
                    getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
                }
            }
            1 -> getString(R.string.zm_pbx_fax_history_filter_outbox_914484)
            2 -> getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            3 -> {
                if (viewModel.getDraftCount() > 0) {
                    getString(R.string.zm_pbx_fax_history_filter_drafts_number_866916, viewModel.getDraftCount())
                } else {
                    getString(R.string.zm_scheduled_message_tab_drafts_479453)
                }
            }
            4 -> getString(R.string.zm_lbl_deleted_147326)
            else -> ""
        }
        tvFilter.text = tabText

        // Chip badges and the navigation badge are refreshed on every call, so list events keep
        // the counts current.
        tabInbox?.setBadgeCount(viewModel.getUnreadCount())
        tabDrafts?.setBadgeCount(viewModel.getDraftCount())

        workWithNavigationItem("PBXFaxHistoryFragment.refreshTvFilter") {
            getBadge().setCount(viewModel.getUnreadCount())
        }
    }

    private fun onPBXFeatureOptionChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
        // A change in option bit 109 refreshes the navigation item.
        if (PbxFeatureUtils.isOptionBitChanged(changedBits, 109)) {
            workWithNavigationItem("PBXFaxHistoryFragment.onPBXFeatureOptionChanged") {
                getItem().update()
            }
        }

        // Bit 40 controls the deleted chip. When it turns on, a new chip is created and added.
        // When it turns off, the chip is removed, and if filter type 4 is showing, the list falls
        // back to filter 0 with the inbox chip selected and badged.
        if (PbxFeatureUtils.isOptionBitChanged(changedBits, 40)) {
            if (PbxFeatureUtils.isFaxDeletedEnabled()) {
                val tab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_lbl_deleted_147326))
                tab.setId(FaxHistoryFilter.ACTION_DELETED.id)
                tabDeleted = tab
                tabLayout?.addChip(tab)
            } else {
                tabDeleted?.let { tabLayout?.removeChip(it) }
                if (viewModel.getFilterType() == 4) {
                    viewModel.setFilterType(0)
                    tabInbox?.let {
                        tabLayout?.selectChip(it)
                        it.setBadgeCount(viewModel.getUnreadCount())
                    }
                }
            }
        }
    }

    private fun getSelectModeMenuItems(): List<MenuItem2> {
        // Data codes match the dispatch in showMoreSelectMenu: 3 follow up, 10 mark read, 4 mark
        // unread, 15 restore. Inbox yields three entries, follow-up two, sent one, deleted one and
        // drafts none. Every entry is enabled only while something is selected.
        val filterType = viewModel.getFilterType()
        val isFaxSelected = selectedList.isNotEmpty()
        val menu = ArrayList<MenuItem2>()
        if (filterType == FaxHistoryFilter.ACTION_INBOX.id || filterType == FaxHistoryFilter.ACTION_SENT.id) {
            val markAsFollowUp = MenuItem2(getString(R.string.zm_sip_voicemail_filter_follow_up_332852)).apply {
                setData(3)
                setStartIcon(CheckIcon(R.drawable.zm_fax_select_menu_icon_bookmark))
                getState().setEnabled(isFaxSelected)
            }
            menu.add(markAsFollowUp)
        }

        if (filterType == FaxHistoryFilter.ACTION_INBOX.id || filterType == FaxHistoryFilter.ACTION_FOLLOW_UP.id) {
            val markAsRead = MenuItem2(getString(R.string.zm_sip_voicemail_mark_as_read_332852)).apply {
                setData(10)
                setStartIcon(CheckIcon(R.drawable.zm_fax_select_menu_icon_read))
                getState().setEnabled(isFaxSelected)
            }
            menu += markAsRead

            val markAsUnread = MenuItem2(getString(R.string.zm_sip_voicemail_mark_as_unread_332852)).apply {
                setData(4)
                setStartIcon(CheckIcon(R.drawable.zm_fax_select_menu_icon_unread))
                getState().setEnabled(isFaxSelected)
            }
            menu += markAsUnread
        }

        if (filterType == FaxHistoryFilter.ACTION_DELETED.id) {
            val restore = MenuItem2(getString(R.string.zm_pbx_fax_details_more_dialog_restore_914484)).apply {
                setData(15)
                getState().setEnabled(isFaxSelected)
            }
            menu += restore
        }

        return menu
    }

    private fun showMoreSelectMenu() {
        // Needs both a context and the more button; without them, or with no entries, no menu is
        // shown.
        val ctx = context ?: return
        val anchor = btnMoreSelectFax ?: return

        val items = getSelectModeMenuItems()
        if (items.isEmpty()) {
            return
        }

        val menu = PrismMenu.create(ctx)
        menu.setItems(items)

        menu.setOnMenuItemClickListener { item ->
            when (item.getData()) {
                3 -> followUpSelected()
                10 -> markSelectedAsRead()
                4 -> markSelectedAsUnread()
                15 -> restoreSelected()
            }
        }
        menu.show(anchor)
    }

    override fun reloadData() {
        viewModel.reload()
    }

    private fun checkVisibleDisplayNameDelayed(delay: Long) {
        // Coalesces requests. While one check is pending, later calls are dropped, so a burst of
        // updates causes one rebind pass. Calls made while scrolling or with an empty list are
        // also dropped.
        if (scrollState == 0 && adapter.itemCount > 0 && !handler.hasMessages(MSG_UPDATE_VISIBLE)) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE_VISIBLE, delay)
        }
    }

    override fun onFloatingActionClicked(view: View) {
        // The floating button passes itself as the shared element for the creator's transition.
        createFax(view)
    }

    private fun showNoNumberDialog() {
        context?.let {
            val builder = PrismDialog(it)
            builder.setTitle(R.string.zm_pbx_fax_new_fax_no_number_dialog_title_833177)
                .setMessage(R.string.zm_pbx_fax_new_fax_unable_create_dialog_msg_907157)
                .setPositiveButton(R.string.zm_btn_ok) { dialog, _ -> dialog.dismiss() }
            // The dialog offers only an OK button that dismisses it.
            builder.create().show()
        }
    }

    private fun showFilterTypeMenu() {
        val ctx = context ?: return

        // Closes any open filter menu so only one is shown.
        dismissFilterMenu()

        val menu = PrismMenu.create(ctx)
        menu.setItems(getFilterTypeMenuItems())
        menu.setOnDismissListener { filterMenu = null }
        menu.setOnMenuItemClickListener { item ->
            val filter = item.getData() as? FaxHistoryFilter ?: return@setOnMenuItemClickListener
            tvFilter.text = item.getTitle()
            viewModel.setFilterType(filter.id)
            updateSelectButtons(filter)
            checkVisibleItemsNote()
        }

        menu.setVerticalOffset(resources.getDimensionPixelOffset(R.dimen.zm_padding_smallest_size))
        menu.show(tvFilter)
        filterMenu = menu
    }

    private fun showLineFilterMenu() {
        val ctx = context ?: return
        val anchor = btnFilterFax ?: return

        dismissFilterMenu()

        val menu = PrismMenu.create(ctx)
        // Two sections, filter options then lines; empty sections are dropped by
        // buildLineFilterMenu.
        menu.setGroupedItems(buildLineFilterMenu())
        menu.setOnDismissListener { filterMenu = null }
        menu.setOnMenuItemClickListener { item ->
            val value = item.getData() as? FilterValue ?: return@setOnMenuItemClickListener
            // Toggles the tapped option. The anchor's content description is then set from the
            // notifier's current visibility to say whether filters are applied.
            viewModel.toggleFilter(value.type, value.value)
            val notifier = ivFilterNotifier
            anchor.contentDescription = if (notifier != null && notifier.visibility == View.VISIBLE) {
                getString(
                    R.string.zm_pbx_accessibility_filters_applied_822834,
                    getString(R.string.zm_pbx_fax_filter_title_695833)
                )
            } else {
                getString(R.string.zm_pbx_fax_filter_title_695833)
            }
        }
        menu.setMaxWidth(1100)
        menu.setVerticalOffset(resources.getDimensionPixelOffset(R.dimen.zm_padding_smallest_size))
        menu.show(anchor)
        filterMenu = menu
    }

    private fun dismissFilterMenu() {
        // Returns without touching the menu when the fragment is not attached.
        if (!isAdded) {
            return
        }
        filterMenu?.dismiss()
        filterMenu = null
    }

    private fun dismissVipGroupMenu() {
        // The weak reference may already be cleared; the field is reset either way.
        vipGroupMenuDialog?.get()?.dismiss()
        vipGroupMenuDialog = null
    }

    private fun dismissContextMenu() {
        contextMenuDialog?.get()?.dismiss()
        contextMenuDialog = null
    }

    private fun doPullDownToRefresh() {
        Logger.info(TAG, "doPullDownToRefresh")
        // Shared by the swipe gesture and the delayed first refresh; the spinner follows the view
        // model's refreshing LiveData.
        viewModel.pullDownRefresh()
    }

    private fun checkVisibleItemsNote() {
        // Notes are loaded only when the note option is on, and never for filter types 3 and 4,
        // labelled Drafts and Deleted in refreshTvFilter.
        if (!PbxFeatureUtils.isFaxNoteEnabled() || viewModel.getFilterType() == 3 || viewModel.getFilterType() == 4) {
            return
        }
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        viewModel.loadVisibleItemsNote(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    /**
     * Each filter maps to title and value pairs. Type values mark follow-up, status 0 is labelled
     * read and status 1 unread. Each item is checkable, with its checked state taken from the view
     * model, so the menu reflects active filters.
     */
    private fun getFilterMenuItems(filterType: Int): List<MenuItem2> {
        fun createMenuItem(titleRes: Int, value: FilterValue): MenuItem2 {
            val item = MenuItem2(getString(titleRes))
            item.setData(value)
            item.setCheckIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
            item.getState().setCheckable(true)
            item.getState().setChecked(viewModel.isFilterChecked(value))
            item.getState().setShowCheckIcon(true)
            item.getState().setSelectable(true)
            return item
        }

        val items = when (filterType) {
            FaxHistoryFilter.ACTION_INBOX.id -> listOf(
                R.string.zm_sip_voicemail_filter_follow_up_332852 to FilterValue(FilterMenuItemType.TYPE, 2),
                R.string.zm_im_chatlist_item_swipe_mark_as_read_947077 to FilterValue(FilterMenuItemType.STATUS, 0),
                R.string.zm_im_chatlist_item_swipe_mark_as_unread_947077 to FilterValue(FilterMenuItemType.STATUS, 1)
            )
            FaxHistoryFilter.ACTION_FOLLOW_UP.id -> listOf(
                R.string.zm_im_chatlist_item_swipe_mark_as_read_947077 to FilterValue(FilterMenuItemType.STATUS, 0),
                R.string.zm_im_chatlist_item_swipe_mark_as_unread_947077 to FilterValue(FilterMenuItemType.STATUS, 1)
            )
            FaxHistoryFilter.ACTION_SENT.id -> listOf(
                R.string.zm_sip_voicemail_filter_follow_up_332852 to FilterValue(FilterMenuItemType.TYPE, 2)
            )
            FaxHistoryFilter.ACTION_DELETED.id -> listOf(
                R.string.zm_im_chatlist_item_swipe_mark_as_read_947077 to FilterValue(FilterMenuItemType.STATUS, 0),
                R.string.zm_im_chatlist_item_swipe_mark_as_unread_947077 to FilterValue(FilterMenuItemType.STATUS, 1)
            )
            // Drafts, and any unknown filter, have no filter options; only the line section can
            // then appear.
            FaxHistoryFilter.ACTION_DRAFTS.id -> emptyList()
            else -> emptyList()
        }
        return items.map { (titleRes, value) -> createMenuItem(titleRes, value) }
    }

    private fun buildMenuSection(titleRes: Int, items: List<MenuItem2>): List<MenuEntry>? {
        // Returns null for an empty section so listOfNotNull drops it, rather than showing a
        // header with no items. A missing header string becomes empty text.
        if (items.isEmpty()) {
            return null
        }
        return listOf<MenuEntry>(MenuHeader(AppContextProvider.getString(titleRes) ?: "")) + items
    }

    private fun buildLineFilterMenu(): List<List<MenuEntry>> {
        // Example: the drafts filter with no named lines gives an empty list of sections.
        return listOfNotNull(
            buildMenuSection(R.string.zm_pbx_filter_header_901290, getFilterMenuItems(viewModel.getFilterType())),
            buildMenuSection(R.string.zm_btn_autoLine, getLineMenuItems())
        )
    }

    private fun getFilterTypeMenuItems(): List<MenuItem2> {
        // Keeps every filter in enum order, dropping Deleted when the deleted-folder option is
        // off. Inbox and drafts titles include their counts when the count is above 0. The current
        // filter is checked.
        return FaxHistoryFilter.entries
            .filter { it != FaxHistoryFilter.ACTION_DELETED || PbxFeatureUtils.isFaxDeletedEnabled() }
            .map { filter ->
                val title: String
                val iconRes: Int
                when (filter) {
                    FaxHistoryFilter.ACTION_DRAFTS -> {
                        title = if (viewModel.getDraftCount() > 0) {
                            getString(R.string.zm_pbx_fax_history_filter_drafts_number_866916, viewModel.getDraftCount())
                        } else {
                            getString(R.string.zm_scheduled_message_tab_drafts_479453)
                        }
                        iconRes = R.drawable.zm_fax_filter_menu_icon_draft
                    }
                    FaxHistoryFilter.ACTION_SENT -> {
                        title = getString(R.string.zm_pbx_fax_history_filter_outbox_914484)
                        iconRes = R.drawable.zm_fax_filter_menu_icon_sent
                    }
                    FaxHistoryFilter.ACTION_INBOX -> {
                        title = if (viewModel.getUnreadCount() > 0) {
                            getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, viewModel.getUnreadCount())
                        } else {
                            getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
                        }
                        iconRes = R.drawable.zm_fax_filter_menu_icon_inbox
                    }
                    FaxHistoryFilter.ACTION_FOLLOW_UP -> {
                        title = getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
                        iconRes = R.drawable.zm_fax_filter_menu_icon_bookmark
                    }
                    FaxHistoryFilter.ACTION_DELETED -> {
                        title = getString(R.string.zm_lbl_deleted_147326)
                        iconRes = R.drawable.zm_fax_filter_menu_icon_deleted
                    }
                }
                val item = MenuItem2(title)
                item.setData(filter)
                item.setCheckIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                item.setStartIcon(CheckIcon(iconRes))
                item.getState().setCheckable(true)
                item.getState().setChecked(filter.id == viewModel.getFilterType())
                item.getState().setShowCheckIcon(true)
                item.getState().setSelectable(true)
                item
            }
    }

    private fun getLineMenuItems(): List<MenuItem2> {
        val items = ArrayList<MenuItem2>()
        // A null line list gives no items. Lines without a name are skipped, and the line id
        // serves as both the filter value and the description.
        FaxFormatters.getLines()?.forEach { line ->
            val name = line.getName() ?: return@forEach
            val lineId = line.getLineId()
            val item = MenuItem2(name)
            val value = FilterValue(FilterMenuItemType.LINES, lineId)
            item.setData(value)
            item.setDescription(lineId)
            item.setCheckIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
            item.getState().setCheckable(true)
            item.getState().setChecked(viewModel.isFilterChecked(value))
            item.getState().setShowCheckIcon(true)
            item.getState().setSelectable(true)
            items.add(item)
        }
        return items.toList()
    }

    private fun initAccessibility() {
        // The delegate only changes the select-bar title; on tvFilter it keeps the default node
        // info.
        ViewCompat.setAccessibilityDelegate(tvFilter, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(tvSelect, accessibilityDelegate)
    }

    private fun initChipTabs() {
        // Five chips in the order inbox, follow up, sent, drafts, deleted; only inbox and drafts
        // get number badges. The fields below index into this list, so the order matters.
        val inboxTab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_pbx_fax_history_filter_inbox_866916))
        inboxTab.setId(FaxHistoryFilter.ACTION_INBOX.id)
        inboxTab.setBadgeStyle(NotifierBadgeStyle.NUMBER)
        val followUpTab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_sip_voicemail_filter_follow_up_332852))
        followUpTab.setId(FaxHistoryFilter.ACTION_FOLLOW_UP.id)
        val sentTab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_pbx_fax_history_filter_outbox_914484))
        sentTab.setId(FaxHistoryFilter.ACTION_SENT.id)
        val draftsTab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_scheduled_message_tab_drafts_479453))
        draftsTab.setId(FaxHistoryFilter.ACTION_DRAFTS.id)
        draftsTab.setBadgeStyle(NotifierBadgeStyle.NUMBER)
        val deletedTab = ZMPrismChipTabLayout.ChipTab(getString(R.string.zm_lbl_deleted_147326))
        deletedTab.setId(FaxHistoryFilter.ACTION_DELETED.id)

        val tabs = listOf(inboxTab, followUpTab, sentTab, draftsTab, deletedTab)
        tabList = tabs
        tabInbox = tabs[0]
        tabSent = tabs[2]
        tabDrafts = tabs[3]
        tabDeleted = tabs[4]
    }

    private fun initListeners() {
        // tabLayout is null in tab mode, so no chip listener is set there.
        tabLayout?.setOnChipTabSelectListener(this)
        adapter.setOnItemActionListener(this)
        listView.addOnScrollListener(scrollListener)
        refreshLayout.setOnRefreshListener { doPullDownToRefresh() }
        tvFilter.setOnClickListener(this)
        btFollowUp.setOnClickListener(this)
        btDelete.setOnClickListener(this)
        btSync.setOnClickListener(this)
        btEraser.setOnClickListener(this)
        btSelect.setOnClickListener(this)
        tvSelect.setOnClickListener(this)
        btSelectAll.setOnClickListener(this)
        ivCreateFax.setOnClickListener(this)
        btnFilterFax?.setOnClickListener(this)
        btnMoreSelectFax?.setOnClickListener(this)
        btnExitModeFax?.setOnClickListener(this)
        // These four global registrations are paired with removals in onDestroyView.
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        MessengerModule.getInstance().getBuddySyncInstance().addListener(zmBuddyListListener)
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(zoomMessengerUIListener)
        ZMPhoneSearchHelper.getInstance().addListener(searchListener)
    }

    private fun initView() {
        layoutFilterNew.visibility = View.VISIBLE
        ivCreateFax.visibility = View.GONE
        // In the tab-enabled phone layout, the background is filled, the header create button is
        // shown and no chip layout is used. Otherwise chips go onto the tab host with inbox
        // selected.
        if (!ZmDeviceUtils.inTabletMode(this) && enableTab) {
            context?.let { root.setBackgroundColor(it.getColor(R.color.fill_fill_default)) }
        }
        if (!ZmDeviceUtils.inTabletMode(this) && enableTab) {
            ivCreateFax.visibility = View.VISIBLE
        }
        if (!ZmDeviceUtils.inTabletMode(this) && enableTab) {
            tabLayout = null
        } else {
            workWithNavigationItem("PBXFaxHistoryFragment.initView") {
                getTabHost().show()
                getTabHost().getChipTabLayout()?.let { tabLayout = it }
            }
            tabList?.let { tabLayout?.addChips(it) }
            // The deleted chip is removed right after adding all chips when that option is off.
            if (!PbxFeatureUtils.isFaxDeletedEnabled()) {
                tabDeleted?.let { tabLayout?.removeChip(it) }
            }
            tabInbox?.let {
                tabLayout?.selectChip(it)
                it.setBadgeCount(viewModel.getUnreadCount())
            }
            tabDrafts?.setBadgeCount(viewModel.getDraftCount())
        }
        workWithNavigationItem("PBXFaxHistoryFragment.initView") {
            getBadge().setCount(viewModel.getUnreadCount())
        }
        ivFilterNotifier?.visibility = View.GONE
        shouldShowFab = true
        listView.adapter = adapter
        listView.layoutManager = layoutManager
        // Item animations are off, so the frequent per-row notifications rebind in place.
        listView.itemAnimator = null
        // Posted so it runs after layout, when first and last visible positions are valid.
        listView.post { checkVisibleItemsNote() }

        val unreadCount = viewModel.getUnreadCount()
        val filterText = if (unreadCount > 0) {
            getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, unreadCount)
        } else {
            getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
        }
        tvFilter.text = filterText
        // The deleted banner states the retention days from RecycleBinConfig; it is shown only
        // under the deleted filter by updateSelectButtons.
        tvDeleteBanner.text = getString(
            R.string.zm_pbx_fax_history_deleted_banner_day_866916,
            RecycleBinConfig.getRetentionDays()
        )
    }

    private fun initViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, while
        // the activity-scoped view model lives on.
        viewModel.getFaxList().observe(viewLifecycleOwner) { list -> adapter.setData(list) }
        viewModel.getIsEmpty().observe(viewLifecycleOwner) { isNoFaxes -> onNoFaxesChanged(isNoFaxes) }
        viewModel.getCallEvent().observe(viewLifecycleOwner) { event -> onCallEvent(event) }
        viewModel.getNoteAddedEvent().observe(viewLifecycleOwner) { event -> onNoteAddedEvent(event) }
        viewModel.getRefreshing().observe(viewLifecycleOwner) { refreshing -> refreshLayout.isRefreshing = refreshing }
        viewModel.getToastEvent().observe(viewLifecycleOwner) { event -> onToastEvent(event) }
        viewModel.getFilterApplied().observe(viewLifecycleOwner) { show -> showFilterNotifier(show) }
        viewModel.getFaxActionEvent().observe(viewLifecycleOwner) { event -> onFaxActionEvent(event) }
        viewModel.setListEventCallback { event -> onListEvent(event) }
    }

    private fun onCallEvent(event: Event<FaxCallInfo>) {
        // Returns early when getContentIfNotHandled yields null. Only type 0 places a call.
        val info = event.getContentIfNotHandled() ?: return
        if (info.getType() == 0) {
            makeCall(info.getNumber(), info.getDisplayName(), info.getLocation())
        }
    }

    private fun onNoteAddedEvent(event: Event<String>) {
        // The toast's Add action opens the note screen in add mode for the fax id carried by the
        // event.
        val faxId = event.getContentIfNotHandled() ?: return
        val context = context ?: return
        ZMPrismToast.make(context, getString(R.string.zm_pbx_fax_note_toast_add_1029227))
            .setAction(getString(R.string.zm_btn_add_33300)) {
                activity?.let {
                    FaxNoteFragment.show(it.supportFragmentManager, faxId, "Add")
                }
            }
            .show()
    }

    private fun onToastEvent(event: Event<String>) {
        val message = event.getContentIfNotHandled() ?: return
        val context = context ?: return
        ZMPrismToast.show(context, message)
    }

    private fun onFaxActionEvent(event: Event<String>) {
        val content = event.getContentIfNotHandled() ?: return
        val activity = activity
        if (activity is ZMActivity) {
            // Actions are handled only when the host is a ZMActivity, using this fragment's child
            // fragment manager.
            FaxFormatters.handleFaxAction(activity, childFragmentManager, content)
        }
    }

    private fun makeCall(phoneNumber: String?, displayName: String?, peerLocation: String?) {
        // Empty numbers and numbers the call manager reports as blocked stop here.
        if (phoneNumber.isNullOrEmpty()) {
            return
        }
        val activity = activity ?: return
        if (CmmSIPCallManager.getInstance().isCallBlocked(activity, phoneNumber)) {
            return
        }
        val permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        // With all permissions granted, the call starts at once. Otherwise they are requested with
        // code 11 and the call is not placed by this method.
        if (permissions.isEmpty()) {
            FaxFormatters.makeCall(phoneNumber, displayName, peerLocation)
            return
        }
        zm_requestPermissions(permissions, 11)
    }

    private fun switchFilter(filter: FaxHistoryFilter, tab: ZMPrismChipTabLayout.ChipTab?) {
        // In tab mode, the header text, filter type and bulk buttons are set directly; only drafts
        // and sent have header text here. In chip mode, the matching chip is selected. Both paths
        // reload and load notes.
        if (enableTab) {
            tvFilter.text = when (filter) {
                FaxHistoryFilter.ACTION_DRAFTS -> getString(R.string.zm_scheduled_message_tab_drafts_479453)
                FaxHistoryFilter.ACTION_SENT -> getString(R.string.zm_pbx_fax_history_filter_outbox_914484)
                else -> ""
            }
            viewModel.setFilterType(filter.id)
            updateSelectButtons(filter)
        } else if (tab != null) {
            tabLayout?.selectChip(tab)
        }
        viewModel.reload()
        checkVisibleItemsNote()
    }

    private fun updateSelectButtons(filter: FaxHistoryFilter) {
        // Follow up shows for inbox and sent. Delete shows for all but drafts. Sync shows and the
        // retention banner appears only for deleted. Eraser shows only for drafts.
        btFollowUp.visibility =
            if (filter == FaxHistoryFilter.ACTION_INBOX || filter == FaxHistoryFilter.ACTION_SENT) View.VISIBLE else View.GONE
        btDelete.visibility =
            if (filter == FaxHistoryFilter.ACTION_INBOX || filter == FaxHistoryFilter.ACTION_FOLLOW_UP ||
                filter == FaxHistoryFilter.ACTION_SENT || filter == FaxHistoryFilter.ACTION_DELETED
            ) View.VISIBLE else View.GONE
        btSync.visibility = if (filter == FaxHistoryFilter.ACTION_DELETED) View.VISIBLE else View.GONE
        btEraser.visibility = if (filter == FaxHistoryFilter.ACTION_DRAFTS) View.VISIBLE else View.GONE
        layoutDeleteBanner.visibility = if (filter == FaxHistoryFilter.ACTION_DELETED) View.VISIBLE else View.GONE
    }

    private fun toggleItemSelection(position: Int, item: ListItem) {
        // Faxes still sending cannot be selected.
        if (FaxFormatters.isSending(item)) {
            return
        }
        val isSelected = item.isSelected()
        item.setSelected(!isSelected)
        if (isSelected) {
            // On an ArrayList<Int>, remove with an Int removes that value, not the element at that
            // index, which is what removes the position from the selection.
            selectedList.remove(position)
        } else {
            selectedList.add(position)
        }
        // Select-all state follows the counts: for example, 4 selected of 4 selectable switches
        // the button to unselect all.
        if (selectedList.size == viewModel.getSelectableCount()) {
            btSelectAll.text = getString(R.string.zm_sip_unselect_all_169819)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ctv_checked, 0, 0, 0)
            isSelectedAll = true
        } else {
            btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ctv_unchecked, 0, 0, 0)
            isSelectedAll = false
        }
        updateSelectedCount()
        adapter.notifyItemChanged(position)
    }

    private fun buildContextMenuItems(item: ListItem): List<FaxContextMenuItem> {
        val items = ArrayList<FaxContextMenuItem>()

        // Every entry's action code matches a branch in onContextMenuItemClick.
        fun addMenuItem(action: Int, titleRes: Int, isDisabled: Boolean = false) {
            val menuItem = FaxContextMenuItem(action, getString(titleRes))
            menuItem.setDisabled(isDisabled)
            items.add(menuItem)
        }

        val filterType = viewModel.getFilterType()
        when (item) {
            is FaxItem -> {
                // Under filter type 4, only restore and permanent delete are offered, both
                // disabled when the fax cannot be deleted.
                if (filterType == 4) {
                    val isDisabled = !item.canDelete()
                    addMenuItem(15, FaxContextMenuItem.restoreTitle(), isDisabled)
                    addMenuItem(16, FaxContextMenuItem.permanentDeleteTitle(), isDisabled)
                } else {
                    val isSending = FaxFormatters.isSending(item)
                    // A sending fax whose send status is not 3 offers only cancel, and only when
                    // cancelling is enabled and it is not already cancelled. A sending fax with
                    // status 3 falls through, but every entry guarded by isSending is left out.
                    if (isSending && item.getSendStatus() != 3) {
                        if (PbxFeatureUtils.isFaxCancelEnabled() && !item.isCancelled()) {
                            addMenuItem(25, FaxContextMenuItem.cancelTitle())
                        }
                    } else {
                        if (!PhoneContactUtils.isCallDisabled()) {
                            addMenuItem(1, FaxContextMenuItem.callBackTitle())
                        }
                        if (RestrictionChecker.isSmsEnabled()) {
                            addMenuItem(2, FaxContextMenuItem.sendMessageTitle())
                        }
                        if (!isSending && !item.isRestricted()) {
                            addMenuItem(
                                if (item.isFollowUp()) 12 else 3,
                                if (item.isFollowUp()) FaxContextMenuItem.unfollowTitle() else FaxContextMenuItem.followUpTitle()
                            )
                        }
                        // Read toggling is not offered under filter type 1. Read status 0 offers
                        // mark read and 1 offers mark unread; other values add neither.
                        if (filterType != 1) {
                            when (item.getReadStatus()) {
                                0 -> addMenuItem(10, FaxContextMenuItem.markAsReadTitle())
                                1 -> addMenuItem(4, FaxContextMenuItem.markAsUnreadTitle())
                            }
                        }
                        addMenuItem(5, FaxContextMenuItem.copyNumberTitle())
                        if (PbxFeatureUtils.isFaxNoteEnabled() && !isSending && !item.isRestricted()) {
                            val hasNote = item.hasNote()
                            // hasNote is nullable. When it is null, no note entry is added this
                            // time, and the note status is requested so a later menu can show one.
                            if (hasNote == true) {
                                addMenuItem(24, FaxContextMenuItem.viewNoteTitle())
                            } else if (hasNote == false) {
                                addMenuItem(23, FaxContextMenuItem.addNoteTitle())
                            } else {
                                // Note status is not known yet
                                item.id?.let { viewModel.requestNoteStatus(listOf(it)) }
                            }
                        }
                        // The transmission report is offered only for sent faxes that have a
                        // report URL.
                        if (PbxFeatureUtils.isFaxReportEnabled() && item.isSent()) {
                            val reportUrl = item.getReportUrl()
                            if (!reportUrl.isNullOrEmpty()) {
                                addMenuItem(20, FaxContextMenuItem.transmissionReportTitle())
                            }
                        }
                        val peerNumber = item.getPeerNumber()
                        val peerJid = item.getPeerJid()
                        val buddy = ZMPhoneSearchHelper.getInstance().getBuddyByJidOrNumber(peerJid, peerNumber)
                        // VIP entries need a messenger, a data network and VIP support. Create is
                        // offered only when the peer is in no addable or removable group, has no
                        // buddy for the number, and creation is allowed.
                        if (!isSending && MessengerModule.getInstance().hasZoomMessenger() &&
                            NetworkUtil.hasDataNetwork(context) && CmmSIPCallManager.getInstance().isVipEnabled()
                        ) {
                            val addableGroups = CmmSIPCallManager.getInstance().getAddableVipGroups(buddy)
                            val removableGroups = CmmSIPCallManager.getInstance().getRemovableVipGroups(buddy)
                            if (!CollectionUtils.isEmpty(addableGroups)) {
                                addMenuItem(17, FaxContextMenuItem.addVipTitle())
                            }
                            if (!CollectionUtils.isEmpty(removableGroups)) {
                                addMenuItem(18, FaxContextMenuItem.removeVipTitle())
                            }
                            if (CollectionUtils.isEmpty(addableGroups) && CollectionUtils.isEmpty(removableGroups) &&
                                ZMPhoneSearchHelper.getInstance().getBuddyByNumber(peerNumber) == null &&
                                CmmSIPCallManager.getInstance().canCreateVipContact()
                            ) {
                                addMenuItem(19, FaxContextMenuItem.createVipTitle())
                            }
                        }
                        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                        // Contact entries need a phone-number peer and a messenger. Any one of
                        // three conditions is enough: personal contacts can be created for a new
                        // number, the number is unknown, or cloud contacts are enabled.
                        if (!isSending && PhoneContactUtils.isPhoneNumber(peerNumber) && zoomMessenger != null) {
                            val canCreatePersonalContact = zoomMessenger.personalContactsGetOption() == 1 &&
                                zoomMessenger.enableCreatePersonalContacts() &&
                                !ZmContactNumberChecker.isExisting(peerNumber)
                            val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
                            val isUnknownNumber = ZMPhoneSearchHelper.getInstance().getBuddyByNumber(peerNumber) == null
                            if (canCreatePersonalContact || isUnknownNumber ||
                                mainService != null && mainService.enableCloudContact()
                            ) {
                                addMenuItem(6, FaxContextMenuItem.addNewContactTitle())
                                addMenuItem(7, FaxContextMenuItem.addExistingContactTitle())
                            }
                        }
                        // Delete is left out for sending faxes and faxes that cannot be deleted.
                        if (!isSending && item.canDelete()) {
                            addMenuItem(9, FaxContextMenuItem.deleteTitle())
                        }
                    }
                }
            }
            is DraftItem -> {
                // Drafts offer only edit and delete, whatever the filter.
                addMenuItem(13, FaxContextMenuItem.editDraftTitle())
                addMenuItem(14, FaxContextMenuItem.deleteDraftTitle())
            }
        }
        return items.toList()
    }

    private fun onContextMenuItemClick(item: FaxContextMenuItem, position: Int) {
        if (item.isDisabled()) {
            return
        }
        // Codes 10 and 4 both call onToggleRead, and 3 and 12 both call onToggleFollowUp; the view
        // model flips the current state.
        when (item.action) {
            1 -> onCallBack(position)
            2 -> onSendMessage(position)
            3 -> onToggleFollowUp(position)
            4 -> onToggleRead(position)
            5 -> onCopyNumber(position)
            6 -> addToNewContact(position)
            7 -> addToExistingContact(position)
            8 -> blockNumber(position)
            9 -> onDelete(position)
            10 -> onToggleRead(position)
            12 -> onToggleFollowUp(position)
            13 -> editDraft(position)
            14 -> deleteDraft(position)
            15 -> onRestore(position)
            16 -> onPermanentDelete(position)
            17 -> handleVipContact(position, VIPContactItemType.ADD)
            18 -> handleVipContact(position, VIPContactItemType.REMOVE)
            19 -> handleVipContact(position, VIPContactItemType.CREATE)
            20 -> viewTransmissionReport(position)
            23 -> addNote(position)
            24 -> viewNote(position)
            25 -> showCancelFaxDialog(position)
        }
    }

    private fun handleVipContact(position: Int, type: VIPContactItemType) {
        // Positions that do not hold a FaxItem are ignored.
        val faxItem = viewModel.getItem(position) as? FaxItem ?: return
        val peerNumber = faxItem.getPeerNumber()
        val peerJid = faxItem.getPeerJid()
        when (type) {
            VIPContactItemType.ADD, VIPContactItemType.REMOVE -> {
                // Add and remove resolve the buddy by jid or number and open the group picker.
                showVipGroupMenu(
                    ZMPhoneSearchHelper.getInstance().getBuddyByJidOrNumber(peerJid, peerNumber),
                    type == VIPContactItemType.ADD
                )
            }
            VIPContactItemType.CREATE -> {
                // Create stores the number and registers the contacts listener before opening the
                // add-contact screen. The listener then adds the new contact to the default VIP
                // group once onStart refreshes the store.
                searchingBuddyJid = peerNumber
                vipGroupRequesting = true
                ZmContactStore.getInstance().addListener(mPersonalContactsListener)
                // On Android M and later, missing contacts permissions are requested with code
                // 200, and the flow resumes in handleRequestPermissionResult.
                if (ZmOsUtils.isAtLeastM() &&
                    (checkSelfPermission("android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED)
                ) {
                    zm_requestPermissions(
                        arrayOf("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"),
                        200
                    )
                    return
                }
                PhoneContactUtils.openAddContact(activity, peerNumber, false)
            }
        }
    }

    fun handleRequestPermissionResult(requestCode: Int, granted: Boolean) {
        // Called with the result of the code 200 request. On grant, the store is initialized and
        // the add-contact screen opens for the stored number, with vipGroupRequesting still set so
        // the listener can complete.
        if (requestCode == 200) {
            if (granted) {
                ZmContactStore.getInstance().initialize()
                PhoneContactUtils.openAddContact(context, searchingBuddyJid, false)
                return
            }
            // On denial, the pending flag is cleared and the listener is removed.
            vipGroupRequesting = false
            ZmContactStore.getInstance().removeListener(mPersonalContactsListener)
        }
    }

    override fun onChipTabSelected(chip: ZMPrismChipTabLayout.ChipTab, parent: ZMPrismChipTabLayout) {
        // The filter is set first, then select mode is left so the selection does not carry over
        // to the new filter. Ids with no matching FaxHistoryFilter leave the buttons unchanged.
        viewModel.setFilterType(chip.getId())
        exitSelectMode()
        val filterType = FaxHistoryFilter.fromId(chip.getId())
        if (filterType != null) {
            updateSelectButtons(filterType)
        }
        checkVisibleItemsNote()
    }

    override fun onContactChecked(messageContact: PBXMessageContact, isSelected: Boolean) {
        val activity = activity
        // Opens an SMS to the contact's number only when it was selected and the host is a
        // ZMActivity.
        if (isSelected && activity is ZMActivity) {
            PBXSMSActivity.showAsToNumbers(activity, arrayListOf(messageContact.phoneNumber))
        }
    }

    private fun onListEvent(event: FaxListEvent) {
        when (event) {
            is FaxListEvent.Inserted -> {
                adapter.notifyItemInserted(event.position)
                // Inserting at 0 while the list is at the top scrolls back to 0 so the new row
                // shows, instead of appearing above the viewport.
                if (event.position == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    layoutManager.scrollToPosition(0)
                }

                doCheckAdapterVisibleDatasetDisplayName(event.position, event.position)
            }
            is FaxListEvent.Removed -> {
                adapter.notifyItemRemoved(event.position)
            }
            is FaxListEvent.Changed -> {
                adapter.notifyItemChanged(event.position)

                doCheckAdapterVisibleDatasetDisplayName(event.position, event.position)
            }
            is FaxListEvent.RangeInserted -> {
                adapter.notifyItemRangeInserted(event.positionStart, event.itemCount)
                if (event.positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    layoutManager.scrollToPosition(0)
                }

                // The end passed here is one past the inserted range, which the clamping in
                // doCheckAdapterVisibleDatasetDisplayName limits to the visible rows.
                doCheckAdapterVisibleDatasetDisplayName(event.positionStart, event.positionStart + event.itemCount)
            }
            is FaxListEvent.DataSetChanged -> {
                adapter.notifyDataSetChanged()
            }
        }

        // Every event, including a single-row change, refreshes the selected count, the filter
        // text and the badges.
        updateSelectedCount()
        refreshTvFilter()
    }

    override fun getListView(): View {
        return listView
    }

    override fun exitDeletedFilter() {
        // Has effect only while filter type 4 is showing; it then switches to the inbox.
        if (viewModel.getFilterType() == 4) {
            switchFilter(FaxHistoryFilter.ACTION_INBOX, tabInbox)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 112 refreshes the contact store, if it is initialized, whatever the result
        // code.
        if (requestCode == 112) {
            val contactStore = ZmContactStore.getInstance()
            if (contactStore.isInitialized()) {
                contactStore.refresh()
            }
        }
        if (data != null) {
            // Both branches only act on a successful result that carries data.
            if (resultCode == Activity.RESULT_OK && requestCode == 300 && data.getBooleanExtra("arg_refresh_list", false)) {
                viewModel.reload()
            }
            if (resultCode == Activity.RESULT_OK && requestCode == 100) {
                val context = context ?: return
                val refreshList = data.getBooleanExtra("arg_refresh_list", false)
                // From the creator (code 100), a successful upload shows a toast whose action
                // opens the sent filter. If arg_refresh_list is set without an upload, the view
                // switches to drafts. Otherwise an upload-failed toast offers to open drafts.
                if (data.getBooleanExtra("arg_upload_result", false)) {
                    ZMPrismToast.make(context, getString(R.string.zm_pbx_fax_notification_sending_fax_914484))
                        .setAction(getString(R.string.zm_zapp_action_chat_invite_view_341906)) {
                            switchFilter(FaxHistoryFilter.ACTION_SENT, tabSent)
                        }
                        .show()
                    return
                }
                if (refreshList) {
                    switchFilter(FaxHistoryFilter.ACTION_DRAFTS, tabDrafts)
                    return
                }
                ZMPrismToast.make(context, getString(R.string.zm_pbx_fax_notification_upload_failed_914484))
                    .setAction(getString(R.string.zm_zapp_action_chat_invite_view_341906)) {
                        switchFilter(FaxHistoryFilter.ACTION_DRAFTS, tabDrafts)
                    }
                    .show()
            }
        }
    }

    override fun onClick(v: View) {
        // Each pair of ids maps to one action because the header fields may point at either the
        // original or the alternate control.
        when (v.id) {
            R.id.tvFilterFax -> showFilterTypeMenu()
            R.id.btnFilterFax, R.id.btnFilterFax2 -> showLineFilterMenu()
            R.id.bt_select, R.id.bt_select_new -> enterSelectMode()
            R.id.bt_follow_up_new -> followUpSelected()
            R.id.bt_delete_new -> deleteSelected()
            R.id.bt_sync_new -> restoreSelected()
            R.id.bt_eraser_new -> deleteSelectedDrafts()
            R.id.tvSelect_new -> exitSelectMode()
            R.id.bt_select_all_new -> toggleSelectAll()
            R.id.ivCreateFax, R.id.btCreateFax -> createFax()
            R.id.btnMoreSelectFax -> showMoreSelectMenu()
            R.id.btnExitModeFax -> exitSelectMode()
        }
    }

    override fun onFloatingActionLongClicked(view: View) {
    }
}
