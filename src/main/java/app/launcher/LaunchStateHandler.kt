package app.launcher

import androidx.lifecycle.viewModelScope
import app.splash.coroutines.LauncherHolder
import app.splash.coroutines.MasterJsonFetch
import app.splash.coroutines.SplashDialogListener
import f10.i_2
import internet.alert.InternetAlertDialog

class LaunchStateHandler(
    val holder: LauncherHolder
) : Function1<Boolean, Unit> {

    /**
     * true passes MasterJsonFetch to i_2.c with the view model's scope. false shows the internet
     * alert, whose listener gets the activity.
     */
    override fun invoke(canLaunch: Boolean) {
        if (canLaunch) {
            val target = holder.activity
            val viewModel = target.viewModel
            val scope = viewModel.viewModelScope
            i_2.c(scope, null, null, MasterJsonFetch(viewModel, null), 3)
        } else {
            val target = holder.activity
            val dialog = InternetAlertDialog()
            dialog.show(target, SplashDialogListener(target))
        }
    }
}
