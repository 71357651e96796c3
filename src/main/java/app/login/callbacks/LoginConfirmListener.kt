/*
 * Handles the device-limit dialog on the login screen. Closing the dialog hides progress, clears
 * the login session and dismisses the dialog. Picking a device or confirming first resets
 * DeviceLimitDialog.shown. It then shows progress and launches DeviceLogout in the view model's
 * scope with the saved token.
 */
package app.login.callbacks

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.dialog2.DeviceLimitDialog
import app.login.coroutines.DeviceLogout
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

class LoginConfirmListener(private val activity: LoginActivity) : DeviceLimitDialog.DeviceLimitCallback {
    override fun onClose(dialog: AlertDialog) {
        with(activity) {
            hideProgressDialog()
            clearLoginSession()
            dialog.dismiss()
        }
    }

    override fun onItemSelected(selectedDevice: String) {
        DeviceLimitDialog.shown = false
        val prefManager = PrefManager(activity)
        val androidId = AppUtils.getAndroidId(activity)
        val equal = selectedDevice.trim().equals(androidId.trim(), true)
        // Type is 1 when the chosen device is this one, compared trimmed and ignoring case against
        // the Android ID, and 2 otherwise. Only type 2 passes the chosen device on; type 1 passes
        // null.
        val type = if (equal) 1 else 2

        with(activity) {
            showProgressDialog()
            val token = prefManager.getPrefData("token")
            viewModel.viewModelScope.launch(
                block = DeviceLogout(viewModel, token, androidId, if (equal) null else selectedDevice, type)
            )
        }
    }

    override fun onConfirm(dialog: AlertDialog) {
        DeviceLimitDialog.shown = false
        val prefManager = PrefManager(activity)
        with(activity) {
            showProgressDialog()
            val currentDeviceId = AppUtils.getAndroidId(activity)
            val token = prefManager.getPrefData("token")
            // Confirm passes no selected device and type -1, unlike the 1 or 2 used by
            // onItemSelected.
            viewModel.viewModelScope.launch(
                block = DeviceLogout(viewModel, token, currentDeviceId, null, -1)
            )
        }
    }
}
