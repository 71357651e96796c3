/*
 * Loads server error messages on the IO dispatcher, posting the MessageResponse to
 * apiMessageResult or a fixed error text to errorMessage, the same way as the access-token loader.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.Json.error_message.MessageResponse
import com.bratemex.aol.ui.splash.SplashViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ErrorMessageLoader(
    private val model: SplashViewModel,
    private val token: String
) {

    suspend fun load() {
        try {
            val response: MessageResponse? = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getErrorMessage(
                    token
                )
            }
            if (response != null) {
                model.apiMessageResult.postValue(response)
            } else {
                model.errorMessage.postValue("Something went wrong!")
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps the coroutine cancelled and posts nothing; every other
            // throwable posts the error text and prints its trace.
            throw e
        } catch (e: Throwable) {
            model.errorMessage.postValue("Something went wrong!")
            e.printStackTrace()
        }
    }
}
