/*
 * Callbacks through which GetRewardsPresenter hands a screen either the parsed rewards response or
 * an error response.
 */
package com.velrino.aol.activityRewards.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.network.view.BaseView;

public interface GetRewardsView extends BaseView{
    void onRewardsSuccess(CurrencyResponse currencyResponse);

    void onRewardsFailed(ErrorResponse errorResponse);
}
