package com.velrino.aol.plans.giftSubscriptionPlans.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponse;

/**
 * Screen callbacks for the active gift plans request. Success delivers the whole response and
 * failure delivers the error response.
 */
public interface GiftSubscriptionActivePlansView extends BaseView {
    /**
     * This method is called with the active gift plans response in success case
     *
     * @param data the active gift plans response
     */
    void onActivePlanSuccess(GiftSubscriptionActivePlansResponse data);

    /**
     * This method is called with the error response in fail case
     *
     * @param error the error response
     */
    void onActivePlanFailed(ErrorResponse error);
}
