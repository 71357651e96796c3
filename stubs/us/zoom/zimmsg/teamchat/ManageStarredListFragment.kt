package us.zoom.zimmsg.teamchat

import androidx.fragment.app.Fragment
import us.zoom.proguard.Logger4

/** Stand-in for the team chat's starred list manager page (not in this tree): its opener only logs that it is missing. */
object ManageStarredListFragment {
    @JvmStatic
    fun show(host: Fragment) {
        Logger4.i("ManageStarredListFragment", "the starred list manager is not in this build")
    }
}
