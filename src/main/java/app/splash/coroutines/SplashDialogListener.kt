/*
 * On retry from the internet alert dialog, calls the activity's openWithBundle with a Bundle whose
 * "from" key is "download"; the dialog itself is left untouched.
 */
package app.splash.coroutines

import android.app.AlertDialog
import android.os.Bundle
import com.bratemex.aol.ui.splash.LauncherActivity
import internet.alert.InternetAlertDialog

class SplashDialogListener(
    private val activity: LauncherActivity
) : InternetAlertDialog.RetryCallback {

    override fun onRetry(dialog: AlertDialog) {
        val bundle = Bundle()
        bundle.putString("from", "download")
        activity.openWithBundle(bundle)
    }
}
