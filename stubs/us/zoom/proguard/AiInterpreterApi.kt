package us.zoom.proguard

/**
 * Stand-in for the meeting engine's AI-interpreter API (the native engine is not rebuilt here; see
 * README): with no engine loaded there is no interpretation to set up or to give a spoken
 * language, so each call only logs.
 */
class AiInterpreterApi {
    fun init() {
        Logger4.info(TAG, "init: no meeting engine")
    }

    fun changeSpokenLanguage(status: AiInterpreterStatus) {
        Logger4.info(TAG, "changeSpokenLanguage: no meeting engine, status=$status")
    }

    private companion object {
        const val TAG = "AiInterpreterApi"
    }
}
