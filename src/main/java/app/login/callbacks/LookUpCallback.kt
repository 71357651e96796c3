package app.login.callbacks

import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.ForgotPasswordActivity

/**
 * Stores the looked-up user id and sends the OTP when the lookup succeeded.
 */
class LookUpCallback(
    val activity: ForgotPasswordActivity
) : (LookUpResponses?) -> Unit {

    override fun invoke(response: LookUpResponses?) {
        // The looked-up id is kept in errorState, which sendOtp then receives as its second
        // argument.
        activity.viewModel.errorState.value = response?.user_id.toString()
        // Only code 1 sends the OTP; a null response never does.
        if (response?.code == 1) {
            activity.sendOtp(
                activity.viewModel.emailState.value,
                activity.viewModel.errorState.value
            )
        }
    }
}
