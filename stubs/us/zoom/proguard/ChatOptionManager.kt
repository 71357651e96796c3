package us.zoom.proguard

/**
 * Stand-in for the team chat's option set (not in this tree): the one [ChatOption] the team chat's screens hand out
 * (the in-meeting chat's is [ChatOptionImpl]).
 */
class ChatOptionManager private constructor() : ChatOption {
    companion object {
        private val instance = ChatOptionManager()

        @JvmStatic
        fun getInstance(): ChatOptionManager = instance
    }
}
