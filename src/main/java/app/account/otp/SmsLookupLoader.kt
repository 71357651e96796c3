/*
 * Sends the input through submitEmailPhone on the IO dispatcher. It then hands the response, which
 * may be null, to the view's onLookUpFailed in the caller's context. If anything throws, a default
 * error message is posted instead.
 */
package app.account.otp

import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSmsLookup(viewModel: AccountViewModel, input: String) {
    try {
        val responseBody: LookUpResponses? = withContext(Dispatchers.IO) {
            // Without an API service, the block returns null early, and that null still reaches
            // onLookUpFailed.
            val apiService = ApiClientFactory.createApiService() ?: return@withContext null
            val result =
                com.bratemex.aol.data.repository.ResultRepository.fetchResult(
                    AppClass.appContext
                )
            apiService.submitEmailPhone(
                AccountViewModel.buildDeviceUrl(result?.lookupSms.toString()),
                null,
                input,
                null
            )
        }
        viewModel.getViewRef()?.onLookUpFailed(responseBody)
    } catch (exception: Throwable) {
        viewModel.errorMessage.postValue(
            com.bratemex.aol.data.repository.SmsApiErrorMapper.defaultErrorMessage()
        )
        exception.printStackTrace()
    }
}
