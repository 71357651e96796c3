package us.zoom.proguard

import android.graphics.drawable.Drawable

/** Stand-in for the navigation top bar's state (not in this tree): its avatar (a resource or a drawable, or initials), presence and status. */
interface BarState {
    var avatar: Int
    var drawable: Drawable?
    var presence: PresenceStatus
    val status: Int
    fun clearTopBar()
    fun setAvatar(name: String?, colorSeed: String?)
}

/** The top bar's state held in place; the initials' name and colour seed are kept with it. */
class DefaultBarState(
    override var avatar: Int,
    override var drawable: Drawable?,
    override var presence: PresenceStatus,
) : BarState {
    var avatarName: String? = null
        private set
    var avatarColorSeed: String? = null
        private set
    override val status: Int = 0

    override fun clearTopBar() {
        avatar = -1
        drawable = null
        presence = PresenceStatus.None
        avatarName = null
        avatarColorSeed = null
    }

    override fun setAvatar(name: String?, colorSeed: String?) {
        avatarName = name
        avatarColorSeed = colorSeed
    }
}
