/*
 * Keeps a list adapter in step with a stream of add, remove, update, refresh and clear events on
 * raw item models, turning each raw item into a baked bean through the MMListBaker. Every event
 * from the data observer passes through tryBlockDataEvent first. That step drops the event while
 * the view is paused, queues it during a cooldown or user block, or lets it through to a handler.
 * Handlers update the key-to-bean map `beans`, and also `cachedBeans` when a subclass supplies
 * one, on the calling thread. Most list changes are then posted to viewOwner. Queued events are
 * compressed and replayed when the cooldown or block ends, and a CooldownCalculator sets how long
 * each cooldown lasts.
 */
package us.zoom.feature.mmchat.uicomm.list

import android.content.Context
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import us.zoom.proguard.ItemFilter
import us.zoom.proguard.ListDataObserver
import us.zoom.proguard.Logger
import us.zoom.proguard.ViewOwner
import us.zoom.uicommon.widget.recyclerview.BaseSectionListAdapter
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter

abstract class MMListAdapter<Key, Raw : RawItemModel<Key>, Bean : ListItemBean<Key, Raw>> constructor(
    context: Context,
    viewOwner: ViewOwner,
) : BaseSectionListAdapter<Bean>(context) {

    companion object {
        /**
         * Compile-time switch; every verbose log guarded by it is dropped when false.
         */
        private const val DEBUG = false
        /**
         * Event type codes are only ever compared for equality, never combined as bit masks, so
         * ADD_TYPE being 0b11 has no link to REFRESH_TYPE or CLEAR_TYPE.
         */
        private const val REFRESH_TYPE = 0b1
        private const val CLEAR_TYPE = 0b10
        private const val ADD_TYPE = 0b11
        private const val REMOVE_TYPE = 0b100
        private const val UPDATE_TYPE = 0b101
    }

    /**
     * A queued data event, kept in a free list shared by every adapter instance. `next` links
     * pooled events, `index` is set during compression to keep arrival order, and `flag` carries
     * the resort argument of update events.
     */
    class DataEvent private constructor(
        type: Int,
        data: Any?,
        bData: Boolean,
    ) {
        var next: DataEvent? = null
        var index: Int = 0
        var type: Int = type
        var data: Any? = data
        var flag: Boolean = bData

        /**
         * Resets this event and returns it to the pool if the pool is not full.
         */
        fun recycle() {
            // Fields are cleared so a pooled event does not keep its raw item or list alive. Once
            // 50 events are pooled, further recycled events are simply left for garbage
            // collection.
            type = 0
            data = null
            flag = false
            if (poolSize < MAX_POOL_SIZE) {
                next = poolHead
                poolHead = this
                poolSize++
            }
        }

        override fun toString(): String {
            return "DataEvent{type=$type, data=$data}"
        }

        companion object {
            private var poolHead: DataEvent? = null
            private var poolSize: Int = 0
            private const val MAX_POOL_SIZE: Int = 50

            /**
             * Pops the head of the free list and overwrites its fields, or allocates a new event
             * when the pool is empty.
             */
            fun obtain(type: Int, data: Any?, bData: Boolean): DataEvent {
                return if (poolHead != null) {
                    val event = poolHead!!
                    poolHead = event.next
                    event.next = null
                    event.type = type
                    event.data = data
                    event.flag = bData
                    poolSize--
                    event
                } else {
                    DataEvent(type, data, bData)
                }
            }
        }
    }

    /**
     * Tracks a cooldown level: each shouldEnterCooldown may raise it, shouldExitCooldown resets it
     * to 0, and calculateCooldown() turns the current level into a delay in milliseconds.
     */
    abstract class CooldownCalculator {
        private var level: Int = 0

        fun calculateCooldown(): Long = calculateCooldown(level)

        abstract fun calculateCooldown(level: Int): Long

        fun getLevel(): Int = level

        open fun shouldEnterCooldown() {
            level++
        }

        fun shouldExitCooldown() {
            level = 0
        }
    }

    /**
     * A [CooldownCalculator] that uses a fixed cooldown interval.
     *
     * This calculator always returns the same cooldown value regardless of level. It does not support any adaptive or dynamic behavior.
     *
     * @param interval The fixed cooldown duration in milliseconds.
     *
     * Example usage:
     * ```kotlin
     * FixedCooldown(1000) // Cooldown of 1s.
     * ```
     */
    class FixedCooldown(private val interval: Long) : CooldownCalculator() {
        override fun calculateCooldown(level: Int): Long = interval
    }

    /**
     * A [CooldownCalculator] that uses a backoff strategy for cooldown durations.
     *
     * The cooldown duration starts small and increases as the level grows. Above [linearIncLevel] it grows by
     * [linearIncStep] per level, up to [maxCooldown].
     *
     * @param rootCooldown The base cooldown duration in milliseconds. Default is [DEFAULT_ROOT_COOLDOWN].
     * @param maxCooldown The maximum allowed cooldown duration in milliseconds. Default is [DEFAULT_MAX_COOLDOWN].
     * @param linearIncStep The step size for linear cooldown increases in milliseconds. Default is [DEFAULT_LINEAR_STEP].
     * @param linearIncLevel The last level computed from [rootCooldown]; above it the cooldown grows by [linearIncStep] per level. Default is [DEFAULT_LINEAR_LEVEL].
     * @param promoteThreshold The number of cooldown entries needed before the level is promoted. Default is 0, which promotes the level on every entry.
     *
     * Example usage:
     * ```kotlin
     * BackoffCooldown(rootCooldown = 500, maxCooldown = 8000)
     * ```
     */
    class BackoffCooldown @JvmOverloads constructor(
        private val rootCooldown: Long = DEFAULT_ROOT_COOLDOWN,
        private val maxCooldown: Long = DEFAULT_MAX_COOLDOWN,
        private val linearIncStep: Long = DEFAULT_LINEAR_STEP,
        private val linearIncLevel: Int = DEFAULT_LINEAR_LEVEL,
        private val promoteThreshold: Int = 0,
    ) : CooldownCalculator() {

        private var consecutiveCount: Int = 0

        /**
         * Level 0 or below gives no delay. Up to linearIncLevel the delay is rootCooldown scaled
         * by d_2.d(level). Past that, the level-linearIncLevel value grows by linearIncStep per
         * extra level and is capped at maxCooldown. With the defaults, level 5 adds 2 × 2000 =
         * 4000 ms to the level-3 value, and the total never exceeds 8000. The cap is applied only
         * in the linear branch.
         */
        override fun calculateCooldown(level: Int): Long {
            return when {
                level <= 0 -> 0L
                level <= linearIncLevel -> rootCooldown * com.google.common.math.d_2.d(level)
                else -> {
                    val start = rootCooldown * com.google.common.math.d_2.d(linearIncLevel)
                    min(maxCooldown.toDouble(), (start + linearIncStep * (level - linearIncLevel)).toDouble()).toLong()
                }
            }
        }

        /**
         * With promoteThreshold N > 0, only every Nth call raises the level. With N = 3, calls 1
         * and 2 return early, and call 3 resets the count and promotes. An early return still lets
         * enterCooldown schedule a cooldown at the unchanged level, which is 0 ms at level 0. The
         * count is not reset by shouldExitCooldown.
         */
        override fun shouldEnterCooldown() {
            if (promoteThreshold > 0) {
                consecutiveCount++
                if (consecutiveCount < promoteThreshold) return
            }
            consecutiveCount = 0
            super.shouldEnterCooldown()
        }

        companion object {
            private const val DEFAULT_ROOT_COOLDOWN: Long = 500
            private const val DEFAULT_MAX_COOLDOWN: Long = 8000
            private const val DEFAULT_LINEAR_STEP: Long = 2000
            private const val DEFAULT_LINEAR_LEVEL: Int = 3
        }
    }

    /**
     * Result of applying one item change to a bean map. For updates, oldHash is the bean's
     * bakedVersion before re-baking, and it is later compared with the new version to detect a
     * sort change.
     */
    inner class UpdateEvent(
        val type: Int,
        val bean: Bean?,
        val oldHash: Long = 0L,
    ) {
        override fun toString(): String {
            return "UpdateEvent(type=$type, bean=$bean, oldHash=$oldHash)"
        }
    }

    abstract fun getLogTag(): String

    /**
     * Counts events dropped or discarded while the view was paused. It is only used in log
     * messages.
     */
    private var pendingUpdateCount: Int = 0
    private var viewPaused: Boolean = false
    val viewOwner: ViewOwner = viewOwner
    /**
     * Master map of every bean created, keyed by item key and never filtered. When cachedBeans is
     * non-null, that map holds the beans actually shown and overrides this one in getBean and in
     * handler results.
     */
    private val beans: HashMap<Key, Bean> = HashMap()
    /**
     * Placeholder bean shown when a filter leaves the list empty. It is created once by obtainBean
     * and reused, since nothing in this class sets it back to null.
     */
    private var cachedBean: Bean? = null
    private var cooldownCalculator: CooldownCalculator? = null

    /**
     * Each callback returns early when tryBlockDataEvent has dropped or queued the event;
     * otherwise the matching handler runs at once on the caller's thread.
     */
    private val dataObserver: ListDataObserver<Key, Raw> = object : ListDataObserver<Key, Raw> {

        override fun onRefresh(dataList: List<Raw>) {
            if (tryBlockDataEvent(REFRESH_TYPE, dataList, false)) return
            onDataSetChanged(dataList)
        }

        override fun onClear() {
            if (tryBlockDataEvent(CLEAR_TYPE)) return
            this@MMListAdapter.onClear()
        }

        override fun onUpdate(value: Raw, resort: Boolean) {
            if (tryBlockDataEvent(UPDATE_TYPE, value, resort)) return
            onItemUpdated(value, resort)
        }

        override fun onAdd(value: Raw) {
            if (tryBlockDataEvent(ADD_TYPE, value, false)) return
            onItemAdded(value)
        }

        override fun onRemove(value: Raw) {
            if (tryBlockDataEvent(REMOVE_TYPE, value, false)) return
            onItemRemoved(value)
        }
    }

    fun getDataObserver(): ListDataObserver<Key, Raw> {
        return dataObserver
    }

    /**
     * Read through the getter on every use, so an override must return the same map instance each
     * time for its entries to persist.
     */
    open val cachedBeans: MutableMap<Key, Bean>?
        get() = null

    abstract fun createBeanFactory(): MMListBaker<Key, Raw, Bean>

    /**
     * Transforms an item before it enters cachedBeans. Returning null keeps it out: onItemAdded
     * then shows nothing, and onItemUpdated removes any existing cached bean for the key.
     */
    open fun prepareItem(origin: Raw): Raw? {
        return origin
    }

    /**
     * blocked is set by startBlock, inCooldown covers a throttle window, and cooldownRequested
     * records that an event arrived during that window, so the cooldown is renewed when it ends.
     */
    private val blocked = AtomicBoolean(false)
    private val inCooldown = AtomicBoolean(false)
    private val cooldownRequested = AtomicBoolean(false)
    /**
     * Events held back during a cooldown or block, in arrival order, until processDelayedUpdates
     * compresses and replays them.
     */
    private val delayedEvents: MutableList<DataEvent> = ArrayList()
    private val blockEndTask = Runnable { onBlockEnd() }
    private val cooldownEndTask = Runnable { onCooldownEnd() }
    /**
     * These three initializers run inside the base constructor, before any subclass field is set,
     * so overrides of shouldDelayWhilePaused, createBeanFactory and getLogTag must not rely on
     * subclass state.
     */
    private val delayWhilePaused: Boolean = shouldDelayWhilePaused()
    private val beanFactory: MMListBaker<Key, Raw, Bean> = createBeanFactory()
    private val logTag = "${getLogTag()}@${hashCode()}"
    private var filter: ItemFilter<Raw>? = null

    fun getFilter(): ItemFilter<Raw>? {
        return filter
    }

    /**
     * Returns true only when the new filter differs by equals. The filter is only stored, so
     * existing beans are not re-filtered until a refresh such as rebuildAll runs.
     */
    open fun setFilter(filter: ItemFilter<Raw>?): Boolean {
        if (this.filter == filter) {
            return false
        }
        Logger.log(getLogTag(), "set filter: ${filter?.getTag()}")
        this.filter = filter
        return true
    }

    fun setCooldownCalculator(calculator: CooldownCalculator) {
        this.cooldownCalculator = calculator
    }

    open fun shouldDelayWhilePaused(): Boolean {
        return false
    }

    /**
     * Supplies the empty-result placeholder for a filter; null means no placeholder is shown.
     */
    open fun createBean(filter: ItemFilter<Raw>): Bean? {
        return null
    }

    /**
     * Used only when building cachedBeans on refresh. The filter is read once into a local, so a
     * single filter applies to the whole pass.
     */
    open fun filterItems(originList: List<Raw>): List<Raw> {
        val snapFilter = this.filter
        if (snapFilter != null) {
            return originList.filter { snapFilter.accept(it) }
        }
        return originList
    }

    open fun onBindBean(holder: SimpleRecyclerAdapter.ViewHolder, position: Int, item: Bean) {}

    fun isBlocked(): Boolean {
        return blocked.get()
    }


    /**
     * Start a block for the specified duration. If blocked, updates will be delayed until the block ends.
     * @param durationMills The duration of the block in milliseconds.
     */
    fun startBlock(durationMills: Long) {
        // Non-positive durations are ignored. A new call cancels the pending end task, so the
        // block ends at the latest call plus its duration. Blocking 3000 ms and then 1000 ms after
        // 500 ms ends the block at 1500 ms.
        if (durationMills <= 0) return
        Logger.log(logTag, "[UserEvent] onBlockStart: $durationMills")
        blocked.set(true)
        viewOwner.removeCallbacks(blockEndTask)
        viewOwner.postDelayed(blockEndTask, durationMills)
    }

    /**
     * @param position Position in the data set.
     * @param holder Holder of which item to be bind.
     */
    override fun onBindItem(holder: SimpleRecyclerAdapter.ViewHolder, position: Int, item: Bean) {
        item.commit()
        onBindBean(holder, position, item)
    }

    /**
     * An empty payload list or a first payload of 0L gives a full bind that commits the bean. Any
     * other Long goes straight to onBindBean without commit. The first payload must be a Long.
     */
    override fun onBindItemWithPayloads(holder: SimpleRecyclerAdapter.ViewHolder, position: Int, item: Bean, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindItem(holder, position, item)
            return
        }
        val type = payloads[0] as Long
        if (type == 0L) {
            onBindItem(holder, position, item)
            return
        }
        onBindBean(holder, position, item)
    }

    /**
     * Returns null when the bound item is not a ListItemBean or has no data; otherwise the data is
     * cast unchecked to Raw.
     */
    fun getRaw(holder: SimpleRecyclerAdapter.ViewHolder): Raw? {
        val bean = getItemByHolder(holder)
        if (bean is ListItemBean<*, *>) {
            val data = bean.data
            if (data != null) {
                return data as Raw
            }
        }
        return null
    }

    /**
     * A bean in cachedBeans wins; the master map is the fallback.
     */
    fun getBean(key: Key): Bean? {
        val snapBeans = this.cachedBeans
        if (snapBeans != null) {
            val bean = snapBeans[key]
            if (bean != null) return bean
        }
        return this.beans[key]
    }


    /**
     * Adds the item to the master map and, when cachedBeans exists, adds the prepared item there
     * too; the cached-map bean then replaces the one to show. A key that already exists is routed
     * to onItemUpdated by createBeanIfAbsent and gives no bean here. The view insert is posted to
     * viewOwner.
     */
    private fun onItemAdded(item: Raw?) {
        if (item == null) return
        if (DEBUG) {
            Logger.log(logTag, "[DataProcess] onItemAdded size: ${item.key}")
        }
        var bean: Bean? = null
        processItem(item) {
            bean = createBeanIfAbsent(beans, item)
            val snapBeans = this.cachedBeans
            if (snapBeans != null) {
                val snapItem = prepareItem(item)
                processItem(snapItem) {
                    bean = if (snapItem != null) createBeanIfAbsent(snapBeans, snapItem) else null
                }
            }
        }
        val addedBean = bean
        if (addedBean != null) {
            viewOwner.post(Runnable { rebindBean(addedBean) })
        }
    }

    /**
     * Disposes the bean removed from each map. When cachedBeans exists, only its removed bean
     * reaches onBeanRemoved, so a key absent from that map leaves the view unchanged. Unlike adds,
     * the view removal runs on the calling thread.
     */
    private fun onItemRemoved(item: Raw?) {
        if (item == null) return
        if (DEBUG) {
            Logger.log(logTag, "[DataProcess] onItemRemoved: ${item.key}")
        }
        val removed = beans.remove(item.key)
        var bean: Bean? = null
        removed?.dispose()
        bean = removed
        this.cachedBeans?.let { snaps ->
            val snapsRemoved = snaps.remove(item.key)
            snapsRemoved?.dispose()
            bean = snapsRemoved
        }
        bean?.let { onBeanRemoved(it) }
    }

    /**
     * After a removal, an empty list with an active filter gets the placeholder bean, when
     * createBean returns one.
     */
    private fun onBeanRemoved(bean: Bean) {
        removeItem(bean)
        val snapFilter = this.filter
        if (this.getDataCount() > 0 || snapFilter == null) return
        val placeholder = obtainBean(snapFilter)
        placeholder?.let {
            rebindBean(it)
        }
    }


    /**
     * Re-bakes the master bean, then lets the cached map decide the outcome. A prepared item that
     * is already known is re-baked, an unknown one is added, and a null prepared item removes the
     * cached bean. The resort decision is made before posting. With resort true, bakedVersion 7
     * before and 9 after gives a remove and re-add; an unchanged 7 only refreshes the row if the
     * bean has changes.
     */
    private fun onItemUpdated(item: Raw?, resort: Boolean) {
        if (item == null) return
        if (DEBUG) {
            Logger.log(logTag, "[DataProcess] onItemUpdated: ${item.key}, dirty: ${item.dirtyFlags}")
        }
        var updateEvent: UpdateEvent? = null
        processItem(item) {
            updateEvent = resolveBeanChange(this.beans, item)
            val snapBeans = this.cachedBeans
            if (snapBeans != null) {
                val snapItem = prepareItem(item)
                processItem(snapItem) {
                    if (snapItem != null) {
                        updateEvent = if (snapBeans.containsKey(snapItem.key)) {
                            resolveBeanChange(snapBeans, snapItem)
                        } else {
                            UpdateEvent(ADD_TYPE, createBeanIfAbsent(snapBeans, snapItem))
                        }
                    } else {
                        val removed = snapBeans.remove(item.key)
                        removed?.dispose()
                        updateEvent = UpdateEvent(REMOVE_TYPE, removed)
                    }
                }
            }
        }
        // A key missing from the master map with no cachedBeans yields an event with no bean, and
        // nothing is posted.
        val event = updateEvent ?: return
        val bean: Bean = event.bean ?: return

        if (DEBUG) {
            Logger.log(getLogTag(), "[DataProcess] onItemUpdated submit data event: $updateEvent ")
        }
        when (event.type) {
            ADD_TYPE -> viewOwner.post(Runnable { rebindBean(bean) })
            REMOVE_TYPE -> viewOwner.post(Runnable { onBeanRemoved(bean) })
            UPDATE_TYPE -> {
                val resortChanged: Boolean = resort && event.oldHash != bean.bakedVersion
                viewOwner.post(Runnable { applyBeanUpdate(bean, resortChanged) })
            }
        }
    }

    /**
     * Rebuilds both maps from the full list, with cachedBeans built from filterItems output. An
     * active filter then keeps beans whose data matches, or a committed placeholder when none
     * match. An empty or null result posts clearItems; otherwise setItems runs on the calling
     * thread.
     */
    private fun onDataSetChanged(dataList: List<Raw>) {
        var beans: List<Bean>? = null
        processItems(dataList) {
            beans = updateBeanMap(this.beans, dataList)
            val snapBeans = this.cachedBeans
            if (snapBeans != null) {
                val filteredList = filterItems(dataList)
                processItems(filteredList) {
                    beans = updateBeanMap(snapBeans, filteredList)
                }
            }
        }
        val filter = this.filter
        if (filter != null) {
            val matchingBeans = beans?.filter { filter.matches(it.data) }?.toMutableList() ?: ArrayList()
            if (matchingBeans.isEmpty()) {
                val placeholder = obtainBean(filter)
                placeholder?.let {
                    it.commit()
                    matchingBeans.add(it)
                }
            }
            beans = matchingBeans
        }
        val result = beans
        if (result == null || result.isEmpty()) {
            viewOwner.post(Runnable { clearItems() })
            return
        }
        setItems(result)
    }


    /**
     * Both maps are emptied at once, while the view clear is posted.
     */
    private fun onClear() {
        if (DEBUG) {
            Logger.log(logTag, "[DataProcess] onClear")
        }
        this.beans.clear()
        this.cachedBeans?.clear()
        viewOwner.post(Runnable { clearItems() })
    }


    /**
     * inCooldown is cleared first so processDelayedUpdates can drain the queue. If events arrived
     * meanwhile, a new cooldown starts one level higher; otherwise the level resets. A steady
     * stream of events therefore climbs through levels 1, 2, 3 until a quiet window.
     */
    private fun onCooldownEnd() {
        if (DEBUG) {
            Logger.log(logTag, "[DataEvent] onCooldownEnd")
        }
        inCooldown.set(false)
        processDelayedUpdates()
        if (cooldownRequested.compareAndSet(true, false)) {
            enterCooldown()
        } else {
            exitCooldown()
        }
    }

    /**
     * Without a calculator no cooldown starts, inCooldown stays false, and events pass straight
     * through unless blocked.
     */
    private fun enterCooldown() {
        val snapCalculator = cooldownCalculator ?: return
        inCooldown.set(true)
        snapCalculator.shouldEnterCooldown()
        if (DEBUG) {
            Logger.log(logTag, "[DataEvent] enterCooldown, level: ${snapCalculator.getLevel()}")
        }
        val cooldown: Long = snapCalculator.calculateCooldown()
        viewOwner.scheduleDelayed(cooldownEndTask, cooldown)
    }

    private fun exitCooldown() {
        if (DEBUG) {
            Logger.log(logTag, "[DataEvent] exitCooldown")
        }
        cooldownCalculator?.shouldExitCooldown()
    }

    /**
     * When a cooldown is still running, processDelayedUpdates returns at once, and the queue is
     * drained when the cooldown ends.
     */
    private fun onBlockEnd() {
        Logger.log(logTag, "[UserEvent] onBlockEnd")
        blocked.set(false)
        processDelayedUpdates()
    }

    /**
     * Lifts the block without cancelling blockEndTask, which later clears the flag again and
     * replays the queue. With delayWhilePaused, queued events are discarded and only counted;
     * otherwise they stay queued.
     */
    fun onViewPaused() {
        viewPaused = true
        blocked.set(false)
        if (delayWhilePaused) {
            pendingUpdateCount += delayedEvents.size
            Logger.log(logTag, "onViewPaused, clear $pendingUpdateCount pending updates")
            delayedEvents.clear()
        }
    }

    /**
     * Resets the cooldown level. Events dropped while paused are not replayed here; only their
     * count is logged.
     */
    open fun onViewResumed() {
        viewPaused = false
        Logger.log(logTag, "onViewResumed, $pendingUpdateCount updates blocked when view in background")
        cooldownCalculator?.shouldExitCooldown()
    }

    /**
     * Replays queued events at once unless a block is active, then leaves cooldown off until the
     * next incoming event.
     */
    fun reloadAll() {
        // cancel the pending cooldown task and drop any requested cooldown
        cooldownRequested.set(false)
        viewOwner.removeCallbacks(cooldownEndTask)
        inCooldown.set(false)
        processDelayedUpdates()
    }

    /**
     * Re-runs a refresh over the master map's raw items, re-applying prepare and filter steps. It
     * bypasses tryBlockDataEvent, so it runs even during a cooldown or block. List order follows
     * HashMap iteration, not any earlier order.
     */
    fun rebuildAll() {
        val list = ArrayList<Raw>()
        for (bean in beans.values) {
            list.add(bean.data)
        }
        onDataSetChanged(list)
    }

    /**
     * If not in cooldown or blocked, compress and process all delayed updates.
     */
    private fun processDelayedUpdates() {
        // Replay waits until both the cooldown and the block are over.
        if (inCooldown.get() || blocked.get()) {
            return
        }
        val size = delayedEvents.size
        if (size == 0) {
            return
        }
        // Replayed handlers bypass tryBlockDataEvent, so replay never queues new events or starts
        // a cooldown.
        val compressedEvents = compressEvents(delayedEvents)
        if (DEBUG) {
            Logger.log(logTag, "[DataEvent] processDelayedUpdates, compress $size updates to ${compressedEvents.size}")
        }
        for (data in compressedEvents) {
            val t = data.type
            if (t == REFRESH_TYPE) {
                onDataSetChanged(data.data as List<Raw>)
            } else if (t == CLEAR_TYPE) {
                onClear()
            } else if (t == ADD_TYPE) {
                onItemAdded(data.data as? Raw)
            } else if (t == REMOVE_TYPE) {
                onItemRemoved(data.data as? Raw)
            } else if (t == UPDATE_TYPE) {
                onItemUpdated(data.data as? Raw, data.flag)
            }
        }

        // Every original event is recycled, including those merged away during compression, and
        // only after the replay loop has used them.
        for (data in delayedEvents) {
            data.recycle()
        }
        delayedEvents.clear()
    }

    /**
     * Returns true when the event is dropped or queued. Outside a cooldown, each event starts one,
     * even when blocked. Inside one, it only sets cooldownRequested. For example, an event at t=0
     * passes and starts a cooldown, and one at t=100 is queued and marks a renewal for when the
     * cooldown ends.
     */
    private fun tryBlockDataEvent(type: Int, data: Any? = null, bData: Boolean = false): Boolean {
        if (delayWhilePaused && viewPaused) {
            // drop every update event while the view is in background
            pendingUpdateCount++
            return true
        }
        // request a cooldown check for every event
        val cur_inCooldown = inCooldown.get()
        val cur_block = blocked.get()
        if (DEBUG) {
            Logger.log(logTag, "[DataEvent] Incoming: [${typeName(type)}], inCooldown: $cur_inCooldown, inBlock: $cur_block")
        }
        if (cur_inCooldown) {
            cooldownRequested.set(true)
        } else {
            enterCooldown()
        }
        if (!cur_inCooldown && !cur_block) {
            return false
        }
        delayedEvents.add(DataEvent.obtain(type, data, bData))
        return true
    }

    private fun typeName(type: Int): String {
        return when (type) {
            REFRESH_TYPE -> "Refresh"
            CLEAR_TYPE -> "Clear"
            ADD_TYPE -> "Add"
            REMOVE_TYPE -> "Remove"
            UPDATE_TYPE -> "Update"
            else -> "Unknown"
        }
    }

    /**
     * Captures bakedVersion before baking so callers can detect a sort change. Raw data is swapped
     * only when it is a different instance. A missing key gives an UPDATE event with a null bean
     * and hash 0.
     */
    private fun resolveBeanChange(beans: Map<Key, Bean>, item: Raw): UpdateEvent {
        var hash: Long
        var bean: Bean? = beans[item.key]
        if (bean != null) {
            hash = bean.bakedVersion
            if (bean.data !== item) {
                bean.setRaw(item)
            }
            beanFactory.bake(bean)
        } else {
            hash = 0L
        }
        return UpdateEvent(UPDATE_TYPE, bean, hash)
    }

    /**
     * A null or empty list clears the map and returns null. Otherwise keys absent from the list
     * are pruned, missing ones get a new bean, and existing beans are re-pointed and re-baked. The
     * result follows list order, and an item whose factory returns null is skipped. A key listed
     * twice yields the same bean twice, carrying the later raw item.
     */
    private fun updateBeanMap(beanMap: MutableMap<Key, Bean>, dataList: List<Raw>?): List<Bean>? {
        if (dataList != null && dataList.isNotEmpty()) {
            val keys = HashSet<Key>()
            for (item in dataList) {
                keys.add(item.key)
            }
            val oldSize = beanMap.size
            val iterator = beanMap.entries.iterator()
            var removed = 0
            while (iterator.hasNext()) {
                if (keys.contains(iterator.next().key)) {
                    continue
                }
                iterator.remove()
                removed++
            }
            val result = ArrayList<Bean>()
            var added = 0
            var updated = 0
            var changed = 0
            for (item in dataList) {
                val bean = beanMap[item.key]
                if (bean == null) {
                    val newBean = beanFactory.create(item)
                    if (newBean != null) {
                        added++
                        beanMap[item.key] = newBean
                        result.add(newBean)
                    }
                    continue
                }
                if (bean.data !== item) {
                    changed++
                    bean.setRaw(item)
                }
                beanFactory.bake(bean)
                result.add(bean)
                updated += if (bean.hasChanges()) 1 else 0
            }
            if (DEBUG) {
                Logger.log(
                    logTag,
                    "[DataProcess] onDataSetChanged@${beanMap.hashCode()}:($oldSize-${result.size}) added: $added, updated: $updated(new#$changed), removed: $removed",
                )
            }
            return result
        }
        beanMap.clear()
        return null
    }


    /**
     * A sort change commits the bean and removes and re-adds it. Otherwise the row is refreshed
     * only if the bean reports changes.
     */
    private fun applyBeanUpdate(bean: Bean, resortChanged: Boolean) {
        if (DEBUG) {
            Logger.log(logTag, "[ViewUpdate] Update view bean ${bean.hashCode()} dirty: ${java.lang.Long.toHexString(bean.dirtyBits)}, sort changed: $resortChanged")
        }
        if (resortChanged) {
            bean.commit()
            removeItem(bean)
            rebindBean(bean)
        } else if (bean.hasChanges()) {
            updateItem(bean)
        }
    }

    /**
     * Takes the placeholder out before adding a real bean; the placeholder reference is kept for
     * reuse.
     */
    private fun rebindBean(bean: Bean) {
        releaseCachedBean()
        addItem(bean)
    }

    /**
     * An existing key is handled as an update with resort true, which touches both maps, and
     * returns null so the caller posts no second insert.
     */
    private fun createBeanIfAbsent(beans: MutableMap<Key, Bean>, item: Raw): Bean? {
        val key: Key = item.key
        if (beans.containsKey(key)) {
            onItemUpdated(item, true)
            return null
        }

        val bean = beanFactory.create(item)
        bean?.let {
            beans[key] = it
        }
        return bean
    }

    /**
     * Keeps one event per key among events after offs, where -1 scans all of them. Add and Remove
     * overwrite any earlier entry. An Update merges into an earlier Add or Update by taking its
     * data and index and OR-ing resort, and it is ignored after a Remove. For example, Add(k, a)
     * at 0 and Update(k, b, resort) at 2 become one Add carrying b at index 2.
     */
    private fun collectLatestUpdates(updates: MutableList<DataEvent>, offs: Int): Map<Key, DataEvent> {
        val latestUpdates = HashMap<Key, DataEvent>()
        if (offs == updates.size - 1) {
            return latestUpdates
        }
        for (index in offs + 1 until updates.size) {
            val data = updates[index]
            data.index = index
            when (data.type) {
                REFRESH_TYPE, CLEAR_TYPE -> {
                    throw IllegalStateException("Refresh or clear event should not be handled here")
                }
                ADD_TYPE, REMOVE_TYPE -> {
                    val item = data.data as? Raw
                    item?.let {
                        latestUpdates[it.key] = data
                    }
                }
                UPDATE_TYPE -> {
                    val item = data.data as? Raw
                    item?.let {
                        val oldEvent = latestUpdates[it.key]
                        if (oldEvent != null) {
                            if (oldEvent.type == REMOVE_TYPE) return@let
                            oldEvent.index = index
                            oldEvent.data = it
                            oldEvent.flag = oldEvent.flag || data.flag
                        } else {
                            latestUpdates[it.key] = data
                        }
                    }
                }
            }
        }
        return latestUpdates
    }


    /**
     * Both indices are list positions, so the subtraction cannot overflow.
     */
    private fun compareByIndex(o1: DataEvent, o2: DataEvent): Int {
        return o1.index - o2.index
    }

    /**
     * Folds per-key updates into the last refresh or clear, which always becomes a refresh. A
     * refresh list is edited in place, so the list passed to onRefresh must be mutable. A clear
     * becomes an empty list plus Adds, while Updates and Removes for unknown keys are dropped.
     * Refresh([a, b]) followed by Remove(a) and Update(b to b') gives Refresh([b']). Added items
     * follow map iteration order.
     */
    private fun postCooldownCheck(snapsEvent: DataEvent, updates: Map<Key, DataEvent>): List<DataEvent> {
        if (updates.isEmpty()) {
            return listOf(snapsEvent)
        }
        var baseList: MutableList<Raw>
        val oldData = HashMap<Key, Raw>()
        if (snapsEvent.type == REFRESH_TYPE) {
            baseList = snapsEvent.data as MutableList<Raw>
            for (item in baseList) {
                oldData[item.key] = item
            }
        } else {
            baseList = ArrayList()
            snapsEvent.type = REFRESH_TYPE
            snapsEvent.data = baseList
        }

        for ((key, value) in updates) {
            if (!oldData.containsKey(key)) {
                if (value.type == ADD_TYPE) {
                    baseList.add(value.data as Raw)
                }
            } else {
                if (value.type == REMOVE_TYPE) {
                    baseList.remove(oldData[key])
                } else if (oldData[key] !== value.data) {
                    val index = baseList.indexOf(oldData[key])
                    if (index >= 0) {
                        baseList[index] = value.data as Raw
                    }
                }
            }
        }
        return listOf(snapsEvent)
    }

    /**
     * Events before the last refresh or clear are discarded. Without such an event, one event per
     * key is returned in arrival order. For example, [Add a, Refresh L, Update b] compresses to a
     * single refresh of L with b merged in.
     */
    private fun compressEvents(events: MutableList<DataEvent>): List<DataEvent> {
        if (events.isEmpty()) {
            return events
        }
        val finalEvents = ArrayList(events)
        var index = -1
        for (i in finalEvents.indices.reversed()) {
            val data = finalEvents[i]
            if (data.type == REFRESH_TYPE || data.type == CLEAR_TYPE) {
                index = i
                break
            }
        }
        val updates = collectLatestUpdates(finalEvents, index)
        if (index < 0) {
            val list = ArrayList(updates.values)
            // keep the original event order
            Collections.sort(list, Comparator { o1: DataEvent, o2: DataEvent -> compareByIndex(o1, o2) })
            return list
        }
        // merge the later updates into the last refresh or clear event
        return postCooldownCheck(finalEvents[index], updates)
    }

    /**
     * Creates the placeholder on first use only; later calls return the same bean whatever filter
     * is passed.
     */
    private inline fun obtainBean(filter: ItemFilter<Raw>): Bean? {
        if (cachedBean == null) {
            cachedBean = createBean(filter)
        }
        return cachedBean
    }

    private fun releaseCachedBean() {
        val dummy = cachedBean ?: return
        removeItem(dummy)
    }

    /**
     * Items are marked processed only after the action has run; the nested call in
     * onDataSetChanged marks the filtered items, and the outer call marks the full list.
     */
    private fun processItems(list: List<Raw>?, action: () -> Unit) {
        action()
        if (list != null) {
            for (item in list) {
                item.markProcessed()
            }
        }
    }

    private fun processItem(data: Raw?, action: () -> Unit) {
        action()
        data?.markProcessed()
    }
}
