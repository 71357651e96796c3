/*
 * Declares what a share label panel reads from its host: an application context, a UI state, an
 * optional API and an optional coroutine scope.
 */
package us.zoom.component.businessline.meeting.feature.share.label_panel.base

import android.content.Context
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ShareLabelApi
import us.zoom.proguard.ShareLabelUiState

@Keep
interface IShareLabelPanelHost {
    val appCtx: Context

    val uiState: ShareLabelUiState

    val api: ShareLabelApi?

    val lifecycleScope: CoroutineScope?
}
