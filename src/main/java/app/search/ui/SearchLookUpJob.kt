/*
 * Sends a query and action for the user on the IO dispatcher. It posts the response to
 * lookUpResponse when the code is 1, and otherwise posts an error message to queryText. Coroutine
 * cancellation is rethrown rather than shown as an error, so a cancelled caller simply stops.
 */
package app.search.ui

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.search.SearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchLookUpJob(
    private val viewModel: SearchViewModel,
    private val userId: String,
    private val token: String,
    private val query: String,
    private val action: String,
) {

    private class SearchLookUpCall(
        private val userId: String,
        private val token: String,
        private val query: String,
        private val action: String,
    ) {
        suspend fun call(): LookUpResponses? {
            return ApiClientFactory.createApiService()?.submitUidCid(userId, token, query, action)
        }
    }

    suspend fun execute() {
        try {
            val result =
                withContext(Dispatchers.IO) {
                    SearchLookUpCall(
                        this@SearchLookUpJob.userId,
                        this@SearchLookUpJob.token,
                        this@SearchLookUpJob.query,
                        this@SearchLookUpJob.action,
                    ).call()
                }

            // A null response from a missing service, a null code or any other code all post the
            // same message as a thrown error.
            if (result?.code != null && result.code == 1) {
                viewModel.lookUpResponse.postValue(result)
            } else {
                viewModel.queryText.postValue("Something went wrong!")
            }

        } catch (e: CancellationException) {
            // Must stay ahead of the Throwable catch below, which would otherwise report
            // cancellation as a failure.
            throw e
        } catch (t: Throwable) {
            viewModel.queryText.postValue("Something went wrong!")
            t.printStackTrace()
        }

    }


}
