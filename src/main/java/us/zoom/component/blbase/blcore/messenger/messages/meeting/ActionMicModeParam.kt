/*
 * Serializable wrapper around one integer micMode value, for passing as a message payload.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionMicModeParam(
    val micMode: Int,
) : Serializable
