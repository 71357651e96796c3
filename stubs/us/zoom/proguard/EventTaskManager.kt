package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the meeting SDK's event task queue (not in this tree): a task pushed while its
 * screen is resumed runs at once on it; one pushed while the screen is in the background waits and
 * runs when it is resumed again, in the order pushed; pending tasks are dropped when the screen is
 * destroyed.
 */
class EventTaskManager(private val target: EventTarget, private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val pending = ArrayList<Pair<String?, EventTask>>()
    private val handler = Handler(Looper.getMainLooper())

    init {
        owner.lifecycle.addObserver(this)
    }

    private val isResumed: Boolean
        get() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun push(task: EventTask) = push(null, task)

    /** As [push]; the name is only for the log. */
    fun push(name: String?, task: EventTask) {
        if (isResumed) {
            task.run(target)
            return
        }
        Logger4.d(TAG, "%s waits for its screen", name ?: task.name)
        pending.add(null to task)
    }

    /** Runs the task after what is running now has finished, when the screen is (again) resumed. */
    fun pushLater(task: EventTask) {
        handler.post { push(task) }
    }

    /** As [pushLater], the task named [name]. */
    fun pushLater(name: String?, task: EventTask) {
        handler.post { push(name, task) }
    }

    /** As [push], but a pending task under the same key is replaced, so only the latest runs. */
    fun pushWithKey(key: String, task: EventTask) {
        if (isResumed) {
            task.run(target)
            return
        }
        pending.removeAll { it.first == key }
        pending.add(key to task)
    }

    override fun onResume(owner: LifecycleOwner) {
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it.second.run(target) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
        handler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val TAG = "EventTaskManager"
    }
}
