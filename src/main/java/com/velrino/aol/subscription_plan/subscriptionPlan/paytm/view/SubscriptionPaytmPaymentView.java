package com.velrino.aol.subscription_plan.subscriptionPlan.paytm.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentResponse;

public interface SubscriptionPaytmPaymentView extends BaseView {
    void onPaytmPaymentSuccess(SubscriptionPaytmPaymentResponse response);

    void onPaytmPaymentFailure(ErrorResponse errorResponse);
}
