/*
 * Shows the phone-system voicemail list inside a parent PhonePBXTabFragment and runs its filter,
 * more, edit-mode, trash, banner and encryption-prompt controls. onCreateView binds the views and
 * registers listeners on MediaFileStore, SIPLineManager, the data service, the service hub,
 * CallSummaryRepository, the main service and EventBus, and onDestroyView removes each of them
 * again. Filter state lives in MediaFileStore as numeric filter types, while lineFilterData and
 * priorityFilterData cache the choices the menus show. forceUpdateFilter empties those caches so
 * that updateFilterLayout reloads them, and updateFilter then posts a debounced MSG_FILTER that
 * makes the list apply the filter. Edit mode, search mode, the action bar and the cover view
 * belong to the parent fragment, which this class only queries or forwards to.
 */
package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.PhoneProtos
import java.util.Collections
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.banner.ZMPrismBannerView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityCollectionInfo
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActionDataItem
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.CallHistoryTaskHelper
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.CallerIdEntry
import us.zoom.proguard.CheckIcon
import util.CollectionUtils
import us.zoom.proguard.Event
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.IPrismMenuItem
import us.zoom.proguard.LineFilterInfo
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoginApp
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PBXCoverActionItem
import us.zoom.proguard.PBXCoverViewHost
import us.zoom.proguard.PBXEditModeListener
import us.zoom.proguard.PBXListFragmentCallback
import us.zoom.proguard.PTAppEventListener2
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PermissionRequestHelper
import us.zoom.proguard.PostQuantumEncryptionHelper
import us.zoom.proguard.PriorityFilterItem
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.PrismMenuHeader
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.SIPLineStatus
import us.zoom.proguard.SelectionChangedEvent
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabClickEvent
import us.zoom.proguard.TabViewModel
import us.zoom.proguard.VoiceMailItemBean
import us.zoom.zphone.zpsi.ui.mitel.VoicemailListAdapter
import us.zoom.proguard.VoicemailOperationResult
import us.zoom.proguard.ZmActionSheetDialog
import us.zoom.proguard.ZmContactSettings
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.PopupWindowManager
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxVoicemailBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXServiceHubListenerUI
import us.zoom.zphone.zpbx.server.ISIPAICompanionEventSinkUI
import us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI
import us.zoom.zphone.zpbx.ui.coverview.CoverExpandType
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

/**
 * Acts as the callback target of the voicemail list view (onCreateView passes this to
 * setParentFragment), takes the tab's cover, filter, visibility and edit-mode hooks, and handles
 * clicks on the header buttons. Tab-level answers such as isEditMode and isInSearchMode come from
 * the parent when it is a PhonePBXTabFragment and are false otherwise.
 */
class PhonePBXVoiceMailFragment : ZMDialogFragment(), View.OnClickListener,
    PBXListFragmentCallback, PhonePBXTabFragment.TabCoverListener,
    PhonePBXTabFragment.TabFilterListener, PBXEditModeListener,
    PhonePBXTabFragment.TabVisibilityListener, PBXCoverViewHost {

    private var btnFilter: View? = null // 筛选按钮
    private var btnMore: View? = null // 更多按钮
    private var btnExitMode: View? = null // 完成按钮
    private var tvSelectedCount: TextView? = null // 已选择数量
    private var ivFilterNotifier: View? = null // 筛选是否更改提示
    /**
     * Bound in onCreateView; the list view does the loading, selection, deletion, restore and
     * filtering work that this fragment triggers.
     */
    private var voiceMailListView: PhonePBXVoiceMailListView? = null
    /**
     * Obtained from the parent fragment's ViewModelStore in initViewModel, so it is the same
     * instance the parent and its other children get.
     */
    private var viewModel: TabViewModel? = null
    /**
     * Its visibility is set only by updateEncryptPromptPanel.
     */
    private var encryptPromptPanel: View? = null
    /**
     * Configured once in initBanner and shown or hidden by updateBanner.
     */
    private var warningBanner: ZMPrismBannerView? = null

    private var btnViewDevices: TextView? = null // 设备列表链接
    private var btnEncryptDismiss: TextView? = null // 关闭提示按钮

    private var lineFilterData: MutableList<ActionDataItem>? = null // 可选择的筛选数据
    /**
     * Runs on the main looper, so MSG_FILTER touches views on the UI thread. updateFilter removes
     * any pending MSG_FILTER before posting a new one 300 ms later, so a burst of filter changes
     * is applied once.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_FILTER -> {
                    val filerData = lineFilterData
                    Logger4.info(TAG, "[handleMessage]MSG_FILTER,filerData:%s",
                        if (filerData != null) Integer.valueOf(filerData.size) else Integer.valueOf(-1)
                    )
                    // The filter is applied only once line data has been loaded; the empty-view
                    // text is refreshed either way.
                    if (lineFilterData != null) {
                        voiceMailListView!!.applyFilter()
                    }
                    updateEmptyView()
                }
            }
        }
    }
    /**
     * Becomes true in onResume or onShow and is saved as mHasShow. Together with the parent's own
     * flag it gates the non-forced refresh in updateFilter.
     */
    private var hasShow: Boolean = false
    /**
     * Set by forceUpdateFilter and cleared when updateFilter posts MSG_FILTER, so a forced change
     * reaches the list even before the fragment has been shown.
     */
    private var forceUpdate: Boolean = false
    /**
     * Voicemail that should get screen-reader focus. It is cleared on pause, on filter or more
     * clicks, and when the item cannot be found in the list.
     */
    private var focusVoicemailId: String? = null
    /**
     * Held only in memory and not written in onSaveInstanceState, so a recreated fragment shows
     * the encryption prompt again while the other conditions still hold.
     */
    private var encryptPromptDismissed: Boolean = false
    /**
     * Resolved lazily by initLoginApp the first time isWebSignedOn needs it.
     */
    private var loginApp: LoginApp? = null
    /**
     * Priority choices shown in the priority sub menu. updateFilterLayout loads them only while
     * the AI companion, voicemail intent and prioritization features are all on, so otherwise the
     * field can stay null.
     */
    internal var priorityFilterData: MutableList<ActionDataItem>? = null
    /**
     * The main filter menu and its two sub menus. Each show method works as a toggle: when its
     * menu is already showing, it dismisses and nulls the menu instead of opening a new one.
     */
    private var filterMenu: PrismMenu? = null
    private var lineFilterMenu: PrismMenu? = null
    private var priorityFilterMenu: PrismMenu? = null
    /**
     * Entries in filterMenu that the sub menus are attached to; refreshLineMenuItem and
     * refreshPriorityMenuItem rewrite their subtitles.
     */
    private var lineMenuItem: PbxMenuItem? = null
    private var priorityMenuItem: PbxMenuItem? = null
    /**
     * Registered on MediaFileStore. It turns delete results into toasts and keeps the cached line
     * choices in step with the lines the store reports.
     */
    private val voicemailServiceListener: CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListener = object : CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListenerAdapter() {
        override fun onDeleteVoicemailResult(restoreIds: List<String>?, success: Boolean, errorCode: Int) {
            super.onDeleteVoicemailResult(restoreIds, success, errorCode)
            // Only a successful delete that returns restore ids shows a toast, and it is the one
            // that can offer undo; a null or empty id list shows nothing.
            if (success){
                if (restoreIds != null && restoreIds.isNotEmpty()) {
                    showDeleteToast(false, restoreIds)
                }
            }
        }

        override fun onRequestResult(opCode: Int, type: Int, errorCode: Int) {
            super.onRequestResult(opCode, type, errorCode)
            // A successful request with opCode 2 shows the toast with isEmpty true, which is
            // always the plain deleted toast.
            if (errorCode == 0 && opCode == 2) {
                showDeleteToast(true, null)
            }
        }

        override fun onLineFiltersUpdated() {
            super.onLineFiltersUpdated()
            val filerData = lineFilterData
            // With no cached lines there is nothing to compare, so updateFilter loads them through
            // updateFilterLayout.
            if (filerData.isNullOrEmpty()) {
                updateFilter()
                return
            }
            val models = MediaFileStore.getInstance().getLineFilters()
            // Lines are unchanged when the count matches and every known line equals the stored one
            var unchanged = models != null && models.size == filerData.size
            if (unchanged) {
                // Cached items without line info are skipped and never count as a change. Example:
                // cached [A, B] against stored [A, B] is unchanged; against [A, C] or against
                // three lines it is changed.
                for (i in filerData.indices) {
                    val item = filerData[i]
                    val lineFilterInfo = item?.getLineInfo()
                    if (lineFilterInfo != null && !lineFilterInfo.isSameLine(models!![i])) {
                        unchanged = false
                        break
                    }
                }
            }
            // The cache is kept, so updateFilterLayout does not reload lines and, unless the
            // priority cache is empty, only the header buttons refresh.
            if (unchanged) {
                updateFilter()
                return
            }
            val mediaFileStore = MediaFileStore.getInstance()
            // When the line filter is on but the new set has no selected line, the filter is
            // switched off first, so the reload does not filter by an empty line selection.
            if (mediaFileStore.isFilterOn(8) && !mediaFileStore.hasSelectedLine()) {
                mediaFileStore.setFilterOn(8, false)
            }
            forceUpdateFilter()
        }
    }
    /**
     * Only a registered status on one of the user's own lines triggers updateFilter; other lines
     * and other statuses are ignored.
     */
    private val lineMgrListener: ISIPLineMgrEventSinkUI.SIPLineMgrEventListener = object : ISIPLineMgrEventSinkUI.SIPLineMgrEventListener() {
        override fun onLineStatusChanged(sLine: String?, status: SIPLineStatus) {
            super.onLineStatusChanged(sLine, status)
            if (status.isRegistered() && SIPLineManager.getInstance().isOwnLine(sLine)) {
                updateFilter()
            }
        }
    }
    private val aiCompanionListener: ISIPAICompanionEventSinkUI.AiCompanionEventCallback = object : ISIPAICompanionEventSinkUI.AiCompanionEventCallback() {
        override fun onVoicemailIntentResult(result: Int, mailIds: List<String>?, requestId: String?) {
            super.onVoicemailIntentResult(result, mailIds, requestId)
            if (!isAdded) {
                return
            }
            if (mailIds.isNullOrEmpty()) {
                return
            }
            // When the priority filter is on but no priority is selected any more, it is switched
            // off and the filter button's notifier is refreshed. Results with no mail ids change
            // nothing.
            val summary = CallSummaryRepository.getInstance().getSelectedPriorityIds()
            if (MediaFileStore.getInstance().isFilterOn(64) && summary.isEmpty()) {
                MediaFileStore.getInstance().setFilterOn(64, false)
                updateFilterButton()
            }
        }
    }
    /**
     * Every callback except notifyRestrictByIPControl returns early while the fragment is not
     * added.
     */
    private val dataServiceListener: IDataServiceListenerUI.DataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun notifyRestrictByIPControl(isRestrictByIPControl: Boolean) {
            super.notifyRestrictByIPControl(isRestrictByIPControl)
            Logger4.info(TAG, "NotifyRestrictByIPControl: is_restrict = $isRestrictByIPControl")
            updateEncryptPromptPanel()
        }

        override fun onZDMStatusChanged(isUnmanaged: Boolean) {
            super.onZDMStatusChanged(isUnmanaged)
            if (!isAdded) {
                return
            }
            updateBanner()
            updateEncryptPromptPanel()
        }

        override fun OnPBXFeatureOptionsChanged(
            options: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
            super.OnPBXFeatureOptionsChanged(options)
            if (!isAdded) {
                return
            }

            onFeatureOptionsChanged(options)
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            reqId: Boolean,
            options: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
            super.OnRequestDoneForUpdatePBXFeatureOptions(reqId, options)
            if (!isAdded) {
                return
            }
            // Options are acted on only when reqId is true; a false value is ignored.
            if (!reqId) {
                return
            }

            onFeatureOptionsChanged(options)
        }
    }
    /**
     * onRequestPermissionsResult forwards to this helper, which passes each request code and grant
     * result on to the list view if it exists.
     */
    private val permissionHelper: PermissionRequestHelper = PermissionRequestHelper(this) { requestCode, isGranted ->
        val view: PhonePBXVoiceMailListView? = voiceMailListView
        if (view != null) {
            view.onPermissionResult(requestCode, isGranted)
        }
        Unit
    }
    private val ptAppEventListener: PTAppEventListener2 = object : PTAppEventListener2() {
        override fun onPTAppEvent(eventType: Int, wParam: Long) {
            // Only an event with eventType 0 and wParam 0 that arrives while resumed re-runs
            // onResume, which marks the fragment shown and refreshes the visible UI.
            if ((wParam != 0L || eventType != 0) || !isResumed) {
                return
            }

            onResume()
        }
    }

    private val serviceHubListener: IPBXServiceHubListenerUI.IPBXServiceHubListener =
    object : IPBXServiceHubListenerUI.IPBXServiceHubListenerAdapter() {
        // Opens the voicemail with the given id when the fragment is attached; empty or null ids
        // are ignored.
        override fun onOpenVoicemail(voiceMailId: String?) {
            if (!isAdded) {
                return
            }
            if (StringUtils.isEmptyOrNull(voiceMailId)) {
                return
            }
            showVoicemail(voiceMailId)
        }
    }

    /**
     * Tags stored on more-menu items so that onMoreMenuItemClick can tell them apart: EDIT enters
     * edit mode and TRASH_FILTER switches to recently deleted.
     */
    enum class MoreMenuAction {
        NONE,
        EDIT,
        TRASH_FILTER
    }

    /**
     * Observed through the shared TabViewModel. Only events not yet handled that carry a result of
     * type 1 update the read state of a single row.
     */
    private fun onVoicemailEvent(item: Event) {
        if (!item.isHandled()) {
            val result = item.getContent() as VoicemailOperationResult?
            if (result != null && result.getType() == 1) {
                updateReadStatus(result.getVoicemailId(), result.isRead())
            }
        }
    }

    /**
     * The label is visible only in edit mode, but its text is set on every call; for example, a
     * count of 3 formats zm_x_selected with 3.
     */
    private fun updateSelectedCount(selectedCount: Int) {
        val selectedCountTextView: TextView? = tvSelectedCount
        if (selectedCountTextView != null) {
            selectedCountTextView.visibility = if (isEditMode()) View.VISIBLE else View.GONE
            selectedCountTextView.text = getString(R.string.zm_x_selected, Integer.valueOf(selectedCount))
        }
    }

    /**
     * Confirm handler of the onDeleteSelected sheet, where action 1 is the highlighted delete
     * button and action 2 is cancel, which does nothing. After deleting, edit mode is left unless
     * the recently-deleted view is open, where selecting goes on; the UI is then refreshed and the
     * selection cleared.
     */
    private fun handleEmptyTrashAction(item: ActionSheetItem) {
        if (item.getAction() != 1)
            return
        deleteSelected()
        if (!isRecentlyDeletedMode()) {
            val parent = parentFragment
            if (parent is PhonePBXTabFragment) {
                parent.exitEditMode()
            }
        }
        updateUIOnVisible()
        voiceMailListView!!.clearSelection()
    }

    /**
     * Confirm handler of the onRecoverSelected sheet; only action 1 restores the selected items,
     * and cancel does nothing.
     */
    private fun handleRecoverAction(item: ActionSheetItem) {
        if (item.getAction() != 1)
            return
        Logger4.info(TAG, "trashRecoverPBXVoicemail")
        voiceMailListView?.recoverSelected()
    }

    /**
     * Confirm handler of the onDeleteFromTrash sheet; only action 1 removes the selected items
     * from the trash.
     */
    private fun handleRemoveFromTrashAction(item: ActionSheetItem) {
        if (item.getAction() != 1)
            return
        Logger4.info(TAG, "trashRemovePBXVoicemail")
        voiceMailListView?.removeSelectedFromTrash()
    }

    /**
     * Confirm handler of the onClearAll sheet. Outside the recently-deleted view edit mode is left
     * first, then the list clears all voicemails and is told that clearing is done.
     */
    private fun handleClearAllAction(item: ActionSheetItem) {
        if (item.getAction() != 1)
            return
        if (!isRecentlyDeletedMode()) {
            exitEditMode()
        }
        Logger4.info(TAG, "clearPBXVoicemail")
        val view = voiceMailListView
        if (view != null) {
            view.clearAllVoicemails()
            voiceMailListView!!.onClearAllDone()
        }
    }

    /**
     * Enables or disables the list's pull-to-refresh; select mode passes false so that a refresh
     * cannot run while items are being picked.
     */
    private fun setListSelectable(selectable: Boolean) {
        voiceMailListView?.setRefreshEnabled(selectable)
    }

    /**
     * Number actions are ignored in this fragment.
     */
    override fun onPhoneNumberAction(number: String?, name: String?, extra: String?) {}

    /**
     * Empty ids are ignored and keep any earlier id; requestAccessibilityFocus reads the stored
     * value.
     */
    override fun setFocusVoicemailId(voicemailId: String?) {
        if (TextUtils.isEmpty(voicemailId)) {
            return
        }
        focusVoicemailId = voicemailId
    }

    override fun isEditMode(): Boolean {
        val parent = parentFragment
        return if (parent is PhonePBXTabFragment) {
            parent.isEditMode()
        } else false
    }

    /**
     * Leaving edit mode is done by the parent tab fragment; without one, nothing happens.
     */
    override fun exitEditMode() {
        val parent = parentFragment
        if (parent is PhonePBXTabFragment) {
            parent.exitEditMode()
        }
    }

    /**
     * Builds a confirm sheet whose message depends on whether trash is enabled and on whether
     * exactly one item is selected. Example: three items selected with trash on gives the plural
     * with-trash message and a delete button formatted with 3. Confirming calls
     * handleEmptyTrashAction.
     */
    override fun onDeleteSelected() {
        if (!isAdded) {
            return
        }
        if (voiceMailListView == null) return
        val activity: FragmentActivity = requireActivity()
        val selectedItemCount: Int = voiceMailListView!!.selectedCount
        val title: String = getString(R.string.zm_pbx_voicemail_delete_title_1137491)
        val message: String = if (PbxFeatureUtils.isTrashEnabled()){
            if (selectedItemCount == 1){
                getString(R.string.zm_pbx_voicemail_delete_message_with_trash_one_1137491)
            } else{
                getString(R.string.zm_pbx_voicemail_delete_message_with_trash_1137491)
            }
        } else {
            if (selectedItemCount == 1){
                getString(R.string.zm_pbx_voicemail_delete_message_no_trash_one_1137491)
            } else{
                getString(R.string.zm_pbx_voicemail_delete_message_no_trash_1137491)
            }
        }
        val list: MutableList<ActionSheetItem> = ArrayList()
        val btnDeleteText: String = if (selectedItemCount == 1) {
            getString(R.string.zm_btn_delete_one_item_1137491, Integer.valueOf(selectedItemCount))
        } else {
            getString(R.string.zm_btn_delete_x_items_1137491, Integer.valueOf(selectedItemCount))
        }
        val btnDelete = ActionSheetItem(btnDeleteText)
        btnDelete.setAction(1)
        btnDelete.setHighlight(true)
        btnDelete.setIcon(CheckIcon(R.drawable.zm_menu_icon_delete_item))
        list.add(btnDelete)
        val btnCancel = ActionSheetItem(getString(R.string.zm_btn_cancel))
        btnCancel.setAction(2)
        btnCancel.setIcon(CheckIcon(R.drawable.zm_prism_icon_close_medium_fill))
        list.add(btnCancel)
        ZmActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setItems(list)
            .setOnItemClickListener { item -> handleEmptyTrashAction(item as ActionSheetItem) }
            .create()
            .show()
    }

    override fun onResetFilter() {
        if (!isAdded) {
            return
        }
        resetFilter()
    }

    /**
     * The empty text follows the recently-deleted filter alone, even when the trash feature is
     * off; the list view shows it when it has no rows.
     */
    override fun updateEmptyView() {
        val listView = voiceMailListView
        if (isAdded && listView != null) {
            val title: String
            val hint: String
            if (MediaFileStore.getInstance().isRecentlyDeletedFilterOn()) {
                title = getString(R.string.zm_pbx_no_deleted_voice_mail_232709)
                hint = getString(R.string.zm_pbx_no_deleted_voice_mail_empty_hint_232709)
            } else {
                title = getString(R.string.zm_sip_call_mail_empty_view_title_61381)
                hint = getString(R.string.zm_sip_call_mail_empty_view_61381)
            }
            listView.setEmptyText(title, hint)
        }
    }

    /**
     * Cover views are shown only when signed on to the web and hosted in a PhonePBXTabFragment;
     * after asking the parent to display the cover, setCancelDisplayCoverViewForDeepLink(true) is
     * called on the list.
     */
    override fun onShowCoverView(item: CallHistoryItem, view: View, isDisplay: Boolean, type: CoverExpandType) {
        if (isWebSignedOn()) {
            val parent = parentFragment
            if (parent is PhonePBXTabFragment) {
                val listView = voiceMailListView
                if (listView != null) {
                    parent.displayCoverView(item, view, listView, isDisplay, type)
                    voiceMailListView!!.setCancelDisplayCoverViewForDeepLink(true)
                }
            }
        }
    }

    /**
     * Tapping the header closes the line sub menu. Tapping a line flips its check, mirrors it to
     * the accessibility state, redraws the row, stores the line selection in MediaFileStore and
     * turns filter type 8 on exactly when some line is selected, then forces a full refresh.
     * Example: unchecking the last checked line turns filter 8 off.
     */
    private fun onLineMenuItemClick(menuItem: MenuItem2) {
        val menu = lineFilterMenu ?: return
        val item = menuItem as PbxMenuItem
        if (item.isHeader()) {
            menu.dismissMenu()
            return
        }
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked())
            item.getAccessibilityInfo().setChecked(item.isChecked())
            menu.refreshItem(item, true)
            val data = item.getFilterData()
            if (data is ActionDataItem) {
                if (data.isLineFilter()) {
                    val mediaFileStore = MediaFileStore.getInstance()
                    mediaFileStore.setLineSelected(data.id, data.isSelected)
                    mediaFileStore.setFilterOn(8, mediaFileStore.hasSelectedLine())
                }
            }
            forceUpdateFilter()
        }
    }

    /**
     * Same flow as onLineMenuItemClick, but the selection is stored in CallSummaryRepository and
     * filter type 64 is on only while the repository has a selected priority.
     */
    private fun onPriorityMenuItemClick(menuItem: MenuItem2) {
        val menu = priorityFilterMenu ?: return
        val item = menuItem as PbxMenuItem
        if (item.isHeader()) {
            menu.dismissMenu()
            return
        }
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked())
            item.getAccessibilityInfo().setChecked(item.isChecked())
            menu.refreshItem(item, true)
            val data = item.getFilterData()
            if (data is ActionDataItem) {
                if (data.isPriorityFilter()) {
                    val mediaFileStore = MediaFileStore.getInstance()
                    val repository = CallSummaryRepository.getInstance()
                    repository.setPrioritySelected(data.id, data.isSelected)
                    mediaFileStore.setFilterOn(64, repository.hasSelectedPriority())
                }
            }
            forceUpdateFilter()
        }
    }

    override fun getListView(): View? {
        return voiceMailListView
    }

    override fun onSelectAll() {
        voiceMailListView?.selectAll()
    }

    override fun onUnselectAll() {
        voiceMailListView?.unselectAll()
    }

    /**
     * Entering select mode hides the filter and more buttons through updateFilterLayout, since
     * both check isEditMode, and turns off pull-to-refresh.
     */
    override fun onEnterSelectMode() {
        voiceMailListView?.setSelectMode(true)
        updateFilterLayout()
        setListSelectable(false)
    }

    /**
     * Leaving select mode reruns updateFilter and updateEmptyView so the header buttons come back,
     * and re-enables pull-to-refresh.
     */
    override fun onExitSelectMode() {
        voiceMailListView?.setSelectMode(false)
        refreshAfterSelectMode()
        setListSelectable(true)
    }

    /**
     * Clears every filter in MediaFileStore, then rebuilds the cached choices and reapplies the
     * now empty filter.
     */
    fun resetFilter() {
        MediaFileStore.getInstance().clearFilters()
        forceUpdateFilter()
    }

    fun deleteSelected() {
        voiceMailListView?.deleteSelectedVoicemails()
    }

    /**
     * Nothing happens with zero selected items; otherwise a confirm sheet worded for one or
     * several items is shown and confirming calls handleRecoverAction.
     */
    override fun onRecoverSelected() {
        if (!isAdded) {
            return
        }
        if (voiceMailListView == null) return
        val selectedItemCount: Int = voiceMailListView!!.selectedCount
        if (selectedItemCount == 0) return
        val activity: FragmentActivity = requireActivity()
        val title: String = getString(R.string.zm_pbx_voicemail_recover_title_1137491)
        val selectedItemCountStr: String = if (selectedItemCount == 1) {
            getString(R.string.zm_pbx_recover_msg_selected_one_1137491)
        } else {
            getString(R.string.zm_pbx_recover_msg_selected_items_1137491)
        }
        val btnRecoverText: String = if (selectedItemCount == 1) {
            getString(R.string.zm_btn_recover_one_item_1137491, Integer.valueOf(selectedItemCount))
        } else {
            getString(R.string.zm_btn_recover_x_items_1137491, Integer.valueOf(selectedItemCount))
        }
        val list: MutableList<ActionSheetItem> = ArrayList()
        val btnDelete = ActionSheetItem(btnRecoverText)
        btnDelete.setAction(1)
        btnDelete.setHighlight(true)
        btnDelete.setIcon(CheckIcon(R.drawable.zm_menu_icon_recover_fill))
        list.add(btnDelete)
        val btnCancel = ActionSheetItem(getString(R.string.zm_btn_cancel))
        btnCancel.setAction(2)
        btnCancel.setIcon(CheckIcon(R.drawable.zm_prism_icon_close_medium_fill))
        list.add(btnCancel)
        ZmActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(selectedItemCountStr)
            .setItems(list)
            .setOnItemClickListener { item -> handleRecoverAction(item as ActionSheetItem) }
            .create()
            .show()
    }

    /**
     * Unlike the selection-based sheets this one does not look at the selection; its message
     * depends only on whether trash is enabled.
     */
    override fun onClearAll() {
        if (!isAdded) {
            return
        }
        val activity: FragmentActivity = requireActivity()
        val title: String = getString(R.string.zm_btn_clear_all_12050)
        val message: String = if (PbxFeatureUtils.isTrashEnabled()) getString(
            R.string.zm_pbx_trash_msg_remove_all_voice_mail_to_recently_deleted_232709
        ) else getString(R.string.zm_pbx_trash_msg_remove_all_voicemail_232709)
        val list: MutableList<ActionSheetItem> = ArrayList()
        val btnDeleteText: String = getString(R.string.zm_btn_clear_all_12050)
        val btnDelete = ActionSheetItem(btnDeleteText)
        btnDelete.setAction(1)
        btnDelete.setHighlight(true)
        btnDelete.setIcon(CheckIcon(R.drawable.zm_menu_icon_delete_item))
        list.add(btnDelete)
        val btnCancel = ActionSheetItem(getString(R.string.zm_btn_cancel))
        btnCancel.setAction(2)
        btnCancel.setIcon(CheckIcon(R.drawable.zm_prism_icon_close_medium_fill))
        list.add(btnCancel)
        ZmActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setItems(list)
            .setOnItemClickListener { item -> handleClearAllAction(item as ActionSheetItem) }
            .create()
            .show()
    }

    /**
     * Re-anchors the more button: in the new navigation layout it sits after the filter button
     * with a start margin, otherwise it is pinned to the parent's end with an end margin. Only
     * done when the button's parent is a ConstraintLayout.
     */
    private fun updateMoreButtonPosition() {
        if (btnMore != null && isAdded) {
            if(btnMore!!.getParent() is ConstraintLayout) {
                val layoutParams = btnMore!!
                    .getLayoutParams() as ConstraintLayout.LayoutParams
                val margin = getResources()
                    .getDimensionPixelSize(R.dimen.zm_dialog_margin_16dp)
                if (PbxFeatureUtils.isNewNavigationLayout()) {
                    layoutParams.startToEnd = R.id.btnFilterVoicemailNewNav
                    // In ConstraintLayout.LayoutParams -1 unsets a constraint and 0 refers to the
                    // parent, so each branch clears the constraints it does not use.
                    layoutParams.startToStart = -1
                    layoutParams.endToEnd = -1
                    layoutParams.endToStart = -1
                    layoutParams.marginStart = margin
                    layoutParams.marginEnd = 0
                } else {
                    layoutParams.startToEnd = -1
                    layoutParams.startToStart = -1
                    layoutParams.endToStart = -1
                    layoutParams.endToEnd = 0
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = margin
                }
                btnMore!!.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Hides the parent's action bar. In the recently-deleted view it enters edit mode only when
     * the list has rows and edit mode is not already on; otherwise it refreshes the more and
     * filter buttons.
     */
    override fun onTabStateChanged() {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.setActionBarVisible(false)
        }
        if (MediaFileStore.getInstance().isRecentlyDeletedFilterOn()) {
            if (!isEditMode()) {
                changeEditMode(hasData())
            }
        } else {
            updateMoreButton()
            updateFilterButton()
        }
    }

    override fun changeEditMode(visible: Boolean) {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.changeEditMode(visible)
        }
    }

    /**
     * The cover view is refreshed only when it is showing the voicemail that changed, matched by
     * id.
     */
    override fun onVoicemailUpdated(voiceMailItemBean: VoiceMailItemBean?) {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment && voiceMailItemBean != null) {
            if (StringUtils.isSameString(parent.getCoverItemId(), voiceMailItemBean.getId())) {
                parent.updateCoverView(CallHistoryItem(voiceMailItemBean))
            }
        }
    }

    override fun onCoverAction(item: CallHistoryItem) {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.handleCoverAction(PBXCoverActionItem(item.itemId, item.phoneNumber, item.displayName, 1))
        }
    }

    /**
     * In the recently-deleted view this switches filter type 1 on and type 16 off, leaves edit
     * mode and forces a refresh; outside it, a plain updateFilter is enough.
     */
    override fun onShowAllVoicemail() {
        if (isRecentlyDeletedMode()) {
            MediaFileStore.getInstance().setFilterOn(1, true)
            MediaFileStore.getInstance().setFilterOn(16, false)
            exitEditMode()
            forceUpdateFilter()
            return
        }
        updateFilter()
    }

    /**
     * Both the trash feature and the recently-deleted filter must be on; updateEmptyView checks
     * only the filter.
     */
    override fun isRecentlyDeletedMode(): Boolean {
        return PbxFeatureUtils.isTrashEnabled() && MediaFileStore.getInstance().isRecentlyDeletedFilterOn()
    }

    override fun isInSearchMode(): Boolean {
        val parent = parentFragment
        return if (parent is PhonePBXTabFragment) {
            parent.isInSearchMode()
        } else false
    }

    override fun onExitRecentlyDeleted() {
        if (isRecentlyDeletedMode()) {
            forceUpdateFilter()
            MediaFileStore.getInstance().setFilterOn(16, false)
        }
    }

    /**
     * Only cross-organization messages open the SMS screen, addressed to the single number, and
     * only when the context is a ZMActivity; other calls do nothing.
     */
    override fun onMessageContact(message: PBXMessageContact, isCrossOrgMessage: Boolean) {
        val context = getContext()
        if (isCrossOrgMessage && context is ZMActivity) {
            PBXSMSActivity.showAsToNumbers(
                context,
                ArrayList<String>(Collections.singletonList(message.phoneNumber))
            )
        }
    }

    /**
     * Same work as the MSG_FILTER handler, but done at once without the 300 ms delay.
     */
    override fun refreshList() {
        if (lineFilterData != null) {
            voiceMailListView?.applyFilter()
        }
        updateEmptyView()
    }

    /**
     * This fragment supplies no caller id entries.
     */
    override fun getCallerId(contactId: String?): CallerIdEntry? {
        return null
    }

    /**
     * Returns false when there is no parent fragment.
     */
    fun isParentUserVisible(): Boolean {
        val parent = parentFragment
        return parent?.userVisibleHint ?: false
    }

    /**
     * Both this fragment's and the parent's user-visible hints must be set; the parent is only
     * asked when this fragment's own hint is true.
     */
    fun isUserVisible(): Boolean {
        if (!this.getUserVisibleHint()) {
            return false
        } else {
            val isParentUserVisible = isParentUserVisible()
            Logger4.info(
                TAG,
                "[isUserVisible]parent:%b",
                *arrayOf<Any?>(
                java.lang.Boolean.valueOf(
                    isParentUserVisible
                )
            )
            )
            return isParentUserVisible
        }
    }

    /**
     * Reports shown only when this fragment and a PhonePBXTabFragment parent have both been shown;
     * a parent of another type counts as not shown.
     */
    override fun isHasShow(): Boolean {
        Logger4.info(TAG, "[isHasShow]%b", *arrayOf<Any?>(java.lang.Boolean.valueOf(hasShow)))
        if (!hasShow) {
            return false
        } else {
            val isParent = isParentHasShow()
            Logger4.info(TAG, "[isHasShow]parent:%b", *arrayOf<Any?>(java.lang.Boolean.valueOf(isParent)))

            return hasShow && isParent
        }
    }

    private fun isParentHasShow(): Boolean {
        val parent = parentFragment
        return if (parent is PhonePBXTabFragment) {
            parent.isHasShow()
        } else false
    }

    private fun hideBanner() {
        val banner: ZMPrismBannerView? = warningBanner
        banner?.hide()
    }

    /**
     * The caches are emptied in place instead of being nulled, and that empty state is what makes
     * updateFilterLayout reload them and return true. Not being resumed is only logged and does
     * not stop the refresh.
     */
    private fun forceUpdateFilter() {
        Logger4.info(TAG, "[forceUpdateFilter]")
        if (!isAdded) {
            Logger4.info(TAG, "[forceUpdateFilter]not added")
            return
        }
        forceUpdate = true
        val lines = lineFilterData
        if (lines != null) {
            lines.clear()
        }
        val priorities = priorityFilterData
        if (priorities != null) {
            priorities.clear()
        }
        if (!isResumed) {
            Logger4.info(TAG, "[forceUpdateFilter]not resumed")
        }
        updateFilter()
    }

    /**
     * Builds the top-level filter entries in a fixed order: the two status filters, VIP contacts,
     * priorities, then lines. Each entry's check comes from MediaFileStore.isFilterOn for its
     * type. Returns an empty list while detached.
     */
    private fun buildFilterMenuItems(): List<PbxMenuItem> {
        val filterItems: MutableList<ActionDataItem> = ArrayList()
        if (!isAdded) {
            return ArrayList()
        }
        if (PbxFeatureUtils.isVoicemailStatusFilterEnabled()) {
            filterItems.add(
                ActionDataItem(
                    2,
                    getString(R.string.zm_sip_voicemail_filter_unread_332852)
                )
            )
            filterItems.add(
                ActionDataItem(
                    4,
                    getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
                )
            )
        }
        if (CmmSIPCallManager.getInstance().isVipContactsEnabled()) {
            filterItems.add(
                ActionDataItem(
                    32,
                    getString(R.string.zm_mm_lbl_vip_contacts_362284)
                )
            )
        }
        // The priority entry needs all three feature flags and at least one voicemail intent; its
        // subtitle lists the selected priorities.
        if (PbxFeatureUtils.isAICompanionEnabled() && PbxFeatureUtils.isVoicemailIntentEnabled() && PbxFeatureUtils.isVoicemailPrioritizationEnabled() && CallSummaryRepository.getInstance().getVoicemailIntents() != null && CallSummaryRepository.getInstance().getVoicemailIntents()
            .getIntentsCount() > 0
        ) {
            val item = ActionDataItem(
                64,
                getString(R.string.zm_pbx_voicemail_prioritization_filter_612094)
            )
            item.setDescription(getSelectedPrioritiesText())
            filterItems.add(item)
        }
        val lines = lineFilterData
        // With one line or none there is nothing to choose between, so the line entry is added
        // only for two or more lines. Example: two lines with the first selected gives the
        // subtitle of that line's name.
        if (lines != null && lines.size > 1) {
            val item = ActionDataItem(
                8,
                getString(R.string.zm_sip_voicemail_filter_lines_332852)
            )
            item.setDescription(getSelectedLinesText())
            filterItems.add(item)
        }
        val filteredDisplayList: MutableList<PbxMenuItem> = ArrayList()
        for (item in filterItems) {
            val context: Context? = getContext()
            context?.let { item.init(it) }
            item.setSelected(MediaFileStore.getInstance().isFilterOn(item.filterType))
            // Line and priority entries are built with the extra false argument when their data is
            // loaded, unlike the filters that toggle directly.
            if (item.filterType == 8 && lineFilterData != null) {
                filteredDisplayList.add(PbxMenuItem(item, false))
            } else if (item.filterType == 64 && priorityFilterData != null) {
                filteredDisplayList.add(PbxMenuItem(item, false))
            } else {
                filteredDisplayList.add(PbxMenuItem(item))
            }
        }
        return filteredDisplayList
    }

    /**
     * The header comes first, so the list has one more entry than there are lines, and the
     * collection row index of each line equals its index in lineFilterData.
     */
    private fun buildLineMenuItems(): List<PbxMenuItem> {
        val filterItems: List<ActionDataItem> = lineFilterData ?: return ArrayList()
        val sz: Int = filterItems.size
        val filteredDisplayList: MutableList<PbxMenuItem> = ArrayList(sz + 1)
        val header: PbxMenuItem = PbxMenuItem.createHeader(
            getString(
                R.string.zm_sip_voicemail_filter_lines_332852
            )
        )
        header.getAccessibilityInfo().setNodeInfoCallback { info -> info.o(null) }
        filteredDisplayList.add(header)
        for (i in 0 until sz) {
            val item: ActionDataItem = filterItems.get(i)
            val context: Context? = getContext()
            context?.let { item.init(it) }
            val menuItem = PbxMenuItem(item)
            // Each line is announced as a row of the accessibility collection
            menuItem.getAccessibilityInfo().setNodeInfoCallback { info -> info.o(g5.v_2.f_2.a(i, 0)) }
            filteredDisplayList.add(menuItem)
        }
        return filteredDisplayList
    }

    /**
     * Header first, followed by one entry per cached priority; returns an empty list while nothing
     * is cached.
     */
    private fun buildPriorityMenuItems(): List<PbxMenuItem> {
        val filterItems: List<ActionDataItem> = priorityFilterData ?: return ArrayList()
        val sz: Int = filterItems.size
        val filteredDisplayList: MutableList<PbxMenuItem> = ArrayList(sz)
        val header: PbxMenuItem = PbxMenuItem.createHeader(
            getString(
                R.string.zm_pbx_voicemail_prioritization_filter_612094
            )
        )
        filteredDisplayList.add(header)
        for (i in 0 until sz) {
            val item: ActionDataItem = filterItems.get(i)
            val context: Context? = getContext()
            context?.let { item.init(it) }
            val menuItem = PbxMenuItem(item)
            filteredDisplayList.add(menuItem)
        }
        return filteredDisplayList
    }

    /**
     * Wraps each line reported by MediaFileStore; a null report yields an empty list, which
     * updateFilterLayout will try to reload on its next call.
     */
    private fun loadLineFilterData(): MutableList<ActionDataItem> {
        val filterItems: MutableList<ActionDataItem> = ArrayList()
        val lines: List<LineFilterInfo>? = MediaFileStore.getInstance().getLineFilters()
        if (lines != null) {
            for (item in lines) {
                val filterItem = ActionDataItem(item)
                filterItems.add(filterItem)
            }
        }
        return filterItems
    }

    /**
     * While filter type 64 is off every priority is deselected before it is wrapped, so a disabled
     * filter never shows checked priorities.
     */
    private fun loadPriorityFilterData(): MutableList<ActionDataItem> {
        val filterItems: MutableList<ActionDataItem> = ArrayList()
        val priorities: List<PriorityFilterItem> = CallSummaryRepository.getInstance().getPriorityFilters()
        val isFilterOpen = MediaFileStore.getInstance().isFilterOn(64)
        for (item in priorities) {
            if (!isFilterOpen) {
                item.setSelected(false)
            }
            val filterItem = ActionDataItem(item)
            filterItems.add(filterItem)
        }
        return filterItems
    }

    /**
     * Gives the first selected line's name plus the count of the others. Example: lines A, B and C
     * all selected give "A +2"; only B selected gives "B"; none selected gives an empty string.
     */
    private fun getSelectedLinesText(): String {
        val allLines: List<ActionDataItem> = lineFilterData ?: return ""
        var cnt = 0
        var firstLine: String? = null
        val iterator = allLines.iterator()
        while (iterator.hasNext()) {
            val line = iterator.next() as ActionDataItem?
            val info = line?.getLineInfo()
            if (info != null && info.isSelected()) {
                if (firstLine == null) {
                    firstLine = info.getDisplayName()
                }
                ++cnt
            }
        }
        return if (firstLine != null) {
            val b = StringBuilder(firstLine)
            if (cnt >= 2) {
                b.append(" +").append(cnt - 1)
            }
            b.toString()
        } else {
            ""
        }
    }

    /**
     * Same format as getSelectedLinesText using priority names. Example: two selected priorities,
     * the first named High, give "High +1".
     */
    private fun getSelectedPrioritiesText(): String {
        val allLines: List<ActionDataItem> = priorityFilterData ?: return ""
        var cnt = 0
        var firstPriority: String? = null
        val iterator = allLines.iterator()
        while (iterator.hasNext()) {
            val line = iterator.next() as ActionDataItem?
            val info = line?.getPriorityInfo()
            if (info != null && info.isSelected()) {
                if (firstPriority == null) {
                    firstPriority = info.getName()
                }
                ++cnt
            }
        }
        return if (firstPriority != null) {
            val b = StringBuilder(firstPriority)
            if (cnt >= 2) {
                b.append(" +").append(cnt - 1)
            }
            b.toString()
        } else {
            ""
        }
    }

    private fun isAllOrNoneLineSelected(): Boolean {
        val filterData: List<ActionDataItem>? = lineFilterData
        if (filterData.isNullOrEmpty()) {
            return true
        }
        var isFocusIndex = true
        val iterator = filterData.iterator()
        var isAllUnFocusIndex = true

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isSelected) {
                isAllUnFocusIndex = false
            } else {
                isFocusIndex = false
            }
        }
        return isFocusIndex || isAllUnFocusIndex
    }

    /**
     * False while the list view is missing or holds no rows.
     */
    private fun hasData(): Boolean {
        val listView: PhonePBXVoiceMailListView? = voiceMailListView
        return listView != null && listView.getDataCount() > 0
    }

    /**
     * True when some line that counts has edit permission. A line counts when it is selected or
     * when the line filter is off. For a counting line of type 16 without that permission, any
     * loaded voicemail marked editable also makes it true. With no cached lines the answer is
     * false.
     */
    private fun canEditVoicemail(): Boolean {
        if (CollectionUtils.isEmpty(lineFilterData)) {
            return false
        }
        for (item in lineFilterData!!) {
            val info = item.getLineInfo()
            if (info != null && (info.isSelected() || !MediaFileStore.getInstance().isFilterOn(8))) {
                if (info.hasEditPermission()) {
                    return true
                }
                if (info.getLineType() == 16) {
                    val listView: PhonePBXVoiceMailListView = voiceMailListView ?: continue
                    val adapter: VoicemailListAdapter = listView.getDataAdapter()
                    if (adapter.getDataCount() == 0) {
                        continue
                    }
                    for (bean in adapter.getData()) {
                        if (bean.isEditable()) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun hasSelectedPriority(): Boolean {
        return !CallSummaryRepository.getInstance().getSelectedPriorityIds().isEmpty()
    }

    /**
     * If the sign service is not available, loginApp stays null and the lookup is tried again on
     * the next call.
     */
    private fun initLoginApp() {
        if (loginApp == null) {
            val service = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
            if (service != null) {
                loginApp = service.loginApp
            }
        }
    }

    /**
     * Scoped to the parent fragment so the parent and this fragment share one TabViewModel; the
     * observer is bound to the view lifecycle and stops with the view.
     */
    private fun initViewModel() {
        val fragment = requireParentFragment()
        val provider = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        )
        val model = provider.get(TabViewModel::class.java)
        viewModel = model
        model.getVoicemailEvent().observe(getViewLifecycleOwner()) { event -> onVoicemailEvent(event) }
    }

    /**
     * Closing the banner stores KEY_ZDM_BANNER_SHOWN as true, which updateBanner then reads to
     * keep it hidden.
     */
    private fun initBanner() {
        val bannerWarning = warningBanner ?: return
        bannerWarning.setBannerType(1)
        warningBanner!!.setStyle(2)
        warningBanner!!.setMessage(getString(R.string.zm_pbx_zdm_unmanaged_device_content_banner_1195030))
        val bannerClickListener = View.OnClickListener {
            RestrictionChecker.putBoolean(KEY_ZDM_BANNER_SHOWN, true)
            hideBanner()
        }
        warningBanner!!.setOnCloseClickListener(bannerClickListener)
    }

    private fun isWebSignedOn(): Boolean {
        initLoginApp()
        val app = loginApp
        return app != null && app.isWebSignedOn
    }

    /**
     * The 1000 ms delay gives the list time to lay out its rows before focus is requested.
     */
    private fun requestAccessibilityFocusDelayed() {
        requestAccessibilityFocus(1000L)
    }

    /**
     * In the recently-deleted view the exit button leaves that view by forcing a refresh and
     * turning filter type 16 off; otherwise it leaves edit mode.
     */
    private fun onExitModeClick() {
        if (isRecentlyDeletedMode()) {
            forceUpdateFilter()
            val mediaFileStore = MediaFileStore.getInstance()
            mediaFileStore.setFilterOn(16, false)
        } else if (isEditMode()) {
            exitEditMode()
        }
    }

    private fun onFilterClick() {
        updateFilterButton()
        showFilterMenu()
    }

    private fun enterEditMode() {
        if (!isEditMode()) {
            changeEditMode(true)
        }
    }

    /**
     * Offers recently deleted when trash is enabled and edit when canShowEditOption allows it. The
     * menu is shown only if it has at least one item and the more button exists.
     */
    private fun showMoreMenu() {
        val activity: FragmentActivity = getActivity() ?: return
        val menu: PrismMenu = PrismMenu.create(activity)
        menu.setMenuGravity(8388611)
        val bottomMenuItems: MutableList<MenuItem2> = ArrayList()
        if (PbxFeatureUtils.isTrashEnabled()) {
            val recentlyDeleted = MenuItem2(
                getString(
                    R.string.zm_pbx_call_history_filter_recently_deleted_364421
                )
            )
            recentlyDeleted.setTag(MoreMenuAction.TRASH_FILTER)
            bottomMenuItems.add(recentlyDeleted)
        }
        if (canShowEditOption()) {
            val edit = MenuItem2(getString(R.string.zm_pbx_new_filter_edit_voicemail_753759))
            edit.setTag(MoreMenuAction.EDIT)
            bottomMenuItems.add(edit)
        }
        menu.setOnMenuItemClickListener { item -> onMoreMenuItemClick(item as MenuItem2) }
        val anchor = btnMore
        if (bottomMenuItems.isNotEmpty() && anchor != null) {
            menu.setItems(bottomMenuItems)
            menu.showAt(anchor)
        }
    }

    private fun onMoreMenuItemClick(item: MenuItem2) {
        if (MoreMenuAction.TRASH_FILTER == item.getTag()) {
            showRecentlyDeleted()
            return
        }
        if (MoreMenuAction.EDIT == item.getTag()) {
            enterEditMode()
        }
    }

    private fun requestParentSearch() {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.startSearch()
        }
    }

    /**
     * Turns on filter type 16, which isRecentlyDeletedMode and updateEmptyView read, and forces
     * the list to reload.
     */
    private fun showRecentlyDeleted() {
        val mediaFileStore = MediaFileStore.getInstance()
        mediaFileStore.setFilterOn(16, true)
        forceUpdateFilter()
    }

    /**
     * Edit is offered only when some line allows editing, the list has rows and the user is signed
     * on to the web.
     */
    private fun canShowEditOption(): Boolean {
        return canEditVoicemail() && hasData() && isWebSignedOn()
    }

    /**
     * Reloads both caches on every call, including the one that only closes an already showing
     * menu.
     */
    private fun showFilterMenu() {
        val activity: FragmentActivity = getActivity() ?: return
        lineFilterData = loadLineFilterData()
        priorityFilterData = loadPriorityFilterData()
        val currentMenu = filterMenu
        if (currentMenu != null && currentMenu.isMenuShowing()) {
            currentMenu.dismissMenu()
            filterMenu = null
            return
        }
        val menu = PrismMenu.create(activity)
        filterMenu = menu
        menu.setVerticalOffset(-16)
        val list: List<PbxMenuItem> = buildFilterMenuItems()
        val group: MutableList<PbxMenuItem> = ArrayList()
        val lineGroup: MutableList<PbxMenuItem> = ArrayList()
        // Line entries go into their own group after the other filters, under a header group
        // holding the filter title.
        for (item in list) {
            if (item.getFilterType() == 8) {
                lineGroup.add(item)
                continue
            }
            group.add(item)
        }
        menu.setGroupedItems(object : ArrayList<List<out IPrismMenuItem>>() {
            init {
                val headerGroup: MutableList<IPrismMenuItem> = ArrayList()
                val title = this@PhonePBXVoiceMailFragment.getString(R.string.zm_pbx_filter_header_901290)
                headerGroup.add(PrismMenuHeader(title))
                add(headerGroup)
                add(group)
                add(lineGroup)
            }
        })
        // Lets long entry titles wrap over many lines instead of being cut to one.
        menu.setOnBindListener { holder, _, _ ->
            holder.getTitleView().setMaxLines(99)
            holder.getTitleView().setSingleLine(false)
        }
        menu.setOnMenuItemClickListener { item -> onFilterMenuItemClick(item as MenuItem2) }
        val currentActivity = getActivity()
        if (currentActivity != null && !currentActivity.isFinishing) {
            val anchor = btnFilter
            if (anchor != null) {
                menu.showAt(anchor)
            }
        }
    }

    /**
     * Lines (8) and priorities (64) open their sub menus only while the filter button exists and
     * the activity is alive. Other types flip their check, store it as that filter type's state
     * and force a refresh.
     */
    private fun onFilterMenuItemClick(menuItem: MenuItem2) {
        val menu = filterMenu ?: return
        val item = menuItem as PbxMenuItem
        val filterType = item.getFilterType()
        val activity = getActivity()
        // Lines (8) and priorities (64) open a sub menu, other filters toggle directly
        if (filterType == 8) {
            if (btnFilter != null && activity != null && !activity.isFinishing) {
                showLineFilterMenu(item)
                return
            }
        } else {
            if (filterType != 64) {
                item.setChecked(!item.isChecked())
                item.getAccessibilityInfo().setChecked(item.isChecked())
                menu.refreshItem(item, true)
                MediaFileStore.getInstance().setFilterOn(filterType, item.isChecked())
                forceUpdateFilter()
                return
            }
            if (btnFilter != null && activity != null && !activity.isFinishing) {
                showPriorityFilterMenu(item)
            }
        }
    }

    /**
     * Remembers the entry that was tapped so the sub menu can be attached to it and its subtitle
     * refreshed later.
     */
    private fun showLineFilterMenu(item: PbxMenuItem) {
        val activity: FragmentActivity = getActivity() ?: return
        val currentMenu = lineFilterMenu
        if (currentMenu != null && currentMenu.isMenuShowing()) {
            currentMenu.dismissMenu()
            lineFilterMenu = null
            return
        }
        lineMenuItem = item
        val menu = PrismMenu.create(activity)
        lineFilterMenu = menu
        menu.setMaxHeight(1100)
        val items = buildLineMenuItems()
        menu.setItems(items)
        menu.setOnBindListener { holder, _, _ ->
            holder.getTitleView().setMaxLines(99)
            holder.getTitleView().setSingleLine(false)
        }
        menu.setAccessibilityCollectionInfo(object : AccessibilityCollectionInfo {
            // The header is not a row of the collection, so three lines give a row count of 3 from
            // four entries.
            override fun getRowCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                return items.size - 1
            }

            override fun getColumnCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                return 1
            }

            override fun getSelectionMode(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                return 2
            }

            override fun isHierarchical(recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean {
                return false
            }
        })
        menu.setOnMenuItemClickListener { menuItem -> onLineMenuItemClick(menuItem as MenuItem2) }
        val currentActivity = getActivity()
        // The sub menu is shown only as a child of filterMenu; if the main menu is gone, nothing
        // is shown.
        if (currentActivity != null && !currentActivity.isFinishing && btnFilter != null) {
            val parentMenu = filterMenu
            if (parentMenu != null) {
                val parentItem = lineMenuItem
                if (parentItem != null) {
                    parentMenu.showSubMenu(parentItem, menu)
                }
            }
        }
    }

    /**
     * Same toggle and attach flow as showLineFilterMenu, without the accessibility collection
     * info.
     */
    private fun showPriorityFilterMenu(item: PbxMenuItem) {
        val activity: FragmentActivity = getActivity() ?: return
        val currentMenu = priorityFilterMenu
        if (currentMenu != null && currentMenu.isMenuShowing()) {
            currentMenu.dismissMenu()
            priorityFilterMenu = null
            return
        }
        priorityMenuItem = item
        val menu = PrismMenu.create(activity)
        priorityFilterMenu = menu
        menu.setMaxHeight(1100)
        menu.setItems(buildPriorityMenuItems())
        menu.setOnBindListener { holder, _, _ ->
            holder.getTitleView().setMaxLines(99)
            holder.getTitleView().setSingleLine(false)
        }
        menu.setOnMenuItemClickListener { menuItem -> onPriorityMenuItemClick(menuItem as MenuItem2) }
        val currentActivity = getActivity()
        if (currentActivity != null && !currentActivity.isFinishing && btnFilter != null) {
            val parentMenu = filterMenu
            if (parentMenu != null) {
                val parentItem = priorityMenuItem
                if (parentItem != null) {
                    parentMenu.showSubMenu(parentItem, menu)
                }
            }
        }
    }

    /**
     * In edit mode both the filter button and its notifier are hidden. Otherwise the notifier dot
     * and the button's content description both show whether MediaFileStore reports changed
     * filters.
     */
    private fun updateFilterButton() {
        if (isAdded && btnFilter != null && ivFilterNotifier != null) {
            if (isEditMode()) {
                btnFilter!!.visibility = View.GONE
                ivFilterNotifier!!.visibility = View.GONE
            } else {
                btnFilter!!.visibility = View.VISIBLE
                val isFilterChanged: Boolean = MediaFileStore.getInstance().isFilterChanged()
                if (ivFilterNotifier != null) {
                    ivFilterNotifier!!.visibility = if (isFilterChanged) View.VISIBLE else View.GONE
                    btnFilter!!.setContentDescription(
                        if (isFilterChanged
                        ) getString(
                            R.string.zm_pbx_accessibility_filters_applied_822834,
                            getString(R.string.zm_pbx_voicemail_filter_title_100064)
                        ) else getString(
                            R.string.zm_pbx_voicemail_filter_title_100064
                        )
                    )
                }
            }
        }
    }

    /**
     * With trash enabled and isEmpty false the toast says the items moved to recently deleted and
     * offers undo when there are restore ids; every other case shows the plain deleted toast.
     */
    private fun showDeleteToast(isEmpty: Boolean, restoreIds: List<String>?) {
        if (!isAdded) {
            return
        }
        val activity: FragmentActivity = getActivity() ?: return
        if (!isEmpty && PbxFeatureUtils.isTrashEnabled()) {
            val toast: ZMPrismToast = ZMPrismToast.make(activity, getString(R.string.zm_pbx_moved_to_recently_deleted))
                .setSentiment(1)
            if (!restoreIds.isNullOrEmpty()) {
                val undoText: String = getString(R.string.zm_btn_undo)
                toast.setAction(undoText, true) { view -> onUndoClick(restoreIds, view) }
            }
            toast.show()
        } else {
            ZMPrismToast.make(activity, getString(R.string.zm_text_deleted_1137491))
                .setSentiment(1)
                .show()
        }
    }

    private fun onUndoClick(restoreIds: List<String>, view: View) {
        undoDeleteVoicemail(restoreIds)
    }

    /**
     * Shown outside edit mode when either menu item would exist: edit, via canShowEditOption, or
     * recently deleted, via the trash flag. Its position is refreshed on every call.
     */
    private fun updateMoreButton() {
        val canShow: Boolean = canShowEditOption()
        val allow = PbxFeatureUtils.isTrashEnabled()
        val isEdit = isEditMode()
        val visible = !isEdit && (canShow || allow)
        if (btnMore != null) {
            btnMore!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
        updateMoreButtonPosition()
    }

    /**
     * Shows the done button only in edit mode and refreshes the selected-count label alongside it.
     */
    private fun updateExitModeButton() {
        if (btnExitMode != null) {
            btnExitMode!!.visibility = if (isEditMode()) View.VISIBLE else View.GONE
        }
        refreshSelectedCount()
    }

    /**
     * Does real work only after updateFilterLayout reloaded a cache. Example: forceUpdateFilter
     * empties the caches and sets forceUpdate, updateFilterLayout reloads and returns true, and
     * MSG_FILTER is posted for 300 ms later.
     */
    private fun updateFilter() {
        Logger4.info(TAG, "updateFilter")
        if (!isAdded || voiceMailListView == null) {
            return
        }
        if (updateFilterLayout()) {
            refreshFilterMenu()
            // Parsed as (isHasShow() && needsFilterRefresh()) || forceUpdate, so a forced update
            // posts even before the fragment has been shown.
            if (isHasShow() && voiceMailListView!!.needsFilterRefresh() || forceUpdate) {
                forceUpdate = false
                voiceMailListView!!.setRefreshing(false)
                handler.removeMessages(MSG_FILTER)
                handler.sendEmptyMessageDelayed(MSG_FILTER, 300)
            }
        }
    }

    private fun updateReadStatus(voiceMailId: String?, isRead: Boolean) {
        val listView = voiceMailListView
        if (listView != null && voiceMailId != null) {
            listView.updateReadStatus(voiceMailId, isRead)
        }
    }

    /**
     * Subtitles are rewritten only while the main filter menu is showing.
     */
    private fun refreshFilterMenu() {
        val menu = filterMenu
        if (menu == null || !menu.isMenuShowing()) {
            return
        }
        refreshLineMenuItem()
        refreshPriorityMenuItem()
    }

    @vi.e_2
    fun onSelectionChanged(event: SelectionChangedEvent?) {
        // Null events and calls while detached are ignored; otherwise the label shows the event's
        // count.
        if (isAdded && event != null) {
            updateSelectedCount(event.getSelectedCount())
        }
    }

    @vi.e_2
    fun onTabClick(event: TabClickEvent) {
        // Scrolls to the first row when the phone tab is tapped again while this page is visible;
        // the tab name is compared against both the Phone and the TabletTabPhone names.
        if (isUserVisible() && ("Phone" == event.getTabName() || "TabletTabPhone" == event.getTabName())) {
            voiceMailListView?.scrollToItem(0)
        }
    }

    override fun setBottomActionsEnabled(enabled: Boolean) {
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.setBottomActionsEnabled(enabled)
        }
    }

    /**
     * Wording follows the selection count, and with nothing selected the button reads clear all.
     * Confirming calls handleRemoveFromTrashAction.
     */
    override fun onDeleteFromTrash() {
        if (!isAdded) {
            return
        }

        if (voiceMailListView == null) {
            return
        }

        val activity: FragmentActivity = requireActivity()
        val selectedItemCount: Int = voiceMailListView!!.selectedCount
        val title: String = if (selectedItemCount == 1)
            getString(R.string.zm_sip_delete_item_61381)
        else
            getString(R.string.zm_sip_delete_items_1137491)

        val message: String = if (selectedItemCount == 1)
            getString(R.string.zm_sip_delete_item_message_1137491)
        else
            getString(R.string.zm_sip_delete_items_message_1137491)

        val btnDeleteText: String = if (selectedItemCount > 0) {
            if (selectedItemCount == 1) {
                getString(R.string.zm_btn_delete_one_item_1137491, Integer.valueOf(selectedItemCount))
            } else {
                getString(R.string.zm_btn_delete_x_items_1137491, Integer.valueOf(selectedItemCount))
            }
        } else {
            getString(R.string.zm_btn_clear_all_12050)
        }

        val list: MutableList<ActionSheetItem> = ArrayList()

        val btnDelete = ActionSheetItem(btnDeleteText)
        btnDelete.setAction(1)
        btnDelete.setHighlight(true)
        btnDelete.setIcon(CheckIcon(R.drawable.zm_menu_icon_delete_item))
        list.add(btnDelete)

        val btnCancel = ActionSheetItem(getString(R.string.zm_btn_cancel))
        btnCancel.setAction(2)
        btnCancel.setIcon(CheckIcon(R.drawable.zm_prism_icon_close_medium_fill))
        list.add(btnCancel)

        ZmActionSheetDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setItems(list)
            .setOnItemClickListener { item -> handleRemoveFromTrashAction(item as ActionSheetItem) }
            .create()
            .show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The refresh runs only while the page is visible and attached.
        updateUIOnVisible()
    }

    /**
     * Views are bound before initBanner and the listeners, because those read the fields. Every
     * listener added here has a matching removal in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ZmFragmentPbxVoicemailBinding.inflate(inflater, container, false)
        btnFilter = binding.btnFilterVoicemailNewNav
        btnMore = binding.btnMoreVoicemailNewNav
        btnExitMode = binding.btnExitModeVoicemailNewNav
        tvSelectedCount = binding.tvSelectedCountVoicemail
        ivFilterNotifier = binding.ivFilterNotifierVoicemailNewNav

        warningBanner = binding.warningNoticeBanner
        initBanner()

        encryptPromptPanel = binding.clEncryptPromptPanel
        btnViewDevices = binding.btnViewDevices
        btnEncryptDismiss = binding.btnEncryptDismiss

        voiceMailListView = binding.listviewVoiceMails
        voiceMailListView!!.setParentFragment(this)
        voiceMailListView!!.setAccessibilityListener { requestAccessibilityFocusDelayed() }

        btnFilter?.setOnClickListener(this)
        btnMore?.setOnClickListener(this)
        btnExitMode?.setOnClickListener(this)
        btnViewDevices?.setOnClickListener(this)
        btnEncryptDismiss?.setOnClickListener(this)

        initViewModel()
        MediaFileStore.getInstance().addListener(voicemailServiceListener)
        SIPLineManager.getInstance().addListener(lineMgrListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        IPBXServiceHubListenerUI.getInstance().addListener(serviceHubListener)
        CallSummaryRepository.getInstance().addListener(aiCompanionListener)

        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (service != null) {
            service.addPTUIListener(ptAppEventListener)
        }

        if (PbxFeatureUtils.isCallHistoryTaskEnabled()) {
            CallHistoryTaskHelper.preload()
        }

        // On restore, hasShow becomes true if the page is visible right now, otherwise it takes
        // the saved mHasShow value.
        if (savedInstanceState != null) {
            if (this.isUserVisible()) {
                this.hasShow = true
            }
            if (!this.hasShow) {
                this.hasShow = savedInstanceState.getBoolean("mHasShow")
            }
        }

        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        MediaFileStore.getInstance().removeListener(voicemailServiceListener)
        SIPLineManager.getInstance().removeListener(lineMgrListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        IPBXServiceHubListenerUI.getInstance().removeListener(serviceHubListener)
        CallSummaryRepository.getInstance().removeListener(aiCompanionListener)

        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (service != null) {
            service.removePTUIListener(ptAppEventListener)
        }

        // Drops any pending MSG_FILTER so it cannot run after the view is gone; open menus are
        // dismissed and their references cleared.
        handler.removeCallbacksAndMessages(null)
        if (voiceMailListView != null) {
            voiceMailListView!!.onDestroy()
        }
        if (filterMenu != null) {
            filterMenu!!.dismissMenu()
            filterMenu = null
        }
        if (lineFilterMenu != null) {
            lineFilterMenu!!.dismissMenu()
            lineFilterMenu = null
        }
        if (priorityFilterMenu != null) {
            priorityFilterMenu!!.dismissMenu()
            priorityFilterMenu = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 112, any pending action in ZmContactSettings is carried out.
        if (requestCode == 112) {
            val settings = ZmContactSettings.getInstance()
            if (settings.hasPendingAction()) {
                settings.performPendingAction()
            }
        }
    }

    override fun onClick(v: View) {
        // The filter and more buttons drop the pending focus id. The filter and exit buttons also
        // call setCancelDisplayCoverViewForDeepLink(true) on the list. The devices button needs
        // IMainService, which it dereferences with !!.
        if (v === btnFilter) {
            this.focusVoicemailId = null
            onFilterClick()
            if (voiceMailListView != null) {
                voiceMailListView?.setCancelDisplayCoverViewForDeepLink(true)
            }
        } else if (v === btnMore) {
            this.focusVoicemailId = null
            showMoreMenu()
        } else if (v === btnExitMode) {
            onExitModeClick()
            if (voiceMailListView != null) {
                voiceMailListView?.setCancelDisplayCoverViewForDeepLink(true)
            }
        } else if (v === btnViewDevices) {
            ServiceLocator3.getInstance().getService(IMainService::class.java)!!
                .showEncryptDataConfirmFragment(requireContext())
        } else if (v === btnEncryptDismiss) {
            encryptPromptDismissed = true
            updateEncryptPromptPanel()
        }
    }

    /**
     * Reloads a cache only when it is null or empty, and the priority cache only under the three
     * feature flags. Returns whether anything was reloaded and always refreshes the more, filter
     * and exit buttons.
     */
    fun updateFilterLayout(): Boolean {
        Logger4.info(TAG, "updateFilterLayout")
        var isUpdate = false
        if (lineFilterData == null || lineFilterData!!.isEmpty()) {
            lineFilterData = loadLineFilterData()
            isUpdate = true
        }
        if (PbxFeatureUtils.isAICompanionEnabled()
            && PbxFeatureUtils.isVoicemailIntentEnabled() && PbxFeatureUtils.isVoicemailPrioritizationEnabled()
        ) {
            if (priorityFilterData == null || priorityFilterData!!.isEmpty()) {
                priorityFilterData = loadPriorityFilterData()
                isUpdate = true
            }
        }
        Logger4.info(
            TAG,
            "updateFilterLayout,filerData:%d,changed:%b",
            *arrayOf<Any?>(
                if (lineFilterData != null) Integer.valueOf(
                    lineFilterData!!
                        .size
                ) else Integer.valueOf(
                    -1
                ), java.lang.Boolean.valueOf(
                    isUpdate
                )
            )
        )
        updateMoreButton()
        updateFilterButton()
        updateExitModeButton()
        return isUpdate
    }

    private fun refreshSelectedCount() {
        if (voiceMailListView != null) {
            updateSelectedCount(voiceMailListView!!.selectedCount)
        }
    }

    /**
     * Writes the selected-lines summary into the line entry's subtitle and redraws it, only while
     * the main menu is showing.
     */
    private fun refreshLineMenuItem() {
        if (lineFilterData == null) return
        val menu = filterMenu
        if (menu != null && menu.isMenuShowing()) {
            val item = lineMenuItem
            if (item != null) {
                item.setSubtitle(getSelectedLinesText())
                menu.refreshItem(item, true)
            }
        }
    }

    private fun refreshPriorityMenuItem() {
        if (priorityFilterData == null) return
        val menu = filterMenu
        if (menu != null && menu.isMenuShowing()) {
            val item = priorityMenuItem
            if (item != null) {
                item.setSubtitle(getSelectedPrioritiesText())
                menu.refreshItem(item, true)
            }
        }
    }

    private fun refreshAfterSelectMode() {
        updateFilter()
        updateEmptyView()
    }

    /**
     * Runs only when the page is user-visible, attached and has a list view; it then refreshes the
     * list, header buttons, empty text, banner and encryption panel.
     */
    private fun updateUIOnVisible() {
        val isUserVisible = isUserVisible()
        Logger4.info(
            TAG,
            "updateUIOnVisible,%s,isUser:%b",
            *arrayOf<Any?>(
                this, java.lang.Boolean.valueOf(
                    isUserVisible
                )
            )
        )
        if (isUserVisible && isAdded) {
            if (voiceMailListView != null) {
                voiceMailListView?.onUserVisible()
                updateFilterLayout()
                updateEmptyView()
                updateBanner()
                updateEncryptPromptPanel()
            }
        }
    }

    /**
     * Hidden when detached or not visible and on managed devices, which also resets the closed
     * flag so the banner can appear again later. On unmanaged devices it is shown until the user
     * closes it.
     */
    private fun updateBanner() {
        if (warningBanner == null) {
            return
        }
        if (!isAdded || !isUserVisible()) {
            hideBanner()
            return
        }

        if (!RestrictionChecker.isUnmanagedDevice()) {
            RestrictionChecker.putBoolean(KEY_ZDM_BANNER_SHOWN, false)
            hideBanner()
            return
        }

        if (RestrictionChecker.getBoolean(KEY_ZDM_BANNER_SHOWN, false)) {
            hideBanner()
            return
        }
        warningBanner?.show()
    }

    /**
     * One option bit refreshes the encryption panel and redraws the list rows. A second group
     * closes all filter menus and rebuilds the filters, and a third group refreshes the more
     * button.
     */
    private fun onFeatureOptionsChanged(options: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
        if (PbxFeatureUtils.isOptionBitChanged(options, 84)) {
            updateEncryptPromptPanel()
            if (voiceMailListView != null) {
                voiceMailListView?.dataAdapter?.notifyDataSetChanged()
            }
        }
        if (PbxFeatureUtils.isOptionBitChanged(options, 129)
            || PbxFeatureUtils.isOptionBitChanged(options, 130)
            || PbxFeatureUtils.isOptionBitChanged(options, 91)
            || PbxFeatureUtils.isOptionBitChanged(options, 72)
            || PbxFeatureUtils.isOptionBitChanged(options, 68)
        ) {
            dismissAllMenus()
            forceUpdateFilter()
        }
        if (PbxFeatureUtils.isOptionBitChanged(options, 40)
            || PbxFeatureUtils.isOptionBitChanged(options, 224)
        ) {
            updateMoreButton()
        }
    }

    /**
     * Dismisses without nulling; the show methods then see the menu not showing and build a new
     * one.
     */
    private fun dismissAllMenus() {
        val menu = filterMenu
        if (menu != null && menu.isMenuShowing()) {
            menu.dismissMenu()
        }
        val lineMenu = lineFilterMenu
        if (lineMenu != null && lineMenu.isMenuShowing()) {
            lineMenu.dismissMenu()
        }
        val priorityMenu = priorityFilterMenu
        if (priorityMenu != null && priorityMenu.isMenuShowing()) {
            priorityMenu.dismissMenu()
        }
    }

    /**
     * Restores the given voicemails through the list; an empty list does nothing.
     */
    private fun undoDeleteVoicemail(list: List<String>) {
        Logger4.info(TAG, "undoDeleteVoicemail, size: " + list.size)
        if (list.isNotEmpty()) {
            voiceMailListView?.restoreVoicemails(list, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the page shown before refreshing, so updateFilter can refresh the list on later
        // changes.
        this.hasShow = true
        updateUIOnVisible()
    }

    /**
     * Hidden on unmanaged devices, under IP restriction, after dismissal and when the prompt
     * feature is off. Otherwise it is shown only if the helper finds that the list's current data
     * needs the prompt.
     */
    fun updateEncryptPromptPanel() {
        if (encryptPromptPanel == null) {
            return
        }
        if (RestrictionChecker.isUnmanagedDevice()) {
            encryptPromptPanel?.visibility = View.GONE
            return
        }
        if (ZPhoneServerProvider.isRestrictedByIPControl()) {
            encryptPromptPanel?.visibility = View.GONE
            return
        }
        if (!encryptPromptDismissed && PbxFeatureUtils.isEncryptDataPromptEnabled()) {
            val listView = voiceMailListView
            if (listView != null && PostQuantumEncryptionHelper.needsEncryptPrompt(listView.getDataAdapter().getData())) {
                encryptPromptPanel?.visibility = View.VISIBLE
                return
            }
            encryptPromptPanel?.visibility = View.GONE
        } else {
            encryptPromptPanel?.visibility = View.GONE
        }
    }

    /**
     * Pauses the list and closes popups before super.onPause; the pending focus id is cleared
     * afterwards.
     */
    override fun onPause() {
        if (voiceMailListView != null) {
            voiceMailListView?.onPause()
            voiceMailListView?.setCancelDisplayCoverViewForDeepLink(true)
        }
        PopupWindowManager.dismissAll()
        super.onPause()
        focusVoicemailId = null
    }

    /**
     * Needs a pending id and an active screen reader. If the list or the item's row view is
     * missing, the id is dropped. On success the id is kept, so a later call can focus the same
     * row again.
     */
    override fun requestAccessibilityFocus(delayed: Long) {
        if (TextUtils.isEmpty(focusVoicemailId)) {
            return
        }
        if (!AccessibilityUtils.isScreenReaderEnabled(getContext())) {
            return
        } else if (voiceMailListView == null) {
            focusVoicemailId = null
            return
        }
        val position: Int = voiceMailListView!!.dataAdapter
            .getPositionById(focusVoicemailId)
        val view: View? = voiceMailListView!!.getItemViewAt(position)
        if (view == null) {
            focusVoicemailId = null
            return
        }
        // Resumed state and visibility are checked again when the delay ends, since either may
        // have changed.
        view.postDelayed({
            if (!isResumed) {
                return@postDelayed
            } else if (!isUserVisible()) {
                return@postDelayed
            }

            voiceMailListView!!.requestFocus()
            AccessibilityUtils.requestAccessibilityFocus(view)
        }, delayed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView to restore hasShow.
        outState.putBoolean("mHasShow", this.hasShow)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        if (voiceMailListView != null) {
            voiceMailListView?.onStart()
        }
    }

    override fun disableScrollBar() {
        if (voiceMailListView != null) {
            voiceMailListView?.setVerticalScrollBarEnabled(false)
        }
    }

    override fun onHide() {
        // Leaves edit mode when the page is hidden, so it never comes back still editing.
        if (isEditMode()) {
            exitEditMode()
        }
    }

    override fun onShow() {
        Logger4.info(TAG, "[onShow]")
        // Marks the page shown without refreshing anything.
        hasShow = true
    }

    override fun onScrollToTop() {
        if (voiceMailListView != null) {
            voiceMailListView?.scrollToTop()
        }
    }

    override fun onCallNumber(vmId: String?, contactName: String?) {
        // Calls without a voicemail id are ignored; otherwise the parent tab fragment places the
        // call.
        if (StringUtils.isEmptyOrNull(vmId)) return
        val parent = getParentFragment()
        if (parent is PhonePBXTabFragment) {
            parent.onCallNumber(vmId, contactName)
        }
    }

    fun showVoicemail(voicemailId: String?) {
        if (!isAdded) {
            return
        }
        if (voiceMailListView == null) {
            return
        }
        if (StringUtils.isEmptyOrNull(voicemailId)) {
            return
        }
        // Opens the voicemail through the list with the arguments true and 1500, then reports a
        // usage event.
        voiceMailListView!!.openVoicemail(voicemailId, true, 1500)
        CmmSIPCallManager.getInstance()
            .reportEvent(
                "",
                229,
                0,
                1,
                0,
                1941,
                384
            )
    }

    /**
     * MSG_FILTER is the handler's only message code, and KEY_ZDM_BANNER_SHOWN is the flag that
     * records a closed banner through RestrictionChecker.
     */
    companion object {
        private const val TAG: String = "PhonePBXVoiceMailFragment"

        private const val KEY_ZDM_BANNER_SHOWN: String = "pbx_zdm_voicemail_banner_shown"

        private const val MSG_FILTER: Int = 100
    }
}
