/*
 * Callbacks through which MyRewardsPresenter hands a screen either the parsed purchased-rewards
 * response or an error response.
 */
package com.velrino.aol.activityRewards.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.activityRewards.model.MyRewardsResponse;
import com.velrino.aol.network.view.BaseView;

public interface MyRewardsView extends BaseView{
    void onPurchasedRewardsSuccess(MyRewardsResponse myRewardsResponse);

    void onPurchasedRewardsFailed(ErrorResponse errorResponse);
}
