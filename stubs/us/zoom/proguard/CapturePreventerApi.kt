package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's capture-preventer meeting queries (not in this tree): what the preventer asks the
 * meeting (the questions its implementation, `PreventerApi`, answers).
 */
interface CapturePreventerApi {
    fun isMeetingConnected(): Boolean
    fun isUserAudioEnabledAndUnMute(): Boolean
    fun isViewingShare(): Boolean
}
