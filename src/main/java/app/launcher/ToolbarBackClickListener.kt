/*
 * Back handler attached by setupToolbarForActivity; it always leaves the current activity and
 * never uses navigation. For "splash" it always opens the dashboard through the fragment and calls
 * finishAffinity. For a null, empty or any other destination it does the same only when the
 * activity is the task root, and otherwise just finishes.
 */
package app.launcher

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bratemex.aol.ui.dashboard.DashboardActivity

class ToolbarBackClickListener(
    private val destination: String?,
    private val activity: AppCompatActivity,
    private val fragment: BaseFragment<*, *>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (destination == null || destination.isEmpty()) {
            if (activity.isTaskRoot) {
                fragment.openDashboard(DashboardActivity::class.java)
                activity.finishAffinity()
            } else
                activity.finish()
            return
        }
        when (destination) {
            "splash" -> {
                fragment.openDashboard(DashboardActivity::class.java)
                activity.finishAffinity()
            }

            else -> {
                if (activity.isTaskRoot) {
                    fragment.openDashboard(DashboardActivity::class.java)
                    activity.finishAffinity()
                } else
                    activity.finish()
            }
        }
    }
}
