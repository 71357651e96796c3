/*
 * Runs the master data request on the IO dispatcher and posts the response to masterResult, or an
 * error message when the result is null or the request throws.
 */
package app.splash.coroutines

import com.bratemex.aol.ui.splash.SplashViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasterJsonFetch(
    private val viewModel: SplashViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        try {

            val result = withContext(Dispatchers.IO) {
                MasterJsonRequest().invoke()
            }

            if (result != null) {
                viewModel.masterResult.postValue(result)
            } else {
                viewModel.errorMessage.postValue("Something went wrong!")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // error.
            throw e
        } catch (t: Throwable) {
            viewModel.errorMessage.postValue("Something went wrong!")
            t.printStackTrace()
        }
    }
}
