/*
 * Callback contract for fetching active plans: success delivers a SubscriptionActivePlansResponse,
 * failure an ErrorResponse describing the problem.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;

public interface SubscriptionActivePlansView extends BaseView {
    void onActivePlanSuccess(SubscriptionActivePlansResponse response);

    void onActivePlanFailed(ErrorResponse errorMessage);
}
