/*
 * Sends an account delete or deactivate request and reports the outcome through AccountViewModel.
 * execute reads the deleteAccountSms endpoint from the stored Result, then runs the call on
 * Dispatchers.IO through DeleteAccountTokenRetry, which wraps DeleteAccountApiCall in
 * SmsAuthRepository's token retry. handleRequestResponse sends a success code to the view's
 * onSignupOtpSent and anything else to viewModel.errorMessage.
 */
package app.account.otp

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiClientFactory
import api.ApiService
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class DeleteAccountRequest(
    private val viewModel: AccountViewModel,
    private val mode: String,
    private val userId: String,
) {
    suspend fun execute() {
        val errorMessageLive = viewModel.errorMessage
        val rs: Result? = ResultRepository.fetchResult(AppClass.appContext)
        // If rs or its deleteAccountSms is null, the default error message is posted and no
        // request is sent.
        val deleteAccountSms = rs?.deleteAccountSms
        if (deleteAccountSms == null) {
            errorMessageLive.postValue(SmsApiErrorMapper.defaultErrorMessage())
            return
        }
        // deleteAccountSms is turned into a string with toString before buildDeviceUrl, so
        // whatever type it holds is used in its string form.
        val url: String = AccountViewModel.buildDeviceUrl(deleteAccountSms.toString())
        Log.e("gAccountDeleteApi", "request url=$url mode=$mode")
        try {
            val repository = SmsAuthRepository(PrefManager(AppClass.getInstance()))
            // Only the network work moves to the IO dispatcher; handleRequestResponse runs after
            // withContext returns, on the caller's context, so view callbacks and postValue happen
            // there.
            val response: GenerateOtpSignupResponse? =
                withContext(Dispatchers.IO) { tokenRetryResponse(repository, url) }
            handleRequestResponse(response)
        } catch (e: Throwable) {
            Log.e("gAccountDeleteApi", "request failed url=$url", e)
            val msg: String? = AccountViewModel.httpErrorMessage(viewModel, e)
            errorMessageLive.postValue(msg ?: SmsApiErrorMapper.defaultErrorMessage())
            e.printStackTrace()
        }
    }

    private suspend fun tokenRetryResponse(
        repository: SmsAuthRepository,
        url: String,
    ): GenerateOtpSignupResponse? {
        return DeleteAccountTokenRetry(
            repository,
            userId,
            mode,
            url,
        ).execute()
    }

    private fun handleRequestResponse(response: GenerateOtpSignupResponse?) {
        val errorMessageLive = viewModel.errorMessage
        Log.e("gAccountDeleteApi", "request response code=" + response?.code)
        val code: Int? = response?.code
        // Codes 1 and 11 are both handled as success
        if (response != null && code != null && code == 1 || response != null && code != null && code == 11) {
            // mode is passed for both of the callback's last two arguments.
            viewModel.getViewRef()?.onSignupOtpSent(response, mode, mode)
        } else {
            errorMessageLive.postValue(AccountViewModel.signupErrorMessage(viewModel, response))
        }
    }

    internal class DeleteAccountTokenRetry(
        private val repository: SmsAuthRepository,
        private val userId: String,
        private val mode: String,
        private val requestUrl: String,
    ) {
        /**
         * The first lambda makes one call with the token the repository supplies, a null token
         * becoming an empty string; the second passes the response's code, error and msg to
         * shouldRefreshToken, with null in its first and last slots, so the repository can judge
         * from the response whether to refresh.
         */
        suspend fun execute(): GenerateOtpSignupResponse? {
            return repository.withFreshAccessTokenRetry(
                userId,
                { accessToken: String? -> DeleteAccountApiCall(mode, requestUrl).execute(accessToken.orEmpty()) },
                { repository.shouldRefreshToken(null, it?.code, it?.error, it?.msg, null) },
            )
        }

        internal class DeleteAccountApiCall(
            private val mode: String,
            private val requestUrl: String,
        ) {
            suspend fun execute(
                accessToken: String,
            ): GenerateOtpSignupResponse? {
                val apiService: ApiService = ApiClientFactory.createApiService() ?: return null
                // Only the exact mode "deactivate" sends a multipart part named type holding the
                // mode as text/plain; every other mode posts an empty multipart/form-data body to
                // createSignupWithToken.
                return if (mode == "deactivate") {
                    val params: Map<String, RequestBody> =
                        mapOf(
                            Pair(
                                "type",
                                mode.toRequestBody("text/plain".toMediaTypeOrNull()),
                            ),
                        )
                    apiService.uploadMultipartParts(requestUrl, accessToken, params)
                } else {
                    apiService.createSignupWithToken(
                        requestUrl,
                        accessToken,
                        "".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    )
                }
            }
        }
    }
}
