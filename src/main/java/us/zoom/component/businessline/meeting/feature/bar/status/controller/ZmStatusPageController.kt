/*
 * Merges the status items of several status managers into two observable lists, floating and
 * fixed, for a compose page. onPrepare builds four managers and registers each one. Registering
 * initializes the manager, seeds its current items, and starts a coroutine in the clear scope that
 * collects its statusFlow. Each emission replaces that manager's cached map, and both lists are
 * then rebuilt from the managers that are enabled. onClear unregisters every manager, which
 * cancels its collection job, and then empties both lists.
 */
package us.zoom.component.businessline.meeting.feature.bar.status.controller

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.bar.status.manager.business.ZmAicPlusStatusManager
import us.zoom.component.businessline.meeting.feature.bar.status.manager.business.ZmLttLidStatusManager
import us.zoom.component.businessline.meeting.feature.transcription.status.ZmTranscriptionStatusManager
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AvatarCreateEsState
import us.zoom.proguard.CaptionStatusManager
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.StatusManager

/**
 * 状态页面控制器
 * 聚合多个 StatusManager 的状态数据，管理悬浮状态和固定状态列表
 */
class ZmStatusPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmStatusPageController"
    }

    override fun getContext(): Context {
        return appCtx
    }

    // 注册的状态管理器映射 (managerId -> StatusManager)
    private val managers = mutableMapOf<String, StatusManager>()

    // 管理器与其状态 Flow 的收集 Job (managerId -> Job)
    private val managerJobs = mutableMapOf<String, Job>()

    // 管理器状态 map 映射 (managerId -> Map<itemKey, AvatarCreateEsState>)
    private val managerItems = mutableMapOf<String, Map<String, AvatarCreateEsState>>()

    /**
     * Holds the items whose isFixedDisplay is false. updateAllStatusItems replaces the whole list
     * on every rebuild and never edits it in place.
     */
    private val _floatingItemsFlow = MutableStateFlow<List<AvatarCreateEsState>>(emptyList())
    val floatingItemsFlow: StateFlow<List<AvatarCreateEsState>> = _floatingItemsFlow.asStateFlow()

    /**
     * Holds the items whose isFixedDisplay is true. Together with the floating list, it covers
     * every item from the enabled managers exactly once.
     */
    private val _fixedItemsFlow = MutableStateFlow<List<AvatarCreateEsState>>(emptyList())
    val fixedItemsFlow: StateFlow<List<AvatarCreateEsState>> = _fixedItemsFlow.asStateFlow()

    /**
     * The keys are copied into a list first because unregisterManager removes entries from
     * managers, and iterating the live key set while removing would throw
     * ConcurrentModificationException.
     */
    private fun cleanupStatusManagers() {
        Logger4.d(TAG, "[cleanupStatusManagers()] cleaning up status managers")
        val managerIds = managers.keys.toList()
        managerIds.forEach { managerId ->
            unregisterManager(managerId)
        }
        // This resets both lists even when no manager was registered, so no earlier items survive
        // a clear.
        _floatingItemsFlow.value = emptyList()
        _fixedItemsFlow.value = emptyList()
        Logger4.d(TAG, "[cleanupStatusManagers()] all managers cleaned up")
    }

    /**
     * Any repeat call without onClear still builds new managers, but registerManager drops each
     * one whose id is already present.
     */
    private fun initializeStatusManagers() {
        Logger4.d(TAG, "[initializeStatusManagers()] initializing status managers")
        // 创建并注册状态管理器
        val zmLttLidStatusManager = ZmLttLidStatusManager(
            sdk = sdk,
            eventBus = eventBus,
            displayScope = getActiveScope(),
            appCtx = getContext()
        )
        // Only this manager and the LTT/LID manager receive the active scope, which they use to
        // emit UI events. The other two receive only the SDK and the context.
        val captionStatusManager = CaptionStatusManager(
            sdk,
            eventBus,
            getActiveScope(),
            getContext()
        )
        val aicPlusStatusManager = ZmAicPlusStatusManager(
            sdk,
            getContext()
        )
        val transcriptionStatusManager = ZmTranscriptionStatusManager(
            sdk,
            getContext()
        )

        // managerItems is an insertion-ordered map, so registration order sets the item order in
        // both lists. When two managers emit the same item key, the value from the manager that
        // comes later in that order wins.
        registerManager(captionStatusManager)
        registerManager(zmLttLidStatusManager)
        registerManager(aicPlusStatusManager)
        registerManager(transcriptionStatusManager)
    }

    /**
     * 注册一个状态管理器
     */
    private fun registerManager(manager: StatusManager) {
        Logger4.d(TAG, "[registerManager()] managerId=${manager.id}")

        // A duplicate id returns before initialize or launch, so each id gets at most one
        // collection job.
        if (managers.containsKey(manager.id)) {
            Logger4.w(TAG, "[registerManager()] manager already registered, managerId=${manager.id}")
            return
        }

        // The manager is stored before any update, because updateAllStatusItems looks it up here
        // to read isEnabled.
        managers[manager.id] = manager

        // 初始化管理器
        manager.initialize()

        // 启动管理器与聚合器的协程收集其 statusFlow
        val job = getClearScope().launch {
            manager.statusFlow.collect {
                Logger4.d(TAG, "[registerManager()] manager ${manager.id} status changed, items count=${it.size}")
                updateManagerStatusMap(manager.id, it)
            }

        }
        managerJobs[manager.id] = job
        // This seeds the cache synchronously, so the lists show the manager's items without
        // waiting for the collector coroutine to be dispatched. A repeat of the same value only
        // rebuilds identical lists.
        updateManagerStatusMap(manager.id, manager.statusFlow.value)

        Logger4.d(TAG, "[registerManager()] manager registered successfully, total=${managers.size}")
    }


    /**
     * 注销一个状态管理器
     */
    private fun unregisterManager(managerId: String) {
        Logger4.d(TAG, "[unregisterManager()] managerId=$managerId")

        // An unknown id makes remove return null, and the method then only logs a warning.
        val manager = managers.remove(managerId)
        // An emission that arrives after the manager is removed may still write its id back into
        // managerItems. updateAllStatusItems skips it, because managers no longer holds that id.
        if (manager != null) {
            // 清理管理器
            manager.cleanup()

            // 取消状态收集 Job
            managerJobs.remove(managerId)?.cancel()

            // 移除管理器状态映射
            managerItems.remove(managerId)

            // 更新状态
            updateAllStatusItems()

            Logger4.d(TAG, "[unregisterManager()] manager unregistered successfully, total=${managers.size}")
        } else {
            Logger4.w(TAG, "[unregisterManager()] manager not found, managerId=$managerId")
        }
    }

    /**
     * 更新指定管理器的状态 Map（由 manager.statusFlow 驱动）
     */
    private fun updateManagerStatusMap(
        managerId: String,
        itemsMap: Map<String, AvatarCreateEsState>
    ) {
        Logger4.d(TAG, "[updateManagerStatusMap()] managerId=$managerId, items count=${itemsMap.size}")
        // The manager's previous map is replaced whole, not merged, so a key the manager drops
        // disappears from the lists.
        managerItems[managerId] = itemsMap

        // 聚合所有启用管理器的状态
        updateAllStatusItems()
    }

    /**
     * 更新所有状态项，按显示方式分组
     */
    private fun updateAllStatusItems() {
        // For example, if the caption manager holds {a} and the LTT/LID manager holds
        // {ltt_lid_status}, both enabled and both non-fixed, the floating list becomes [a,
        // ltt_lid_status] and the fixed list is empty.
        val allItems = mutableMapOf<String, AvatarCreateEsState>()

        // 收集所有启用的管理器的数据
        Logger4.d(TAG, "[updateAllStatusItems()] aggregating from ${managerItems.size} managers")
        managerItems.forEach { (managerId, items) ->
            val manager = managers[managerId]
            // isEnabled is read only at rebuild time. This class rebuilds only on an emission, a
            // registration or an unregister, so toggling the flag alone does not change the lists.
            if (manager?.isEnabled == true) {
                Logger4.d(TAG, "[updateAllStatusItems()] adding ${items.size} items from manager $managerId")
                allItems.putAll(items)
            } else {
                Logger4.d(TAG, "[updateAllStatusItems()] manager $managerId is disabled, skipping")
            }
        }

        val allItemsList = allItems.values.toList()

        // 按照 isFixedDisplay 状态分类
        val floatingItems = allItemsList.filter { !it.isFixedDisplay }
        val fixedItems = allItemsList.filter { it.isFixedDisplay }

        // 更新悬浮列表
        _floatingItemsFlow.value = floatingItems
        Logger4.d(TAG, "[updateAllStatusItems()] floating items=${floatingItems.size}")

        // 更新固定列表
        _fixedItemsFlow.value = fixedItems
        Logger4.d(TAG, "[updateAllStatusItems()] fixed items=${fixedItems.size}")

        Logger4.d(TAG, "[updateAllStatusItems()] total items=${allItemsList.size}")
        // Every item is logged on each rebuild, so the log volume grows with the item count times
        // the emission rate.
        allItemsList.forEach { item ->
            Logger4.d(TAG, "[updateAllStatusItems()] item: id=${item.id}, iconID=${item.iconId}, title=${item.title}, isFixedDisplay=${item.isFixedDisplay}")
        }
    }

    override fun onClear() {
        super.onClear()
        Logger4.d(TAG, "[onClear()] clearing status page controller")
        cleanupStatusManagers()
    }

    override fun onPrepare() {
        super.onPrepare()
        initializeStatusManagers()
    }

}
