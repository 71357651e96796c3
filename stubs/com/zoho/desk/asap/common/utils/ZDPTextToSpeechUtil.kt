/*
 * Reads the title, then the text split at sentence ends or line breaks, through Android's
 * TextToSpeech, queuing each part with its position as the utterance id. onStart records that
 * position and hands the part to the highlight listener, so stopping and then playing again
 * restarts at the part that was being read, while finishing the last part resets to the start.
 * initialiseTTS has to run first, because until then tts is null and every speech call does
 * nothing.
 */
package com.zoho.desk.asap.common.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * Reads an article aloud with the device's text-to-speech engine: its title, then its text sentence
 * by sentence. A pause keeps the sentence being read, so play resumes there; each sentence is handed
 * to the highlight listener as it starts.
 */
class ZDPTextToSpeechUtil {
    private var tts: TextToSpeech? = null
    private var title: String? = null
    private var sentences: List<String> = emptyList()
    private var index = 0
    private var speaking = false
    private var highLightListener: (String, Boolean) -> Unit = { _, _ -> }

    private val parts: List<String>
        get() = listOfNotNull(title?.takeIf { it.isNotBlank() }) + sentences

    fun initialiseTTS(context: Context, title: String) {
        this.title = title
        tts = TextToSpeech(context.applicationContext) {}.apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    val i = utteranceId?.toIntOrNull() ?: return
                    index = i
                    parts.getOrNull(i)?.let { highLightListener(it, true) }
                }

                override fun onDone(utteranceId: String?) {
                    if (utteranceId?.toIntOrNull() == parts.size - 1) {
                        speaking = false
                        index = 0
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    speaking = false
                }
            })
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /** The article's text without its tags: what is read after the title. */
    fun highlightText(text: String) {
        sentences = text.split(Regex("(?<=[.!?])\\s+|\\n+")).map { it.trim() }.filter { it.isNotEmpty() }
        index = index.coerceAtMost(parts.size)
    }

    fun playPauseResume() {
        if (speaking) {
            stop()
        } else {
            speakFromIndex()
        }
    }

    fun changeSpeechRate(rate: Float, isPlaying: Boolean) {
        tts?.setSpeechRate(rate)
        if (isPlaying && speaking) {
            tts?.stop()
            speakFromIndex()
        }
    }

    fun stop() {
        speaking = false
        tts?.stop()
    }

    fun reset() {
        stop()
        index = 0
    }

    fun resetContent(onReset: () -> Unit) {
        sentences = emptyList()
        reset()
        onReset()
    }

    fun stopAndRelease() {
        stop()
        tts?.shutdown()
        tts = null
    }

    fun setHighLightListener(listener: (String, Boolean) -> Unit) {
        highLightListener = listener
    }

    private fun speakFromIndex() {
        val all = parts
        if (index >= all.size) index = 0
        speaking = all.isNotEmpty()
        for (i in index until all.size) {
            tts?.speak(all[i], if (i == index) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, i.toString())
        }
    }
}
