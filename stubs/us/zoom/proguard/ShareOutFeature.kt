package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for my share-out share state holder (not in this tree): whether sharing runs; the engine shares, so without it none does. */
class ShareOutFeature private constructor() {
    private val state = MutableStateFlow(false)

    fun getUiState(): ShareOutFeature = this

    fun shareOutState(): StateFlow<Boolean> = state

    companion object {
        @JvmStatic
        val instance: ShareOutFeature = ShareOutFeature()
    }
}
