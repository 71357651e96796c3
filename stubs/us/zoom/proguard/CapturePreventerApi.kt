package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's capture-preventer meeting queries (not in this tree): what the preventer asks the
 * meeting (the questions its implementation, `PreventerApi`, answers), and the three answers the preventer's
 * container (`CapturePreventerDiContainerImpl`) reads from them. Whether the conference forbids screen capture is the
 * engine's setting: no conference without the engine, so nothing is prevented.
 */
interface CapturePreventerApi {
    fun isMeetingConnected(): Boolean
    fun isUserAudioEnabledAndUnMute(): Boolean
    fun isViewingShare(): Boolean

    fun isEnabled(): Boolean = isMeetingConnected()

    fun isScreenShare(): Boolean = isViewingShare()

    fun isPreventCapture(): Boolean = false
}
