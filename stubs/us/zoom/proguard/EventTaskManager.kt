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
 * destroyed. Made with no screen (a retained fragment holds it across configuration changes), the
 * screen reports itself through the `onTarget...` calls, and only [release] drops pending tasks.
 */
class EventTaskManager() : DefaultLifecycleObserver {
    private var target: EventTarget? = null
    private var owner: LifecycleOwner? = null
    private var targetResumed = false
    private val pending = ArrayList<Pair<String?, EventTask>>()
    private val handler = Handler(Looper.getMainLooper())

    constructor(target: EventTarget, owner: LifecycleOwner) : this() {
        this.target = target
        this.owner = owner
        owner.lifecycle.addObserver(this)
    }

    private val isResumed: Boolean
        get() = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: targetResumed

    fun push(task: EventTask) = push(null, task)

    /** As [push]; the name is only for the log. */
    fun push(name: String?, task: EventTask) {
        val current = target
        if (isResumed && current != null) {
            task.run(current)
            return
        }
        Logger4.d(TAG, "%s waits for its screen", name ?: task.name)
        pending.add(null to task)
    }

    /** As [push], for the retained form's callers. */
    fun post(name: String?, task: EventTask) = push(name, task)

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
        val current = target
        if (isResumed && current != null) {
            task.run(current)
            return
        }
        pending.removeAll { it.first == key }
        pending.add(key to task)
    }

    override fun onResume(owner: LifecycleOwner) = runPending()

    override fun onDestroy(owner: LifecycleOwner) = release()

    fun onTargetStarted(target: EventTarget) {
        this.target = target
    }

    fun onTargetResumed(target: EventTarget) {
        this.target = target
        targetResumed = true
        runPending()
    }

    fun onTargetPaused(target: EventTarget) {
        if (this.target === target) targetResumed = false
    }

    fun onTargetStopped(target: EventTarget) = onTargetPaused(target)

    /** The screen is gone (maybe only for a configuration change): tasks wait for the next one. */
    fun onTargetDestroyed(target: EventTarget) {
        if (this.target === target) {
            this.target = null
            targetResumed = false
        }
    }

    /** Drops the pending tasks for good. */
    fun release() {
        pending.clear()
        handler.removeCallbacksAndMessages(null)
    }

    private fun runPending() {
        val current = target ?: return
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it.second.run(current) }
    }

    private companion object {
        const val TAG = "EventTaskManager"
    }
}
