/*
 * Passes the first string of a two-string callback to the activity's sendOtp with null, and
 * ignores the second string.
 */
package app.login.callbacks

import com.bratemex.aol.ui.login.ForgotPasswordActivity

class ForgotPasswordEmailHandler(private val activity: ForgotPasswordActivity) :
    (String, String) -> Unit {
    override fun invoke(email: String, unused: String) {
        with(activity) {
            sendOtp(email, null)
        }
    }
}
