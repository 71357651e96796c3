package us.zoom.proguard

/**
 * Stand-in for the chat screens' option set type (not in this tree): what a chat host (team chat or the meeting's
 * chat) allows; the screens name it as the type of their `getChatOption()`.
 */
interface ChatOption
