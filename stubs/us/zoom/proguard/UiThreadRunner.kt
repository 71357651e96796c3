package us.zoom.proguard

import android.os.Handler
import android.os.Looper

/** Stand-in for the meeting SDK's main-thread runner (not in this tree): a task posted to the main thread. */
object UiThreadRunner {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }
}
