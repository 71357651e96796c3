package us.zoom.proguard

/** Stand-in for the meeting SDK's spotlight controller (not in this tree): stops spotlighting the video. */
interface SpotlightViewController : SpotlightService {
    fun stop()
}
