package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's dashboard navigator (not in this tree), which opens a dashboard over the
 * meeting, or at a whiteboard message (the offer to share to the phone). The SDK's whiteboard dashboard
 * (`SDKWBDashBoardActivity`) opens at a sharing user's id, which these requests don't carry, so the
 * request is logged and nothing opens.
 */
object DashboardNavigator {
    fun show(type: DashboardType, activity: FragmentActivity) {
        Logger4.i("DashboardNavigator", "show $type: no dashboard host in this build")
    }

    fun navigate(type: WebWbMessageType, activity: FragmentActivity) {
        Logger4.i("DashboardNavigator", "navigate $type: no dashboard host in this build")
    }
}
