package us.zoom.proguard

import us.zoom.zimmsg.module.MessengerModule

/**
 * Stand-in for the team chat's option set (not in this tree): the one [ChatOption] the team chat's screens hand out
 * (the in-meeting chat's is [ChatOptionImpl]).
 */
class ChatOptionManager private constructor() : ChatOption {
    /** One may post and reply in a session the team chat's messenger holds. */
    fun getThreadCanChatDataSource(sessionId: String?, isChannel: Boolean): ThreadCanChatDataSource {
        val held = MessengerModule.getInstance().zoomMessenger?.getSessionById(sessionId) != null
        return ThreadCanChatDataSource(held, held)
    }

    companion object {
        private val instance = ChatOptionManager()

        @JvmStatic
        fun getInstance(): ChatOptionManager = instance
    }
}
