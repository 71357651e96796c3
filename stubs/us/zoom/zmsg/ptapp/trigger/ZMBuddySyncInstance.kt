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

    /** A screen's listener for the synced contacts' changes (presence or info, by jid) and list changes. */
    interface ZMBuddyListListener {
        fun onBuddyInfoUpdate(presenceChangeJids: List<String>?, infoChangeJids: List<String>?) {}

        fun onBuddyListUpdate() {}
    }

    private val listeners = mutableListOf<ZMBuddyListListener>()

    /** Adds a listener; the engine's sync calls it, so without the engine it hears nothing. */
    fun addListener(listener: ZMBuddyListListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: ZMBuddyListListener) {
        listeners.remove(listener)
    }
}
