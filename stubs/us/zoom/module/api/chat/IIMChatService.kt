package us.zoom.module.api.chat

import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the team-chat module's service (its interface is not in this tree), as the account
 * switcher asks it about the chat engine's messenger. No chat module registers one in this build.
 */
interface IIMChatService : IZmService {
    /** Whether the chat engine has a messenger for the signed-in user. */
    fun hasZoomMessenger(): Boolean

    /** The chat engine's messenger, or null. */
    fun getZoomMessenger(): Any?

    /** Whether the messenger has ever connected since sign-in. */
    fun hasEverConnected(): Boolean
}
