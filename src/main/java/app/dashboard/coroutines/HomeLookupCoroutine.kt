/*
 * Looks up a phone number on the IO dispatcher and reports to the home view model: the result on
 * success, or an error string otherwise. The error channel carries both the marker "0" for an
 * unsuccessful or missing response and a message text for exceptions.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * coroutine to fetch lookup detail from network
 */
suspend fun homeLookupCoroutine(
    homeViewModel: HomeViewModel, phoneNumber: String, countryCode: String,
    aggregator: String, packageName: String
) {
    try {
        val lookUpResponses: LookUpResponses? = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.getLookUp(
                phoneNumber,
                countryCode,
                aggregator,
                packageName
            )
        }
        if (lookUpResponses?.getCode() != null) {
            // Success needs code 1 and a non-null result; a null service or a null code reaches
            // the outer else instead.
            if (lookUpResponses!!.getCode() == 1 && lookUpResponses!!.getResult() != null) {
                homeViewModel.messageLiveData.postValue(lookUpResponses!!.getResult())
            } else {
                homeViewModel.errorLiveData.postValue("0")
            }
        } else {
            homeViewModel.errorLiveData.postValue("0")
        }
    } catch (e: Throwable) {
        homeViewModel.errorLiveData.postValue("Something went wrong")
        e.printStackTrace()
    }
}
