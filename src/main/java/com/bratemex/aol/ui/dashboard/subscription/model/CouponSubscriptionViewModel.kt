package com.bratemex.aol.ui.dashboard.subscription.model

import androidx.lifecycle.MutableLiveData

import com.bratemex.aol.base.BaseViewModel

import f10.v2

import views.SubscriptionView

class CouponSubscriptionViewModel : BaseViewModel<SubscriptionView>() {

    val couponLiveData = MutableLiveData<Any>()

    var pendingJob: v2? = null
    /**
     * Cancels the pending job, if any, and drops its reference before clearing.
     */
    override fun onCleared() {
        pendingJob?.cancel(null)
        pendingJob = null
        super.onCleared()
    }

}
