/*
 * Builds a JSON array of three name/value pairs: email, last login time in UTC, and the user
 * source "android". It serializes them with Gson into a JSON request body. It then reads the
 * analytics URL from master data and posts the body through the view model's
 * saveSearchItemUseCase. The post is launched on the view model scope, so send itself never
 * suspends and returns before the upload finishes.
 */
package app.search.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.search.SearchNewFragment
import com.bratemex.aol.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UserAnalyticsSender(
    private val ssClass: SignInUserResponse,
    private val fragment: SearchNewFragment
) {
    suspend fun send() {
        val currentTime = Date()
        val analyticsList = ArrayList<UserAnalyticsModel>()
        val cal = Calendar.getInstance()
        cal.time = currentTime
        // The login time is formatted in UTC below, whatever the device time zone.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        // A null email is sent as the text "null".
        val analytics1 = UserAnalyticsModel("EmailAddress", ssClass.email.toString())
        analyticsList.add(analytics1)
        analyticsList.add(
            UserAnalyticsModel(
                "mx_App_Last_Login_Date_Time",
                df.format(cal.time)
            )
        )
        analyticsList.add(UserAnalyticsModel("mx_App_User_Source", "android"))
        val actualArrayList: List<UserAnalyticsModel> = listOf(*analyticsList.toTypedArray())
        // Gson writes the list as a JSON array of objects, with fields taken from
        // UserAnalyticsModel.
        val jsonArray = Gson().toJson(actualArrayList)
        val mediaType = "application/json".toMediaType()
        val body = jsonArray.toRequestBody(mediaType)
        // analyticsUrl is null when the fragment has no context or master data has no
        // userAnalytics value.
        val analyticsUrl = fragment.context?.let {
            val masterResult = AppUtils.getMasterData(it).result
            masterResult?.userAnalytics?.toString()
        }
        // When no URL is found, the built body is discarded and nothing is sent.
        if (analyticsUrl != null) {
            val vm = fragment.viewModel
            vm.viewModelScope.launch {
                vm.saveSearchItemUseCase(analyticsUrl, body)
            }
        }
    }
}
