package us.zoom.proguard

/** Stand-in for the meeting SDK's state-restore report (not in this tree): a page rebuilt from saved state is logged. */
object StateRestoreHelper {
    @JvmStatic
    fun onStateRestored() {
        Logger4.info("StateRestoreHelper", "page restored from saved state")
    }
}
