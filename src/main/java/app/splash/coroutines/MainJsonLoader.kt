/*
 * Fetches the main content on the IO dispatcher and posts the MainJsonResponse to mainJsonResult.
 * A null service, a null response or a thrown error instead posts a fixed error text to
 * errorMessage.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.ui.splash.SplashViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainJsonLoader(
    private val model: SplashViewModel,
    private val token: String
) {

    suspend fun load() {
        try {
            val response: MainJsonResponse? = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getMainContent(
                    token
                )
            }
            // postValue works from any thread, so the caller's dispatcher does not matter once
            // withContext has returned.
            if (response != null) {
                model.mainJsonResult.postValue(response)
            } else {
                model.errorMessage.postValue("Something went wrong!")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            model.errorMessage.postValue("Something went wrong!")
            e.printStackTrace()
        }
    }
}
