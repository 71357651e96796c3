package us.zoom.proguard

/**
 * Stand-in for the meeting engine's answers on the security options a conference offers (not in this
 * tree): with the engine stand-in there is no meeting, so it offers no waiting room and no profile
 * picture option.
 */
class ShareUrlProvider {
    fun isWaitingRoomSupported(confInstInfo: ConfInstInfo2): Boolean = false

    fun isProfilePictureOptionDisabled(confInstInfo: ConfInstInfo2): Boolean = true

    /** A cloud file service's share page for this conference (the engine gives it): none without a meeting. */
    fun getBoxShareUrl(confInstInfo: ConfInstInfo2): String? = null

    fun getDropboxShareUrl(confInstInfo: ConfInstInfo2): String? = null

    fun getGoogleDriveShareUrl(confInstInfo: ConfInstInfo2): String? = null

    fun getOneDriveShareUrl(confInstInfo: ConfInstInfo2): String? = null

    fun getSharePointShareUrl(confInstInfo: ConfInstInfo2): String? = null

    /** Whether the meeting disables screen or desktop share: no meeting, so neither is disabled by it. */
    fun isScreenShareDisabled(confInstInfo: ConfInstInfo2): Boolean = false

    fun isShareDesktopDisabled(confInstInfo: ConfInstInfo2): Boolean = false
}
