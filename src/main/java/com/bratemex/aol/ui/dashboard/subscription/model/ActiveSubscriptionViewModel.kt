package com.bratemex.aol.ui.dashboard.subscription.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import b2.e4
import b2.i2

import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse

import app.subscription.coroutines.ActivePlanLoader

import f10.i

import views.SubscriptionView

class ActiveSubscriptionViewModel() : BaseViewModel<SubscriptionView>() {
    val stringLiveData: MutableLiveData<String> = MutableLiveData()
    val activePlanLiveData = MutableLiveData<ActivePlanResponse>()
    val loadingState: i2 = e4.g(false)
    val processingState: i2 =  e4.g(false)
    /**
     * The loader is tied to viewModelScope, which is cancelled when this ViewModel is cleared.
     */
    fun fetchActivePlan(token: String,ottAppId: String) {

        i.c(
            viewModelScope,
            null,
            null,
            ActivePlanLoader(this, ottAppId, null),
            3
        )

    }

}
