/*
 * Suspend entry point that refreshes the dashboard activity's player bar when invoked.
 */
package app.dashboard

import com.bratemex.aol.ui.dashboard.DashboardActivity

class DashboardInitLambda(val activity: DashboardActivity) {

    suspend operator fun invoke() {

        //load play bar
        activity.updatePlayerBar()
    }
}
