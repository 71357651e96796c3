package us.zoom.proguard

/** Stand-in for the meeting preferences a telemetry event carries (not in this tree); each is the engine's default until set. */
class MeetingPreference {
    var language: String = ""
    var videoResolution: Int = 0
    var audioMode: Int = 0
    var countryCode: String = ""
    var isAutoConnectAudio: Boolean = false
    var isAutoMuteMic: Boolean = false
    var isAutoTurnOffVideo: Boolean = false
    var isMirrorVideo: Boolean = false
    var theme: Int = 0
    var isShowNames: Boolean = false
    var isShowTimer: Boolean = false
    var isHdVideo: Boolean = false
    var isAutoCopyInvite: Boolean = false
    var captionSize: Int = 0
    var isShowConnectedTime: Boolean = false
    var reactionSkinTone: Int = 0
    var fontSize: Int = 0
}
