/*
 * Builds a sign-up analytics record and posts it when run as a suspend block. The record holds the
 * user's contact fields, the chosen plan, two timestamps and a fixed source. These become
 * key/value pairs, are serialised to JSON with Gson, and are handed with the analytics address
 * from master data to a PaymentSubmitter. The PaymentSubmitter is launched in a new
 * main-dispatcher scope, separate from the scope passed to invoke, so cancelling that scope does
 * not stop the send.
 */
package app.rental

import app.subscription.coroutines.PaymentSubmitter
import com.google.gson.Gson
import com.bratemex.aol.model.analytics.UserAnalyticsModel
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.subscription.FragmentCouponCode
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SendSignUpAnalyticsCoroutine(val signInResponse: SignInUserResponse, val plan: String, val coupon: FragmentCouponCode) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One Date is captured so that both timestamps come from the same instant.
        val date = Date()
        // Formats in the device's default time zone on a 24-hour clock; for example, 2:05 pm
        // becomes 14:05:00.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // If any contact field is null, toString() sends the text "null" as its value.
        val usersProperty = listOf(
            UserAnalyticsModel(
                key = "EmailAddress",
                value = signInResponse.email.toString()
            ),
            UserAnalyticsModel(
                key = "FirstName",
                value = signInResponse.firstName.toString()
            ),
            UserAnalyticsModel(
                key = "LastName",
                value = signInResponse.lastName.toString()
            ),
            UserAnalyticsModel(
                key = "Phone",
                value = signInResponse.contactNo.toString()
            ),
            UserAnalyticsModel(
                key = "mx_App_Sign_Up_Date",
                value = format
                    .format(
                        Calendar.getInstance().apply {
                            time = date
                            // Both shifts come off the shared instant, so the sign-up date always
                            // reads 5 h 30 min before the subscription date. For example, 12:00:00
                            // becomes 06:30:00, and 03:00:00 rolls back to 21:30:00 on the
                            // previous day.
                            add(
                                Calendar.HOUR_OF_DAY, -5
                            ) // 5 Hours Behind
                            add(
                                Calendar.MINUTE, -30
                            ) // 30 Minutes Behind
                        }.time
                    )
            ),
            UserAnalyticsModel(
                key = "mx_App_Subscriptions_Plan",
                value = plan
            ),
            UserAnalyticsModel(
                key = "mx_App_Subcription_Date",
                value = format
                    .format(date)
            ),
            UserAnalyticsModel(
                key = "mx_App_User_Source",
                value = "android"
            )
        )

        // The whole list becomes one JSON array, sent as the application/json request body.
        val body: RequestBody = Gson().toJson(usersProperty).toRequestBody("application/json".toMediaType())
        // This is null when the fragment has no context or master data has no analytics address,
        // and then nothing is sent.
        val url = coupon.context?.let { AppUtils.getMasterData(it).result?.userAnalytics?.toString() }

        if (url != null) {
            // invoke returns without waiting for this launched request to finish.
            CoroutineScope(
                Dispatchers.Main
            ).launch(
                block = PaymentSubmitter(
                    coupon.viewModel,
                    url,
                    body
                )
            )
        }
    }
}
