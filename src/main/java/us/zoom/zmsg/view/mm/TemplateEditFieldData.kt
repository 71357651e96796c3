/*
 * Serializable TemplateEditData for a field edit, with identifiers, a value and an optional
 * actionID and key.
 */
package us.zoom.zmsg.view.mm

import java.io.Serializable
import us.zoom.proguard.TemplateEditData

data class TemplateEditFieldData(
    val sessionId: String,
    val xmppID: String,
    val value: String,
    val eventID: String,
    val actionID: String?,
    val key: String?
) : TemplateEditData, Serializable
