package us.zoom.proguard

/**
 * Stand-in for the meeting engine's voice-translator switch (the native engine is not rebuilt here;
 * see README): it holds whether the translator is on (off at first); reset turns it back off. With
 * no engine nothing is translated either way.
 */
class AiInterpreterTranslatorSwitch {
    var isEnabled: Boolean = false
        private set

    fun setEnabled(enabled: Boolean) {
        Logger4.info("AiInterpreterTranslatorSwitch", "setEnabled: $enabled")
        isEnabled = enabled
    }

    fun reset() {
        isEnabled = false
    }
}
