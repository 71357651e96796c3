/*
 * Serializable wrapper around one Boolean enable flag, for passing as a message payload.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionMeetingOriginalSoundModeParam(
    val enable: Boolean,
) : Serializable
