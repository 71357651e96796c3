package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's audio-share option (not in this tree): whether this device's share sound is off,
 * sent with its share, or received from another's, as ZmShareCommonMgr compares and applies it.
 */
enum class ShareAudioOption {
    Off,
    Sharing,
    Receiving,
}
