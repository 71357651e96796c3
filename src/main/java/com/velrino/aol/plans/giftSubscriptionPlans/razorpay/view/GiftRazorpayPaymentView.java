/*
 * Callbacks a presenter uses to return a gift Razorpay confirmation result, success response or
 * error model, to the screen; the loading callback comes from BaseView.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.razorpay.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPayPaymentResponse;

public interface GiftRazorpayPaymentView extends BaseView {
    void onRazorPaymentSuccess(GiftRazorPayPaymentResponse razorPaymentResponse);

    void onRazorPaymentFail(ErrorResponse errorMessage);
}
