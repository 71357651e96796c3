/*
 * Reports a login event for the signed-in user. run builds three name/value UserAnalyticsModel
 * entries for email, UTC login time and the source "android", then serialises them with Gson into
 * a JSON request body. When the master data from AppUtils gives a userAnalytics URL, it asks the
 * activity's view model to send that body there.
 */
package app.details

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UserAnalyticsSender(
    private val response: SignInUserResponse,
    private val activity: EbookDetailsActivity
) {

    fun run(scope: CoroutineScope) {
        val list = ArrayList<UserAnalyticsModel>()

        // Login time is reported in UTC, whatever the device time zone
        val calendar = Calendar.getInstance()

        // HH is the 24-hour clock, so afternoon times carry no AM/PM marker.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val formattedTime = dateFormat.format(calendar.time)

        list.add(UserAnalyticsModel("EmailAddress", response.email.toString()))
        list.add(UserAnalyticsModel("mx_App_Last_Login_Date_Time", formattedTime))
        list.add(UserAnalyticsModel("mx_App_User_Source", "android"))

        val jsonArray = Gson().toJson(list)
        val mediaType = "application/json".toMediaType()
        val requestBody = jsonArray.toRequestBody(mediaType)
        val appUtils = AppUtils.getMasterData(activity).result
        // If master data has no result or no userAnalytics, nothing is sent.
        val userSourceUrl = appUtils?.userAnalytics ?: return
        val viewModel = activity.viewModel
        // The send is launched in viewModelScope, so it is cancelled when the view model is
        // cleared rather than when run returns.
        viewModel.viewModelScope.launch { viewModel.sendUserAnalytics(userSourceUrl, requestBody) }
    }
}
