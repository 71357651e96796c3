/*
 * Declares cancel-order callbacks with the same method names as SubsCancelOrderView, but the
 * success callback receives a SubscriptionCancelResponse instead of a PaymentCancelResponse.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelResponse;

public interface SubscriptionCancelView extends BaseView {

    void onPlanPaymentCancelOrderSuccess(SubscriptionCancelResponse response);
    void onPlanPaymentCancelOrderFailure(ErrorResponse errorResponse);
}
