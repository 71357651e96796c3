package us.zoom.zimmsg.comm

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A time-window based batch task cache.
 *
 * Callers submit tasks via [submit]/[submitAll], each with a [TaskPriority].
 * Tasks that are not bypassed are kept in the cache and dispatched to [action]
 * in batches, checked once every [delayMills].
 *
 * Batching uses a "survival" counter:
 * - Each pending task loses one survival per cycle of [delayMills] and is
 *   dispatched once it reaches zero.
 * - [TaskPriority.HIGH] is bypassed and dispatched immediately, as is every task
 *   when [delayMills] is not positive.
 * - [TaskPriority.NORMAL] and [TaskPriority.LOW] wait [TaskPriority.survival] cycles.
 */
class IMTaskCache<T>(
    private val delayMills: Long,
    private val action: (List<T>) -> Unit,
) {

    /**
     * Keyed by task, so submitting an equal task again updates its one entry instead of adding a
     * second. The linked map keeps insertion order, so each batch reaches action in submission
     * order.
     */
    private val pendingTasks: MutableMap<T, TaskEntry<T>> = linkedMapOf()
    private var scheduled = false
    private var paused = false
    private var generation = 0

    /**
     * Submit a single task with the given priority.
     * [TaskPriority.HIGH] tasks are dispatched immediately and bypass the cache.
     */
    fun submit(scope: LifecycleCoroutineScope, task: T, priority: TaskPriority = TaskPriority.NORMAL) {
        if (delayMills <= 0) {
            dispatch(task)
            return
        }
        when (priority) {
            TaskPriority.HIGH -> dispatch(task)
            TaskPriority.NORMAL, TaskPriority.LOW -> {
                enqueue(task, priority.survival)
                scheduleTask(scope)
            }
        }
    }

    fun submitAll(scope: LifecycleCoroutineScope, list: List<T>, priority: TaskPriority = TaskPriority.NORMAL) {
        // Copying means later changes to the caller's list cannot alter the batch that gets
        // dispatched or queued.
        val copy = ArrayList(list)
        if (delayMills <= 0) {
            dispatchAll(copy)
            return
        }
        when (priority) {
            TaskPriority.HIGH -> dispatchAll(copy)
            TaskPriority.NORMAL, TaskPriority.LOW -> {
                copy.forEach { enqueue(it, priority.survival) }
                scheduleTask(scope)
            }
        }
    }

    fun dispatch(task: T) {
        // Dropping any queued entry first means the timed loop will not dispatch this task a
        // second time.
        pendingTasks.remove(task)
        action(listOf(task))
    }

    private fun dispatchAll(tasks: List<T>) {
        tasks.forEach { pendingTasks.remove(it) }
        action(tasks)
    }

    fun pause() {
        paused = true
    }

    fun resume(scope: LifecycleCoroutineScope, onlyClear: Boolean) {
        paused = false
        if (onlyClear) {
            // With onlyClear, the queued tasks are dropped without ever reaching action.
            pendingTasks.clear()
        } else {
            scheduleTask(scope)
        }
    }

    fun clear() {
        generation++
        scheduled = false
        paused = false
        pendingTasks.clear()
    }

    private fun enqueue(task: T, survival: Int) {
        val existing = pendingTasks[task]
        // Repeated submission of the same task follows the more urgent priority.
        pendingTasks[task] = if (existing == null) {
            TaskEntry(task, survival)
        } else {
            // The smaller survival wins. For example, LOW (2) followed by NORMAL (1) leaves the
            // task waiting 1 cycle.
            TaskEntry(task, minOf(existing.survival, survival))
        }
    }

    private fun scheduleTask(scope: LifecycleCoroutineScope) {
        // Only one loop runs at a time. Later submits just add entries that the running loop will
        // pick up.
        if (scheduled) return
        scheduled = true
        val gen = generation
        scope.launch {
            try {
                if (pendingTasks.isEmpty()) return@launch
                delay(delayMills)
                // A pause ends the loop at its next check and leaves the queued tasks in place.
                // resume(onlyClear = false) starts a new loop.
                while (!paused && gen == generation) {
                    val tasksToDispatch = mutableListOf<T>()
                    val iterator = pendingTasks.iterator()
                    while (iterator.hasNext()) {
                        val (task, entry) = iterator.next()
                        // A NORMAL task reaches 0 after the first delay. A LOW task goes 2 to 1 to
                        // 0 and is dispatched after the second delay.
                        entry.survival--
                        if (entry.survival <= 0) {
                            tasksToDispatch.add(task)
                            iterator.remove()
                        }
                    }
                    if (tasksToDispatch.isNotEmpty()) {
                        action(tasksToDispatch)
                    }
                    if (pendingTasks.isEmpty()) return@launch
                    delay(delayMills)
                }
            } finally {
                // This also runs on cancellation or an early return, so a later submit can start a
                // fresh loop.
                if (gen == generation) scheduled = false
            }
        }
    }
}
