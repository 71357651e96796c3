/*
 * Keeps the row list of the fax history screen for one tab. It loads filtered history or drafts
 * from CoverRepository, keeps history rows ordered newest first, and reports each row change to
 * the UI through operateListener as a TabHost2 operation. Fax events from the event sink arrive on
 * eventListener, which patches the list in place, reloads it through fetchFaxData, or only posts a
 * one-shot toast. User actions on positions become fax ids sent to the repository, and most
 * history rows change only when the matching event comes back. An empty-state row is added when
 * the list empties and removed on the next insert; listeners are registered in init and removed in
 * onCleared.
 */
package us.zoom.zphone.zpbx.ui.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.Event
import us.zoom.proguard.FaxDraftItem
import us.zoom.proguard.FaxEmptyItem
import us.zoom.proguard.FaxEventListener
import us.zoom.proguard.FaxFilterParam
import us.zoom.proguard.FaxHistoryBatchListener
import us.zoom.proguard.FaxHistoryItem
import us.zoom.proguard.FaxHistoryItemListener
import us.zoom.proguard.FaxListItem
import us.zoom.proguard.FaxLoadingItem
import us.zoom.proguard.FaxPreviewParam
import us.zoom.proguard.FaxProtoConverter
import us.zoom.proguard.FilterMenuTag
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PhoneNumberFormatter
import us.zoom.uicommon.widget.recyclerview.ExtendArrayList
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.efax.IPBXFaxDataStorageSinkUI
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

class PbxFaxHistoryViewModel : ViewModel(), FaxHistoryBatchListener, FaxHistoryItemListener {

    companion object {
        private const val TAG = "PBXFaxHistoryViewModel"
    }

    /**
     * The single backing list of rows: fax items, the empty-state row and possibly a trailing
     * loading row. Every mutation must be followed by notifyOperate so the adapter indices stay in
     * step.
     */
    private val items: ExtendArrayList<Any> = ExtendArrayList()
    /**
     * Holds the same list object as items and is never set again here, so row changes reach the UI
     * through operateListener, not through this LiveData.
     */
    private val _itemsLiveData = MutableLiveData<List<Any>>(items)
    private val itemsLiveData: LiveData<List<Any>> = _itemsLiveData

    private val _showEmpty = MutableLiveData<Boolean>()
    private val showEmpty: LiveData<Boolean> = _showEmpty

    private val _loading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = _loading

    private val _toast = MutableLiveData<Event<String>?>()
    private val toast: LiveData<Event<String>?> = _toast

    private val _navigation = MutableLiveData<Event<FaxPreviewParam>?>()
    private val navigation: LiveData<Event<FaxPreviewParam>?> = _navigation

    private val _filePath = MutableLiveData<Event<String>?>()
    private val filePath: LiveData<Event<String>?> = _filePath

    private val _hasFilter = MutableLiveData<Boolean>()
    private val hasFilter: LiveData<Boolean> = _hasFilter

    private val _followUpFaxId = MutableLiveData<Event<String>?>()
    private val followUpFaxId: LiveData<Event<String>?> = _followUpFaxId

    /**
     * Receives each TabHost2 change operation; while it is null, changes are applied to items but
     * nobody is told.
     */
    private var operateListener: Function1<TabHost2, Unit>? = null
    /**
     * Tab index used as the key into emptyStates, as the seed of typeFilters and in the per-tab
     * branches below (3 loads drafts, 4 deletes permanently, 2 drops hidden items, 1 reports send
     * failures).
     */
    private var currentTab = 0
    /**
     * After resetFilters this always starts with the current tab, which is why hasFilter counts
     * more than one entry as an active filter.
     */
    private val typeFilters = mutableListOf<Int>()
    private val statusFilters = mutableListOf<Int>()
    private val lineFilters = mutableListOf<String>()

    /**
     * Built once at construction, so the strings come from the app context at that moment. For
     * keys 0 to 4, getValue returns the same object every time, which removeEmptyPlaceholder
     * relies on when it finds the row by indexOf.
     */
    private val emptyStates: Map<Int, FaxEmptyItem> = mapOf(
        0 to FaxEmptyItem(
           requireContext().getString(R.string.zm_pbx_fax_history_inbox_no_fax_title_866916),
            requireContext().getString(R.string.zm_pbx_fax_history_inbox_no_fax_content_866916),
            R.drawable.zm_fax_history_no_faxes_inbox
        ),
        2 to FaxEmptyItem(
            requireContext().getString(R.string.zm_pbx_fax_history_follow_up_no_fax_title_866916),
            requireContext().getString(R.string.zm_pbx_fax_history_follow_up_no_fax_content_866916),
            R.drawable.zm_fax_history_no_faxes_follow_up
        ),
        1 to FaxEmptyItem(
            requireContext().getString(R.string.zm_pbx_fax_empty_title_filter_sent_695833),
            requireContext().getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            R.drawable.zm_fax_history_no_faxes_sent
        ),
        3 to FaxEmptyItem(
            requireContext().getString(R.string.zm_pbx_fax_history_drafts_no_fax_title_866916),
            requireContext().getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            R.drawable.zm_fax_history_no_faxes_drafts
        ),
        4 to FaxEmptyItem(
            requireContext().getString(R.string.zm_pbx_fax_history_deleted_no_fax_title_866916),
            requireContext().getString(R.string.zm_pbx_fax_history_deleted_no_fax_content_866916),
            R.drawable.zm_fax_history_no_faxes_deleted
        )
    ).withDefault {
        // Tabs without an entry fall back to the inbox empty state.
        FaxEmptyItem(
            requireContext().getString(R.string.zm_pbx_fax_history_inbox_no_fax_title_866916),
            requireContext().getString(R.string.zm_pbx_fax_history_inbox_no_fax_content_866916),
            R.drawable.zm_fax_history_no_faxes_inbox
        )
    }

    /**
     * When the storage sink reports that all fax data is loaded, the visible list is rebuilt from
     * the repository.
     */
    private val dataStorageListener = object : IPBXFaxDataStorageSinkUI.FaxDataLoadedListener {
        override fun onAllFaxDataLoaded() {
            Logger4.info(TAG, "[OnAllFaxDataLoaded]")
            fetchFaxData()
        }
    }

    private val eventListener = object : FaxEventListener {
        // Inserts new history items into the visible list in place instead of reloading it.
        override fun onFaxHistoryAdded(addedFax: ByteArray?) {
            Logger4.debug(TAG, "OnFaxHistoryAdded")
            // A null or empty payload carries no items, so nothing is parsed.
            if (addedFax == null || addedFax.isEmpty()) return

            try {
                val protoList = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(addedFax)
                // Items that do not convert to a FaxHistoryItem are dropped.
                val entityList =
                    protoList.faxHistorysList.map { FaxProtoConverter.toHistoryItem(it) }.mapNotNull { it as? FaxHistoryItem }
                // Only items that belong to the current tab are kept, so a fax added to another
                // tab does not show here.
                val curFilterItems =
                    FaxFormatters.TimeFormatter.filterByTab(
                        currentTab,
                        entityList
                    )
                // The sort is needed because insertHistoryItems reads the first and last entries
                // as the newest and oldest times.
                if (curFilterItems.isNotEmpty()) {
                    insertHistoryItems(
                        curFilterItems.sortedWith(
                            CreateTimeComparator<FaxHistoryItem>()
                        ).toList()
                    )
                }
            } catch (e: InvalidProtocolBufferException) {
                // A malformed payload is only logged and the list is left unchanged.
                Logger4.error(TAG, e, "[OnFaxHistoryAdded] exception")
            }
        }

        // Removes soft-deleted faxes from the list and tells the user how the delete went.
        override fun onDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {
            Logger4.debug(TAG, "OnDeleteFaxDone, result: $result")
            // On failure only the error tip is shown; no row is touched.
            if (!result) {
                showTip(requireContext().getString(R.string.zm_pbx_fax_notification_item_unable_delete_914484))
                return
            }

            if (softDeletedFax == null || softDeletedFax.isEmpty()) return
            try {
                val protoList = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(softDeletedFax)
                val entityList =
                    protoList.faxHistorysList.map { FaxProtoConverter.toHistoryItem(it) }.mapNotNull { it as? FaxHistoryItem }
                // Rows are removed one by one, and the last removal brings back the empty
                // placeholder through notifyOperate.
                removeItemsById(entityList.mapNotNull { it.id })
                // With the recycle bin on and outside tab 4, the tip says the faxes were moved;
                // otherwise it reports the count, for example 3 items give the plural message with
                // 3.
                if(PbxFeatureUtils.isFaxRecycleBinEnabled() && getCurrentTab() != 4) {
                    showTip(requireContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913))
                }else{
                    showTip(
                        requireContext().getString(
                            R.string.zm_pbx_fax_notification_items_deleted_914484,
                            entityList.size
                        )
                    )
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnDeleteFaxDone] exception")
            }
        }

        // A successful recover reloads the whole list; the updatedFax payload is not read.
        override fun onRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
            Logger4.debug(TAG, "OnRecoverFaxDone, result: $result")
            if (!result) return

            fetchFaxData()
        }

        // Wipes every row, then restores the locally stored drafts, whatever the current tab is.
        override fun onClearAllLocalHistory() {
            Logger4.debug(TAG, "OnClearAllLocalHistory")
            items.clear()
            // Adds the empty placeholder to the now empty list before the full refresh is
            // announced.
            updateEmptyPlaceholder()
            notifyOperate(TabHost2.DataSetChanged)
            val data = CoverRepository.getLocalDrafts()
            if (!data.isNullOrEmpty()) {
                // The insert removes the placeholder again and is turned into a full refresh by
                // notifyOperate.
                prependItems(data.toList())
            }
        }

        override fun onFaxHistoryDeleted(deletedFaxId: List<String>?) {
            Logger4.debug(TAG, "OnFaxHistoryDeleted")
            // A null list is ignored; an empty one causes no removal.
            deletedFaxId ?: return
            if (deletedFaxId.isNotEmpty()) {
                removeItemsById(deletedFaxId)
            }
        }

        // Optionally reports failed sends, then reloads the list.
        override fun onFaxHistoryUpdated(updatedFax: ByteArray?) {
            Logger4.debug(TAG, "OnFaxHistoryUpdated")
            if (updatedFax == null || updatedFax.isEmpty()) return

            try {
                val protoList = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(updatedFax)
                val entityList =
                    protoList.faxHistorysList.map { FaxProtoConverter.toHistoryItem(it) }.mapNotNull { it as? FaxHistoryItem }
                // Only on tab 1 is each item that failed to send listed in one tip, as "name
                // number" pairs joined by commas.
                if (getCurrentTab() == 1) {
                    val failedSizes = entityList.filter { it.isSendFailed() }
                    val failedNames = failedSizes.map { "${it.getDisplayName()} ${it.getDisplayNumber()}" }
                    if(failedNames.isNotEmpty()){
                        val message = requireContext().getString(R.string.zm_pbx_fax_notification_send_failed_914484, failedNames.joinToString(", "))
                        showTip(message)
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnFaxHistoryUpdated] exception")
                // A parse failure returns before the reload, so the list keeps its old rows.
                return
            }
            fetchFaxData()
        }

        // Only posts a tip when a send did not succeed; the list is not reloaded here.
        override fun onSendFaxDone(result: ByteArray?) {
            if (result == null || result.isEmpty()) return
            try {
                val proto = PhoneProtos.CmmSendFaxResultProto.parseFrom(result)
                val entity = FaxProtoConverter.toSendResult(proto)
                Logger4.debug(TAG, "[OnSendFaxDone] sendState: ${entity.getSendState()}")
                // A send state other than 0 is handled as a failure.
                if (entity.getSendState() != 0) {
                    // Null failed recipients lead to the generic failure tip; a non-null list,
                    // even an empty one, gives the message with the joined names.
                    val failedNames = entity.getFailedRecipients()?.map { "${it.getName()} ${it.getNumber()}" }
                    Logger4.debug(TAG, "[OnSendFaxDone] failedRecipients: $failedNames")
                    if (failedNames != null) {
                        val message =
                            requireContext().getString(
                                R.string.zm_pbx_fax_notification_send_failed_914484,
                                failedNames.joinToString(", ")
                            )
                        showTip(message)
                    } else {
                        showTip(requireContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnSendFaxDone] exception")
            }
        }

        // Shows one success tip if any cancel result is 0, otherwise one failure tip.
        override fun onCancelSending(result: ByteArray?) {
            Logger4.debug(TAG, "OnCancelSending")
            if (result == null || result.isEmpty()) return

            try {
                val protoList = PhoneProtos.CmmFaxCancelResultListProto.parseFrom(result)
                val entityList =
                    protoList.cancelResultsList.map { FaxProtoConverter.toCancelResult(it) }.mapNotNull { it }
                // An empty result list falls through to the failure tip.
                if (entityList.isNotEmpty()) {
                    for (item in entityList) {
                        // The first result equal to 0 ends the loop with the success tip, so later
                        // results are not checked.
                        if (item.getResult() == 0) {
                            showTip(requireContext().getString(R.string.zm_pbx_fax_history_toast_cancel_sending_1077662))
                            return
                        }
                    }
                }
                showTip(requireContext().getString(R.string.zm_pbx_fax_history_toast_cancel_sending_failed_1077662))
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnCancelSending] exception")
            }
        }

        override fun onUpdateFaxReadStatusDone(result: Boolean, reqId: String) {
            Logger4.debug(TAG, "OnUpdateFaxReadStatusDone, result: $result")
            if (!result) return
            fetchFaxData()
        }

        // Clears the loading flag whatever the result is; no reload is started here.
        override fun onQueryFaxHistoryDone(result: Boolean, reqId: String) {
            Logger4.debug(TAG, "OnQueryFaxHistoryDone, result: $result")
            _loading.value = false
        }

        // On success reloads the list and, if a follow-up is pending, publishes the id of the new
        // follow-up fax once.
        override fun onFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
            Logger4.debug(TAG, "OnFollowupFaxDone, result: $result")
            if (!result) {
                showTip(requireContext().getString(R.string.zm_pbx_fax_notification_unable_follow_up_914484))
                return
            }
            // The reload runs before the payload is parsed, so it happens even when the payload is
            // null, empty or malformed.
            fetchFaxData()
            updatedFax ?: return
            if (updatedFax.isEmpty()) return
            try {
                val protoList = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(updatedFax)
                val entityList =
                    protoList.faxHistorysList.map { FaxProtoConverter.toHistoryItem(it) }.mapNotNull { it }
                if(CoverRepository.isFollowUpPending()) {
                    // Picks the first item that is not read and is marked follow-up; with no match
                    // the method returns and the pending flag stays set.
                    val newFaxId =
                        entityList.firstOrNull { it.isRead() == false && it.isFollowUp() }?.getId() ?: return
                    _followUpFaxId.value = Event(newFaxId)
                    // The flag is cleared only after the event is posted, so the id is delivered
                    // once per pending follow-up.
                    CoverRepository.setFollowUpPending(false)
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnFollowupFaxDone] exception")
            }
        }

        // Refreshes the rows named in a note check from the repository.
        override fun onCheckNoteDone(
            noteCheckResult: List<android.util.Pair<String, Boolean>>?,
            reqId: String,
            result: Int
        ) {
            Logger4.debug("FaxNote", "OnCheckNoteDone, result: $result")
            // A non-zero result or an empty or null list is ignored.
            if (result != 0 || noteCheckResult.isNullOrEmpty()) return
            for (item in noteCheckResult) {
                // Only the fax id of each pair is used; the Boolean is not read.
                val faxId = item.first
                val faxData = CoverRepository.getFaxHistoryItem(faxId)
                // Ids the repository no longer knows are skipped, and ids not in the list are
                // ignored by updateItem.
                faxData?.let { updateItem(it) }
            }
        }
    }

    /**
     * Reloads the list once the user info query succeeds; failures are ignored without logging.
     */
    private val dataServiceListener = object :
        IDataServiceListenerUI.DataServiceListener {
        override fun onRequestDoneForQueryPBXUserInfo(
            isOk: Boolean,
            webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
        ) {
            if (!isOk) {
                return
            }
            Logger4.info(TAG, "OnRequestDoneForQueryPBXUserInfo")
            fetchFaxData()
        }
    }

    /**
     * The repository is initialized before the listeners are registered and the first fetch runs.
     */
    init {
        CoverRepository.initialize()
        IPBXFaxEventSinkUI.getInstance().addListener(eventListener)
        IPBXFaxDataStorageSinkUI.getInstance().addListener(dataStorageListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        // Seeds typeFilters with tab 0 before the first fetch so that the first query is already
        // filtered by tab.
        resetFilters()
        fetchFaxData()
        // Needed because fetchFaxData returns early when the repository is not ready, which would
        // leave the list without a placeholder.
        updateEmptyPlaceholder()
    }

    /**
     * Asks the repository to recover one fax; the row changes when onRecoverFaxDone reloads the
     * list.
     */
    override fun onRecoverItem(position: Int) {
        val item = items.getOrNull(position) as? FaxHistoryItem
        item?.id?.let {
            CoverRepository.recoverFaxes(
                listOf(it),
                FaxFormatters.TimeFormatter.getRequestTag()
            )
        }
    }

    /**
     * Flips the read state: the current unread flag is passed as the new read value, so an unread
     * fax is marked read and a read one unread.
     */
    override fun onToggleReadStatus(position: Int) {
        val item = items.getOrNull(position) as? FaxHistoryItem
        item?.let {
            val isUnread = item.isUnread()
            item.getId()?.let { id ->
                CoverRepository.updateReadStatus(
                    listOf(id),
                    isUnread,
                    FaxFormatters.TimeFormatter.getRequestTag()
                )
            }
        }
    }

    /**
     * Sends the inverse of the current follow-up flag; the row updates only after the repository
     * reports back.
     */
    override fun onToggleFollowUp(position: Int) {
        val item = items.getOrNull(position) as? FaxHistoryItem
        item?.let {
            val isFollowUp = item.isFollowUp()
            item.getId()?.let { id ->
                CoverRepository.updateFollowUp(
                    listOf(id),
                    !isFollowUp,
                    FaxFormatters.TimeFormatter.getRequestTag()
                )
            }
        }
    }

    /**
     * Collects ids of rows that are history faxes, not send-failed and not yet followed up;
     * positions out of range or other row kinds are skipped.
     */
    override fun onFollowUp(posList: List<Int>) {
        val idList = ArrayList<String>()
        for (posItem in posList) {
            when (val item: Any? = items.getOrNull(posItem)) {
                is FaxHistoryItem -> {
                    item.getId()?.let { id ->
                        if (!item.isSendFailed() && !item.isFollowUp()) {
                            idList.add(id)
                        }
                    }
                }
            }
        }
        // With nothing eligible no request is made and no tip is shown.
        if (idList.isNotEmpty()) {
            val isOk = CoverRepository.updateFollowUp(
                idList,
                true,
                FaxFormatters.TimeFormatter.getRequestTag()
            )
            if (!isOk) {
                showTip(requireContext().getString(R.string.zm_pbx_fax_notification_unable_follow_up_914484))
            }
        }
    }

    /**
     * Publishes a one-shot event with the file path of a history row; other rows and bad positions
     * do nothing.
     */
    override fun onViewFile(position: Int) {
        val item = items.getOrNull(position)
        when (item) {
            is FaxHistoryItem -> {
                val fp: String = item.getFilePath()
                _filePath.value = Event(fp)
            }
        }
    }

    /**
     * Posts a one-shot navigation event with the item's file path and display name for the preview
     * screen.
     */
    override fun onShowDetail(position: Int) {
        val item = items.getOrNull(position)
        when (item) {
            is FaxHistoryItem -> {
                val filePath: String = item.getFilePath()
                val fromNumber = item.getDisplayName()
                _navigation.value = Event(FaxPreviewParam(0, filePath, fromNumber, null))
            }
        }
    }

    override fun onItemMenuClick(position: Int) {
    }

    /**
     * A history fax is only requested for deletion and leaves the list when onDeleteFaxDone
     * arrives; a draft is removed at once if discarding succeeds.
     */
    override fun onDeleteItem(position: Int) {
        when (val item = items.getOrNull(position)) {
            is FaxHistoryItem -> {
                // Null or empty ids send no request.
                val id = item.getId()
                if (!id.isNullOrEmpty()) {
                    CoverRepository.deleteFaxes(listOf(id), FaxFormatters.TimeFormatter.getRequestTag())
                }
            }
            is FaxDraftItem -> {
                val id = item.getId()
                if (!id.isNullOrEmpty() && CoverRepository.discardDrafts(listOf(id))) {
                    removeItemAt(position)
                }
            }
        }
    }

    /**
     * Requests permanent deletion of one history fax; the list is not changed here.
     */
    override fun onDeletePermanently(position: Int) {
        val item = items.getOrNull(position) as? FaxHistoryItem
        item?.id?.let {
            CoverRepository.deleteFaxesPermanently(
                listOf(it),
                FaxFormatters.TimeFormatter.getRequestTag()
            )
        }
    }

    /**
     * Deletes the deletable history faxes at the given positions and reports how many could not be
     * deleted.
     */
    override fun onDelete(posList: List<Int>) {
        val idList = ArrayList<String>()
        // Counts history rows with an id that are not deletable; rows with a null id are neither
        // sent nor counted.
        var un_support_delete_item: Int = 0
        for (posItem in posList) {
            when (val item = items.getOrNull(posItem)) {
                is FaxHistoryItem -> {
                    item.getId()?.let { id ->
                        if (item.isDeletable()) {
                            idList.add(id)
                        } else {
                            un_support_delete_item += 1
                        }
                    }
                }
            }
        }
        // On tab 4 the faxes are removed for good; on other tabs the normal delete is used. The
        // request is made even if idList is empty.
        if(currentTab == 4)
            CoverRepository.deleteFaxesPermanently(idList, FaxFormatters.TimeFormatter.getRequestTag())
        else
            CoverRepository.deleteFaxes(idList,  FaxFormatters.TimeFormatter.getRequestTag())
        // For example, with three positions of which one is not deletable, two ids are sent and
        // the tip reports 1.
        if(un_support_delete_item > 0) {
            showTip(
                requireContext().getString(
                    R.string.zm_pbx_fax_history_delete_item_failed_866916,
                    un_support_delete_item
                )
            )
        }
    }

    /**
     * Sends the ids of every history row at the given positions for recovery, even when there are
     * none.
     */
    override fun onRecover(posList: List<Int>) {
        val idList = ArrayList<String>()
        for (posItem in posList) {
            when (val item = items.getOrNull(posItem)) {
                is FaxHistoryItem -> {
                    item.getId()?.let { id ->
                        idList.add(id)
                    }
                }
            }
        }
        CoverRepository.recoverFaxes(idList, FaxFormatters.TimeFormatter.getRequestTag())
    }

    /**
     * Discards the drafts at the given positions and removes them at once when the repository
     * accepts it.
     */
    override fun onDiscardDrafts(posList: List<Int>) {
        val idList: kotlin.collections.MutableList<String> = ArrayList()
        for (posItem in posList) {
            when (val item = items.getOrNull(posItem)) {
                is FaxDraftItem -> {
                    item.getId()?.let { id ->
                        idList.add(id)
                    }
                }
            }
        }
        // Rows are removed by id, not by position, so earlier removals do not shift the later
        // targets.
        if (CoverRepository.discardDrafts(idList)) {
            removeItemsById(idList)
            showTip(requireContext().getString(R.string.zm_pbx_fax_history_drafts_draft_discarded_866916))
        }
    }

    fun getOperateListener(): Function1<TabHost2, Unit>? =
        operateListener

    fun getItems(): LiveData<List<Any>> = itemsLiveData

    fun getShowEmpty(): LiveData<Boolean> = showEmpty

    fun getCurrentTab(): Int = currentTab

    /**
     * Replaces the first fax row whose id matches and reports it as a single changed row; without
     * a match nothing happens.
     */
    fun updateItem(dataItem: FaxListItem) {
        val pos = items.indexOfFirst { it is FaxListItem && it.id == dataItem.id }
        if (pos != -1) {
            items[pos] = dataItem
            notifyOperate(TabHost2.ItemChanged(pos))
        }
    }

    fun setOperateListener(operateListener: Function1<TabHost2, Unit>?) {
        this.operateListener = operateListener
    }

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Marks the history faxes at the given positions as read; non-history rows and out-of-range
     * positions are skipped.
     */
    fun markSelectedAsRead(posList: List<Int>) {
        val faxIds = mutableListOf<String>().apply {
            posList.forEach { pos ->
                (items.getOrNull(pos) as? FaxHistoryItem)?.id
                    ?.let(::add)
            }
        }

        if(faxIds.isNotEmpty()){
            CoverRepository.updateReadStatus(
                faxIds,
                true,
                FaxFormatters.TimeFormatter.getRequestTag()
            )
        }
    }

    /**
     * Same as markSelectedAsRead but sends false, marking the faxes unread.
     */
    fun markSelectedAsUnread(posList: List<Int>) {
        val faxIds = mutableListOf<String>().apply {
            posList.forEach { pos ->
                (items.getOrNull(pos) as? FaxHistoryItem)?.id
                    ?.let(::add)
            }
        }

        if(faxIds.isNotEmpty()){
            CoverRepository.updateReadStatus(
                faxIds,
                false,
                FaxFormatters.TimeFormatter.getRequestTag()
            )
        }
    }

    fun getFollowUpFaxId(): LiveData<Event<String>?> {
        return followUpFaxId
    }

    fun getToast(): LiveData<Event<String>?> = toast

    fun getNavigation(): LiveData<Event<FaxPreviewParam>?> = navigation

    fun getHasFilter(): LiveData<Boolean> {
        return hasFilter
    }

    fun getFilePath(): LiveData<Event<String>?> = filePath

    fun onItemSelected(pos: Int) {

    }

    /**
     * Discards one draft and shows the discarded tip only when the repository accepts it.
     */
    fun discardDraft(pos: Int) {
        val item = items.getOrNull(pos)
        if (item is FaxDraftItem) {
            val id = item.getId()
            if (id != null && CoverRepository.discardDrafts(listOf(id))) {
                removeItemAt(pos)
                showTip(requireContext().getString(R.string.zm_pbx_fax_history_drafts_draft_discarded_866916))
            }
        }
    }

    /**
     * Counts only fax rows that can be selected, so the placeholder, the loading row and
     * unselectable faxes are left out.
     */
    fun getVisibleFaxCount(): Int {
        if (items.isEmpty()) return 0
        var count = 0
        items.forEach {
            if (it is FaxListItem && !FaxFormatters.TimeFormatter.isUnselectable(it)) {
                ++count
            }
        }
        return count
    }

    fun getFaxCount(): Int {
        return CoverRepository.getFaxCount()
    }

    fun getUnreadFaxCount(): Int {
        return CoverRepository.getUnreadFaxCount()
    }

    /**
     * Clears each display name reported as stale and returns whether any was cleared; the
     * repository is not called.
     */
    fun markAllRead(): Boolean {
        var hasUnreadToRead = false
        for (item in items) {
            if (item is FaxListItem && item.isDisplayNameStale()) {
                item.clearDisplayName()
                hasUnreadToRead = true
            }
        }
        return hasUnreadToRead
    }

    /**
     * Only passes the ids to the note check and returns its result; no row is removed here.
     */
    fun deleteFaxes(faxIds: List<String>): Boolean {
        return CoverRepository.checkNotes(faxIds)
    }

    /**
     * Rebuilds the list for the current tab and filters from the repository.
     */
    fun fetchFaxData() {
        Logger4.debug(TAG, "fetch fax data")
        // Before the repository is ready the call does nothing, so the old rows stay.
        if (!CoverRepository.isReady()) return
        // Cleared rows are announced as a full refresh before the new rows are inserted.
        if (items.isNotEmpty()) {
            items.clear()
            notifyOperate(TabHost2.DataSetChanged)
        }
        // Copies are taken so that later filter toggles do not change the parameter already built.
        val types = typeFilters.toList()
        val statuses = statusFilters.toList()
        // Line filters are matched in E.164 form.
        val lines = lineFilters.toList().map { PhoneNumberFormatter.formatPhoneNumberAsE164(it) }
        val filterParam = FaxFilterParam(types, statuses, lines)
        Logger4.debug(TAG, "filter param: $filterParam")
        // Tab 3 shows drafts only; every other tab shows history.
        if (currentTab == 3) {
            val drafts = CoverRepository.getDrafts(filterParam)
            if (!drafts.isNullOrEmpty()) {
                prependItems(drafts.toList())
            }
        } else {
            var historyList: List<FaxHistoryItem>? = CoverRepository.getFaxHistory(filterParam)
            if (historyList != null) {
                // Tab 2 also drops hidden items from the repository's result.
                if (currentTab == 2) {
                    historyList = historyList.filter { !it.isHidden() }
                }
                appendItems(historyList.toList())
            } else {
                // No cached history yet: a query is started and the loading flag is raised.
                CoverRepository.queryFaxHistory(FaxFormatters.TimeFormatter.getRequestTag())
                _loading.value = true
            }
        }
        // Adds the placeholder when nothing was loaded, or hides the empty state when rows were
        // added.
        updateEmptyPlaceholder()
    }

    /**
     * Inserts new items just above the existing history rows.
     */
    private fun insertFaxItems(dataList: List<FaxListItem>) {
        // Without any history row, the items go after the last fax row, or at index 0 when there
        // is none (-1 + 1).
        val insertPos =
            if (indexOfFirstHistoryItem() < 0) lastFaxIndex() + 1 else indexOfFirstHistoryItem()
        items.addAll(insertPos, dataList)
        notifyOperate(TabHost2.ItemsInserted(insertPos, dataList.size))
    }

    /**
     * Adds items after the last fax row, so a trailing row that is not a fax item stays below
     * them.
     */
    private fun appendItems(dataList: List<FaxListItem>) {
        val insertPos = lastFaxIndex() + 1
        items.addAll(insertPos, dataList)
        notifyOperate(TabHost2.ItemsInserted(insertPos, dataList.size))
    }

    // Both the list and dataList are ordered newest first.
    private fun insertHistoryItems(dataList: List<FaxHistoryItem>) {
        Logger4.info(TAG, "insertHistoryDataList")
        // -1 stands for the newest and oldest existing history time when the list has no history
        // rows.
        val firstTime = getFaxItem(indexOfFirstHistoryItem())?.getCreateTime() ?: -1L
        val lastTime = getFaxItem(lastHistoryIndex())?.getCreateTime() ?: -1L
        val minTime = dataList.lastOrNull()?.getCreateTime() ?: -1L
        val maxTime = dataList.firstOrNull()?.getCreateTime() ?: -1L
        // Example with existing times 500, 400, 300: a batch of 700, 600 goes on top because 600
        // is at least 500; a batch of 200, 100 is appended because 200 is at most 300; a batch of
        // 450, 350 overlaps and is merged item by item.
        when {
            // With no history rows firstTime is -1, so any batch whose create times are not
            // negative lands here.
            minTime >= firstTime -> insertFaxItems(dataList)
            maxTime <= lastTime -> appendItems(dataList)
            else -> insertSortedHistoryItems(dataList)
        }
    }

    /**
     * Inserts each item before the first history row that is not newer than it, sending one insert
     * notification per item.
     */
    private fun insertSortedHistoryItems(dataList: List<FaxHistoryItem>) {
        for (faxItem in dataList) {
            // For ties the new item goes above the existing one with the same time; for example,
            // 450 into 500, 400, 300 lands at the index of 400.
            val pos = items.indexOfFirst {
                it is FaxHistoryItem && it.getCreateTime() <= faxItem.getCreateTime()
            }.let {
                // An item older than every history row goes after the last fax row.
                if (it == -1) lastFaxIndex() + 1 else it
            }

            items.add(pos, faxItem)
            notifyOperate(TabHost2.ItemInserted(pos))
        }
    }

    /**
     * Returns -1 when there is no fax row, which callers turn into index 0 by adding 1.
     */
    private fun lastFaxIndex(): Int {
        return items.indexOfLast { it is FaxListItem }
    }

    /**
     * Out-of-range indices, including -1 from a failed lookup, are ignored without notifying.
     */
    private fun removeItemAt(index: Int) {
        if (index < 0 || index >= items.size)
            return

        items.removeAt(index)
        notifyOperate(TabHost2.ItemRemoved(index))
    }

    /**
     * Removes the first row equal to item, if any, and reports its index.
     */
    private fun removeItem(item: Any) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        notifyOperate(TabHost2.ItemRemoved(index))
    }

    /**
     * Keeps at most one loading row at the end: it replaces the last row if that is already a
     * loading row, otherwise it appends one.
     */
    private fun updateLoadingItem(loading: Boolean) {
        val loadingItem = FaxLoadingItem(loading)
        val lastIndex = items.lastIndex
        val operate: TabHost2
        if (items.getOrNull(lastIndex) is FaxLoadingItem) {
            items[lastIndex] = loadingItem
            operate = TabHost2.ItemChanged(lastIndex)
        } else {
            items.add(loadingItem)
            operate = TabHost2.ItemInserted(items.lastIndex)
        }
        notifyOperate(operate)
    }

    /**
     * Removes the last row only if it is a loading row; the removal can bring back the placeholder
     * through notifyOperate.
     */
    private fun removeLoadingItem() {
        val lastIndex = items.lastIndex
        if (items.getOrNull(lastIndex) is FaxLoadingItem) {
            items.removeAt(lastIndex)
            notifyOperate(TabHost2.ItemRemoved(lastIndex))
        }
    }

    /**
     * Shares the file of a history row; other rows and bad positions are ignored.
     */
    fun shareFile(
        context: Context,
        pos: Int
    ) {
        val item = items.getOrNull(pos)
        when (item) {
            is FaxHistoryItem -> {
                val filePath: String = item.getFilePath()
                FaxFormatters.TimeFormatter.shareFile(
                    context,
                    filePath
                )
            }
        }
    }

    /**
     * Opens the file of a history row; other rows and bad positions are ignored.
     */
    fun openFile(context: Context, pos: Int) {
        val item = items.getOrNull(pos)
        when (item) {
            is FaxHistoryItem -> {
                val filePath: String = item.getFilePath()
                FaxFormatters.TimeFormatter.openFile(
                    context,
                    filePath
                )
            }
        }
    }

    /**
     * Each call issues a history query and returns that call's boolean result.
     */
    fun isFaxEnabled(): Boolean {
        return CoverRepository.queryFaxHistory(FaxFormatters.TimeFormatter.getRequestTag())
    }

    /**
     * Fax is usable only when the PBX is neither restricted nor disabled.
     */
    fun canUseFax(): Boolean {
        return !CmmSIPCallManager.getInstance().isPbxRestricted() &&
            !CmmSIPCallManager.getInstance().isPbxDisabled()
    }

    /**
     * Clears the display and search names of fax rows tied to any of the changed JIDs so they are
     * resolved again; returns whether any row changed.
     */
    fun clearDisplayNamesOnBuddyInfoUpdate(infoChangeJids: List<String>?): Boolean {
        if (infoChangeJids.isNullOrEmpty()) {
            Logger4.info(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate] infoChangeJids is empty.")
            return false
        }
        var flag = false
        for (item in items) {
            if (item is FaxListItem) {
                val fax: FaxListItem = item
                if (fax.containsJid(infoChangeJids)) {
                    fax.clearDisplayName()
                    fax.clearSearchName()
                    flag = true
                }
            }
        }
        return flag
    }

    /**
     * Adds the placeholder row for the current tab when the list holds no content, without
     * notifying, and returns true in that case.
     */
    private fun updateEmptyPlaceholder(): Boolean {
        if (items.isNotEmpty()) {
            // Any list other than a single loading row counts as content; then the empty state is
            // hidden.
            if (items.size != 1 || items[0] !is FaxLoadingItem) {
                _showEmpty.value = false
                return false
            }
            // A lone loading row is dropped so that the placeholder can take its place.
            items.clear()
        }
        // Tabs without an entry get a freshly built inbox placeholder from withDefault.
        items.add(emptyStates.getValue(currentTab))
        _showEmpty.value = true
        return true
    }

    /**
     * Removes the current tab's placeholder without notifying and returns whether one was found;
     * the caller must report the change.
     */
    private fun removeEmptyPlaceholder(): Boolean {
        val pos = items.indexOf(emptyStates.getValue(currentTab))
        if (pos < 0) return false
        items.removeAt(pos)
        return true
    }

    /**
     * Clears and reports a full refresh before reloading, so the adapter never sees stale rows
     * while the new data is added.
     */
    private fun resetList() {
        items.clear()
        notifyOperate(TabHost2.DataSetChanged)
        fetchFaxData()
    }

    /**
     * Tells whether a filter menu entry is currently on by looking up its data in the list for its
     * type.
     */
    fun isFilterSelected(tag: FilterMenuTag): Boolean {
        val data = tag.getData()
        return when (tag.getType()) {
            // The casts let contains take data of any type; a value of the wrong type is simply
            // not found.
            FilterMenuItemType.TYPE -> (typeFilters as List<Any?>).contains(data)
            FilterMenuItemType.STATUS -> (statusFilters as List<Any?>).contains(data)
            FilterMenuItemType.LINES -> (lineFilters as List<Any?>).contains(data)
        }
    }

    /**
     * Toggles one filter value: adds it if absent, removes it if present, then recomputes
     * hasFilter and reloads.
     */
    fun setFilter(type: FilterMenuItemType, data: Any?) {
        // Null data changes nothing and skips the reload; data of the wrong type or an empty line
        // skips the toggle but still reloads.
        if (data == null) return
        when (type) {
            FilterMenuItemType.TYPE -> {
                if (data is Int) {
                    if (typeFilters.contains(data).not())
                        typeFilters.add(data)
                    else typeFilters.remove(data)
                }
            }
            FilterMenuItemType.STATUS -> {
                if (data is Int) {
                    if (statusFilters.contains(data).not())
                        statusFilters.add(data)
                    else statusFilters.remove(data)
                }
            }
            FilterMenuItemType.LINES -> {
                if (data is String && data.length > 0) {
                    if (lineFilters.contains(data).not())
                        lineFilters.add(data)
                    else lineFilters.remove(data)
                }
            }
        }
        // More than one type entry counts as a filter because typeFilters always begins with the
        // current tab.
        _hasFilter.value = (typeFilters.size > 1 || statusFilters.isNotEmpty() || lineFilters.isNotEmpty())
        fetchFaxData()
    }

    /**
     * Drops all user filters and leaves only the current tab as a type filter.
     */
    private fun resetFilters() {
        typeFilters.clear()
        statusFilters.clear()
        lineFilters.clear()
        typeFilters.add(currentTab)
    }

    /**
     * Turns on select mode for every fax row, including unselectable ones; no change is reported
     * to the UI.
     */
    fun selectAllItems() {
        for (item in items) {
            if (item !is FaxListItem) continue
            item.setSelectMode(true)
        }
    }

    /**
     * Runs the note check for the fax rows between start and end, both included, after clamping
     * the range.
     */
    fun deleteFaxesInRange(start: Int, end: Int) {
        if (items.isEmpty()) return
        // Example: with 5 rows, start -2 and end 10 become 0 and 4; a start past the end after
        // clamping returns without a request.
        val safeStart = if (start < 0) 0 else start
        val safeEnd = if (end > items.size - 1) items.size - 1 else end
        if (safeStart > safeEnd) return
        val faxIds =
            items.subList(safeStart, safeEnd + 1)
                .filterIsInstance<FaxListItem>()
                .mapNotNull { it.id }
                .toList()
        if (faxIds.isNotEmpty()) {
            CoverRepository.checkNotes(faxIds)
        }
    }

    /**
     * Returns null for an out-of-range position or a row that is not a fax item.
     */
    fun getFaxItem(pos: Int): FaxListItem? {
        return items.getOrNull(pos) as? FaxListItem
    }

    /**
     * Switches tab and rebuilds the list; selecting the current tab again does nothing.
     */
    fun setCurrentTab(value: Int) {
        if (currentTab == value) return
        currentTab = value
        // Filters are reset before resetList so the reload is already filtered by the new tab.
        resetFilters()
        resetList()
        _loading.value = false
        _hasFilter.value = false
    }

    /**
     * Clears cached display and search names of fax rows that contain any of the numbers; returns
     * true if any name was cleared.
     */
    fun updateFaxesByNumbers(numbers: Set<String>): Boolean {
        var ret = false
        for (item in items) {
            if (item !is FaxListItem)
                continue

            if (item.hasDisplayName() && item.containsNumber(numbers)) {
                item.clearDisplayName()
                ret = true
            }

            if (item.hasSearchName() && item.containsNumber(numbers)) {
                item.clearSearchName()
                ret = true
            }
        }
        return ret
    }

    /**
     * Returns -1 for a null or empty id as well as for an id not in the list.
     */
    fun indexOfFax(faxId: String?): Int {
        if (faxId.isNullOrEmpty()) return -1
        return items.indexOfFirst { it is FaxListItem && faxId == it.id }
    }

    /**
     * Sets the selected state of every selectable fax row; unselectable ones keep their state.
     */
    fun selectAll(selectAll: Boolean) {
        for (item in items) {
            if (item !is FaxListItem)
                continue
            if (FaxFormatters.TimeFormatter.isUnselectable(
                    item
                )
            )
                continue
            item.setSelected(selectAll)
        }
    }

    /**
     * Asks the repository to cancel sending one fax; the success tip comes later from
     * onCancelSending.
     */
    fun cancelSending(pos: Int) {
        val sendingItem = items.getOrNull(pos) as? FaxListItem
        sendingItem ?: return
        // A history fax with status 5 is refused at once with the failure tip and no request is
        // made.
        sendingItem.let { faxItem ->
            if (faxItem is FaxHistoryItem && faxItem.getStatus() == 5) {
                showTip(requireContext().getString(R.string.zm_pbx_fax_history_toast_cancel_sending_failed_1077662))
                return
            }
            // A false result from the repository shows the failure tip right away; a fax row with
            // a null id sends nothing.
            faxItem.id?.let { id ->
                val isLocalCancel = CoverRepository.cancelSending(listOf(id))
                if (!isLocalCancel)
                    showTip(requireContext().getString(R.string.zm_pbx_fax_history_toast_cancel_sending_failed_1077662))
            }

        }
    }

    /**
     * Replaces the row only if the existing one is a fax item, so the placeholder and the loading
     * row are never overwritten.
     */
    private fun replaceItem(index: Int, dataItem: FaxListItem) {
        val data = items.getOrNull(index)
        if (data is FaxListItem) {
            items[index] = dataItem
            notifyOperate(TabHost2.ItemChanged(index))
        }
    }

    /**
     * Appends at the very end, after any loading row, and reports the insert.
     */
    private fun addItem(item: Any) {
        items.add(item)
        notifyOperate(TabHost2.ItemInserted(items.lastIndex))
    }

    // Turns an insert or removal into a full refresh when the empty placeholder goes away or comes back.
    private fun notifyOperate(operate: TabHost2) {
        // Other operation kinds, such as DataSetChanged and ItemChanged, pass through unchanged.
        var op = operate
        if (op is TabHost2.ItemInserted || op is TabHost2.ItemsInserted) {
            if (removeEmptyPlaceholder()) {
                _showEmpty.value = false
                op = TabHost2.DataSetChanged
            }
        } else if (op is TabHost2.ItemRemoved && updateEmptyPlaceholder()) {
            // The removal left the list empty and the placeholder was added, so only a full
            // refresh keeps the adapter consistent.
            op = TabHost2.DataSetChanged
        }
        operateListener?.invoke(op)
    }

    /**
     * Puts the items at the top of the list, above everything else.
     */
    private fun prependItems(dataList: List<FaxListItem>) {
        items.addAll(0, dataList)
        notifyOperate(TabHost2.ItemsInserted(0, dataList.size))
    }

    /**
     * Removes the first fax row for each id; ids not in the list are skipped by removeItemAt, and
     * each removal is reported on its own.
     */
    private fun removeItemsById(list: List<String>?) {
        list ?: return
        for (id in list) {
            removeItemAt(items.indexOfFirst { it is FaxListItem && it.getId() == id })
        }
    }

    /**
     * Wraps the tip in an Event so an observer handles each message once.
     */
    fun showTip(tip: String) {
        _toast.value = Event(tip)
    }

    /**
     * Throws if the application context is not yet available.
     */
    private fun requireContext(): Context {
        return ZmBaseApplication.getAppContext()!!
    }

    /**
     * Replaces rows in place with the incoming items that share their id; rows without a match
     * stay as they are.
     */
    private fun updateItems(dataList: List<FaxListItem>) {
        if (items.isEmpty() || dataList.isEmpty()) return
        // Items without an id are dropped, and if two items share an id the later one wins.
        val dataMap = dataList.filter { !it.id.isNullOrEmpty() }.associateBy { it.id }
        items.forEachIndexed { index, item ->
            if (item is FaxListItem) {
                val newItem = dataMap[item.id]
                newItem?.let {
                    replaceItem(index, newItem)
                }
            }
        }
    }

    /**
     * Returns the index of the first fax row of any kind, or -1 when there is none.
     */
    private fun indexOfFirstFaxItem(): Int {
        for (value in items.withIndex()) {
            if (value.value is FaxListItem) {
                return value.index
            }
        }
        return -1
    }

    /**
     * Returns -1 when there is no history row; insertFaxItems and insertHistoryItems use this to
     * treat the history as empty.
     */
    private fun indexOfFirstHistoryItem(): Int {
        for (value in items.withIndex()) {
            if (value.value is FaxHistoryItem) {
                return value.index
            }
        }
        return -1
    }

    /**
     * Returns the index of the oldest history row, since the rows are ordered newest first, or -1
     * when there is none.
     */
    private fun lastHistoryIndex(): Int {
        return items.indexOfLast { it is FaxHistoryItem }
    }

    /**
     * Unregisters the same three listener objects added in init so the sinks no longer call into
     * this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        IPBXFaxEventSinkUI.getInstance().removeListener(eventListener)
        IPBXFaxDataStorageSinkUI.getInstance().removeListener(dataStorageListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }
}
