/*
 * Serializable wrapper around one Boolean muteTone flag, for passing as a message payload.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionMeetingAudioMuteToneParam(
    val muteTone: Boolean,
) : Serializable
