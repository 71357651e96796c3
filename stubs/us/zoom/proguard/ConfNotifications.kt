package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's notification handlers (not in this tree): the meeting core reaches
 * the push-toast handler through it.
 */
class ConfNotifications {
    private val zpnsToastHandler = ZpnsToastHandler()

    fun zpnsToastHandler(): ZpnsToastHandler = zpnsToastHandler
}
