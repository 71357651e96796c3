/*
 * Up-button handler attached by BaseFragment.setupToolbar. If the navigation controller on
 * R.id.host_fragment has a previous back-stack entry, it navigates up. Otherwise it leaves the
 * activity. It is replaced with DashboardActivity when it is the task root or the destination is
 * "zoom", "webcast" or "download", and simply finished in every other case.
 */
package app.launcher

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import com.bratemex.aol.R
import androidx.appcompat.app.AppCompatActivity
import com.bratemex.aol.ui.dashboard.DashboardActivity

class NavigateUpClickListener(
    private val activity: AppCompatActivity,
    private val destination: String?,
    fragment: BaseFragment<*, *>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val navController = activity.findNavController(R.id.host_fragment)
        // A null previous entry means this screen cannot be left through the navigation controller, so the
        // activity itself is left.
        if (navController.previousBackStackEntry == null) {
            // A task root has nothing beneath it, so finishing alone would leave the app.
            // DashboardActivity is started first, and finishAffinity then closes this task's
            // activities.
            if (activity.isTaskRoot) {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                activity.finishAffinity()
            } else {
                if (destination != null) {
                    when (destination) {
                        "zoom", "webcast", "download" -> {
                            activity.startActivity(Intent(activity, DashboardActivity::class.java))
                            activity.finishAffinity()
                            return
                        }
                        else -> activity.finish()
                    }
                } else
                    activity.finish()
            }
            // Needed so navigateUp is not called after the activity has been finished or replaced.
            return
        }

        navController.navigateUp()
    }
}
