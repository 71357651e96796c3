/*
 * Serializable value pairing an event code and long result with an active-meeting flag.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionCallRoomEventParam (
    val event: Int,
    val result: Long,
    val isActiveMeeting: Boolean,
) : Serializable
