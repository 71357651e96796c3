/*
 * Looks up the email and password on the SMS lookup endpoint and records in AppState.SIGN_IN_KEY
 * whether the flow is sign-in or sign-up. It then posts the reply to lookUpResult, with type set
 * to userId.
 */
package app.login.coroutines

import api.ApiClientFactory
import app.network.AppState
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun signInLookup(
    model: LoginViewModel,
    userId: String,
    email: String?,
    password: String?,
) {
    val lookupLiveData = model.lookUpResult

    try {
        var response = withContext(Dispatchers.IO) {
            when (val apiService = ApiClientFactory.createApiService()) {
                null -> null
                else -> apiService.submitEmailPhone(
                    LoginViewModel.getLookupSmsUrl(),
                    null,
                    email,
                    password,
                )
            }
        }

        // Codes 1, 2 or 3 select "sign_in". Any other code, or a null reply, selects "sign_up";
        // for example, code 0 gives "sign_up".
        AppState.SIGN_IN_KEY = when (response?.code) {
            1, 2, 3 -> "sign_in"
            else -> "sign_up"
        }

        response = if (response == null) LookUpResponses(code = 0, type = userId) else response.copy(
            type = userId
        )
        lookupLiveData.postValue(response)
    } catch (e: Throwable) {
        // An exception from the request skips the SIGN_IN_KEY assignment, so the key keeps its
        // earlier value while observers receive code 0.
        lookupLiveData.postValue(LookUpResponses(code = 0, type = userId))
        e.printStackTrace()
    }
}
