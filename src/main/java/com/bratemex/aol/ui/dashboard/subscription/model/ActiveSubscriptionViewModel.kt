/*
 * Holds the active-plan screen's state: LiveData for a string and for the ActivePlanResponse, plus
 * Compose loading and processing flags. fetchActivePlan starts an ActivePlanLoader.
 */
package com.bratemex.aol.ui.dashboard.subscription.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse

import app.subscription.coroutines.ActivePlanLoader

import kotlinx.coroutines.launch

import views.SubscriptionView

class ActiveSubscriptionViewModel() : BaseViewModel<SubscriptionView>() {
    val stringLiveData: MutableLiveData<String> = MutableLiveData()
    val activePlanLiveData = MutableLiveData<ActivePlanResponse>()
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val processingState: MutableState<Boolean> =  mutableStateOf(false)
    fun fetchActivePlan(token: String,ottAppId: String) {

        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { ActivePlanLoader(this@ActiveSubscriptionViewModel, ottAppId).load() }

    }

}
