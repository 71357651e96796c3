package app.timeout

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

class TokenTimeoutScheduler @JvmOverloads constructor(
    scheduler: RunnableScheduler,
    callback: WorkLauncher?
) {

    val scheduler: RunnableScheduler = scheduler
    val callback: WorkLauncher? = callback
    /**
     * 90 minutes is 5,400,000 ms, used for every token.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90L)
    val lock: Any = Any()
    val pendingRunnables: LinkedHashMap<StartStopToken, Runnable> = LinkedHashMap()

    /**
     * Cancels a previously scheduled token if it is still waiting to execute.
     */
    fun cancel(token: StartStopToken) {
        // Only the map removal holds the lock; the scheduler call runs outside it. A token with no
        // pending entry does nothing.
        val existing = synchronized(lock) { pendingRunnables.remove(token) }
        if (existing != null) {
            scheduler.cancel(existing)
        }
    }

    /**
     * Starts (or restarts) the 90-minute timeout for the provided token.
     */
    fun schedule(token: StartStopToken) {
        // When the timeout passes, the token's work is stopped for that reason.
        val newRunnable = Runnable { callback?.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT) }
        val previous = synchronized(lock) {
            // Scheduling a token again replaces its earlier map entry.
            pendingRunnables.put(token, newRunnable)
        }
        if (previous != null) {
            scheduler.cancel(previous)
        }
        scheduler.scheduleWithDelay(timeoutMillis, newRunnable)
    }
}
