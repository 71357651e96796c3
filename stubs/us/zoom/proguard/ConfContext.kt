package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference context (the native engine is not rebuilt here): with
 * no engine there is no conference, so none is being switched, and its chat settings enable no
 * new meeting chat.
 */
class ConfContext private constructor() {
    val switchConfInst = SwitchConfInst()

    class SwitchConfInst {
        fun isSwitching(): Boolean = false
    }

    private val chatComponent = ChatComponent()

    fun getChatComponent(): ChatComponent = chatComponent

    class ChatComponent {
        private val chatSettings = ChatSettings()

        fun getChatSettings(): ChatSettings = chatSettings
    }

    class ChatSettings {
        fun isNewMeetingChatEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    }

    companion object {
        private val instance = ConfContext()

        @JvmStatic
        fun getInstance(): ConfContext = instance
    }
}
