package app.tts.controls

import a9.p0_2
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.media3.tts.android.d_2
import org.readium.r2.shared.util.Language

/**
 * Voice settings editor built on the engine's preferences editor.
 * The voices offered are those matching the current language without its region.
 *
 * @property editor The engine's preferences editor.
 * @property voices Set of available voices.
 */
class VoiceEditorState(
    val editor: d_2,
    voices: Set<AndroidTtsEngine.Voice>
) : u30.l_2 {

    val voices: Set<AndroidTtsEngine.Voice> = voices
    val voiceSource: u30.i_2 = editor.c
    val speedSetting: u30.q_2 = editor.d
    val pitchSetting: u30.q_2 = editor.e

    /** Voice picker for the voices of the current language */
    val voicePicker: u30.k_2

    init {
        // The language is read once here, so the voicePicker options stay fixed for this object's
        // lifetime.
        val language = voiceSource.b.invoke() as Language?
        val baseLanguage = language?.b()
        val voicesPreference = editor.f

        val fromVoices = SelectedVoiceMapper(baseLanguage)
        val toVoices = VoiceMapUpdater(baseLanguage, this)
        val selectedVoice = p0_2(voicesPreference, fromVoices, toVoices)

        val voicesList = ArrayList<AndroidTtsEngine.Voice>()
        for (voice in voices) {
            // Voices are kept when their language's b() equals baseLanguage. With no language,
            // only voices whose b() is null match.
            if (voice.b.b() == baseLanguage) {
                voicesList.add(voice)
            }
        }

        // Options keep the set's iteration order, each wrapping the voice's a field in a new Id.
        val options = ArrayList<AndroidTtsEngine.Voice.Id>(lz.h_2.p(voicesList, 10))
        for (voice in voicesList) {
            options.add(AndroidTtsEngine.Voice.Id(voice.a))
        }

        voicePicker = u30.k_2(selectedVoice, options)
    }

    override fun a(): u30.c_2.a_2 {
        return editor.b.a
    }

    /**
     * Clears the underlying editor.
     */
    override fun clear() {
        editor.clear()
    }
}
