/*
 * On a failed Play services task, calls the activity's routeOnLaunch first, then shows the
 * exception message in a custom toast.
 */
package app.splash.coroutines

import com.google.android.gms.tasks.OnFailureListener
import com.bratemex.aol.ui.splash.LauncherActivity
import com.bratemex.aol.utils.ToastUtils

class SplashFailureListener(
    private val activity: LauncherActivity
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        activity.routeOnLaunch()
        ToastUtils.showCustomToast(activity, "${e.message}", 1)
    }
}
