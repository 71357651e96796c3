/*
 * Runs the account delete and deactivate screen. It loads the screen's lists, asks for the
 * confirming code, sends an email code and looks up the account through a device URL. Requests run
 * in coroutines, each on its own Main-dispatcher scope, with network calls switched to IO. Every
 * failure ends as one string on errorMessage, taken from the response fields, then the HTTP error
 * body, then the mapper's default. A successful lookup goes to the view's onLookUpResult instead.
 */
package com.bratemex.aol.ui.dashboard.profile.edit.account.model

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiClientFactory
import com.google.gson.Gson
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.delete.DeleteList
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.otp.OtpLoginCallback
import retrofit2.HttpException

class AccountViewModel : BaseViewModel<OtpLoginCallback>() {

    /**
     * The one failure channel for all requests here. It uses postValue, so observers get the text
     * on the main thread.
     */
    val errorMessage = MutableLiveData<String>()
    val deleteListUpdate = MutableLiveData<DeleteList>()
    val deleteList = MutableLiveData<DeleteList>()

    companion object {
        // Uri.buildUpon keeps the base URL's path and query. The ApiPathKeys.DEVICE segments are
        // appended first and the Android platform segment last, so the platform segment always
        // ends the path.
        fun buildDeviceUrl(baseUrl: String) = Uri.parse(baseUrl)
            .buildUpon()
            .apply {
                ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, this, "mobile", "platform")
                appendPlatformPath(Platform.ANDROID)
            }
            .toString()

        // A null response passes all-null fields, so the mapper can only return the default. The
        // default argument is evaluated again on each call.
        private fun LookUpResponses?.orFallbackMessage(
            default: String = SmsApiErrorMapper.defaultErrorMessage()
        ): String {
            return SmsApiErrorMapper.message(
                code = this?.code,
                error = this?.error,
                msg = this?.msg,
                message = this?.message,
                resultMessage = this?.result,
                defaultMessage = default
            )
        }

        // Unlike the lookup variant, this passes no message field and takes the result text from
        // result.msg.
        private fun GenerateOtpSignupResponse?.orFallbackMessage(): String {
            return SmsApiErrorMapper.message(
                code = this?.code,
                error = this?.error,
                msg = this?.msg,
                resultMessage = this?.result?.msg,
                defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
            )
        }

        // These wrappers expose the private helpers to callers outside the class. httpErrorMessage
        // returns null for anything that is not an HttpException with a readable error body.
        fun signupErrorMessage(viewModel: AccountViewModel, response: GenerateOtpSignupResponse?) = response.orFallbackMessage()
        fun httpErrorMessage(viewModel: AccountViewModel, e: Throwable) = viewModel.httpErrorMessage(e)
        fun lookupErrorMessage(response: LookUpResponses?, default: String) = response.orFallbackMessage(default)
    }

    /** The screen's lists: what deactivating stops, and what deleting removes. */
    fun loadDeleteList() = app.account.otp.loadNotificationSettings(this)
    fun loadDeleteListUpdate() = app.account.otp.loadAccountBenefits(this)

    /** Asks the server to mail the code that confirms deleting or deactivating ([mode]) the account. */
    fun deleteAccount(mode: String, token: String?) {
        // A null token is sent as an empty string.
        CoroutineScope(Dispatchers.Main).launch { app.account.otp.DeleteAccountRequest(this@AccountViewModel, mode, token.orEmpty()).execute() }
    }

    // Extracts the server's error message from the body of an HTTP error response, if any.
    private fun httpErrorMessage(e: Throwable): String? {
        // The safe cast turns non-HTTP failures, such as I/O or parsing errors, into null, so
        // callers fall back to the default message. errorBody().string() consumes the body, so
        // this reads it only once.
        return (e as? HttpException)
            ?.response()
            ?.errorBody()
            ?.string()
            ?.let(SmsApiErrorMapper::messageFromJson)
    }

    fun sendEmailOtp(url: String?, email: String) {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    // The access token is read from the "token" preference at call time.
                    ApiClientFactory.createApiService()?.generateEmailOtp(url, PrefManager(AppClass.appContext()).getPrefData("token"), email)
                }
                // A response with a code counts as success and posts nothing. A null response,
                // such as when createApiService returns null, or one without a code posts an
                // error.
                if (response?.code == null) {
                    errorMessage.postValue(response.orFallbackMessage())
                }
            }.onFailure {
                errorMessage.postValue(httpErrorMessage(it) ?: SmsApiErrorMapper.defaultErrorMessage())
            }
        }
    }

    fun lookupAccount(phone: String?, type: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            val context = AppClass.instance
            // Without a configured lookup URL, only the default error is posted and no request is
            // made.
            val baseUrl = ResultRepository.fetchResult(context)?.deleteLookupSms?.toString()
            if (baseUrl == null) {
                errorMessage.postValue(SmsApiErrorMapper.defaultErrorMessage())
                return@launch
            }
            val url = buildDeviceUrl(baseUrl)
            Log.e("gAccountDeleteApi", "lookup url=${url} mode=${type}")
            runCatching {
                val repository = SmsAuthRepository(PrefManager(AppClass.appContext()))
                val response = withContext(Dispatchers.IO) {
                    // The phone is passed as the fallback token, and the request is retried when
                    // shouldRefreshToken judges the response's code, error and message fields.
                    repository.withFreshAccessTokenRetry(
                        fallbackAccessToken = phone,
                        request = { token ->
                            ApiClientFactory.createApiService()?.submitTypeRequest(
                                url = url,
                                accessTokenHeader = token.orEmpty(),
                                actionType = if (type == "deactivate") type else null
                            )
                        },
                        isInvalidTokenResponse = { repository.shouldRefreshToken(null, it?.code, it?.error, it?.msg, it?.message) }
                    )
                } as LookUpResponses?
                Log.e("gAccountDeleteApi", "lookup response=${Gson().toJson(response)}")
                // The original type is passed back so the view can tell which action the lookup
                // was for.
                if (response?.code != null) {
                    getViewRef()?.onLookUpResult(response, type)
                } else {
                    errorMessage.postValue(response.orFallbackMessage())
                }
            }.onFailure {
                Log.e("gAccountDeleteApi", "lookup failed url=${url}", it)
                // The failure is logged before the message is posted, and the stack trace is
                // printed afterward.
                errorMessage.postValue(httpErrorMessage(it) ?: SmsApiErrorMapper.defaultErrorMessage())
                it.printStackTrace()
            }
        }
    }
}
