/*
 * Sends the user id to the lookup SMS endpoint on an IO thread and posts the reply to
 * lookUpResponses, with type set to the user id.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lookupUpdate(
    viewModel: LoginViewModel,
    userId: String,
) {
    try {
        var response = withContext(Dispatchers.IO) {
            // When no API service is created, the response is null and is handled below like a
            // missing reply.
            when (val apiService = ApiClientFactory.createApiService()) {
                null -> null
                else -> apiService.submitEmailPhone(
                    LoginViewModel.getLookupSmsUrl(),
                    null,
                    "",
                    userId,
                )
            }
        }

        // copy keeps the server fields and only overwrites type. A missing reply becomes code 0.
        response = if (response == null) LookUpResponses(code = 0, type = userId) else response.copy(
            type = userId
        )
        viewModel.lookUpResponses.postValue(response)

    } catch (e: Throwable) {
        viewModel.lookUpResponses.postValue(LookUpResponses(code = 0, type = userId))
        e.printStackTrace()
    }
}
