/*
 * Asks the API for the current country on the IO dispatcher and hands any non-null response to the
 * handler. Errors are only printed.
 */
package app.login.coroutines

import api.ApiClientFactory
import app.login.callbacks.CountryResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CurrentCountryFlow(
    private val listener: CountryResponseHandler,
    private val query: String?
) {

    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                // A null query is not skipped: toString turns it into the text "null" before it is
                // sent.
                ApiClientFactory.createApiService()?.getCurrentCountry(query.toString())
            }
            if (result != null) {
                listener.applyCountryData(result)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
