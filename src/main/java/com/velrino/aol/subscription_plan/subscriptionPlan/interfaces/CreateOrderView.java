/*
 * Callback contract for an order-creation request, reporting either a CreateOrderResponse on
 * success or an ErrorResponse on failure.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponse;

public interface CreateOrderView extends BaseView {

    void onCreateOrderSuccess(CreateOrderResponse createOrderResponse);

    void onCreateOrderFailure(ErrorResponse errorMessage);
}
