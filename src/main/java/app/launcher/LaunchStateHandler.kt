package app.launcher

import androidx.lifecycle.viewModelScope
import app.splash.coroutines.LauncherHolder
import app.splash.coroutines.MasterJsonFetch
import app.splash.coroutines.SplashDialogListener
import kotlinx.coroutines.launch
import internet.alert.InternetAlertDialog

class LaunchStateHandler(
    val holder: LauncherHolder
) : Function1<Boolean, Unit> {

    /**
     * true launches MasterJsonFetch in the view model's scope. false shows the internet
     * alert, whose listener gets the activity.
     */
    override fun invoke(canLaunch: Boolean) {
        if (canLaunch) {
            val target = holder.activity
            val viewModel = target.viewModel
            val scope = viewModel.viewModelScope
            scope.launch { with(MasterJsonFetch(viewModel)) { invoke() } }
        } else {
            val target = holder.activity
            val dialog = InternetAlertDialog()
            dialog.show(target, SplashDialogListener(target))
        }
    }
}
