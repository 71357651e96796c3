/*
 * Sends the signed-in user's analytics to the server. execute builds three name/value records
 * (email, a UTC last-login timestamp and the source android), serialises them with Gson into a
 * JSON array, and posts it as an application/json body to the userAnalytics endpoint from the
 * app's master data. The request runs in the activity view model's coroutine scope through
 * audioDetailRequestCoroutine.
 */
package app.details

import androidx.lifecycle.viewModelScope
import app.dashboard.coroutines.audioDetailRequestCoroutine
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat

class UserAnalyticsUpdater(private val response: SignInUserResponse, private val activity: AudioDetailsActivity) {

    fun execute()
    {
        val date = Date()

        val calendar = Calendar.getInstance()
        calendar.time = date
        // The time is formatted in UTC below, whatever the device time zone.

        val updatedDateTime = calendar.time

        // The pattern gives a 24-hour timestamp with no zone suffix, so the zone is only implied
        // by the UTC setting on the next line.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val userAnalyticsList: MutableList<UserAnalyticsModel> = ArrayList()

        val userAnalyticsModelOrigin = UserAnalyticsModel("EmailAddress", response.email.toString())
        userAnalyticsList.add(userAnalyticsModelOrigin)

        val userAnalyticLast = UserAnalyticsModel("mx_App_Last_Login_Date_Time", sdf.format(updatedDateTime))

        userAnalyticsList.add(userAnalyticLast)

        val userAnalyticsModelLogin = UserAnalyticsModel("mx_App_User_Source", "android")

        userAnalyticsList.add(userAnalyticsModelLogin)

        val jsonArray = Gson().toJson(userAnalyticsList)

        val body = jsonArray.toRequestBody("application/json".toMediaType())

        val endPoint: String = AppUtils.getMasterData(activity).result?.userAnalytics.toString()

        // viewModelScope cancels the request if the view model is cleared before it finishes.
        activity.viewModel.viewModelScope.launch {
            audioDetailRequestCoroutine(activity.viewModel, endPoint, body)
        }
    }
}
