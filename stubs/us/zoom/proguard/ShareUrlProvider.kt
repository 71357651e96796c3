package us.zoom.proguard

/**
 * Stand-in for the meeting engine's answers on the security options a conference offers (not in this
 * tree): with the engine stand-in there is no meeting, so it offers no waiting room and no profile
 * picture option.
 */
class ShareUrlProvider {
    fun isWaitingRoomSupported(confInstInfo: ConfInstInfo2): Boolean = false

    fun isProfilePictureOptionDisabled(confInstInfo: ConfInstInfo2): Boolean = true
}
