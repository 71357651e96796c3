package locks

import kotlinx.coroutines.sync.Mutex

/** Stand-in for the live-chat SDK's lock of a stored conversation's updates (the SDK's core is not in this tree). */
object ConversationLocks {
    @JvmField val mutex = Mutex()
}
