/*
 * Payment view model whose only state is a status job. onCleared cancels the job and drops it.
 */
package com.bratemex.aol.ui.dashboard.subscription.model

import com.bratemex.aol.base.BaseViewModel

import kotlinx.coroutines.Job

import view.PaymentView

class RentalViewModel : BaseViewModel<PaymentView>() {

    var razorpayStatusJob: Job? = null
    override fun onCleared() {
        razorpayStatusJob?.cancel(null)
        razorpayStatusJob = null
        super.onCleared()
    }

}
