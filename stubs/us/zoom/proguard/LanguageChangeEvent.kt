package us.zoom.proguard

/** Stand-in for the chat's translation language change request (not in this tree): for a session's message. */
class LanguageChangeEvent(val sessionId: String?, val messageId: String?)
