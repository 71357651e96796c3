package us.zoom.proguard

/** Stand-in for a share's data as telemetry reports it (not in this tree). */
class ShareDataInfo {
    var isSharing: Boolean = false
    var shareType: Int = 0
    var isShareAudio: Boolean = false
    var shareSource: Int = 0
    var shareContentType: Int = 0
    var appType: Int = 0
    var monitorCount: Int = 0
    var isOptimizeForVideo: Boolean = false
    var isMultiShare: Boolean = false
    var isRemoteControl: Boolean = false
}
