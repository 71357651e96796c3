package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's server front (the native engine is not rebuilt here): hears the
 * meeting's audio session state from the engine and changes nothing with it.
 */
class ZPhoneServer private constructor() {

    companion object {
        private val instance = ZPhoneServer()

        @JvmStatic
        fun getInstance(): ZPhoneServer = instance
    }

    fun onMeetingAudioSessionStatus(isOn: Boolean) {}
}
