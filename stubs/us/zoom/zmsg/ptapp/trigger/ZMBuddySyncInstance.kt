package us.zoom.zmsg.ptapp.trigger

import us.zoom.zmsg.model.MMZoomBuddyGroup
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Stand-in for the messaging engine's contact sync (not in this tree): the contact groups it has synced, their
 * members and the contacts by jid. The engine syncs them; without it there are no groups and no contacts.
 */
class ZMBuddySyncInstance {
    val allBuddyGroup: List<MMZoomBuddyGroup>
        get() = emptyList()

    /** The jids in the group with this id; none for a group the engine has not synced. */
    fun getBuddiesInBuddyGroup(groupId: String?): List<String>? = null

    /** The synced contact with this jid; none without the engine. */
    fun getBuddyByJid(jid: String?): ZmBuddyMetaInfo? = null
}
