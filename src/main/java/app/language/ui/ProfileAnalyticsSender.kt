/*
 * Sends the edit-profile user's details as analytics. It stamps the current UTC time, builds seven
 * name/value records from fragment.userData, and serializes them with Gson into an OkHttp JSON
 * body. It then launches ProfileUpdatePoster in the view model's scope with that body and a value
 * read from the master data. send returns once the post is launched, without waiting for it.
 */
package app.language.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment
import com.bratemex.aol.utils.AppUtils
import app.profile2.ProfileUpdatePoster
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ProfileAnalyticsSender(val fragment: EditProfileFragment) {
  suspend fun send() {
    val updatetime = Date()
    val calendar = Calendar.getInstance()
    calendar.time = updatetime
    // The timestamp is formatted in UTC, whatever the device time zone is.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // For example, 14:00 local time on a device at UTC+2 is written as 12:00:00.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val currentTime = dateFormat.format(calendar.time)
    
    // String templates turn a null field into the text "null" rather than dropping the record.
    val model = listOf(
      UserAnalyticsModel(
        "EmailAddress",
        "${fragment.userData.email}"
      ),
      UserAnalyticsModel(
        "FirstName",
        "${fragment.userData.firstName}"
      ),
      UserAnalyticsModel(
        "Phone",
        "${fragment.userData.contactNo}"
      ),
      UserAnalyticsModel(
        "mx_Gender",
        "${fragment.userData.gender}"
      ),
      UserAnalyticsModel(
        "mx_Age",
        "${fragment.userData.ageGroup}"
      ),
      UserAnalyticsModel(
        "mx_App_Last_Login_Date_Time",
        currentTime
      ),
      UserAnalyticsModel(
        "mx_App_User_Source",
        "android"
      ),
    )
    val json = Gson().toJson(model)
    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

    // Null only when the fragment has no context, in which case nothing is posted.
    val userAnalytics = fragment.context?.let { AppUtils.getMasterData(it).result?.userAnalytics.toString() }

    userAnalytics?.let {
      val viewModel = fragment.viewModel
      viewModel.viewModelScope.launch { ProfileUpdatePoster(viewModel, it, requestBody).run() }
    }
  }
}
