/*
 * Read-only capture-preventer state as a StateFlow, for code that only observes it.
 */
package us.zoom.uicommon.capture.preventer.state

import androidx.annotation.Keep
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.CapturePreventerState

@Keep
interface ICapturePreventerStateClient {
    val capturePreventerState: StateFlow<CapturePreventerState>
}
