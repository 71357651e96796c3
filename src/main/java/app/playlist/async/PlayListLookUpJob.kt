/*
 * Submits a field map for the user on the IO dispatcher and posts the response to lookUpLiveData
 * only when its code is 1. Other codes and a null response post nothing. A thrown error posts an
 * error message to playlistNameLiveData.
 */
package app.playlist.async

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.mylist.model.PlayListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayListLookUpJob(
    private val viewModel: PlayListViewModel,
    private val userId: String,
    private val token: String,
    private val params: HashMap<String, String>
) {

    private class LookUpCall(
        private val userId: String,
        private val token: String,
        private val params: HashMap<String, String>
    ) {
        suspend fun call(): LookUpResponses? {
            return ApiClientFactory.createApiService()?.submitFieldMap(userId, token, params)
        }
    }

    suspend fun execute() {
        try {
            val result =
                withContext(Dispatchers.IO) {
                    LookUpCall(this@PlayListLookUpJob.userId, this@PlayListLookUpJob.token, this@PlayListLookUpJob.params).call()
                }

            // A null result, a null code or any code but 1 is dropped silently, since there is no
            // else branch.
            if (result?.code != null && result.code == 1) {
                viewModel.lookUpLiveData.postValue(result)
            }

        } catch (t: Throwable) {
            viewModel.playlistNameLiveData.postValue("Something went wrong!")
            t.printStackTrace()
        }

    }
}
