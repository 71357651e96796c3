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

    fun setStreamType(type: Int) {
        ZMActivity.getFrontActivity()?.volumeControlStream = type
    }
}
