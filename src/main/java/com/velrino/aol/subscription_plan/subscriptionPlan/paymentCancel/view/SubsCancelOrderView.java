/*
 * Declares the callbacks a view implements to receive the outcome of cancelling a plan payment
 * order: a PaymentCancelResponse on success or an ErrorResponse on failure.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelResponse;

public interface SubsCancelOrderView extends BaseView {
    void onPlanPaymentCancelOrderSuccess(PaymentCancelResponse response);
    void onPlanPaymentCancelOrderFailure(ErrorResponse errorResponse);
}
