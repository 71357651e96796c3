package us.zoom.proguard

/**
 * Stand-in for the chat screens' option set type (not in this tree): what a chat host (team chat or the meeting's
 * chat) allows; the screens name it as the type of their `getChatOption()`.
 */
interface ChatOption {
    /**
     * The SDK build's shrunk option check that the Giphy panel reads when it is made, to know whether it may show
     * again once hidden: a host option the engine sets, so off.
     */
    fun j(): Boolean = false
}
