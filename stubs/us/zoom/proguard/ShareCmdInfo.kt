package us.zoom.proguard

/** Stand-in for a share command's state as telemetry reports it (not in this tree). */
class ShareCmdInfo {
    var isShareStarted: Boolean = false
    var shareType: Int = 0
    var isShareAudio: Boolean = false
    var isOptimizeVideo: Boolean = false
    var shareSource: Int = 0
    var isAnnotating: Boolean = false
    var annotationTool: Int = 0
    var isRemoteControl: Boolean = false
    var isWhiteboard: Boolean = false
    var isPaused: Boolean = false
    var isPresenter: Boolean = false
    var isSideBySide: Boolean = false
    var isMultiShare: Boolean = false
    var monitorCount: Int = 0
    var isCameraShare: Boolean = false
    var isVideoShare: Boolean = false
    var isPortionShare: Boolean = false
    var isPptShare: Boolean = false
    var contentType: Int = 0
    var isZoomApp: Boolean = false
    var appType: Int = 0

    /** The share audio's state that a toggle reports (2 on, 1 off). */
    var shareAudioStatus: Int = 0

    fun setStatus(status: Int) {
        shareAudioStatus = status
    }
}
