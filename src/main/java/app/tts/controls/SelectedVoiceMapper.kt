package app.tts.controls

import kotlin.jvm.functions.Function1
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.shared.util.Language

/** Reads the voice stored for the selected language from the voices map. */
class SelectedVoiceMapper(val selected: Language?) : Function1<Map<*, *>, AndroidTtsEngine.Voice.Id?> {
    /**
     * Returns null when no language is selected or the map has no entry for it. Otherwise it
     * returns a new Id built from the stored value, never the map's own instance.
     */
    override fun invoke(voices: Map<*, *>): AndroidTtsEngine.Voice.Id? {
        var voiceId: AndroidTtsEngine.Voice.Id? = null
        val language = selected
        val idValue: String? = if (language != null) {
            val stored = voices[language] as AndroidTtsEngine.Voice.Id?
            val storedValue = stored?.value
            val copy = if (storedValue != null) AndroidTtsEngine.Voice.Id(storedValue) else null
            copy?.value
        } else {
            null
        }
        if (idValue != null) {
            voiceId = AndroidTtsEngine.Voice.Id(idValue)
        }
        return voiceId
    }
}
