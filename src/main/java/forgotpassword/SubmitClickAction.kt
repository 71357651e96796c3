/*
 * Handles the Send OTP press: a valid e-mail goes to onSendOtp together with the user id, and
 * anything else writes and shows the invalid-e-mail message.
 */
package forgotpassword

import androidx.compose.runtime.MutableState
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.ForgotPasswordActivity
import com.bratemex.aol.utils.AppUtils

/** Submit handler: sends the OTP for a valid e-mail, otherwise shows the invalid e-mail error. */
class SubmitClickAction(
    @JvmField val onSendOtp: Function2<String, String, Unit>,
    @JvmField val userId: String,
    @JvmField val activity: ForgotPasswordActivity,
    @JvmField val email: MutableState<String>,
    @JvmField val errorText: MutableState<String>,
    @JvmField val showError: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        // The e-mail is read from the shared state at click time, so a handler remembered earlier
        // still sees the latest text. The valid branch leaves any error that is already shown
        // untouched.
        if (AppUtils.isValidEmail(email.value)) {
            val value = email.value
            onSendOtp.invoke(value, userId)
        } else {
            val message: String = activity.getString(R.string.please_enter_valid_email_address)
            errorText.value = message
            showError.value = true
        }
    }
}
