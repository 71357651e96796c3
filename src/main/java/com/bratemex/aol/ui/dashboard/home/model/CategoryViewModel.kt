/*
 * Loads a category's sections, sessions and live events by handing work to loader classes that
 * receive this view model. Meeting details are fetched with one token refresh on a 401. A meeting
 * response is decoded from a JSON object or an encrypted string and posted to meetingLiveData, or
 * its error text goes to errorMessageLiveData. refreshAccessToken gets the new token and stores it
 * before the call is repeated.
 */
package com.bratemex.aol.ui.dashboard.home.model

import android.content.Context
import androidx.lifecycle.MutableLiveData

import api.ApiClientFactory
import app.dashboard.coroutines.CategoryFetchJob
import app.dashboard.coroutines.CategoryHomeLoader
import app.dashboard.coroutines.CategoryMeetingFetcher
import app.dashboard.coroutines.EventAllowedChecker
import app.dashboard.coroutines.IfAllowedChecker

import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.eventMeeting.MeetingApiResponse
import com.bratemex.aol.model.eventMeeting.ZoomMeetingResponse
import com.bratemex.aol.utils.Json
import com.bratemex.aol.utils.SingleLiveEvent

import crypto.Decryptor

import app.view.HomeView

import retrofit2.HttpException

class CategoryViewModel : BaseViewModel<HomeView>() {
    val meetingLiveData = SingleLiveEvent<ZoomMeetingResponse>()
    val errorMessageLiveData = MutableLiveData<String>()

    // A page of a category's sections (home4 with category_id) for the view's list.
    suspend fun fetchAllCategoryData(url: String, token: String?) = CategoryHomeLoader(this, url, token.toString()).load()

    // A category's live webcasts, or its meetings.
    suspend fun fetchAllCategoryDataForSession(url: String, token: String?) = CategoryMeetingFetcher(this, url, token.toString()).fetch()

    /**
     * As in the methods around it, a null token reaches the job as the text "null", since
     * String?.toString() never returns null.
     */
    suspend fun fetchAllCategoryDataForZoom(url: String, token: String?) = CategoryFetchJob(this, url, token.toString()).execute()

    // Whether a live event may be joined now; the view gets the status with the item and its type.
    suspend fun fetchAllCategoryContentDetails(item: ContentItem?, eventType: String, url: String, token: String?) =
        EventAllowedChecker(this, item ?: ContentItem(), eventType, url, token.toString()).check()

    suspend fun checkIfAllowed(context: Context, deviceSms: String, token: String, playParams: HashMap<String, String>) =
        IfAllowedChecker(this, context, deviceSms, token, playParams).check()


    // Handles 401 unauthorized errors and refreshes token once when required.
    suspend fun fetchWithTokenRefresh(p: String, e: Throwable): MeetingApiResponse? {
        // Counts as a 401 if the HTTP status is 401 or if any exception message contains the text
        // 401 anywhere.
        val is401 = (e is HttpException && e.code() == 401) || e.message?.let {
            it.contains("401")
        } ?: false

        // Non-401 errors give null rather than a rethrow, so the caller cannot tell them from a
        // failed refresh.
        if (!is401) return null
        val newToken = refreshAccessToken()
        if (newToken.isNullOrBlank()) return null
        // The request is repeated once with the new token; any exception from this second try
        // reaches the caller.
        return ApiClientFactory.createApiService()?.getMeetingDetails(p, newToken)
    }

    // Fetches meeting details and handles unauthorized errors (401) by refreshing the token once.
    suspend fun fetchMeetingDetails(p: String,s: String): MeetingApiResponse? {
        // Only HttpException is caught; other exceptions propagate, and a null service gives a
        // null result.
        return try {
            ApiClientFactory.createApiService()?.getMeetingDetails(p,s)
        } catch (e: HttpException) {
            // On a 401 with a refreshed token the call is retried once; without one, or on any
            // other status, the original exception is rethrown.
            if (e.code() == 401) {
                val newToken = refreshAccessToken()
                if (!newToken.isNullOrBlank()) {
                    ApiClientFactory.createApiService()?.getMeetingDetails(p,newToken)
                } else throw e
            } else throw e
        }
    }

    // Handles meeting response: parses, updates LiveData, and posts errors if any.
    fun handleMeetingResponse(response: MeetingApiResponse?) {
        val meetingResponse: ZoomMeetingResponse? = when {
            // A response counts only when code is 1 and result is present; anything else,
            // including a null response, falls through to the error post.
            response?.code == 1 && response.result != null -> {
                val resultElement = response.result!!

                val jsonStr: String = when {
                    resultElement.isJsonObject -> resultElement.toString()
                    resultElement.isJsonNull   -> ""
                    resultElement.isJsonPrimitive && resultElement.asJsonPrimitive.isString -> {
                        val raw = resultElement.asString.trim()
                        // A string that already starts with { is parsed as it is.
                        if (raw.startsWith("{")) raw else {
                            // Non-JSON payloads are encrypted; a failed decryption yields an empty string
                            val decrypted = try {
                                Decryptor().decryptmyapi(raw).toString(Charsets.UTF_8)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            (decrypted ?: "").trim { it <= ' ' }
                        }
                    }
                    else -> resultElement.toString()
                }

                // A blank string, such as a JSON null or a failed decryption, yields null instead
                // of a parse.
                if (jsonStr.isBlank()) null else Json.parseJson(jsonStr, ZoomMeetingResponse::class.java)
            }
            else -> null
        }

        if (meetingResponse != null) {
            meetingLiveData.postValue(meetingResponse)
        } else {
            // The server's error text is used when present; otherwise the fixed message.
            val message = response?.error ?: "Something went wrong!"
            errorMessageLiveData.postValue(message)
        }
    }

    /**
     * Returns the new token, or null when no URL, no response or a blank result is obtained; the
     * caller decides whether to retry.
     */
    suspend fun refreshAccessToken(): String? {
        // When fetchResult returns null or holds no access token, no refresh is attempted.
        val accessTokenUrl: String = ResultRepository.fetchResult(AppClass.Companion)?.authAccessToken?.toString() ?: return null
        val deep = "abd07061a3dd9851e3c9dd551e68e26838b29e87b2baa479c0eb53c95cac2e6bd701b5588ca7a85de55c6504e0c84c44edc468ae6fdb7a48cf170ee055cd7b3a5960795cf0c3d2989f1aedec0d93fd9d"
        val response: AccessTokenResponse? = ApiClientFactory.createApiService()
            ?.getAccessToken(accessTokenUrl, deep)

        val newToken = response?.result?.takeIf { !it.isNullOrBlank() }
         if(!(newToken.isNullOrBlank())){
             // A new token is saved under both the token and drm_auth_token keys, so later reads
             // of either get the refreshed value.
             PrefManager(AppClass.getInstance()).setPrefData("token", newToken)
             PrefManager(AppClass.getInstance()).setPrefData("drm_auth_token", newToken)

        }
        return newToken
    }

}
