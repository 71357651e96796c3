/*
 * Write side of the voice picker built in VoiceEditorState: for a chosen voice id it reads the
 * voices map from editor.f.a and returns a copy with the selected language's entry set to a new Id
 * or removed.
 */
package app.tts.controls

import kotlin.jvm.functions.Function1
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.shared.util.Language

/** Writes the chosen voice for the selected language back into the voices map. */
class VoiceMapUpdater(val selected: Language?, val owner: VoiceEditorState) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val voiceId = p1 as AndroidTtsEngine.Voice.Id?
        val value: String? = voiceId?.value
        val editor = owner.editor
        var current: Map<*, *> = lz.r_2.p
        val language: Language? = selected
        if (language != null) {
            val map = editor.f.a.invoke() as Map<*, *>?
            if (map != null) {
                current = map
            }
            var newId: AndroidTtsEngine.Voice.Id? = null
            if (value != null) {
                newId = AndroidTtsEngine.Voice.Id(value)
            }
            // Builds a new map instead of changing the stored one: from {L→A}, choosing B gives
            // {L→B} and choosing null gives {}.
            return buildMap<Any?, Any?> {
                putAll(current)
                if (newId == null) {
                    remove(language)
                } else {
                    put(language, newId)
                }
            }
        } else {
            // With no selected language the choice is ignored, and the stored map, or the
            // fallback, is returned.
            val map = editor.f.a.invoke() as Map<*, *>?
            return if (map != null) map else current
        }
    }
}
