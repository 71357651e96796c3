/*
 * Keeps the list of scheduled SMS items for one session, or for every session when no session id
 * is set, sorted with the latest scheduled time first. Pages are read from CmmSIPMessageManager's
 * local store, and server syncs and load-more requests are started through the same manager. Each
 * pending request's id is stored, and the matching completion callback (onLoadOldDone, onSyncDone,
 * onLoadMoreDone) clears that id before reloading or merging. The one `items` list is changed in
 * place and then handed to itemsLive again, while emptyState and loadingState are posted. The
 * session id should be set before resetAndLoad or loadMore runs.
 */
package us.zoom.zphone.zpbx.ui.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.cancel
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.widget.recyclerview.ExtendArrayList
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.CmmSIPMessageManager

class SmsScheduleMsgViewModel : ViewModel() {

    /**
     * A null or empty value means "All" mode and a non-empty value filters to that session.
     * loadLocalItems only checks for null when it chooses the session query.
     */
    private var sessionId: String? = null

    companion object {

        private const val TAG = "SmsScheduleMsgViewModel"

        private const val PAGE_SIZE = 100
    }

    /**
     * Each request id is non-empty while that request is pending and is reset to "" once its
     * matching callback arrives. Pull-to-refresh, resetAndLoad and loadMore use these ids as
     * guards.
     */
    private var loadOldReqId: String? = null
    private var loadNewReqId: String? = null
    private var loadMoreReqId: String? = null

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val emptyState = MutableLiveData<Boolean>()
    val emptyLive: LiveData<Boolean> = emptyState

    /**
     * itemsLive holds this same instance, so observers get the changed list itself. Assigning
     * `.value` is how the code notifies them, and LiveData requires that assignment on the main
     * thread.
     */
    val items = ExtendArrayList<SmsScheduleMessageItem>()
    private val itemsLive = MutableLiveData<List<SmsScheduleMessageItem>>(items)

    val itemsLiveData: LiveData<List<SmsScheduleMessageItem>> = itemsLive

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun switchSession(sessionId: String?) {
        this.sessionId = sessionId
        resetAndLoad()
    }

    fun pullDownToRefresh() {
        Logger.info(TAG, "doPullDownToRefresh mLoadNewReqId: %s", loadNewReqId)

        // A refresh starts only when neither a full sync nor an incremental sync is pending.
        if (loadOldReqId.isNullOrEmpty()) {
            if (loadNewReqId.isNullOrEmpty()) {
                requestSyncNewScheduleMessages(false, 0)
                // Loading is shown only if the manager returned a request id, so a request that
                // fails to start leaves the spinner off.
                if (!StringUtils.isEmptyOrNull(loadOldReqId) || !StringUtils.isEmptyOrNull(loadNewReqId)) {
                    loadingState.postValue(true)
                }
            }
        }
    }

    fun removeScheduleMessage(scheduleId: String?) {
        // Only the first item with a matching id is removed.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (StringUtils.isSameString(item.scheduleId, scheduleId)) {
                iterator.remove()
                itemsLive.value = items
                emptyState.postValue(items.isEmpty())
                break
            }
        }
    }

    private fun sortItems(data: MutableCollection<SmsScheduleMessageItem>) {
        // latest scheduled time first
        val comparator = { c1: SmsScheduleMessageItem, c2: SmsScheduleMessageItem ->
            if (c1 == c2) 0 else c2.scheduledTime.compareTo(c1.scheduledTime)
        }
        // The sort puts later scheduled times first, so times 100, 300, 200 become 300, 200, 100.
        // sortedWith is stable, so equal times keep their order. Clearing and refilling keeps the
        // caller's collection instance.
        val list = data.sortedWith { o1, o2 -> comparator(o1, o2) }
        data.clear()
        data.addAll(list)
    }

    fun onScheduleMessageUpdated(scheduleId: String?, sessionId: String?) {
        Logger.debug(TAG, "OnScheduleMessageUpdated : schedule_id: %s,sessionId:%s", scheduleId, sessionId)
        // In "All" mode any session's update is accepted; otherwise the event's session must equal
        // the current one.
        when {
            StringUtils.isEmptyOrNull(this.sessionId) -> {
                // ALL
                updateScheduleMessage(scheduleId)
            }

            StringUtils.isSameString(sessionId, this.sessionId) -> {
                // current session
                updateScheduleMessage(scheduleId)
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun replaceItems(data: Collection<SmsScheduleMessageItem>) {
        items.clear()
        items.addAll(data)
        sortItems(items)
        itemsLive.value = items
    }

    /**
     * Only entries already in the list are replaced. If the manager has no message for the id,
     * nothing changes.
     */
    private fun updateScheduleMessage(scheduleId: String?) {
        val scheduleMessage =
            CmmSIPMessageManager.getInstance().getMessageById(scheduleId)

        scheduleMessage?.let {
            var updated = false
            items.forEachIndexed { index, item ->
                if (StringUtils.isSameString(item.scheduleId, scheduleId)) {
                    items[index] = SmsScheduleMessageItem.initFromPBXScheduleMessage(it)
                    updated = true
                }
            }

            if (updated) {
                sortItems(items)
                itemsLive.value = items
            }
        }
    }

    private fun addNewScheduleMessage(scheduleId: String?) {
        Logger.debug(TAG, "addNewScheduleMessage item size: %d", items.size)

        val message =
            CmmSIPMessageManager.getInstance().getMessageById(scheduleId)

        if (message != null) {
            val item = SmsScheduleMessageItem.initFromPBXScheduleMessage(message)
            // The new item goes to the top without sorting or a duplicate check, so a second
            // create event for the same id adds a second row.
            items.add(0, item)
            Logger.debug(
                TAG,
                "addNewScheduleMessage !items.contains(item)-> after add item size: %d",
                items.size
            )
            itemsLive.value = items
            if (item == null) {
                Logger.debug(TAG, "addNewScheduleMessage: fail")
            }
        } else {
            Logger.debug(TAG, "addNewScheduleMessage: fail")
        }

        emptyState.postValue(items.isEmpty())
    }

    private fun applySyncResult(
        newIds: MutableList<String>?,
        updatedIds: MutableList<String>?,
        deletedIds: MutableList<String>?
    ) {
        // nothing changed
        if (listOf(newIds, updatedIds, deletedIds).all { it.isNullOrEmpty() }) return

        // The map is keyed by scheduleId, and associateBy keeps the last item per key. New ids
        // therefore overwrite an existing entry instead of duplicating it. For example, items [A,
        // B] with new [C], updated [B] and deleted [A] give {B', C}, which replaceItems then
        // re-sorts.
        val typeMap = items.associateBy { it.scheduleId }.toMutableMap()

        // Without the schedule message service the sync result is dropped and the list is left as
        // it was.
        val manager = CmmSIPMessageManager.getInstance().scheduleMessageService ?: return

        newIds?.forEach { id ->
            val message = manager.getScheduleMessageById(id)
            if (message != null) {
                // are we in "All" state?
                val isAll = sessionId.isNullOrEmpty()
                val isInSession = StringUtils.isSameString(sessionId, message.sessionId)
                // A new message outside the current session is not added.
                if (isAll || isInSession) {
                    typeMap[id] = SmsScheduleMessageItem.initFromPBXScheduleMessage(message)
                }
            }
        }

        updatedIds?.forEach { id ->
            // only update if already displayed
            if (typeMap[id] == null) return@forEach
            val message = manager.getScheduleMessageById(id) ?: return@forEach
            typeMap[id] = SmsScheduleMessageItem.initFromPBXScheduleMessage(message)
        }

        deletedIds?.forEach { typeMap.remove(it) }

        replaceItems(typeMap.values)
        emptyState.postValue(items.isEmpty())
    }

    fun requestSyncNewScheduleMessages(lazyMode: Boolean, delay: Int) {
        val manager = CmmSIPMessageManager.getInstance()
        val siteId = manager.siteId
        // Without a site id a full sync runs and its id goes to loadOldReqId, which is answered by
        // onLoadOldDone. Otherwise an incremental sync is answered by onSyncDone.
        if (siteId.isNullOrEmpty()) {
            loadOldReqId = manager.requestSyncAllScheduleMessages(lazyMode, delay)
        } else {
            loadNewReqId = manager.requestSyncNewScheduleMessages(lazyMode, delay)
            Logger.info(TAG, "requestSyncNewScheduleMessages mLoadNewReqId: %s", loadNewReqId)
        }
    }

    fun reloadMessages() {
        resetAndLoad()
    }

    fun onLoadOldDone(result: Int, reqId: String?) {
        // A callback for a stale or unrelated request is ignored.
        if (!StringUtils.isSameString(reqId, loadOldReqId)) {
            return
        }

        // The id must be cleared before resetAndLoad, which returns early while loadOldReqId is
        // non-empty.
        loadOldReqId = ""
        loadingState.postValue(false)

        if (result == 0) {
            resetAndLoad()
        } else {
            emptyState.postValue(items.isEmpty())
        }
    }

    fun onSyncDone(
        result: Int, reqId: String?, newIds: MutableList<String>?,
        updatedIds: MutableList<String>?, deletedIds: MutableList<String>?
    ) {
        Logger.info(
            TAG,
            "OnRequestDoneForISyncScheduleMessages mLoadNewReqId: %s, req_id:%s",
            loadNewReqId, reqId
        )
        if (!StringUtils.isSameString(reqId, loadNewReqId)) return

        loadNewReqId = ""
        loadingState.postValue(false)

        // A result of 0 is treated as success. Any other result only refreshes the empty state
        // from the current items.
        if (result == 0) {
            applySyncResult(newIds, updatedIds, deletedIds)
        } else {
            emptyState.postValue(items.isEmpty())
        }
    }

    fun onLoadMoreDone(result: Int, reqId: String?, oldIds: MutableList<String>?) {
        if (StringUtils.isSameString(loadMoreReqId, reqId)) {
            loadMoreReqId = ""
            loadingState.postValue(false)
            // After the server loads more, loadMore runs again and now finds the extra messages
            // through the local page query.
            if (result == 0) {
                loadMore()
            } else {
                emptyState.postValue(items.isEmpty())
            }
        }
    }

    fun onScheduleMessageCreated(scheduleId: String?, sessionId: String?) {
        Logger.debug(
            TAG,
            "OnScheduleMessageCreated : schedule_id: %s,sessionId:%s",
            scheduleId,
            sessionId
        )

        when {
            StringUtils.isEmptyOrNull(this.sessionId) -> { // ALL
                addNewScheduleMessage(scheduleId)
            }

            StringUtils.isSameString(sessionId, this.sessionId) -> {
                addNewScheduleMessage(scheduleId)
            }

            else -> {
                // do nothing
            }
        }

    }

    /**
     * Deletions go through the same merge as sync results, so the list is re-sorted and the empty
     * state is re-posted.
     */
    fun onScheduleMessagesDeleted(scheduleIds: MutableList<String>?) {
        // deleted id are in param list
        applySyncResult(null, null, scheduleIds)
    }

    fun isNotInCall(): Boolean {
        // Returns true only when there is neither an ongoing call nor an active call.
        return !CmmSIPCallManager.getInstance().isInCall() && !CmmSIPCallManager.getInstance().hasActiveCall()
    }

    /**
     * More items can be loaded while the UI holds fewer than the total count.
     */
    private fun hasMoreItems(): Boolean {
        val total = CmmSIPMessageManager.getInstance().scheduleMessageTotalCount
        val uiCount = items.size
        Logger.debug(TAG, "total count:%d, ui count:%d", total, uiCount)
        return uiCount < total
    }

    fun resetAndLoad() {
        // While a full sync is pending the reload is skipped; onLoadOldDone calls it again after
        // success.
        if (!loadOldReqId.isNullOrEmpty()) {
            return
        }

        items.clear()
        emptyState.postValue(false)

        // load local first
        loadLocalItems()
        // if still empty and nothing more on the server, show the empty state.
        if (items.isEmpty() && !CmmSIPMessageManager.getInstance().hasMoreScheduleMessages()) {
            // The empty state shows only when no local page was found and the manager reports
            // nothing more to fetch.
            emptyState.postValue(true)
        } else {
            loadingState.postValue(false)
        }
    }

    fun loadMore() {

        // Another page is not started while a load-more or full sync is pending.
        if (!StringUtils.isEmptyOrNull(loadMoreReqId) || !StringUtils.isEmptyOrNull(loadOldReqId)) {
            return
        }
        // 1. check if has more local items
        if (hasMoreItems()) {
            // has more, then load local
            loadLocalItems()
            return
        }
        // 2. if no more, then load from server
        if (CmmSIPMessageManager.getInstance().hasMoreScheduleMessages()) {
            loadMoreReqId = CmmSIPMessageManager.getInstance().requestLoadMoreScheduleMessages(PAGE_SIZE, false, 0)
            if (!loadMoreReqId.isNullOrEmpty()) {
                loadingState.postValue(true)
            }
        }

    }

    fun loadLocalItems() {
        val manager = CmmSIPMessageManager.getInstance()
        // Nothing is read when the list already holds at least the store's total count.
        if (manager.scheduleMessageTotalCount <= items.size) {
            return // no more
        }

        val itemIds: MutableList<String> = arrayListOf()
        // id of the item with the earliest scheduled time
        var oldestItemId = ""
        var oldestTime = Long.MAX_VALUE
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (StringUtils.isEmptyOrNull(item.scheduleId)) {
                continue
            }
            itemIds.add(item.scheduleId!!)
            if (item.scheduledTime < oldestTime) {
                oldestTime = item.scheduledTime
                oldestItemId = item.scheduleId!!
            }
        }
        val uiMessages: MutableList<SmsScheduleMessageItem> = mutableListOf()

        // current session, else all sessions
        val processList: PhoneProtos.PBXSmsScheduleMessageList? = sessionId.let { sid ->
            if (sid != null) manager.getSessionScheduleMessages(sid, oldestItemId, PAGE_SIZE)
            else manager.getScheduleMessages(oldestItemId, PAGE_SIZE)
        }
        processList?.let {
            if (it.messagesCount > 0) {
                for (message in it.messagesList) {
                    // Messages already shown are skipped, so an overlapping page adds no
                    // duplicates.
                    if (itemIds.contains(message.scheduleId)) {
                        continue
                    }
                    val uiItem = SmsScheduleMessageItem.initFromPBXScheduleMessage(message)
                    uiMessages.add(uiItem)
                }
            }
        }


        if (uiMessages.isNotEmpty()) {
            // With no cursor the page becomes the whole list and is sorted. Otherwise the page is
            // appended without re-sorting, which relies on the page holding messages older than
            // the cursor.
            if (StringUtils.isEmptyOrNull(oldestItemId)) {
                replaceItems(uiMessages)
            } else {
                // add to existing
                items.addAll(uiMessages)
                itemsLive.value = items
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutines started in viewModelScope when the ViewModel is cleared.
        viewModelScope.cancel(null)
    }

    enum class SoftType(val value: Int) {
        Current(0),
        All(1);

        companion object {
            fun findByValue(value: Int): SoftType {
                // first throws NoSuchElementException when no constant has the given value, for
                // example 2.
                return values().first { it.value == value }
            }
        }
    }
}
