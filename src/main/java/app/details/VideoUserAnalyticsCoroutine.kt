/*
 * Builds three user-analytics entries (email, the current moment as last login time, and source
 * "android"), serializes them to JSON with Gson, and posts them asynchronously to the analytics
 * address from master data through VideoDetailsPoster.
 */
package app.details

import androidx.lifecycle.viewModelScope
import app.dashboard.coroutines.VideoDetailsPoster
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

fun VideoDetailsActivity.sendVideoUserAnalytics(
    userAnalytics: SignInUserResponse
) {
    val currentDate = Date()
    // The calendar round trip yields the same instant as currentDate.
    val cal = Calendar.getInstance()
    cal.time = currentDate
    val lastLoginTime = cal.time
    // The current instant is formatted in UTC, whatever the device time zone.
    val format: DateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val analyticsList = listOf(
        UserAnalyticsModel(
            "EmailAddress",
            userAnalytics.email + ""
        ),
        UserAnalyticsModel(
            "mx_App_Last_Login_Date_Time",
            format.format(lastLoginTime)
        ), UserAnalyticsModel("mx_App_User_Source", "android")
    )
    val gson = Gson()
    val json: String = gson.toJson(analyticsList)
    val body =
        json.toRequestBody("application/json".toMediaType())
    // Without an analytics address nothing is sent.
    val analyticsUrl =
        AppUtils.getMasterData(this).result?.userAnalytics ?: return
    val viewModel = getViewModel()
    // Launched in viewModelScope, so the post is cancelled if the view model is cleared before it
    // finishes.
    viewModel.viewModelScope.launch {
        VideoDetailsPoster(viewModel, analyticsUrl, body).post()
    }
}
