package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in for the live-chat SDK's coroutine scope holder (the SDK's core is not in this tree): the
 * scope its background work runs in (off the main thread; one failure does not cancel the rest), and
 * its named locks: `messageMutex` makes a read, check and save of the stored messages one step,
 * `feedbackMutex` lets one feedback check run at a time.
 */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    @JvmStatic val scope: CoroutineScope get() = this

    /** Runs the block on the main thread. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(block)
    }

    /** Runs the block on the main thread and waits for it. */
    suspend fun withDispatcher(block: () -> Unit) = kotlinx.coroutines.withContext(Dispatchers.Main) { block() }

    object Locks {
        @JvmField val messageMutex = Mutex()
        @JvmField val feedbackMutex = Mutex()
    }
}
