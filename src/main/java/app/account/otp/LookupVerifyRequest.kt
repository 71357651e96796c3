/*
 * Verifies a mail OTP through a lookup call and hands the decrypted result to the account view.
 * execute runs LookupCall on Dispatchers.IO; handleResponse decrypts a successful result with
 * Decryptor, parses it as VerifyOtpResponse and calls onOtpVerified, while a non-success response
 * goes to the view's onSelect with a message. Thrown errors, including those from handleResponse,
 * are posted to viewModel.errorMessage by handleFailure.
 */
package app.account.otp

import androidx.lifecycle.MutableLiveData
import api.ApiClientFactory
import api.ApiService
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import com.bratemex.aol.utils.Json
import crypto.Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets

internal class LookupVerifyRequest(
    private val viewModel: AccountViewModel,
    private val userId: String,
    private val mobile: String,
    private val token: String,
    private val otpCode: String,
    private val purpose: String,
) {
    suspend fun execute() {
        try {
            val response: LookUpResponses? =
                withContext(Dispatchers.IO) { lookupResponse() }
            handleResponse(response)
        } catch (e: Throwable) {
            handleFailure(e)
        }
    }

    private suspend fun lookupResponse(): LookUpResponses? {
        return LookupCall(
            mobile,
            token,
            otpCode,
            purpose,
        ).execute()
    }

    private fun handleResponse(response: LookUpResponses?) {
        if (response != null && response.code != null && response.code == 1 && response.result != null) {
            // The result is decrypted from its string form; a decryption exception is printed and
            // yields null rather than leaving this method.
            val res: String? = response.result?.toString()
            val decryptedString: String? =
                try {
                    res?.let { encrypted: String ->
                        Decryptor().decryptmyapi(encrypted).toString(Charsets.UTF_8)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            val otpResponse: VerifyOtpResponse? =
                Json.parseJson(decryptedString.orEmpty().trim { it <= ' ' }, VerifyOtpResponse::class.java)
            // If parsing gives null, !! throws here and execute's catch sends that to
            // handleFailure, so an error message is shown instead of onOtpVerified. userId is not
            // sent in the lookup; it only reaches this callback.
            viewModel.getViewRef()?.onOtpVerified(otpResponse!!, userId)
        } else {
            // Non-success responses are reported through onSelect with index 0, while thrown
            // errors go to errorMessage instead.
            viewModel.getViewRef()
                ?.onSelect(
                    0,
                    AccountViewModel.lookupErrorMessage(
                        response,
                        SmsApiErrorMapper.defaultErrorMessage(),
                    ),
                )
        }
    }

    private fun handleFailure(error: Throwable) {
        val errorMessageLive = viewModel.errorMessage
        val msg: String? = AccountViewModel.httpErrorMessage(viewModel, error)
        errorMessageLive.postValue(
            msg ?: SmsApiErrorMapper.defaultErrorMessage(),
        )
        error.printStackTrace()
    }

    internal class LookupCall(
        private val mobile: String,
        private val token: String,
        private val otpCode: String,
        private val purpose: String,
    ) {
        suspend fun execute(): LookUpResponses? {
            val apiService: ApiService = ApiClientFactory.createApiService() ?: return null
            return apiService.lookupMailOtp(
                mobile,
                token,
                otpCode,
                purpose,
                "android",
                "mail",
            )
        }
    }
}
