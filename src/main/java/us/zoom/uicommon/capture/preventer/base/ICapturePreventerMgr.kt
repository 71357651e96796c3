/*
 * Contract for the capture-preventer manager, with a nullable API, a dependency container and
 * read-only state; initialize receives a factory lambda for the API, not an instance.
 */
package us.zoom.uicommon.capture.preventer.base

import androidx.annotation.Keep
import us.zoom.proguard.CapturePreventerApi
import us.zoom.proguard.CapturePreventerDiContainer
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateClient

@Keep
interface ICapturePreventerMgr {
    val api: CapturePreventerApi?
    val di: CapturePreventerDiContainer
    val state: ICapturePreventerStateClient

    fun initialize(apiGenerator: () -> CapturePreventerApi)
    fun release()
}
