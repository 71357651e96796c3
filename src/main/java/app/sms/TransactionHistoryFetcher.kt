/*
 * Fetches the transaction history for a view model and posts either the decrypted result or an
 * error message to its LiveData. The request runs on the IO dispatcher inside
 * SmsAuthRepository.withFreshAccessTokenRetry. That call gets the query, a lambda that sends the
 * request with a given token, and a lambda that asks the repository whether a response calls for a
 * token refresh. A response with code 1 and a result goes through decryptTransactionHistory into
 * transactionHistory. Other responses and thrown errors go to errorMessage, except cancellation.
 */
package app.sms

import android.net.Uri
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.ui.dashboard.subscription.transaction_history.model.TransactionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Loads the transaction history into [TransactionViewModel.transactionHistory], retrying with a fresh access token. */
class TransactionHistoryFetcher(
    private val viewModel: TransactionViewModel,
    private val query: String,
) {

    suspend fun fetch() {
        try {
            val appContext = AppClass.getInstance()
            val prefManager = PrefManager(appContext)
            val authRepo = SmsAuthRepository(prefManager)

            val response = withContext(Dispatchers.IO) {
                authRepo.withFreshAccessTokenRetry(query, { token ->
                    val apiService = ApiClientFactory.createApiService() ?: return@withFreshAccessTokenRetry null
                    val transactionUrl = ResultRepository.fetchResult(AppClass)?.transactionHistorySms
                    val platform = Platform.ANDROID
                    viewModel.run {
                        // Requests the first page: 50 entries from offset 0 for the mobile device,
                        // plus the platform value of Platform.ANDROID.
                        val builder = Uri.parse(transactionUrl.toString()).buildUpon()
                        builder.appendQueryParameter(ApiPathKeys.LIMIT.value, "50")
                            .appendQueryParameter(ApiPathKeys.OFFSET.value, "0")
                        builder.appendQueryParameter(ApiPathKeys.DEVICE.value, "mobile")
                        val url = builder.appendQueryParameter("platform", platform.value).build().toString()
                        // A null token is sent as an empty string.
                        apiService.getLookUpWithHeaders(url, token.orEmpty())
                    }
                }, { authRepo.shouldRefreshToken(code = it?.code, error = it?.error, msg = it?.msg, message = it?.message) })
            }

            // Success needs both code 1 and a non-null result; otherwise the response's text is
            // posted, which is null when there was no response.
            if (response?.code == 1 && response.result != null) {
                val decryptedResult = viewModel.decryptTransactionHistory(response.result.toString())
                viewModel.transactionHistory.postValue(decryptedResult)
            } else {
                viewModel.errorMessage.postValue(response?.toString())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of reporting it as an error.
            if (e is CancellationException) throw e
            // For HTTP errors the error body is turned into a message by SmsApiErrorMapper; a
            // missing body or a null mapping falls back to the default message.
            val message = when (e) {
                is HttpException -> e.response()?.errorBody()?.string()
                    ?.let(SmsApiErrorMapper::messageFromJson)
                    ?: SmsApiErrorMapper.defaultErrorMessage()
                else -> SmsApiErrorMapper.defaultErrorMessage()
            }
            viewModel.errorMessage.postValue(message)
            e.printStackTrace()
        }
    }
}
