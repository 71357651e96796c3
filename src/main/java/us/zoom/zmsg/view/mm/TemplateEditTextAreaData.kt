/*
 * Serializable TemplateEditData for a text area edit, adding optional text and placeHolder, a
 * multiLine flag and minLength and maxLength bounds.
 */
package us.zoom.zmsg.view.mm

import java.io.Serializable
import us.zoom.proguard.TemplateEditData

data class TemplateEditTextAreaData(
    val sessionId: String,
    val xmppID: String,
    val value: String,
    val eventID: String,
    val actionID: String?,
    val text: String?,
    val placeHolder: String?,
    val multiLine: Boolean,
    val minLength: Int,
    val maxLength: Int,
) : TemplateEditData, Serializable
