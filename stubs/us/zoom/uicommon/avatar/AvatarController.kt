package us.zoom.uicommon.avatar

import us.zoom.prism.avatar.ZMPrismAvatarView

/** Stand-in for the meeting SDK's avatar controller (not in this tree): the controller of one avatar view. */
class AvatarController private constructor(val view: ZMPrismAvatarView) {
    companion object {
        @JvmStatic
        fun fromView(view: ZMPrismAvatarView): AvatarController = AvatarController(view)
    }
}
