package app.coroutines.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Stand-in for the live-chat SDK's coroutine helper (the SDK's core is not in this tree): the lock
 * that makes opening a conversation one step, and a block run on the main thread.
 */
object CoroutineDispatcherHolder {
    @JvmField val mutex = Mutex()

    suspend fun <T> withMainContext(block: () -> T): T = withContext(Dispatchers.Main) { block() }
}
