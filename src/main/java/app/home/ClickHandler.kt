/*
 * Decides what a tap on a webcast or event row does from the item's access type, its package mode,
 * the adapter's source type and the login state. Paid OTT content for a user whose stored
 * "user_subscribe" is not "1" opens the OTT purchase dialog. Paid PRIME content asks the
 * fragment's view model whether this device may play it. Everything else fetches event details or
 * content status when the user is logged in, or opens a login dialog otherwise. Implementing
 * Function1 lets the adapter call invoke from its own throttled click listener.
 */
package app.home

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.category.UserAnalyticsCoroutine
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickHandler(private val adapter: WebcastAdapter, private val contentItem: ContentItem?) :
    Function1<View, Unit> {

    override fun invoke(v: View) {
        val fragment = adapter.listener.fragment
        // equals on a null receiver compared with a non-null string gives false, so a missing
        // item, access type or package mode counts as neither paid, OTT nor PRIME.
        val isPaid = contentItem?.accessType.equals("paid", ignoreCase = true)
        val isOtt = contentItem?.packageMode.equals("OTT", ignoreCase = true)
        val isPrime = contentItem?.packageMode.equals("PRIME", ignoreCase = true)
        // Order matters here: paid OTT content for a subscribed user fails the first test and, not
        // being PRIME, falls through to the else branch like free content.
        when {
            // OTT paid but not subscribed
            isPaid && isOtt && PrefManager(adapter.context).getPrefData("user_subscribe") != "1" -> {
                fragment.showPurchaseDialog("OTT")
                fragment.isPendingAction = false
            }

            // PRIME paid content
            isPaid && isPrime -> {
                // The item is recorded on the fragment as pending before the asynchronous
                // permission check starts.
                fragment.pendingContentItem = contentItem
                fragment.isPendingAction = true

                val defaultCountry = "IN"

                val co = AppUtils.getCountryData(fragment.requireContext()).countryCode
                // Falls back to "IN" when the stored country code is null or empty.
                val country = if (!co.isNullOrEmpty()) {
                    AppUtils.getCountryData(fragment.requireContext()).countryCode.toString()
                } else {
                    defaultCountry
                }

                val data = fragment.getViewModel()
                val context = fragment.requireContext()
                val device = "android"
                val masterData = AppUtils.getMasterData(fragment.requireContext()).result
                val urlValue = masterData?.deviceIfallowedSms.toString()
                val token = fragment.prefManager.getPrefData("token").toString()
                val userId = AppUtils.getUserData(fragment.requireContext()).id
                // A null id becomes the text "null" here and is sent that way as content_id.
                val contentId = contentItem?.id.toString()
                val deviceId = AppUtils.getAndroidId(context)

                val playParams = HashMap<String, String>()
                playParams["customer_id"] = userId.toString()
                playParams["device_unique_id"] = deviceId
                playParams["device"] = device
                playParams["content_id"] = contentId
                playParams["country_code"] = country
                playParams["package_type"] = "PRIME"
                // Launched in the view model's scope, so the check is cancelled if that view model
                // is cleared.
                data.viewModelScope.launch {
                    data.checkIfAllowed(
                        context = context,
                        deviceSms = urlValue,
                        token = token,
                        playParams = playParams,
                    )
                }
            }

            else -> {
                // Event / webcast logic
                if (adapter.sourceType.equals("event", ignoreCase = true)) {
                    val link = contentItem?.eventValue?.meetingUrl.toString().trim()

                    val isLoggedIn = fragment.prefManager.getLogin("login")

                    if (isLoggedIn) {
                        val userData = AppUtils.getUserData(fragment.requireContext())
                        // Only an event type equal to "zoom", ignoring case, gives "zoom"; null
                        // and every other value give "webcast".
                        val eventType =
                            if (contentItem?.eventType?.let {
                                    it.equals(
                                        "zoom",
                                        ignoreCase = true,
                                    )
                                } == true
                            ) {
                                "zoom"
                            } else {
                                "webcast"
                            }

                        // This scope is tied to neither the fragment nor the view model, so the
                        // analytics send can outlive the screen.
                        CoroutineScope(Dispatchers.IO).launch {
                            UserAnalyticsCoroutine(userData, fragment).sendAnalytics()
                        }

                        val analyticsUrl =
                            AppUtils.getMasterData(fragment.requireContext()).result?.zoomWebcast
                                .toString()

                        // Appends four segments in order: the content-id key, the item id, the
                        // location key and the country code. appendPath percent-encodes each one.
                        val uri = Uri.parse(analyticsUrl).buildUpon()
                            .appendPath(ApiPathKeys.CONTENT_ID.key)
                            .appendPath(contentItem?.id)
                            .appendPath(ApiPathKeys.LOCATION.key)
                            .appendPath(AppUtils.getCountryCode(fragment.requireContext()))

                        val data = fragment.getViewModel()
                        val url = uri.toString()
                        val token = fragment.prefManager.getPrefData("token")

                        data.viewModelScope.launch {
                            data.fetchAllCategoryContentDetails(
                                item = contentItem,
                                eventType = eventType,
                                url = url,
                                token = token,
                            )
                        }
                    } else {
                        // Logged-out users get a login dialog whose mode follows the dashboard
                        // flags. zoomMode wins when both flags are set, and when neither is set
                        // the dialog gets null.
                        when {
                            DashboardActivity.zoomMode -> fragment.showLoginDialog("zoom")

                            DashboardActivity.webcastMode -> fragment.showLoginDialog("webcast")

                            else -> fragment.showLoginDialog(null)
                        }
                    }
                } else {
                    contentItem?.eventValue?.meetingUrl
                    val isLoggedIn = fragment.prefManager.getLogin("login")

                    if (isLoggedIn) {
                        // Non-event rows leave the status lookup to the fragment.
                        fragment.fetchContentStatus(contentItem)
                    } else {
                        when {
                            DashboardActivity.zoomMode -> fragment.showLoginDialog("zoom")

                            DashboardActivity.webcastMode -> fragment.showLoginDialog("webcast")

                            else -> fragment.showLoginDialog(null)
                        }
                    }
                }
            }
        }
    }
}
