package us.zoom.uicommon.avatar

import us.zoom.prism.avatar.ZMPrismAvatarView

/**
 * Stand-in for the meeting SDK's avatar controller (not in this tree): the controller of one avatar view, and the
 * parameters an avatar is drawn from (its name and the seed of its background colour).
 */
class AvatarController private constructor(val view: ZMPrismAvatarView) {
    companion object {
        @JvmStatic
        fun fromView(view: ZMPrismAvatarView): AvatarController = AvatarController(view)
    }

    class Builder(val isService: Boolean) {
        var name: String? = null
            private set
        var colorSeed: String? = null
            private set

        fun setName(name: String?, colorSeed: String?): Builder {
            this.name = name
            this.colorSeed = colorSeed
            return this
        }
    }
}
