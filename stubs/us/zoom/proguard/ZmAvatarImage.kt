package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's compose avatar image (not in this tree): the avatar's picture, stored at a path
 * or shipped as a drawable resource (0: none).
 */
data class ZmAvatarImage(val path: String? = null, val resId: Int = 0)
