/*
 * Gives the direct-share logic its host-side services: notifications, dependencies, the API,
 * writable UI state, and a coroutine scope for launched work.
 */
package us.zoom.component.businessline.meeting.feature.share.direct.base

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.share.direct.state.IDirectShareUiStateHost
import us.zoom.proguard.DirectShareDependencies
import us.zoom.proguard.DirectShareHostNotification

@Keep
interface IDirectShareHost {

    val notification: DirectShareHostNotification

    val di: DirectShareDependencies

    val api: IDirectShareApi

    val uiState: IDirectShareUiStateHost

    /**
     * Nullable; in DirectShareStatusWithUiUseCaseImpl a null scope means launched work, such as
     * the delayed webinar start, does not run.
     */
    val lifecycleScope: CoroutineScope?
}
