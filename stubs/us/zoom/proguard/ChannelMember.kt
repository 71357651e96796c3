package us.zoom.proguard

/** Stand-in for a push-to-talk channel's member to be (not in this tree): the user's id and name. */
data class ChannelMember(val id: String, val name: String)
