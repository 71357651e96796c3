/*
 * Reacts to the device-limit dialog shown during OTP verification. Selecting a device and
 * confirming both reset the dialog's shown flag, show progress, read the stored token and the
 * Android ID, and launch LogoutDeviceCoroutine in the view model's scope; closing only hides
 * progress and the dialog. The two launching paths differ only in the selected device and step
 * number they pass.
 */
package app.login.callbacks

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.dialog2.DeviceLimitDialog
import app.login.coroutines.LogoutDeviceCoroutine
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

class OtpDialogListener(
    private val activity: OtpVerifyActivity
) : DeviceLimitDialog.DeviceLimitCallback {

    override fun onClose(dialog: AlertDialog) {
        activity.dismissProgress()
        dialog.dismiss()
    }

    override fun onItemSelected(deviceId: String) {
        DeviceLimitDialog.shown = false
        val sharedPref = PrefManager(activity)
        val currentDeviceId = AppUtils.getAndroidId(activity)
        // Whitespace and letter case are ignored, so " ABC " matches "abc"; a match gives step 1,
        // any other device step 2.
        val isCurrentDevice = deviceId.trim().equals(currentDeviceId.trim(), ignoreCase = true)
        val step = if (isCurrentDevice) 1 else 2
        activity.showProgress()
        val viewModel = activity.viewModel
        val token = sharedPref.getPrefData("token")
        // Another device is only named when it is not this one
        val locallySelectedDeviceId = if (isCurrentDevice) null else deviceId
        viewModel.viewModelScope.launch(
            block = LogoutDeviceCoroutine(viewModel, token, currentDeviceId, locallySelectedDeviceId, step, null)
        )
    }

    override fun onConfirm(dialog: AlertDialog) {
        DeviceLimitDialog.shown = false
        val sharedPref = PrefManager(activity)
        activity.showProgress()
        val viewModel = activity.viewModel
        val token = sharedPref.getPrefData("token")
        val currentDeviceId = AppUtils.getAndroidId(activity)
        // Confirm passes no device and step -1, unlike the 1 or 2 used when a device is picked.
        viewModel.viewModelScope.launch(
            block = LogoutDeviceCoroutine(viewModel, token, currentDeviceId, null, -1, null)
        )
    }
}
