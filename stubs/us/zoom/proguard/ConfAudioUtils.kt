package us.zoom.proguard

/** Stand-in for the engine's audio state (the engine is not here): no meeting, so no audio is connected (type 2). */
object ConfAudioUtils {
    @JvmStatic
    fun getAudioType(confInstType: Int): Long = 2L
}
