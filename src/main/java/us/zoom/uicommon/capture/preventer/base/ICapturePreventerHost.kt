/*
 * Contract for a capture-preventer host that exposes an optional API, a writable state holder and
 * an optional coroutine scope; @Keep protects it from code shrinking.
 */
package us.zoom.uicommon.capture.preventer.base

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.CapturePreventerApi
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateHost

@Keep
interface ICapturePreventerHost {
    val api: CapturePreventerApi?
    val state: ICapturePreventerStateHost
    val lifecycleScope: CoroutineScope?
}
