/*
 * Serializable dialog text holding a title, message and OK label, each nullable.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionDialogInfoParam (
    val title: String?,
    val message: String?,
    val okBtnStr: String?,
) : Serializable
