package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video module (not in this tree): it hands out the video
 * configuration that the meeting's renderer sessions are made with.
 */
class VideoModule {
    private val videoConfig = VideoConfig()

    fun getVideoConfig(): VideoConfig = videoConfig
}
