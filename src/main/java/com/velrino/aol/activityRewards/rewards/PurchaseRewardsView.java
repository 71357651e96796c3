package com.velrino.aol.activityRewards.rewards;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.network.view.BaseView;

/**
 * Result callbacks for checking a media or playlist reward purchase.
 */
public interface PurchaseRewardsView extends BaseView {

    void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse);

    void onPurchaseRewardsFailed(ErrorResponse errorResponse);
}
