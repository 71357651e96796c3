/*
 * Loads pop-up content from the given URL on the IO dispatcher and posts it to popUpJsonResult, or
 * posts an error message when the result is null or the request throws.
 */
package app.splash.coroutines

import com.bratemex.aol.ui.splash.SplashViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopUpFetch(
    private val viewModel: SplashViewModel,
    private val url: String
) {

    suspend operator fun CoroutineScope.invoke() {
        try {

            val result = withContext(Dispatchers.IO) {
                PopUpJsonRequest(url).invoke()
            }

            if (result != null) {
                viewModel.popUpJsonResult.postValue(result)
            } else {
                viewModel.errorMessage.postValue("Something went wrong!")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than posting an error.
            throw e
        } catch (t: Throwable) {
            viewModel.errorMessage.postValue("Something went wrong!")
            t.printStackTrace()
        }
    }
}
