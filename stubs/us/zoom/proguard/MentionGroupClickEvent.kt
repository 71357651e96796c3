package us.zoom.proguard

/** Stand-in for the chat's mention group tap event (not in this tree): the tapped mention group's id. */
class MentionGroupClickEvent(val groupId: String)
