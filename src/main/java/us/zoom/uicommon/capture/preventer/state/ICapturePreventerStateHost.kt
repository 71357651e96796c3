/*
 * Writable side of the capture-preventer state: the same StateFlow plus a suspending update, which
 * must be called from a coroutine.
 */
package us.zoom.uicommon.capture.preventer.state

import androidx.annotation.Keep
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.CapturePreventerState

@Keep
interface ICapturePreventerStateHost {
    val capturePreventerState: StateFlow<CapturePreventerState>

    suspend fun updateCapturePreventerState(newState: CapturePreventerState)
}
