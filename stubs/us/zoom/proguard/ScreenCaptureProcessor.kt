package us.zoom.proguard

/** Stand-in for the meeting SDK's capture processor (not in this tree): it starts capturing in an environment and is released. */
interface ScreenCaptureProcessor {
    fun start(environment: ProjectionEnvironmentProvider)

    fun release()
}
