/*
 * Activates a TV with an activation code by calling activateTv on the IO dispatcher through
 * SmsAuthRepository's fresh-token retry, then maps the response code to a view callback. The
 * repository receives the caller's token, a call that takes whichever token it supplies, and a
 * check that flags a response as an invalid token from its code, error and msg. Code 1 goes to
 * onSelect with 0, code 16 sends the result's devices to showDevices, and anything else goes to
 * onSelect with 1 and an error text.
 */
package app.profile2

import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TvActivationCoroutine(
    private val viewModel: ProfileViewModel,
    private val accessToken: String,
    private val activationCode: String,
    private val deviceName: String,
    private val macAddress: String,
) {
    /**
     * Exceptions are printed and, unless the job was cancelled, the view gets the default error
     * message.
     */
    suspend fun run() {
        runCatching {
            val context = AppClass.getInstance()
            // PrefManager and the repository are built fresh from the application instance on each
            // run.
            val prefManager = PrefManager(context)
            val repository = SmsAuthRepository(prefManager)

            val response = withContext(Dispatchers.IO) {
                // A null service from createApiService makes the call return null, and a null
                // token is sent as an empty string.
                repository.withFreshAccessTokenRetry(
                    accessToken,
                    { freshAccessToken ->
                        ApiClientFactory.createApiService()?.activateTv(
                            activationCode = activationCode,
                            token = freshAccessToken.orEmpty(),
                            url = deviceName,
                            deviceId = macAddress,
                        )
                    },
                    { repository.isInvalidToken(it?.code, it?.error, it?.msg) },
                )
            }

            val view = viewModel.getViewRef()
            val code = response?.code
            when {
                // A missing response and a response without a code both show the generic default
                // message.
                response == null || code == null -> {
                    view?.onSelect(1, SmsApiErrorMapper.defaultErrorMessage())
                }

                code == 1 -> {
                    view?.onSelect(0, code.toString())
                }

                code == 16 -> {
                    // showDevices receives null when the result or its device list is absent.
                    view?.showDevices(response.result?.devices)
                }

                else -> {
                    view?.onSelect(
                        1,
                        SmsApiErrorMapper.message(
                            code = response.code,
                            error = response.error,
                            msg = response.msg,
                        ),
                    )
                }
            }
        }.onFailure {
            it.printStackTrace()
            // runCatching also catches CancellationException, so this check keeps a cancelled job
            // from showing an error; the exception is still printed.
            if (it !is CancellationException) viewModel.getViewRef()?.onSelect(1, SmsApiErrorMapper.defaultErrorMessage())
        }
    }
}
