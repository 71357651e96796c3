/*
 * Validates a new and a confirmation password in a fixed order. It starts a reset only when every
 * check passes: it shows progress and launches the view model's resetPassword with the activity's
 * userId and the device's ANDROID_ID. An empty new password only calls
 * setNewPasswordVisible(true). Each other failure writes a message into the view model's
 * emailInput and calls setConfirmPasswordVisible(true).
 */
package app.login.callbacks

import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.login.ResetPasswordActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch

class ResetPasswordSubmitHandler(private val activity: ResetPasswordActivity) : (String, String) -> Unit {
    override fun invoke(newPassword: String, confirmPassword: String) {
        when {
            // The first matching branch wins; e.g. new "abc" with an empty confirmation reports
            // the missing confirmation, not the invalid password.
            newPassword.isEmpty() -> {
                activity.viewModel.setConfirmPasswordVisible(false)
                activity.viewModel.setNewPasswordVisible(true)
            }
            confirmPassword.isEmpty() -> {
                activity.viewModel.setNewPasswordVisible(false)
                activity.viewModel.emailInput.value = activity.getString(R.string.please_enter_confirm_password)
                activity.viewModel.setConfirmPasswordVisible(true)
            }
            AppUtils.isValidPassword(newPassword).not() -> {
                activity.viewModel.setNewPasswordVisible(false)
                activity.viewModel.emailInput.value = activity.getString(R.string.password_invalid)
                activity.viewModel.setConfirmPasswordVisible(true)
            }
            newPassword != confirmPassword -> {
                activity.viewModel.setNewPasswordVisible(false)
                activity.viewModel.emailInput.value = activity.getString(R.string.new_password_and_confirm_password_must_be_same)
                activity.viewModel.setConfirmPasswordVisible(true)
            }
            AppUtils.isValidPassword(newPassword) -> {
                activity.viewModel.setConfirmPasswordVisible(false)
                activity.viewModel.setNewPasswordVisible(false)
                // The log records only whether userId is set and that the passwords matched, never
                // the passwords.
                Log.d(
                    "ResetPasswordFlow",
                    "reset submit validation passed hasResetToken=${activity.userId.isNullOrBlank().not()} passwordsMatch=true",
                )
                val prefManager = PrefManager(activity)
                val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                activity.showProgress()
                val viewModel = activity.viewModel
                AppUtils.getMasterData(activity).result?.resetPassword
                prefManager.getPrefData("token")
                val password = newPassword
                // The call runs in viewModelScope, so clearing the view model cancels it; its
                // result is not handled here.
                viewModel.viewModelScope.launch {
                    viewModel.resetPassword(activity.userId, password, deviceId)
                }
            }
        }
    }
}
