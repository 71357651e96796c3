package us.zoom.proguard

/**
 * Stand-in for the chat's translation toggle event (not in this tree): a message's translation was shown or hidden;
 * its session, message, target language and the translated text, if any.
 */
class TranslationToggleEvent(
    val sessionId: String,
    val messageId: String,
    val targetLanguage: String?,
    val translatedText: String?,
)
