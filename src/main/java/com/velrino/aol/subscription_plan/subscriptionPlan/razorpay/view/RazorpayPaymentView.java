/*
 * Callbacks a payment screen implements so the presenter can hand it the payment response or an
 * ErrorResponse; the loading call the presenter makes comes from BaseView.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPayPaymentResponse;

public interface RazorpayPaymentView extends BaseView {

    void onRazorPaymentSuccess(RazorPayPaymentResponse razorPaymentResponse);

    void onRazorPaymentFail(ErrorResponse errorResponse);
}
