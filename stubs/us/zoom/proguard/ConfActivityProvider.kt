package us.zoom.proguard

/**
 * Stand-in for the conference screen's avatar setting (not in this tree): participants' pictures show unless the
 * meeting's host hides them, which the engine would tell; with no engine no host hides them. The conference screen's
 * class: the classic meeting screen is not in this build, so it is the conference activity base.
 */
object ConfActivityProvider {
    @JvmStatic
    fun canShowAvatar(): Boolean = true

    @JvmStatic
    fun getConfActivityClass(): Class<out android.app.Activity> = ConfActivity::class.java
}
