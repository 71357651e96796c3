/*
 * Maps a lookup reply onto the forgot-password error state: the reply code picks a message, and
 * the error is shown unless the reply is present and carries the success code.
 */
package forgotpassword

import androidx.compose.runtime.MutableState
import com.bratemex.aol.R
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.ForgotPasswordActivity

/** Turns a lookup response into the error message and its visibility on the forgot-password screen. */
class LookUpResultHandler(
    @JvmField val activity: ForgotPasswordActivity,
    @JvmField val errorText: MutableState<String>,
    @JvmField val showError: MutableState<Boolean>,
) : Function1<LookUpResponses?, Unit> {
    override fun invoke(responses: LookUpResponses?) {
        // For example, a code equal to CODE_LOOKUP_DELETED sets the deleted-user text and shows
        // it. A null reply or any unmatched code gets the invalid-e-mail text. A successful reply
        // also writes that text, but leaves it hidden.
        val code = responses?.code
        val message: String = if (code == SmsApiErrorMapper.CODE_LOOKUP_INACTIVE) {
            activity.getString(R.string.inactive_user)
        } else if (code == SmsApiErrorMapper.CODE_LOOKUP_DELETED) {
            activity.getString(R.string.deleted_user)
        } else {
            activity.getString(R.string.please_enter_valid_email_address)
        }
        errorText.value = message
        // Only a code of 1 hides the error.
        val valid = responses != null && responses.code == SmsApiErrorMapper.CODE_SUCCESS
        showError.value = !valid
    }
}
