package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video module (not in this tree): it hands out the video
 * configuration that the meeting's renderer sessions are made with.
 */
class VideoModule {
    private val videoConfig = VideoConfig()

    fun getVideoConfig(): VideoConfig = videoConfig

    private val videoEffectsApi = VideoEffectsApi()

    fun getVideoEffectsApi(): VideoEffectsApi = videoEffectsApi

    /** The video effects the engine applies: none without it. */
    class VideoEffectsApi {
        fun isVideoEffectsApplied(confInstInfo: ConfInstInfo2): Boolean = false
    }
}
