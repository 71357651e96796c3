package us.zoom.proguard

/**
 * Stand-in for the video-effect pages' shared helper (not in this tree), as these callers reach it: its
 * log, and the video-effect settings the engine keeps. The engine is not here (see README): the
 * settings are kept for the running app only.
 */
object ZmLogHelper {
    private val config = VideoEffectsConfig()

    @JvmStatic
    fun d(tag: String, message: String) = Logger4.d(tag, message)

    @JvmStatic
    fun getConfig(): VideoEffectsConfig = config

    class VideoEffectsConfig {
        private val faceEffectConfig = FaceEffectConfig()

        fun getFaceEffectConfig(): FaceEffectConfig = faceEffectConfig
    }

    /** The user's answer to the facial-biometric consent: null until asked. */
    class FaceEffectConfig {
        var faceEffectConsent: Boolean? = null
            private set

        fun setFaceEffectConsent(consent: Boolean) {
            faceEffectConsent = consent
        }
    }
}
