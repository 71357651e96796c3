/*
 * Sends the email to the lookup SMS endpoint on an IO thread. It then passes the reply code and
 * the user's details to the view returned by getViewRef, if there is one.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportLoginResult(
    viewModel: LoginViewModel,
    email: String?,
    userId: String?,
    password: String?,
    mobileNumber: String?,
    firstName: String?,
    lastName: String?,
) {
    try {
        val lookUpResponses =
            withContext(Dispatchers.IO) {
                when (val apiService = ApiClientFactory.createApiService()) {
                    null -> null
                    else -> apiService.submitEmailPhone(
                        LoginViewModel.getLookupSmsUrl(),
                        null,
                        email,
                        "",
                    )
                }
            }
        // A null reply or a missing API service passes a null code. When getViewRef returns null,
        // nothing is called. Exceptions are only printed, so the view gets no callback on failure.
        viewModel.getViewRef()?.onUserDetailsLoaded(
            lookUpResponses?.code,
            email,
            userId,
            password,
            mobileNumber,
            firstName,
            lastName,
        )
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
