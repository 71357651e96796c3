package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import us.zoom.zspaces.model.ZMSpacesTaskItem
import us.zoom.zspaces.model.ZMSpacesTaskJudgmentCallback
import us.zoom.zspaces.model.ZMSpacesTaskMaxRetriesExceededCallback
import us.zoom.zspaces.model.ZMSpacesTaskParamGroup

/**
 * Stand-in for the Rooms task manager (not in this tree), as the Rooms manager reaches it: tasks kept
 * by key (a new task replaces the one under its key), run highest priority first when their
 * judgment lets them; a held-back task is tried again after its delay while it has retries left,
 * then dropped and its exceeded callback told.
 */
class SpacesTaskManager private constructor() {
    /** What a running task is handed: its parameters. */
    class MessengerFactory(private val item: ZMSpacesTaskItem) {
        fun getParams(): ZMSpacesTaskParamGroup = item.paramGroup
    }

    private val tasks = LinkedHashMap<String, ZMSpacesTaskItem>()
    private val priorities = HashMap<String, Int>()
    private val handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun addTask(
        task: TaskRunner.TaskRunnable,
        params: ZMSpacesTaskParamGroup,
        key: String,
        judgment: ZMSpacesTaskJudgmentCallback?,
        exceeded: ZMSpacesTaskMaxRetriesExceededCallback?
    ) {
        tasks[key] = ZMSpacesTaskItem(task, params, key, judgment, exceeded)
    }

    @Synchronized
    fun removeTask(key: String) {
        tasks.remove(key)?.state = ZMSpacesTaskItem.TaskState.CANCELLED
        priorities.remove(key)
    }

    @Synchronized
    fun setTaskPriority(key: String, priority: Int) {
        if (tasks.containsKey(key)) priorities[key] = priority
    }

    fun runTasks() {
        val pending = synchronized(this) {
            tasks.entries.filter { it.value.state == ZMSpacesTaskItem.TaskState.PENDING }
                .sortedByDescending { priorities[it.key] ?: 0 }
        }
        for ((key, item) in pending) {
            if (item.shouldExecute()) {
                synchronized(this) {
                    if (tasks[key] !== item) return@synchronized
                    tasks.remove(key)
                    priorities.remove(key)
                }
                item.state = ZMSpacesTaskItem.TaskState.RUNNING
                when (val task = item.task) {
                    is TaskRunner.TaskRunnable -> task.run(MessengerFactory(item))
                    is Runnable -> task.run()
                }
                item.state = ZMSpacesTaskItem.TaskState.COMPLETED
            } else if (item.canRetry()) {
                item.incrementRetries()
                handler.postDelayed({ runTasks() }, item.repeatDelayMs)
            } else {
                synchronized(this) {
                    if (tasks[key] === item) {
                        tasks.remove(key)
                        priorities.remove(key)
                    }
                }
                item.state = ZMSpacesTaskItem.TaskState.CANCELLED
                item.maxRetriesExceededCallback?.onMaxRetriesExceeded(item)
            }
        }
    }

    companion object {
        private val instance = SpacesTaskManager()

        @JvmStatic
        fun getInstance(): SpacesTaskManager = instance
    }
}
