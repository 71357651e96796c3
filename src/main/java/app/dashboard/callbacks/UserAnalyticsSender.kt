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
        // Login timestamp shifted back by 5 hours 30 minutes
        val cal: Calendar = Calendar.getInstance()
        // For example, a local 12:00:00 is sent as 06:30:00, and 02:00 falls back to 20:30 on the
        // previous day.
        cal.add(Calendar.HOUR_OF_DAY, -5)
        cal.add(Calendar.MINUTE, -30)
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val properties: MutableList<UserAnalyticsModel> = mutableListOf(UserAnalyticsModel("EmailAddress",
                signInResponse?.email.toString()),
            UserAnalyticsModel("mx_App_Last_Login_Date_Time",
                sdf.format((cal.time))),
            UserAnalyticsModel("mx_App_User_Source", "android"))

        // The body is a JSON array of the three name/value pairs above.
        val payloadDataBody = Gson().toJson(properties).toRequestBody("application/json".toMediaType())
        // url is null only when the fragment has no context, and then nothing is sent.
        val url =
            if (fragment.context != null) AppUtils.getMasterData(fragment.requireContext()).result?.userAnalytics.toString()
            else null

        if (url != null) {
            val viewModel = fragment.viewModel
            // The post runs in a new Main coroutine, so send returns without waiting for it.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.malibuPostAPI(url, payloadDataBody)
            }
        }
    }
}
