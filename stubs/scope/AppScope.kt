package scope

import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in for the live-chat SDK's coroutine scope holder (the SDK's core is not in this tree): its
 * named locks; `messageMutex` makes a read, check and save of the stored messages one step.
 */
object AppScope {
    object Locks {
        @JvmField val messageMutex = Mutex()
    }
}
