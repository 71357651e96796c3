/*
 * Sends an SMS-OTP change-password request off the main thread and routes the outcome. A response
 * with a code goes to the handler. A missing or codeless response, or any thrown error, becomes a
 * text posted to the view model's message instead.
 */
package app.changepassword2

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsChangePasswordRepository
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.model.ChangePasswordViewModel
import app.changepassword.ChangePasswordResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordAction(
    private val callback: ChangePasswordResponseHandler,
    private val viewModel: ChangePasswordViewModel, private val mobile: String,
    private val otp: String?,
    private val newPassword: String,
    private val confirmPassword: String
) {

    suspend fun execute() {
        val message = viewModel.message
        try {
            // The repository is built and called inside withContext(Dispatchers.IO), so the
            // network call runs off the caller's dispatcher; only the result's response field is
            // kept.
            val responses: LookUpResponses? = withContext(Dispatchers.IO) {
                val repository = SmsChangePasswordRepository(PrefManager(AppClass.instance()))
                repository.changePassword(
                    mobile,
                    otp,
                    newPassword,
                    confirmPassword
                ).response
            }

            // A response without a code is treated as malformed
            if (responses?.code == null) {
                message.postValue(AppClass.instance().getString(R.string.invalid_response_format))
                return
            }

            // Only reached with a non-null response that has a code; the handler decides what each
            // code means.
            callback.handleResponse(responses)

        } catch (e: Throwable) {
            // Catches any Throwable, whether from the repository or the handler, so the caller
            // never sees an exception, only the generic message.
            message.postValue(AppClass.instance().getString(R.string.something_went_wrong))
            e.printStackTrace()
        }
    }
}
