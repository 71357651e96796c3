/*
 * Client-facing entry point for direct share, exposing readable UI state, client notifications and
 * dependencies, with an explicit initialize and release pair.
 */
package us.zoom.component.businessline.meeting.feature.share.direct.base

import android.content.Context
import androidx.annotation.Keep
import us.zoom.component.businessline.meeting.feature.share.direct.state.IDirectShareUiStateClient
import us.zoom.proguard.DirectShareClientNotification
import us.zoom.proguard.DirectShareDependencies

@Keep
interface IDirectShareMgr {

    val uiState: IDirectShareUiStateClient

    val notification: DirectShareClientNotification

    val di: DirectShareDependencies

    /**
     * The API is passed as a generator lambda rather than as an instance.
     */
    fun initialize(applicationContext: Context, apiGenerator: () -> IDirectShareApi)

    fun release()

}
