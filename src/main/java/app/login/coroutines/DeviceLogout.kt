/*
 * Logs a device out through the SMS logout repository on an IO thread and reports the outcome to
 * the login view model's lookUpError LiveData. DeviceLogout returns the work as a suspend lambda,
 * so a caller can hand it to a coroutine builder. deviceLogout makes the request, then posts
 * either the server response or a fallback with code 0 and a localized retry message.
 */
package app.login.coroutines

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsDeviceLogoutRepository
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that LoginConfirmListener launches to log a device out.
 */
fun DeviceLogout(
    viewModel: LoginViewModel,
    accessToken: String?,
    deviceId: String,
    oldDeviceId: String?,
    type: Int,
): suspend CoroutineScope.() -> Unit = { deviceLogout(viewModel, accessToken, deviceId, oldDeviceId, type) }

private suspend fun deviceLogout(
    viewModel: LoginViewModel,
    accessToken: String?,
    deviceId: String,
    oldDeviceId: String?,
    type: Int,
) {
    try {
        // Only the repository call runs on Dispatchers.IO. The type is sent as its decimal string,
        // so 2 becomes "2".
        val result = withContext(Dispatchers.IO) {
            SmsDeviceLogoutRepository().logoutDevice(
                accessToken,
                LogoutDeviceRequest(
                    deviceId,
                    oldDeviceId,
                    type.toString(),
                )
            )
        }

        if (SmsApiErrorMapper.isLogoutSuccess(result?.code)) {
            viewModel.lookUpError.postValue(result)
        } else {
            // A null result is replaced by code 0 and the retry message, so this branch never
            // posts null.
            viewModel.lookUpError.postValue(
                result ?: LookUpResponses(
                    code = 0,
                    message = AppClass.getAppContext().getString(R.string.unable_to_logout_device_try_again),
                )
            )
        }
    } catch (e: Throwable) {
        // Any thrown error, such as a network failure, yields the same fallback as a null result.
        // postValue may be called from any thread.
        viewModel.lookUpError.postValue(
            LookUpResponses(
                code = 0,
                message = AppClass.getAppContext().getString(R.string.unable_to_logout_device_try_again),
            )
        )
        e.printStackTrace()
    }
}
