package us.zoom.proguard

/** Stand-in for the meeting's 3D avatar helper (not in this tree): the engine renders avatars; none is shown without it. */
object AvatarHelper {
    @JvmStatic
    fun isAvatarVisible(): Boolean = false
}
