package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.component.sdk.annotatedef.def.AnnoUIState

/**
 * Stand-in for the meeting SDK's annotation view instance (not in this tree): the conference
 * instance and share source an annotation view draws on, and its business type. Two views over the
 * same share and type are the same instance; a whiteboard's page manager also names the annotation
 * instance ([instanceId], its native handle). The annotation instance bound to it ([annoInstConfig]) is
 * set once one of its events is found to be the view's own; [instConfig] is that one, else the key its
 * own share and instance make. Its toolbar's UI state ([uiStateFlow], nothing shown at first) is what
 * the business line asks the view's toolbar to show.
 */
data class AnnoViewInstInfo(
    val sessionId: Int,
    val frameId: Long,
    val bizType: AnnoBizType,
    val instanceId: Long = 0L,
) {
    var annoInstConfig: AnnoInstConfig? = null

    val uiStateFlow = MutableStateFlow(AnnoUIState.SHOW_NONE)

    val instConfig: AnnoInstConfig
        get() = annoInstConfig ?: AnnoInstConfig(sessionId, frameId, instanceId)

    fun getInstId(): Long = instanceId
}
