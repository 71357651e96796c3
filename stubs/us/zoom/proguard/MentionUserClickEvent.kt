package us.zoom.proguard

/** Stand-in for the chat's mention tap event (not in this tree): a tapped user mention, in which chat and message kind. */
class MentionUserClickEvent(val sessionId: String?, val jid: String, val isComment: Boolean, val isThread: Boolean)
