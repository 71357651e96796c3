package us.zoom.proguard

/**
 * A text-to-speech greeting's choice (in no file; written from the greeting presenter, its caller): the language's
 * name and code, the voice's name and id, and the text read out; the presenter edits it in place and keeps a copy to
 * tell a change.
 */
data class GreetingVoiceState(
    var languageName: String?,
    var languageCode: String?,
    var voiceName: String?,
    var voiceId: String?,
    var audioText: String?,
)
