package com.bratemex.aol.ui.dashboard.subscription.model

import com.bratemex.aol.base.BaseViewModel

import f10.v2

import views.PaymentView

class RentalViewModel : BaseViewModel<PaymentView>() {

    var pendingJob: v2? = null
    /**
     * A pending job is cancelled and released; with none, this does nothing.
     */
    override fun onCleared() {
        pendingJob?.cancel(null)
        pendingJob = null
        super.onCleared()
    }

}
