/*
 * Serializable value pairing a new name with the jid it applies to.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionF2fRenameSpeakerParam (
    val newName: String,
    val jid: String,
) : Serializable
