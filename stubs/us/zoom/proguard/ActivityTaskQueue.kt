package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import us.zoom.uicommon.activity.ZMActivity

/**
 * The SDK's activity task queue (not in this tree), as its caller uses it: a task added is run on the main thread
 * with the app's front screen (none when no screen is in front).
 */
class ActivityTaskQueue private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun addTask(task: ActivityRunnable) {
        handler.post { task.run(ZMActivity.getFrontActivity()) }
    }

    companion object {
        private val instance = ActivityTaskQueue()

        @JvmStatic
        fun getInstance(): ActivityTaskQueue = instance
    }
}
