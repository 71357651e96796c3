/*
 * Sends a device logout request off the main thread and publishes the outcome through the view
 * model's lookUpResultCopy with postValue, so observers get either the server's response or a
 * locally built error response; exceptions are caught here and never reach the caller.
 */
package app.login.coroutines

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsDeviceLogoutRepository
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpVerificationViewModel.logoutDevice(authToken: String?, deviceId: String?, deviceToken: String?, deviceCode: Int) {
    val result = lookUpResultCopy
    try {
        val response = withContext(Dispatchers.IO) {
            SmsDeviceLogoutRepository().logoutDevice(
                authToken = authToken,
                request = LogoutDeviceRequest(
                    deviceID = deviceId,
                    deviceToken = deviceToken,
                    devicecode = deviceCode.toString()
                )
            )
        }
        // When the mapper rejects the code, a non-null response is still posted as is; only a null
        // response is replaced by the fallback.
        if (SmsApiErrorMapper.isLogoutSuccess(response?.code)) {
            result.postValue(response)
        } else {
            result.postValue(response ?: defaultLogoutErrorResponse())
        }
    } catch (throwable: Throwable) {
        result.postValue(defaultLogoutErrorResponse())
        throwable.printStackTrace()
    }
}

/**
 * Built fresh for each failure, with code 0 and a localized message from app resources.
 */
private fun defaultLogoutErrorResponse(): LookUpResponses {
    return LookUpResponses(
        0,
        message = AppClass.getAppContext().getString(R.string.unable_to_logout_device_try_again)
    )
}
