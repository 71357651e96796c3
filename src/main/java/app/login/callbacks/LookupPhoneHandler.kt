/*
 * Handles a phone-number lookup result after hiding the progress dialog. Response code 1 stores
 * the number in existingMobileNumber and shows an already-exists error on the googleLoginButton
 * input. Any other code clears both.
 */
package app.login.callbacks

import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.LoginActivity

class LookupPhoneHandler(private val loginActivity: LoginActivity) : (LookUpResponses?) -> Unit {
    override fun invoke(responses: LookUpResponses?) {
        loginActivity.hideProgressDialog()
        // A null response gives an empty number, which passes the check below only when the field
        // is also blank.
        val lookupPhone = responses?.lookupPhone?.trim() ?: ""
        // Ignore results for a number that is no longer in the input field
        if (lookupPhone != loginActivity.binding.googleLoginButton.text.toString().trim()) return
        if (responses?.code == 1) {
            loginActivity.existingMobileNumber = lookupPhone
            loginActivity.binding.googleLoginButton.error =
                loginActivity.resources.getString(R.string.mobile_number_already_exists)
        } else {
            loginActivity.existingMobileNumber = null
            loginActivity.binding.googleLoginButton.error = null
        }
    }
}
