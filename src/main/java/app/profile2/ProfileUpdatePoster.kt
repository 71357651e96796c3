/*
 * Posts the user data with the given token and body on the IO dispatcher, then publishes the
 * response to the view model's submitResult; any failure other than cancellation publishes null
 * instead.
 */
package app.profile2

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ProfileUpdatePoster(
    private val viewModel: ProfileViewModel,
    private val userToken: String,
    private val requestBody: RequestBody,
) {
    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.postUserData(userToken, requestBody)
            }
            viewModel.submitResult.postValue(res)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the Throwable branch
            // below would swallow it and post null.
            throw e
        } catch (e: Throwable) {
            // On failure, null is posted so observers still receive a result.
            viewModel.submitResult.postValue(null)
        }
    }
}
