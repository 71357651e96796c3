/*
 * Serializable TemplateEditData for a message edit, holding identifiers, a value and an optional
 * actionID.
 */
package us.zoom.zmsg.view.mm

import java.io.Serializable
import us.zoom.proguard.TemplateEditData

data class TemplateEditMessageData(
    val sessionId: String,
    val xmppID: String,
    val value: String,
    val eventID: String,
    val actionID: String?,
) : TemplateEditData, Serializable
