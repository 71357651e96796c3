/*
 * Reports a sign-in to an analytics endpoint. sendAnalytics builds three key-value records: the
 * email, the current time and the source "android". Gson turns them into a JSON request body,
 * which goes to SendRequestLauncher on the fragment view model's scope. The endpoint address comes
 * from stored master data. Without a fragment context or a configured address, nothing is sent.
 */
package app.category

import androidx.lifecycle.viewModelScope
import app.dashboard.coroutines.SendRequestLauncher
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UserAnalyticsCoroutine(
    private val response: SignInUserResponse,
    private val fragment: CategoryFragment
) {

    fun sendAnalytics() {
        val currentTime = Date()

        val analyticsList = listOf(
            UserAnalyticsModel("EmailAddress", response.email.toString()),
            UserAnalyticsModel(
                "mx_App_Last_Login_Date_Time",
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Calendar.getInstance().apply {
                        // For example, 14:30 on a device set to UTC+2 is written as 12:30:00.
                        time = currentTime
                        // The current instant is formatted in UTC, whatever the device time zone.
                    }.time
                )
            ),
            UserAnalyticsModel("mx_App_User_Source", "android")
        )

        // The list becomes a JSON array of three objects, sent with the application/json media
        // type.
        val requestBody = Gson().toJson(analyticsList)
            .toRequestBody("application/json".toMediaType())

        val baseUrl = fragment.context?.let {
            // The safe calls keep a missing result or userAnalytics as null rather than the text
            // "null", so the check below skips the send.
            AppUtils.getMasterData(it).result?.userAnalytics?.toString()
        }

        if (baseUrl != null) {
            // viewModelScope ties the send to the view model's lifetime, so clearing the view
            // model cancels a request still running.
            fragment.getViewModel().viewModelScope.launch {
                SendRequestLauncher(baseUrl, requestBody).launch()
            }
        }
    }
}
