/*
 * Fetches a user's active plan on the IO dispatcher and posts either the plan or, on any thrown
 * failure, a fixed error message to the home view model.
 */
package app.dashboard.coroutines

import com.bratemex.aol.data.repository.SmsUserPackagesRepository
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun activePlanCoroutine(homeViewModel: HomeViewModel, userId: String) {
    try {
        val response = withContext(Dispatchers.IO) {
            SmsUserPackagesRepository().fetchActivePlan(userId)
        }
        // A result of any other type makes this cast throw, which lands in the catch below and
        // posts the error message instead.
        val activePlanResponse = response as ActivePlanResponse?

        homeViewModel.activePlanLiveData.postValue(activePlanResponse)
    } catch (e: Throwable) {
        homeViewModel.errorLiveData.postValue("Something went wrong!")
        e.printStackTrace()
    }
}
