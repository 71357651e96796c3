/*
 * Holds the support screen's subscription state. loadActivePlan fetches the active plan on the IO
 * dispatcher, then back in viewModelScope updates planState, saves a successful response to
 * preferences and posts failure text to errorMessage. planState starts as a
 * SupportSubscriptionState built with no arguments, and this class never writes formResponse.
 */
package com.bratemex.aol.ui.dashboard.profile.support.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsCancelSubscriptionRepository
import com.bratemex.aol.data.repository.SmsUserPackagesRepository
import com.bratemex.aol.model.Json.InnerJsonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.subscription.SupportSubscriptionState
import subscription.nonNullState

class SupportViewModel : BaseViewModel<Any>() {

    val errorMessage = MutableLiveData<String>()
    val prefManager: PrefManager = PrefManager(AppClass.getInstance())
    val packagesRepository: SmsUserPackagesRepository = SmsUserPackagesRepository(prefManager)
    val cancelRepository: SmsCancelSubscriptionRepository = SmsCancelSubscriptionRepository(prefManager)

    val planState = MutableLiveData(SupportSubscriptionState())
    val formResponse = MutableLiveData<InnerJsonResponse>()

    fun loadActivePlan(msisdn: String) {
        val currentState = planState.value
        // Skips the call while a load is running, so repeated calls don't start parallel fetches;
        // the flag is set before launching, so a call right after this one already sees it.
        if (currentState?.isLoading == true) return

        planState.value = nonNullState(planState.value).copy(
            isLoading = true
        )

        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    packagesRepository.fetchActivePlan(msisdn)
                }
                // Success means code 1 with a non-null result; only then is the response stored as
                // JSON under user_package_data.
                if (response?.code == 1 && response.result != null) {
                    prefManager.setPrefData("user_package_data", Gson().toJson(response))
                    planState.value = nonNullState(planState.value).copy(
                        isLoading = false,
                        activePlan = response,
                    )
                } else {
                    // On failure the response, even a null one, still replaces activePlan, and
                    // errorMessage gets the server msg or the generic string.
                    planState.value = nonNullState(planState.value).copy(
                        isLoading = false,
                        activePlan = response,
                    )

                    val errorMsg = response?.msg ?: AppClass.getInstance().getString(R.string.something_went_wrong)
                    errorMessage.value = errorMsg

                }
            } catch (ex: Throwable) {
                // An exception clears only the loading flag, so the previous activePlan stays in
                // place.
                planState.value = nonNullState(planState.value).copy(
                    isLoading = false
                )
                errorMessage.value = AppClass.getInstance().getString(R.string.something_went_wrong)
                ex.printStackTrace()
            }
        }
    }

}
