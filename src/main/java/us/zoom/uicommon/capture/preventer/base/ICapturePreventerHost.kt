package us.zoom.uicommon.capture.preventer.base

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.CapturePreventerApi
import us.zoom.uicommon.capture.preventer.state.ICapturePreventerStateHost

@Keep
interface ICapturePreventerHost {
    fun getApi(): CapturePreventerApi
    /**
     * The host receives the writable state, while the manager exposes only the read-only client
     * view.
     */
    fun getState(): ICapturePreventerStateHost
    fun getLifecycleScope(): CoroutineScope
}
