package com.bratemex.aol.ui.dashboard.subscription.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratemex.aol.base.BaseViewModel

import app.subscription.coroutines.CouponValidator
import app.subscription.coroutines.OrderCreator
import app.subscription.coroutines.PaymentStatusPoller
import kotlinx.coroutines.Job

import views.SubscriptionView

class CouponSubscriptionViewModel : BaseViewModel<SubscriptionView>() {

    val couponLiveData = MutableLiveData<Any>()

    var statusPollingJob: Job? = null

    /** Checks [couponCode] for the package [packageId]; the bound coupon screen gets the answer. */
    suspend fun validateCoupon(token: String?, packageId: String, couponCode: String?) {
        CouponValidator(this, token.orEmpty(), packageId, couponCode.orEmpty()).validate()
    }

    /** Creates the order at [url]; the bound coupon screen opens checkout for it. */
    suspend fun createOrder(url: String, token: String?, params: HashMap<String, String>) {
        OrderCreator(this, url, token.orEmpty(), params).create()
    }

    /** Asks [url] whether the paid order in [params] went through, until it has an answer. */
    suspend fun pollOrderStatus(params: Map<String, String>, url: String, token: String?) {
        PaymentStatusPoller(params, this, url, token).poll(viewModelScope)
    }

    /**
     * Cancels the pending job, if any, and drops its reference before clearing.
     */
    override fun onCleared() {
        statusPollingJob?.cancel(null)
        statusPollingJob = null
        super.onCleared()
    }

}
