/*
 * Callback contract for loading plan categories, reporting a SubscriptionPlansCategoryResponse on
 * success or an ErrorResponse on failure to the implementing view.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;

public interface SubscriptionPlanCategoryView extends BaseView {
    void onPlanCategorySuccess(SubscriptionPlansCategoryResponse response);

    void onPlanCategoryFailed(ErrorResponse errorMessage);
}
