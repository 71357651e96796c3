package us.zoom.proguard

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the SDK's audio route manager (not in this tree), with the member its built caller uses: the audio
 * stream that playback uses, which the front screen's volume keys then control.
 */
class AudioRouteManager private constructor() {
    companion object {
        private val instance = AudioRouteManager()

        @JvmStatic
        fun getInstance(): AudioRouteManager = instance
    }

    /** Playback starts: the front screen's volume keys control [streamType]. */
    fun startRouting(streamType: Int) {
        setStreamType(streamType)
    }

    /** Playback ends: the volume keys control the default stream again. */
    fun stopRouting() {
        setStreamType(android.media.AudioManager.USE_DEFAULT_STREAM_TYPE)
    }

    fun setStreamType(type: Int) {
        ZMActivity.getFrontActivity()?.volumeControlStream = type
    }

    /** Sets the device's audio mode (an AudioManager mode) for playback. */
    fun updateAudioMode(mode: Int) {
        audioManager()?.mode = mode
    }

    /** Playback is over: the device's audio mode is normal again. */
    fun resetAudioMode() {
        audioManager()?.mode = android.media.AudioManager.MODE_NORMAL
    }

    private fun audioManager(): android.media.AudioManager? =
        us.zoom.libtools.ZmBaseApplication.getAppContext()?.getSystemService(android.content.Context.AUDIO_SERVICE) as? android.media.AudioManager
}
