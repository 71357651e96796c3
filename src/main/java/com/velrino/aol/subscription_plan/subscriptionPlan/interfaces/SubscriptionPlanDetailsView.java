/*
 * Callback contract for plan-details loading; its success method carries a
 * SubscriptionPlanDetailsResponse and its failure method an ErrorResponse.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsResponse;

public interface SubscriptionPlanDetailsView extends BaseView {
    void onActivePlanSuccess(SubscriptionPlanDetailsResponse response);

    void onActivePlanFailed(ErrorResponse errorMessage);
}
