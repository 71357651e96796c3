package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's status-view visibility dispatcher (not in this tree): a status
 * view hands its visibility requests here; the dispatcher applies them to the view, which then
 * tells the listener.
 */
class MeetingStatusViewDispatcher(private val view: MeetingStatusView) {

    fun interface VisibilityListener {
        fun onVisibilityChanged()
    }

    var visibilityListener: VisibilityListener? = null

    fun callSetVisibility(visibility: Int) {
        view.setReallyVisibility(visibility)
    }
}
