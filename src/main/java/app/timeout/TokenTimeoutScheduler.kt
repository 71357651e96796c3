package app.timeout

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import qa.c_2
import qa.v0_2
import qa.z_2

class TokenTimeoutScheduler @JvmOverloads constructor(
    scheduler: c_2,
    callback: v0_2?
) {

    val scheduler: c_2 = scheduler
    val callback: v0_2? = callback
    /**
     * 90 minutes is 5,400,000 ms, used for every token.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90L)
    val lock: Any = Any()
    val pendingRunnables: LinkedHashMap<z_2, Runnable> = LinkedHashMap()

    /**
     * Cancels a previously scheduled token if it is still waiting to execute.
     */
    fun cancel(token: z_2) {
        // Only the map removal holds the lock; the scheduler call runs outside it. A token with no
        // pending entry does nothing.
        val existing = synchronized(lock) { pendingRunnables.remove(token) }
        if (existing != null) {
            scheduler.a(existing)
        }
    }

    /**
     * Starts (or restarts) the 90-minute timeout for the provided token.
     */
    fun schedule(token: z_2) {
        val newRunnable = TimeoutRunnable(this, token)
        synchronized(lock) {
            // Scheduling a token again replaces its earlier map entry.
            pendingRunnables.put(token, newRunnable)
        }
        scheduler.b(timeoutMillis, newRunnable)
    }
}
