package app.tts.controls

import kotlin.jvm.functions.Function1
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.shared.util.Language

/** Reads the voice stored for the selected language from the voices map. */
class SelectedVoiceMapper(val selected: Language?) : Function1<Map<*, *>, AndroidTtsEngine.Voice.a_2?> {
    /**
     * Returns null when no language is selected or the map has no entry for it. Otherwise it
     * returns a new a_2 built from the stored value, never the map's own instance.
     */
    override fun invoke(voices: Map<*, *>): AndroidTtsEngine.Voice.a_2? {
        var voiceId: AndroidTtsEngine.Voice.a_2? = null
        val language = selected
        val idValue: String? = if (language != null) {
            val stored = voices[language] as AndroidTtsEngine.Voice.a_2?
            val storedValue = stored?.a
            val copy = if (storedValue != null) AndroidTtsEngine.Voice.a_2(storedValue) else null
            copy?.a
        } else {
            null
        }
        if (idValue != null) {
            voiceId = AndroidTtsEngine.Voice.a_2(idValue)
        }
        return voiceId
    }
}
