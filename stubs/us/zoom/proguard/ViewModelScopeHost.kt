package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the meeting SDK's scope owner (not in this tree): the coroutine scope a use case runs in, null while there is none. */
interface ViewModelScopeHost {
    fun getLifecycleScope(): CoroutineScope?
}
