package us.zoom.proguard

/**
 * Stand-in for the chat's message translation state holder (not in this tree): per message, whether its translation
 * is shown and in which language, and which messages have their translation action sheet open (one sheet a message).
 */
object TranslationStateManager {
    private class TranslationState(val showTranslation: Boolean, val targetLanguage: String?)

    private val states = HashMap<String, TranslationState>()
    private val openSheets = HashSet<String>()

    private fun key(sessionId: String?, messageId: String?) = "${sessionId.orEmpty()}/${messageId.orEmpty()}"

    @Synchronized
    fun updateTranslationState(sessionId: String, messageId: String, showTranslation: Boolean, targetLanguage: String?) {
        states[key(sessionId, messageId)] = TranslationState(showTranslation, targetLanguage)
    }

    @Synchronized
    fun isActionSheetShowing(sessionId: String?, messageId: String?): Boolean = key(sessionId, messageId) in openSheets

    @Synchronized
    fun markActionSheetShowing(sessionId: String?, messageId: String?) {
        openSheets.add(key(sessionId, messageId))
    }

    @Synchronized
    fun onActionSheetDismissed(sessionId: String?, messageId: String?) {
        openSheets.remove(key(sessionId, messageId))
    }
}
