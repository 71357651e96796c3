/*
 * Builds user analytics name/value pairs from an OTP verification response and serializes them
 * with Gson into a JSON request body. The body is sent through the activity's view model only when
 * master data has a userAnalytics value. The send runs in viewModelScope, so send() returns before
 * it finishes.
 */
package app.login.callbacks

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.login.OtpVerifyActivity
import com.bratemex.aol.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SendUserAnalytics(
    private val response: VerifyOtpResponse?,
    private val activity: OtpVerifyActivity
) {
    fun send() {
        val dateTime = Date()
        val ptCalendar = Calendar.getInstance().apply {
            time = dateTime
            // Both dates come from one Date instance, but the sign-up date is shifted back by the
            // device's UTC offset, e.g. 10:00 at +5:30 becomes 04:30.
            add(Calendar.MILLISECOND, -TimeZone.getDefault().getOffset(dateTime.time))
        }

        // SimpleDateFormat formats both dates in the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Fields are string-interpolated, so a null response or field is sent as the text "null".
        val mUserAnalyticsList = listOf(
            UserAnalyticsModel("EmailAddress", "${response?.email}"),
            UserAnalyticsModel("FirstName", "${response?.firstName}"),
            UserAnalyticsModel("LastName", "${response?.lastName}"),
            UserAnalyticsModel("Phone", "${response?.contactNo}"),
            UserAnalyticsModel("mx_App_Sign_Up_Date", sdf.format(ptCalendar.time)),
            UserAnalyticsModel("mx_App_Subscriptions_Plan", "Free Plan"),
            UserAnalyticsModel("mx_App_User_Source", "android"),
            UserAnalyticsModel("mx_APP_Plan_Expiry_Date", sdf.format(dateTime))
        )

        // The body is built before the early return below, so serialization happens even when
        // nothing is sent.
        val json = Gson().toJson(mUserAnalyticsList)
        val body = json.toRequestBody("application/json".toMediaType())

        // Without an analytics address nothing is sent.
        val userAnalyticsKey = AppUtils.getMasterData(activity).result?.userAnalytics ?: return
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.sendUserAnalytics(userAnalyticsKey, body)
        }
    }

}
