/*
 * Logs a device out through the SMS logout repository on the IO dispatcher. It then publishes a
 * LookUpResponses to the view model's lookUpResult: either the repository's response, or a code-0
 * fallback carrying the localized retry message.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsDeviceLogoutRepository
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutDeviceCoroutine(
    private val viewModel: ProfileViewModel,
    private val accessToken: String,
    private val deviceId: String,
    private val deviceName: String?,
    private val logoutType: Int,
) {
    /**
     * postValue is used so the result can be set from whatever thread resumes this coroutine.
     */
    suspend fun run() {
        val result: MutableLiveData<LookUpResponses> = viewModel.lookUpResult
        runCatching {
            val response = withContext(Dispatchers.IO) {
                SmsDeviceLogoutRepository().logoutDevice(
                    fallbackAccessToken = accessToken,
                    request = LogoutDeviceRequest(
                        deviceId = deviceId,
                        oldDeviceId = deviceName,
                        type = logoutType.toString(),
                    ),
                )
            }

            // A null response is replaced by the same fallback that the failure path posts, so
            // observers cannot tell the two cases apart.
            result.postValue(
                response ?: LookUpResponses(
                    code = 0,
                    message = AppClass
                        .getInstance()
                        .getString(R.string.unable_to_logout_device_try_again),
                ),
            )
        }.onFailure { throwable ->
            result.postValue(
                LookUpResponses(
                    code = 0,
                    message = AppClass
                        .getInstance()
                        .getString(R.string.unable_to_logout_device_try_again),
                ),
            )
            // runCatching also catches cancellation, so a cancelled job posts the fallback too;
            // the exception is only printed and never rethrown.
            throwable.printStackTrace()
        }
    }
}
