/*
 * Declares a share label panel manager that is set up with an application context and a lambda
 * yielding an optional API, exposes UI state, di and api, and can be released.
 */
package us.zoom.component.businessline.meeting.feature.share.label_panel.base

import android.content.Context
import androidx.annotation.Keep
import us.zoom.proguard.ShareLabelApi
import us.zoom.proguard.ShareLabelDi
import us.zoom.proguard.ShareLabelMgrUiState

@Keep
interface IShareLabelPanelMgr {
    fun initialize(applicationContext: Context, apiGenerator: () -> ShareLabelApi?)

    val uiState: ShareLabelMgrUiState

    val di: ShareLabelDi

    val api: ShareLabelApi?

    fun release()
}
