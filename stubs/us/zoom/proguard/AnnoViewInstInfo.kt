package us.zoom.proguard

import us.zoom.component.sdk.annotatedef.def.AnnoBizType

/**
 * Stand-in for the meeting SDK's annotation view instance (not in this tree): the conference
 * instance and share source an annotation view draws on, and its business type. Two views over the
 * same share and type are the same instance. The annotation instance bound to it ([annoInstConfig]) is
 * set once one of its events is found to be the view's own.
 */
data class AnnoViewInstInfo(
    val sessionId: Int,
    val frameId: Long,
    val bizType: AnnoBizType
) {
    var annoInstConfig: AnnoInstConfig? = null
}
