/*
 * Public contract of the AI interpreter manager. initialize and release bracket its active period,
 * and it exposes the dependency, notification and UI state APIs.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base

import androidx.annotation.Keep

import us.zoom.proguard.AiInterpreterDiApi
import us.zoom.proguard.AiInterpreterNotificationApi
import us.zoom.proguard.AiInterpreterUiStateApi

@Keep
interface IAiInterpreterMgr {
    fun initialize()
    fun release()

    val di: AiInterpreterDiApi
    val notification: AiInterpreterNotificationApi
    val uiState: AiInterpreterUiStateApi
}
