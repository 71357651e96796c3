package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's video-effects listener (not in this tree): the video-effects events that the
 * meeting's video-effects callback hands on for the main conference instance (downloads of avatar, makeup and
 * background material, the camera device's status, face attributes, the biometric disclaimer).
 */
interface IVideoEffectsListener {
    fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int)

    fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean)

    fun onCustom3DAvatarElementDownloaded(result: Boolean, type: Int, index: Int, category: Int)

    fun onDeviceStatusChanged()

    fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int)

    fun onNeedPromptBiometricDisclaimer()

    fun onVideoFaceAttributeStatusChanged(status: Int)

    fun onVirtualBkgndCheckDuplicateAddResult(success: Boolean, filePath: String, sha256: String, trackId: String)
}
