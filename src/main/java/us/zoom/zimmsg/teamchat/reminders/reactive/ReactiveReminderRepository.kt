package us.zoom.zimmsg.teamchat.reminders.reactive

import com.belrozo.videobox.ptapp.IMProtos
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.DataUpdateEvent
import us.zoom.proguard.Logger4
import us.zoom.proguard.ReminderNotificationCache
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.reminders.def.IMReactiveReminderFilterType

/**
 * Repository layer that owns the native ReminderView lifecycle.
 * Responsibilities:
 * - Create/recreate/update native ReminderView via JNI.
 * - Parse protobuf byte arrays from JNI callbacks into domain models.
 */
class ReactiveReminderRepository(
    private val reminderModuleHandle: Long,
    private val notificationSessionId: String? = null,
    private val notificationServerTime: Long? = null,
) {

    /**
     * Every failure path in this class reports the same error code 3, so collectors of errors
     * cannot tell which call failed.
     */
    companion object {
        private const val TAG = "ReactiveReminderRepo"
        /**
         * The first load of a view uses displayTime 0, countBefore 0 and countAfter PAGE_SIZE, so
         * it asks for up to 20 items after the start.
         */
        private const val PAGE_SIZE = 20 // Max items per page load
    }

    // ===== C++ object lifecycle =====
    //
    // Filter type -> native ReminderView handle
    private val viewHandles = mutableMapOf<Int, Long>()

    // Currently active filter type
    @Volatile
    private var activeFilter: Int = -1 // -1 means not yet opened

    // Data cache
    private val cachedResults = ConcurrentHashMap<Int, DataUpdateEvent>()
    /**
     * Composite key for in-memory list remove/merge.
     */
    data class ReminderItemId(val session: String, val svrTime: Long)

    /**
     * Each native callback runs in its own coroutine on a multi-threaded dispatcher, so two
     * callbacks are not guaranteed to be handled in the order they arrived.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    // Merged data of the active filter
    private val _updates = MutableSharedFlow<DataUpdateEvent>()
    /**
     * These flows have no replay, so an event emitted before anyone collects is lost; switchFilter
     * returning the cached result covers a collector that subscribes late.
     */
    val updates: SharedFlow<DataUpdateEvent> = _updates.asSharedFlow()

    // Keys removed from the active filter
    private val _removedKeys = MutableSharedFlow<List<IMProtos.ReminderInfoKey>>()
    val removedKeys: SharedFlow<List<IMProtos.ReminderInfoKey>> = _removedKeys.asSharedFlow()

    // Error codes for failed native calls or unparsable data
    private val _errors = MutableSharedFlow<Int>()
    val errors: SharedFlow<Int> = _errors.asSharedFlow()

    /**
     * Reset all state
     */
    fun reset() {
        // A failing release is ignored so the remaining handles are still released and the map is
        // still cleared.
        viewHandles.forEach { (_, handle) -> 
            try { releaseImpl(handle) } catch (e: Exception) { /* ignore */ } 
        }
        viewHandles.clear()
        cachedResults.clear()
        activeFilter = -1
    }

    /**
     * Switch to a different filter tab using ReminderView handler mapping.
     * 
     * @return DataUpdateEvent 如果有缓存数据则返回, 否则返回 null
     */
    fun switchFilter(filterType: IMReactiveReminderFilterType): DataUpdateEvent? {
        val filterIndex = filterType.ordinal
        
        // The active filter is set before any native call, so callbacks for this filter that
        // arrive during creation are already emitted.
        activeFilter = filterIndex

        val existingHandle = viewHandles[filterIndex]

        // Check for cached data
        val cachedData = cachedResults[filterIndex]
        Logger4.info(
            TAG,
            "[Switch] activeFilter=$filterIndex, existingHandle=${existingHandle != null}, cachedItems=${cachedData?.items?.size ?: "null"}, cachedCountAll=${cachedData?.countAll ?: "null"}, totalObservers=${viewHandles.size}"
        )

        if (existingHandle != null) {
            // The cached result is returned at once while this refresh later delivers fresh data
            // through the callbacks.
            updateReminderViewImpl(existingHandle, 0L, 0, PAGE_SIZE)
            return cachedResults[filterIndex]
        } else {
            // Not exists yet, open new one - but need to wait for callback
            createObserverForFilter(filterType)
            return null // Will be triggered by callback
        }
    }

    /**
     * Open a new filter, get ReminderView handler index and store in map
     */
    private fun createObserverForFilter(filterType: IMReactiveReminderFilterType) {
        try {
            val filterIndex = filterType.ordinal

            // When creating the first view (viewHandles is empty), pass the notification
            // context so C++ can anchor the data query around the notification time.
            val sessionIdForCreate = if (viewHandles.isEmpty()) notificationSessionId else null
            // svrTime is 0 unless this is the first view and both the session id and the server
            // time are present.
            val svrTimeForCreate = if (viewHandles.isEmpty() && sessionIdForCreate != null && notificationServerTime != null) notificationServerTime else 0L

            val viewHandle = 0L
            val newHandle = recreateReminderViewImpl(
                reminderModuleHandle,
                viewHandle,
                filterIndex,
                sessionIdForCreate,
                svrTimeForCreate
            )
            // A zero handle means creation failed; nothing is stored, so a later switch to this
            // filter tries to create it again.
            if (newHandle != 0L) {
                // Successfully created, store handler
                viewHandles[filterIndex] = newHandle 
                // Trigger data pull for this new observer
                updateReminderViewImpl(newHandle, 0L, 0, PAGE_SIZE)
            } else {
                scope.launch { _errors.emit(3) }
            }
        } catch (e: Exception) {
            scope.launch { _errors.emit(3) }
        }
    }

    /**
     * Call updateReminderViewImpl with three parameters
     */
    fun updateReminderView(displayTime: Long, countBefore: Int, countAfter: Int) {
        val filterIndex = activeFilter
        val viewHandle = viewHandles[filterIndex]
        // This is a no-op before any filter is opened, after reset (activeFilter -1), and while
        // creation of the active filter has failed.
        if (viewHandle == null) return

        try {
            updateReminderViewImpl(viewHandle, displayTime, countBefore, countAfter)
        } catch (e: Exception) {
            scope.launch { _errors.emit(3) }
        }
    }

    /**
     * Parse removed reminder keys from native code, drop them from the cache
     * and emit them if they belong to the active filter.
     */
    fun onReminderDataRemoved(protobufData: ByteArray, filterType: Int) {
        scope.launch {
            val isActiveFilter = filterType == activeFilter
            // Removals for a filter that is not active still prune that filter's cache, but are
            // not emitted.
            try {
                val removedKeyInfo = IMProtos.ReminderInfoList.parseFrom(protobufData)
                val removedKeys = removedKeyInfo.reminderKeyList

                removeFromCache(filterType, removedKeys.toList())

                Logger4.info(TAG, "[JNI→Repo][Remove] filterType=$filterType, keys=${removedKeys.size}")

                if (isActiveFilter) {
                    _removedKeys.emit(removedKeys)
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "[JNI→Repo][Remove] parse error: ${e.message}")
                _errors.emit(3)
            }
        }
    }

    /**
     * Merges changed items into the cached result of a filter and orders them by the key list.
     * @param filterType The filter whose cache is updated
     * @param changedItems New/updated reminder items to merge in
     * @param countAll Total count
     * @param reminderKeys The full key list for this page
     */
    @Synchronized
    private fun applyReminderChanges(filterType: Int, changedItems: List<IMProtos.ReminderInfo>, countAll: Long, reminderKeys: List<IMProtos.ReminderInfoKey>): DataUpdateEvent {
        val cached = cachedResults[filterType]

        // 1) Build cache map
        val resultMap = LinkedHashMap<ReminderItemId, IMProtos.ReminderInfo>()
        cached?.items?.forEach { item ->
            resultMap[ReminderItemId(item.session, item.svrTime)] = item
        }
        // Changed items replace cached ones with the same session and svrTime because they are
        // inserted later.
        changedItems.forEach { item ->
            resultMap[ReminderItemId(item.session, item.svrTime)] = item
        }

        // 2) Intersect with reminderKeys (single-pass retain), single-pass order extraction
        val orderedItems: List<IMProtos.ReminderInfo>
        // Example: cache [A, B], changes [B', C], keys [C, A] gives [C, A]; B' is dropped because
        // its key is not listed. A key with no item is skipped.
        if (reminderKeys.isNotEmpty()) {
            val rkIds = reminderKeys.map { ReminderItemId(it.session, it.svrTime) }
            resultMap.keys.retainAll(rkIds.toHashSet())
            orderedItems = rkIds.mapNotNull { resultMap[it] }
        } else {
            // No filtering — just take values as-is (LinkedHashMap preserves insertion order)
            orderedItems = resultMap.values.toList()
        }

        // 3) Build event, update cache, and return
        val mergedData = DataUpdateEvent(orderedItems, countAll, reminderKeys)
        // The cache is written even for an inactive filter, so switching back to that filter
        // returns the merged data.
        cachedResults[filterType] = mergedData

        return mergedData
    }

    /**
     * Parse updated reminder data from native code, merge it into the cache
     * and emit it if it belongs to the active filter.
     * 
     * @param filterType Filter type to identify which view this update belongs to
     */
    fun onReminderDataUpdated(protobufData: ByteArray, filterType: Int) {
        scope.launch {
            try {
                // Parse protobuf
                val reminderInfoList = IMProtos.ReminderInfoList.parseFrom(protobufData)

                val items = reminderInfoList.reminderInfoList.toList()
                val countAll = reminderInfoList.countAll
                val reminderKeys = reminderInfoList.reminderKeyList.toList()
                val updateEvent = applyReminderChanges(filterType, items, countAll, reminderKeys)
                val isActiveFilter = filterType == activeFilter
                Logger4.info(TAG, "[JNI→Repo] filterType=$filterType, active=${activeFilter}, match=$isActiveFilter, items=${items.size}, keys=${reminderKeys.size}, countAll=$countAll, protobufSize=${protobufData.size}")

                // Integrity check — items from protobuf should always match the keys they came from.
                // This is a read-only diagnostic; it does NOT prune or remove any data.
                val keySet = reminderKeys.map { it.session to it.svrTime }.toSet()
                // Items without a matching key are only logged here; applyReminderChanges has
                // already dropped them when the key list is non-empty.
                items.forEach { item ->
                    if ((item.session to item.svrTime) !in keySet) {
                        Logger4.error(TAG, "[ReminderIntegrity][Repo] item has NO matching key after protobuf parse! session=${item.session}, svrTime=${item.svrTime}")
                    }
                }

                if (isActiveFilter) {
                    _updates.emit(updateEvent)
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "[JNI→Repo] parse error: ${e.message}")
                _errors.emit(3)
            }
        }
    }

    /**
     * Remove items from the cache by their keys.
     * Updates cachedResults in-place so subsequent merges will not re-add removed items
     * from the stale cache.
     */
    @Synchronized
    private fun removeFromCache(filterType: Int, removedKeys: List<IMProtos.ReminderInfoKey>) {
        val cached = cachedResults[filterType] ?: return
        // countAll is kept as it was; only the items and the keys shrink.
        if (removedKeys.isEmpty()) return

        val removedIds = removedKeys.map { ReminderItemId(it.session, it.svrTime) }.toHashSet()
        val updatedItems = cached.items
            .filter { ReminderItemId(it.session, it.svrTime) !in removedIds }
        val updatedKeys = cached.reminderKeys
            .filter { ReminderItemId(it.session, it.svrTime) !in removedIds }

        cachedResults[filterType] = cached.copy(
            items = updatedItems,
            reminderKeys = updatedKeys
        )
    }

    // ===== Native methods =====

    private external fun recreateReminderViewImpl(
        moduleHandler: Long,
        viewHandle: Long,
        filterType: Int,
        sessionId: String?,
        svrTime: Long
    ): Long
    private external fun releaseImpl(viewHandle: Long)
    private external fun updateReminderViewImpl(
        viewHandler: Long,
        displayTime: Long,
        countBefore: Int,
        countAfter: Int
    )
    // ===== ZoomMessenger dependencies =====

    fun notifyRemindersReceived() {
        // When zoomMessenger is null, the cached notifications stay in ReminderNotificationCache.
        MessengerModule.getInstance().zoomMessenger?.let { zoomMessenger ->
            ReminderNotificationCache.getNotifications().forEach { notification ->
                zoomMessenger.reminderNotificationReceived(notification.sessionId, notification.svrTime)
                ReminderNotificationCache.remove(notification.sessionId, notification.svrTime)
            }
        }
    }

    fun closeReminder(sessionId: String?, svrTime: Long) {
        // A null session id skips the cache removal, but closeReminderV2 is still called with it.
        if (sessionId != null) {
            ReminderNotificationCache.remove(sessionId, svrTime)
        }
        MessengerModule.getInstance().zoomMessenger?.closeReminderV2(sessionId, svrTime)
    }

    fun resetUnread() {
        MessengerModule.getInstance().zoomMessenger?.let { zoomMessenger ->
            zoomMessenger.reminderResetUnread()
        }
    }

}
