package us.zoom.proguard

/**
 * Stand-in for the meeting engine's voice-translation SDK API (the native engine is not rebuilt
 * here; see README): with no engine loaded it has no database tables to set up, so the call only
 * logs.
 */
class VoiceTranslationSdkApi {
    fun initVoiceTranslationSdkDBTables() {
        Logger4.info("VoiceTranslationSdkApi", "initVoiceTranslationSdkDBTables: no meeting engine")
    }
}
