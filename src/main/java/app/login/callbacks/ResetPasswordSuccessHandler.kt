/*
 * Handles a successful password reset in mode 0, and any other mode calls target as a Boolean
 * callback with p1. Mode 0 hides loading and saves the tokens, user JSON, user id and login flag
 * through PrefManager. It then logs a "login" event, shows a toast, starts DashboardActivity and
 * ends the task's earlier activities.
 */
package app.login.callbacks

import android.widget.Toast
import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.ResetPasswordActivity
import com.bratemex.aol.utils.AuthTokenManager

class ResetPasswordSuccessHandler(val target: Any?, val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val activity = target as ResetPasswordActivity
                val response = p1 as SignInUserResponse?
                activity.hideLoading()
                val prefManager = PrefManager(activity)
                val gson = Gson()
                // A null response is serialized as "null", so that text is stored as user_data and
                // user_id becomes an empty string.
                val gsonString = gson.toJson(response)
                AuthTokenManager.saveTokens(prefManager, response?.accessToken, response?.refreshToken)
                prefManager.setPrefData("user_data", gsonString)
                prefManager.setPrefData("user_id", response?.id?.toString() ?: "")
                prefManager.setLogin("login", true)
                AnalyticsLogger.logEvent(
                    activity.firebaseAnalytics,
                    "login",
                    state = response?.location,
                    method = "email",
                    state_code = response?.email,
                    gender = response?.id?.toString(),
                )
                Toast.makeText(activity, activity.getString(R.string.password_change_sucess), Toast.LENGTH_SHORT).show()
                activity.startActivityNewTask(DashboardActivity::class.java)
                // Called after the dashboard is started, so this activity and the ones below it in
                // the task are finished and back does not return to them.
                activity.finishAffinity()
            }
            else -> {
                val f = (target as Function1<Boolean, Unit>)
                f.invoke(p1 as Boolean)
            }
        }
    }
}
