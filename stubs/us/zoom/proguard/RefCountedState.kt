package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the meeting SDK's reference-counted state holder (not in this tree): a state flow
 * starting at the given value, and how many observers hold it (its owner counts them).
 */
class RefCountedState<T>(initial: T) {
    var refCount: Int = 0
    val stateFlow: MutableStateFlow<T> = MutableStateFlow(initial)
}
