/*
 * Builds a login analytics event for the signed-in user and posts it through MainFragment's view
 * model. send() collects three name-value properties (the email, the current time in UTC and the
 * platform), serialises them with Gson into a JSON request body, looks up the analytics address
 * from the master data and launches the post on the main dispatcher.
 */
package app.dashboard.callbacks

import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.utils.AppUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

public final class UserAnalyticsSender(
  val signInResponse: SignInUserResponse?,
  val fragment: MainFragment
) {
  public suspend fun send() {
        // Login timestamp in UTC, whatever the device time zone
        val cal: Calendar = Calendar.getInstance()
        // For example, a login at 21:00:05 local time in a UTC+05:30 zone is written with the time
        // 15:30:05.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val properties: MutableList<UserAnalyticsModel> = mutableListOf(UserAnalyticsModel("EmailAddress",
                signInResponse?.email.toString()),
            UserAnalyticsModel("mx_App_Last_Login_Date_Time",
                sdf.format((cal.time))),
            UserAnalyticsModel("mx_App_User_Source", "android"))

        // The list serialises as a JSON array with one object per property.
        val payloadDataBody = Gson().toJson(properties).toRequestBody("application/json".toMediaType())
        // url is null when the fragment has no context or no analytics address is set, and then
        // nothing is sent.
        val url =
            if (fragment.context != null) AppUtils.getMasterData(fragment.requireContext()).result?.userAnalytics?.toString()
            else null

        if (url != null) {
            val viewModel = fragment.viewModel
            // The post runs in a new scope not tied to the caller, so send() returns without
            // waiting for the request to finish.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.malibuPostAPI(url, payloadDataBody)
            }
        }
    }
}
