/*
 * Exchanges the refresh token for an access token and posts any non-null response to the login
 * view model's access token live data. The request runs on the IO dispatcher, and run suspends
 * until it returns.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccessTokenFlow(
    private val viewModel: LoginViewModel,
    private val refreshToken: String
) {

    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getAccessToken(
                    refreshToken,
                    "abd07061a3dd9851e3c9dd551e68e26838b29e87b2baa479c0eb53c95cac2e6bd701b5588ca7a85de55c6504e0c84c44edc468ae6fdb7a48cf170ee055cd7b3a5960795cf0c3d2989f1aedec0d93fd9d"
                )
            }
            if (result != null) {
                viewModel.accessTokenResponse.postValue(result)
            }
        } catch (throwable: Throwable) {
            // Every failure, cancellation included, is only printed, so observers get no value and
            // the caller sees no error.
            throwable.printStackTrace()
        }
    }
}
