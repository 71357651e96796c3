package us.zoom.proguard

/**
 * Stand-in for the team chat's settings telemetry (the messenger engine is not here): what a caller reports goes
 * to the engine's telemetry, so it is logged.
 */
object ChatSettingsUpdater {
    private const val TAG = "ChatSettingsUpdater"

    /** A tap on "send to multiple", in a reply or not. */
    @JvmStatic
    fun onSendToMultipleClicked(messenger: MessengerInstance?, isReply: Boolean) {
        Logger4.info(TAG, "[onSendToMultipleClicked] isReply=$isReply, no engine")
    }

    /** The chat settings and the notification permission, with the meeting's control state. */
    @JvmStatic
    fun update(messenger: MessengerInstance, persistentMeetingChat: Boolean, meetingControlState: Int, notificationsAllowed: Boolean) {
        Logger4.info(TAG, "[update] persistentMeetingChat=$persistentMeetingChat, meetingControlState=$meetingControlState, notificationsAllowed=$notificationsAllowed, no engine")
    }

    /** A notification reply's result (its request's code, negated) from the reply action. */
    @JvmStatic
    fun update(messenger: MessengerInstance, replyResult: String, fromNotification: Boolean) {
        Logger4.info(TAG, "[update] replyResult=$replyResult, fromNotification=$fromNotification, no engine")
    }

    /** A new chat translation target language was chosen. */
    @JvmStatic
    fun onTranslationLanguageSelected(messenger: MessengerInstance?) {
        Logger4.info(TAG, "[onTranslationLanguageSelected] no engine")
    }
}
