package us.zoom.proguard

/**
 * Stand-in for the meeting's own audio helper (not in this tree): whether my microphone is on or I joined by phone,
 * and joining or leaving the meeting audio, which the engine does. With no engine there is no audio to join.
 */
object AudioHelper {
    @JvmStatic
    fun isMicOn(): Boolean = false

    @JvmStatic
    fun isTelephony(): Boolean = false

    @JvmStatic
    fun joinAudio() {
        Logger4.info("AudioHelper", "[joinAudio] no meeting audio without the engine")
    }

    @JvmStatic
    fun leaveAudio() {
        Logger4.info("AudioHelper", "[leaveAudio] no meeting audio without the engine")
    }

    @JvmStatic
    fun setMicOn(on: Boolean) {
        Logger4.info("AudioHelper", "[setMicOn] $on: no meeting audio without the engine")
    }
}
