/*
 * Checks the old, new and confirm password fields and reports the result through the activity's
 * view model. When every check passes, it picks an auth token from preferences and reads the SMS
 * setting from master data. It then runs a ChangePasswordAction in the view model's scope, and a
 * ChangePasswordResponseHandler reports the server's reply.
 */
package app.changepassword

import androidx.lifecycle.viewModelScope
import app.changepassword2.ChangePasswordAction
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.ChangePasswordActivity
import kotlinx.coroutines.launch

class ChangePasswordSubmitHandler(activity: ChangePasswordActivity) :
  (String, String, String) -> Unit{

    val activity = activity

    override fun invoke(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        var validFlag : String? = null
        // The checks run in order and stop at the first failure: an empty old password, then an
        // invalid new password, then a confirmation that does not match.
        if(oldPassword.isEmpty()){
            activity.viewModel.isSuccess.value = false
            activity.viewModel.isLoading.value = true
        }else if(!com.bratemex.aol.utils.AppUtils.isValidPassword(newPassword)){
            // Each validation failure clears isLoading, sets errorText, and then sets isSuccess to
            // true.
            activity.viewModel.isLoading.value = false
            activity.viewModel.errorText.value = activity.resources.getString(R.string.password_invalid)
            activity.viewModel.isSuccess.value = true
        }else if(newPassword != confirmPassword){
            activity.viewModel.isLoading.value = false
            activity.viewModel.errorText.value = activity.resources.getString(R.string.passwords_do_not_match)
            activity.viewModel.isSuccess.value = true
        }else{
            activity.viewModel.isSuccess.value = false
            activity.viewModel.isLoading.value = false

            val firebase = activity.firebaseAnalytics
            val prefManager = PrefManager(activity)

            validFlag = prefManager.getPrefData("sms_access_token")

            // A blank SMS token falls back to the regular token
            if (validFlag == null || validFlag.isBlank()) {
                validFlag = null
            }

            val tracer = validFlag
                ?: prefManager.getPrefData("token")

            val result: Result? =
                    com.bratemex.aol.utils.AppUtils
                            .getMasterData(activity).result
            // If master data has no result, toString on the null value gives the string "null" as
            // configData.
            val configData = result?.changePasswordSMS.toString()

            val baseLineFlag = ChangePasswordAction(ChangePasswordResponseHandler(activity, firebase), activity.viewModel, configData, tracer, oldPassword, newPassword)
            val manifest = baseLineFlag
            // execute runs in a coroutine tied to the view model, so it is cancelled when the view
            // model is cleared.
            activity.viewModel.viewModelScope.launch { manifest.execute() }

        }

    }
}
