package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's speaker-tag API (not in this tree). **Engine stand-in**: speaker tags are
 * the engine's, which is not here, so none is turned on.
 */
class SpeakerTagApi {
    fun enableSpeakerTag(confInstInfo: ConfInstInfo2, userId: Long, enable: Boolean): Boolean = false
}
