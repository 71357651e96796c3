// Stand-in for the Readium toolkit's media3 TTS navigator (not served by the registry): reads a
// publication's resources aloud through android.speech.tts.TextToSpeech, one sentence (utterance)
// at a time from the resource of the start locator, and moves on by itself when one is done.
// pause() stops the speech, play() speaks the current utterance again, goForward()/goBackward()
// move to the next or previous utterance (spoken at once while playing), close() shuts the engine;
// location is the place of the utterance being spoken.
package org.readium.r2.navigator.media3.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.text.BreakIterator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.shared.publication.Locator

class TtsNavigator(context: Context, resources: List<Pair<Locator, String>>, start: Locator) {

    /** One sentence of a resource. */
    class Utterance(val text: String, val locator: Locator)

    private val utterances = resources.flatMap { (locator, text) -> sentences(text).map { Utterance(it, locator) } }

    private var index = utterances.indexOfFirst { it.locator.href == start.href }.coerceAtLeast(0)

    private val playing = MutableStateFlow(false)

    /** True from play() until pause(), close() or the end of the publication. */
    val isPlaying: StateFlow<Boolean> = playing

    private val spoken = MutableStateFlow<Locator?>(null)

    /** The locator of the utterance last spoken; null before the first. */
    val location: StateFlow<Locator?> = spoken

    /** The utterance being read (or to be read on play). */
    val utterance: Utterance? get() = utterances.getOrNull(index)

    private var ready = false

    private val main = Handler(Looper.getMainLooper())

    private val engine = TextToSpeech(context.applicationContext) { status ->
        ready = status == TextToSpeech.SUCCESS
        if (ready && playing.value) speak()
    }.apply {
        setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}

            override fun onDone(utteranceId: String) {
                main.post { if (playing.value && utteranceId == index.toString()) move(1) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                main.post { if (utteranceId == index.toString()) pause() }
            }
        })
    }

    fun play() {
        playing.value = utterance != null
        if (ready && playing.value) speak()
    }

    fun pause() {
        playing.value = false
        engine.stop()
    }

    fun goForward(): Boolean = move(1)

    fun goBackward(): Boolean = move(-1)

    fun close() {
        pause()
        engine.shutdown()
    }

    /** Moves [by] utterances; past the last one the reading ends. */
    private fun move(by: Int): Boolean {
        if (index + by !in utterances.indices) {
            if (by > 0 && playing.value) pause()
            return false
        }
        index += by
        if (ready && playing.value) speak()
        return true
    }

    private fun speak() {
        spoken.value = utterance!!.locator
        engine.speak(utterance!!.text, TextToSpeech.QUEUE_FLUSH, null, index.toString())
    }

    /** The sentences of each line of [text]. */
    private fun sentences(text: String): List<String> = text.lines().flatMap { line ->
        val breaks = BreakIterator.getSentenceInstance().apply { setText(line) }
        generateSequence(breaks.first()) { breaks.next().takeIf { it != BreakIterator.DONE } }
            .zipWithNext { from, to -> line.substring(from, to).trim() }
            .filter { it.isNotEmpty() }.toList()
    }
}
