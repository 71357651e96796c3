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
import com.bratemex.aol.data.repository.appendPaths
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

    val errorMessage = MutableLiveData<String>()
    val deleteListUpdate = MutableLiveData<DeleteList>()
    val deleteList = MutableLiveData<DeleteList>()

    companion object {
        private fun buildDeviceUrl(baseUrl: String) = Uri.parse(baseUrl)
            .buildUpon()
            .apply {
                // Adds the DEVICE key, then "mobile" and "platform", then the Android platform
                // segment.
                appendPaths(ApiPathKeys.DEVICE, "mobile", "platform")
                appendPlatformPath(Platform.ANDROID)
            }
            .toString()

        // A null response gives null for every field, so the mapper returns the fallback.
        private fun LookUpResponses?.orFallbackMessage(): String {
            return SmsApiErrorMapper.message(
                code = this?.code,
                error = this?.error,
                msg = this?.msg,
                message = this?.message,
                result = this?.result,
                fallback = SmsApiErrorMapper.defaultErrorMessage()
            )
        }

        // Here the nested result's msg is used as the result text.
        private fun GenerateOtpSignupResponse?.orFallbackMessage(): String {
            return SmsApiErrorMapper.message(
                code = this?.code,
                error = this?.error,
                msg = this?.msg,
                result = this?.result?.msg,
                fallback = SmsApiErrorMapper.defaultErrorMessage()
            )
        }
    }

    // Extracts the server's error message from the body of an HTTP error response, if any.
    private fun httpErrorMessage(e: Throwable): String? {
        // The error body is read as a string here, and an OkHttp body can be read only once.
        return (e as? HttpException)
            ?.response()
            ?.errorBody()
            ?.string()
            ?.let(SmsApiErrorMapper::messageFromJson)
    }

    fun sendEmailOtp(phone: String?, email: String) {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    ApiClientFactory.createApiService()?.generateEmailOtp(email)
                }
                // Only failures are reported. A response with a code posts nothing to observers.
                if (response?.code == null) {
                    errorMessage.postValue(response.orFallbackMessage())
                }
            }.onFailure {
                // A message from an HTTP error body comes first. Other failures, such as network
                // errors, fall back to the default text.
                errorMessage.postValue(httpErrorMessage(it) ?: SmsApiErrorMapper.defaultErrorMessage())
            }
        }
    }

    fun lookupAccount(phone: String, type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val context = AppClass.instance
            val url = buildDeviceUrl(ResultRepository.fetchResult(context)?.deleteLookupSms.toString())
            Log.e("gAccountDeleteApi", "lookup url=${url} mode=${type}")
            runCatching {
                val repository = SmsAuthRepository(PrefManager(AppClass.appContext()))
                val response = withContext(Dispatchers.IO) {
                    repository.withFreshAccessTokenRetry(
                        phone = phone,
                        action = { token ->
                            ApiClientFactory.createApiService()?.submitTypeRequest(
                                url = url,
                                phone = token,
                                type = if (type == "deactivate") type else null
                            )
                        },
                        switchAccount = { source, target ->
                            source.switchAccount(
                                phone = target,
                                platform = Platform.ANDROID
                            )
                        }
                    )
                } as LookUpResponses?
                Log.e("gAccountDeleteApi", "lookup response=${Gson().toJson(response)}")
                // Only a response carrying a code counts as a result. A null response, or one
                // without a code, is shown as an error instead.
                if (response?.code != null) {
                    // If no view is attached, the lookup result is dropped without any message.
                    getViewRef()?.onLookUpResult(response, type)
                } else {
                    errorMessage.postValue(response.orFallbackMessage())
                }
            }.onFailure {
                Log.e("gAccountDeleteApi", "lookup failed url=${url}", it)
                errorMessage.postValue(httpErrorMessage(it) ?: SmsApiErrorMapper.defaultErrorMessage())
                it.printStackTrace()
            }
        }
    }
}
