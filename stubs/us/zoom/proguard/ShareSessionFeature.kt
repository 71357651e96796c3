package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for the share session's share state holder (not in this tree): whether sharing runs; the engine shares, so without it none does. */
class ShareSessionFeature private constructor() {
    private val state = MutableStateFlow(false)

    fun getStates(): ShareSessionFeature = this

    fun sharingState(): StateFlow<Boolean> = state

    companion object {
        @JvmStatic
        val instance: ShareSessionFeature = ShareSessionFeature()
    }
}
