package us.zoom.proguard

import us.zoom.zphone.server.ISIPAudioFilePlayerEventSinkListenerUIV2

/**
 * Stand-in for the phone engine's audio file player (the native engine is not rebuilt here), which plays a recording
 * by its URL or file: without the engine nothing is prepared or playing, a play request fails, and the listeners it
 * holds hear no event. `release` lets them go.
 */
class PlaybackController private constructor() {
    companion object {
        private const val TAG = "PlaybackController"
        private val instance = PlaybackController()

        @JvmStatic
        fun getInstance(): PlaybackController = instance
    }

    private val listeners = LinkedHashSet<ISIPAudioFilePlayerEventSinkListenerUIV2.SipPlayEventListener>()

    fun init() {}

    fun addListener(listener: ISIPAudioFilePlayerEventSinkListenerUIV2.SipPlayEventListener) {
        listeners.add(listener)
    }

    fun release() {
        listeners.clear()
    }

    fun prepare() {}

    fun isPrepared(): Boolean = false

    fun isPlaying(): Boolean = false

    /** Plays [url] from [startPosition]; the engine that would is not here, so it fails. */
    fun play(url: String, startPosition: Int, encryptionMetadata: String, escroweeUid: String): Boolean {
        Logger4.info(TAG, "play: no engine")
        return false
    }

    fun playFile(filePath: String) {
        Logger4.info(TAG, "playFile: no engine")
    }

    fun stop() {}

    fun pause() {}

    fun resume(): Boolean = false

    fun isPaused(): Boolean = false

    fun removeListener(listener: ISIPAudioFilePlayerEventSinkListenerUIV2.SipPlayEventListener) {
        listeners.remove(listener)
    }

    /** The part of a multi-part recording to play: nothing to play without the engine. */
    fun setEpisodeIndex(index: Int) {}

    fun setAutoPlay(autoPlay: Boolean) {}

    fun seekTo(position: Int) {}

    fun getCurrentPosition(): Int = 0

    fun getDuration(): Int = 0
}
