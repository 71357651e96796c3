package us.zoom.component.businessline.meeting.feature.share.viewer.base

import android.content.Context
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ShareViewerHostNotifications
import us.zoom.proguard.ShareViewerHostUiState

@Keep
interface IShareViewerHost {

    /**
     * Access to the application context.
     */
    val appCtx: Context

    /**
     * Access to the lifecycle scope
     */
    val lifecycleScope: CoroutineScope?

    /**
     * Access to notifications
     */
    val notifications: ShareViewerHostNotifications

    /**
     * Access to UI state
     */
    val uiState: ShareViewerHostUiState
}
