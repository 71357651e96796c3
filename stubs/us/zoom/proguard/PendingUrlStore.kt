package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Stand-in for the booking module's pending URL store (not in this tree): the sign-in result URL
 * that comes back to the app while the booking page waits for it, handed to the page once and then
 * consumed. Nothing in this tree stores one.
 */
object PendingUrlStore {
    private val pending = MutableStateFlow<String?>(null)

    fun observe(): Flow<String> = pending.filterNotNull()

    fun consume() {
        pending.value = null
    }
}
