package us.zoom.zmsg.ptapp.mgr

/** Stand-in for the messaging engine's mention groups (not in this tree): a group's member jids, which the engine keeps. */
class MentionGroupMgr {
    fun getMentionGroupMembers(groupId: String): List<String>? = null
}
