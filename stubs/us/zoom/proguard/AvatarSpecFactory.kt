package us.zoom.proguard

import us.zoom.prism.avatar.AvatarShapeMode

/** Stand-in for the meeting SDK's avatar spec factory (not in this tree): every size is a circle unless overridden. */
object AvatarSpecFactory {
    @JvmStatic
    @JvmOverloads
    fun create(size: Int, shapeMode: AvatarShapeMode? = null): AvatarSpec =
        AvatarSpec(size, shapeMode ?: AvatarShapeMode.CIRCLE)
}
