package us.zoom.component.businessline.meeting.feature.share.viewer.base

import android.content.Context
import androidx.annotation.Keep
import us.zoom.proguard.ShareViewerDi
import us.zoom.proguard.ShareViewerMgrNotifications
import us.zoom.proguard.ShareViewerMgrUiState

@Keep
interface IShareViewerMgr {
    /**
     * Initializes the ShareViewerMgr.
     *
     * `@param` applicationContext The application context.
     */
    fun initialize(applicationContext: Context)

    /**
     * Provides access to the dependency injection.
     */
    val di: ShareViewerDi

    val notifications: ShareViewerMgrNotifications

    val uiState: ShareViewerMgrUiState

    /**
     * Releases the ShareViewerMgr when it is no longer needed.
     */
    fun release()
}
