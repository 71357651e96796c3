package com.bratemex.aol.ui.dashboard.epub.reader.tts

import android.content.Context
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.readium.r2.navigator.media3.tts.TtsNavigator
import org.readium.r2.shared.publication.Locator

/**
 * Read aloud for the book open in the reader: start opens a TTS navigator on the book's chapters
 * from the given place and plays it. The controls panel (app.tts.controls) shows while one is open;
 * it pauses and plays it, moves to the previous or next utterance, and stops it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TtsViewModel(
    private val context: Context,
    private val content: ReaderLauncher.ReaderContent,
    scope: CoroutineScope
) {
    private val session = MutableStateFlow<TtsNavigator?>(null)

    /** The open navigator; null before start and after stop. */
    val navigator: TtsNavigator? get() = session.value

    val controlsVisible: StateFlow<Boolean> = session.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)

    val isPlaying: StateFlow<Boolean> =
        session.flatMapLatest { it?.isPlaying ?: flowOf(false) }.stateIn(scope, SharingStarted.Eagerly, false)

    /** The place being spoken; null while no navigator is open or before its first utterance. */
    val highlight: StateFlow<Locator?> =
        session.flatMapLatest { it?.location ?: flowOf(null) }.stateIn(scope, SharingStarted.Eagerly, null)

    fun currentNavigator(): TtsNavigator? = navigator

    /** Reads aloud from [locator]'s chapter on; does nothing while a navigator is open. */
    fun start(locator: Locator) {
        if (navigator != null) return
        session.value = TtsNavigator(context, content.chapters.map { it.locator to it.text }, locator).apply { play() }
    }

    fun stop() {
        navigator?.close()
        session.value = null
    }
}
