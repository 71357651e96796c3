/*
 * Requests an access token on the IO dispatcher and reports back through the splash view model.
 * The response goes to accessTokenResult. A fixed error text goes to errorMessage when the service
 * or the response is null or the call throws.
 */
package app.splash.coroutines

import api.ApiClientFactory
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.ui.splash.SplashViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccessTokenLoader(
    private val model: SplashViewModel,
    private val token: String
) {

    suspend fun load() {
        try {
            val response: AccessTokenResponse? = withContext(Dispatchers.IO) {
                // createApiService is called with ?., so a null service skips the request and
                // leaves response null, which takes the error branch.
                ApiClientFactory.createApiService()?.getAccessToken(
                    token,
                    "abd07061a3dd9851e3c9dd551e68e26838b29e87b2baa479c0eb53c95cac2e6bd701b5588ca7a85de55c6504e0c84c44edc468ae6fdb7a48cf170ee055cd7b3a5960795cf0c3d2989f1aedec0d93fd9d"
                )
            }
            if (response != null) {
                model.accessTokenResult.postValue(response)
            } else {
                model.errorMessage.postValue("Something went wrong!")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // CancellationException is rethrown above, so a cancelled load posts no error.
            model.errorMessage.postValue("Something went wrong!")
            e.printStackTrace()
        }
    }
}
