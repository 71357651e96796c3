/*
 * Turns the server's reply to a password change into feedback for the user. Code 1 shows a success
 * message, closes the screen and logs a "pwd_change" analytics event. Code 0 and every other code
 * only show a message.
 */
package app.changepassword

import android.annotation.SuppressLint
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.edit.changepassword.ChangePasswordActivity
import com.bratemex.aol.utils.ToastUtils

class ChangePasswordResponseHandler(activity: ChangePasswordActivity, analytics: FirebaseAnalytics) {
    val activity = activity
    val analytics = analytics
    @SuppressLint("SetTextI18n")
    fun handleResponse(response: LookUpResponses) {
        // Code 0 and the else branch take their text the same way: error first, then msg, then
        // message.
        if (response.code == 0) {
            val message =
                response.error ?: response.msg ?: response.message
            ToastUtils.showCustomToast(activity, message, 1)
        } else if (response.code == 1) {
            // On success the text is msg, then result, then message, whichever is first non-null,
            // and the toast is shown before finish() closes the activity.
            val message =
                response.msg ?: response.result ?: response.message
            ToastUtils.showCustomToast(activity, message, 1)
            activity.finish()
            AnalyticsLogger.trackEventSimpleDefaults(analytics,"pwd_change")
        }else{
            val message =
                response.error ?: response.msg ?: response.message
            ToastUtils.showCustomToast(activity, message, 1)
        }
    }
}
