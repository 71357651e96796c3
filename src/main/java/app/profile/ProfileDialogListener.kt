/*
 * Handles the device-limit dialog for a profile fragment. Confirming or picking a device clears
 * the dialog's shown flag and shows loading. It then launches LogoutDeviceCoroutine in the view
 * model's scope with the stored token and this device's Android ID. Closing clears the pending
 * activation code and hides loading.
 */
package app.profile

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.profile2.LogoutDeviceCoroutine
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment
import com.bratemex.aol.utils.AppUtils
import app.dialog2.DeviceLimitDialog
import kotlinx.coroutines.launch

class ProfileDialogListener(
    private val fragment: ProfileItemFragment
) : DeviceLimitDialog.DeviceLimitCallback {

    override fun onConfirm(dialog: AlertDialog) {
        DeviceLimitDialog.shown = false
        val pref = PrefManager(fragment.requireContext())
        fragment.setLoading(true)
        val viewModel = fragment.viewModel
        val token = pref.getPrefData("token")
        val deviceIdNew = AppUtils.getAndroidId(fragment.requireContext())
        viewModel.viewModelScope.launch {
            // Confirming passes no target device and type -1, and orEmpty sends an empty token
            // when none is stored.
            LogoutDeviceCoroutine(viewModel, token.orEmpty(), deviceIdNew, null, -1).run()
        }
        // The dialog closes right after the launch and does not wait for the logout to finish.
        dialog.dismiss()
    }

    override fun onItemSelected(deviceId: String) {
        DeviceLimitDialog.shown = false
        val pref = PrefManager(fragment.requireContext())
        val deviceIdNew = AppUtils.getAndroidId(fragment.requireContext())
        // IDs are compared trimmed and case-insensitively. For example, " AB12 " matches "ab12",
        // which gives type 1 and no device to log out; a different ID gives type 2 and passes that
        // ID.
        val same = deviceId.trim().equals(deviceIdNew.trim(), ignoreCase = true)

        val type = if (same) 1 else 2

        fragment.setLoading(true)
        val viewModel = fragment.viewModel
        val token = pref.getPrefData("token")
        val logoutDeviceId = if (!same) deviceId else null
        viewModel.viewModelScope.launch {
            LogoutDeviceCoroutine(viewModel, token.orEmpty(), deviceIdNew, logoutDeviceId, type).run()
        }
    }

    override fun onClose(dialog: AlertDialog) {
        fragment.activationCode = null
        fragment.setLoading(false)
        dialog.dismiss()
    }
}
