package us.zoom.proguard

/**
 * Stand-in for the conference screen's avatar setting (not in this tree): participants' pictures show unless the
 * meeting's host hides them, which the engine would tell; with no engine no host hides them.
 */
object ConfActivityProvider {
    @JvmStatic
    fun canShowAvatar(): Boolean = true
}
