package us.zoom.proguard

/** Stand-in for the chat screens' shared option set (not in this tree): the one [ChatOption] the hosts hand out. */
class ChatOptionImpl private constructor() : ChatOption {
    companion object {
        private val instance = ChatOptionImpl()

        @JvmStatic
        fun getInstance(): ChatOptionImpl = instance
    }
}
