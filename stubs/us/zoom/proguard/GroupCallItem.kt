package us.zoom.proguard

import java.util.UUID
import us.zoom.zphone.server.CallItem

/**
 * Stand-in for the Avaya integration's group pickup item (in no file): a call ringing for the user's pickup group,
 * as the enhanced notification tells it (caller, called party, notification status, and whether a push brought it).
 * It is no engine call, so it gets an id of its own, by which the incoming call screen finds it again.
 */
class GroupCallItem(
    val callingName: String?,
    val callingNumber: String?,
    val calledName: String?,
    val calledNumber: String?,
    val status: Int,
    val isFromPush: Boolean,
) : CallItem(UUID.randomUUID().toString(), 0, status, false, emptyList(), null)
