/*
 * Loads the home menu for an activity on the IO dispatcher and passes a successful response
 * straight to the view, without decryption. Failures are posted to the view model's errorLiveData
 * instead of going to a view callback.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMenuLoad (
    private val viewModel: HomeViewModel,
    private val activityId: String
) {

    suspend fun load() {
        val loginResult = viewModel.errorLiveData
        try {
            val response = withContext(Dispatchers.IO){
                val service = ApiClientFactory.createApiService()
                val response = service?.getHomeMenu(activityId.toString())
                response
            }
            // Success needs a code of 1 and a non-null result. Every other case, including a null
            // service, takes the error path.
            if(response!=null && response.code!=null && response.code == 1 && response.result!=null){
                val viewRef = viewModel.getViewRef()
                viewRef?.onHomeMenuLoaded(response)
            }else{
                loginResult.postValue(response?.result.toString())
            }

        } catch (ex: Throwable) {
            loginResult.postValue("Something went wrong!");
            ex.printStackTrace()
        }

    }
}
