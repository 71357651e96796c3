/*
 * Declares what the AI interpreter's parts get from their host: dependencies, the main coroutine
 * scope, and host-side notification and UI state APIs. AiInterpreterMgrImpl implements it.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base

import androidx.annotation.Keep

import kotlinx.coroutines.CoroutineScope

import us.zoom.proguard.AiInterpreterDiApi
import us.zoom.proguard.AiInterpreterHostNotificationApi
import us.zoom.proguard.AiInterpreterHostUiStateApi

@Keep
interface IAiInterpreterHost {
    val di: AiInterpreterDiApi
    val mainScope: CoroutineScope
    val notification: AiInterpreterHostNotificationApi
    val uiState: AiInterpreterHostUiStateApi
}
