/*
 * Requests a logout of type "1" for deviceId through the SMS logout repository on the IO
 * dispatcher. It then routes the outcome to the profile view model. A code that SmsApiErrorMapper
 * counts as logout success calls the view's showLoginFailure; anything else posts a mapped text to
 * errorMessage.
 */
package app.profile2

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsDeviceLogoutRepository
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutResultCoroutine(
    private val viewModel: ProfileViewModel,
    private val accessToken: String,
    private val deviceId: String,
) {
    suspend fun run() {
        runCatching {
            val response = withContext(Dispatchers.IO) {
                SmsDeviceLogoutRepository().logoutDevice(
                    fallbackAccessToken = accessToken,
                    request = LogoutDeviceRequest(
                        deviceId = deviceId,
                        type = 1.toString(),
                    ),
                )
            }

            // A null response gives a null code, which reaches isLogoutSuccess unchanged.
            if (SmsApiErrorMapper.isLogoutSuccess(response?.code)) {
                // If the view reference is null, a successful logout produces no visible effect.
                viewModel.getViewRef()?.showLoginFailure()
            } else {
                // The mapper receives every text field of the response, plus the localized retry
                // message as its default.
                viewModel.errorMessage.postValue(
                    SmsApiErrorMapper.message(
                        code = response?.code,
                        error = response?.error,
                        msg = response?.msg,
                        message = response?.message,
                        resultMessage = response?.result,
                        defaultMessage = AppClass
                            .getInstance()
                            .getString(R.string.unable_to_logout_device_try_again),
                    ),
                )
            }
        }.onFailure { throwable ->
            viewModel.errorMessage.postValue(SmsApiErrorMapper.defaultErrorMessage())
            // Thrown exceptions, cancellation included, post the mapper's generic default message
            // rather than the logout-specific one, and are then printed.
            throwable.printStackTrace()
        }
    }
}
