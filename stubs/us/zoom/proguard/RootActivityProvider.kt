package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's root-activity provider (not in this tree): the client's own home
 * screen, which stays under its other screens, is not in this build (the app embeds the client as
 * an SDK), so there is none.
 */
object RootActivityProvider {
    @JvmStatic
    fun getRootActivityClass(): Class<*>? = null
}
