/*
 * Hides the progress dialog, then puts a login failure message into the activity's mobileSection
 * view and makes that view visible. A null or blank message, or one naming bad credentials
 * (matched case-insensitively), becomes one localized string. Exactly "validation failed" in any
 * case becomes another, and any other text is shown trimmed as received.
 */
package app.login.callbacks

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.login.LoginActivity
import java.util.Locale

class LoginErrorHandler(private val loginActivity: LoginActivity) : (String?) -> Unit {
    override fun invoke(rawMessage: String?) {
        loginActivity.hideProgressDialog()
        val errorView = loginActivity.binding.mobileSection
        var message = rawMessage?.trim() ?: ""
        if (message.isNotBlank()) {
            // Locale.ROOT keeps the lowercase match the same in every device language, e.g.
            // Turkish dotted I.
            val lowerMessage = message.lowercase(Locale.ROOT)
            if (!lowerMessage.contains("invalid credential") &&
                !lowerMessage.contains("invalid email or password") &&
                !lowerMessage.contains("wrong email or password") &&
                !lowerMessage.contains("incorrect email or password")
            ) {
                if (message.trim().equals("validation failed", ignoreCase = true)) {
                    message = loginActivity.getString(R.string.validation_failed)
                }
            } else {
                message = loginActivity.getString(R.string.oops_that_s_not_your_email_or_password)
            }
        } else {
            message = loginActivity.getString(R.string.oops_that_s_not_your_email_or_password)
        }
        errorView.text = message
        loginActivity.binding.mobileSection.visibility = View.VISIBLE
    }
}
