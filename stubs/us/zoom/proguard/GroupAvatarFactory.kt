package us.zoom.proguard

import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R

/**
 * Stand-in for the SDK's group avatar helper (not in this tree): a group's avatar is its own picture file if it has
 * one, else the group placeholder; the group's kind picks no other art in this tree.
 */
object GroupAvatarFactory {
    @JvmStatic
    fun create(
        groupType: Int,
        isPublicGroup: Boolean,
        isArchived: Boolean,
        isExternal: Boolean,
        isE2E: Boolean,
        avatarPath: String?,
        sessionId: String?,
        avatarView: ZMPrismAvatarView,
        messengerInst: MessengerInstance
    ): AvatarController.Builder =
        if (!avatarPath.isNullOrEmpty()) AvatarController.Builder(true).setAvatarPath(avatarPath)
        else AvatarController.Builder(true).setResource(R.drawable.zm_ic_avatar_group, sessionId)
}
