/*
 * Callbacks, on top of BaseView's loading hook, through which GetCurrencyLivePresenter reports the
 * currency lookup and GetRewardsLivePresenter the rewards lookup for a live stream. Each failure
 * callback gets the server's parsed error or a generic message.
 */
package com.velrino.aol.webcast.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.webcast.currency.PurchaseLiveStreamCurrencyRewardsResponse;

public interface LivePurchaseCurrencyRewardsView extends BaseView {
    void onSuccessPurchaseLiveCurrency(PurchaseLiveStreamCurrencyRewardsResponse purchaseLiveStreamCurrencyRewardsResponse);

    void onFailedPuchaseLiveCurrency(ErrorResponse errorResponse);

    void onSuccessPurchaseLiveRewards(PurchaseLiveStreamCurrencyRewardsResponse purchaseLiveStreamCurrencyRewardsResponse);

    void onFailedPuchaseLiveRewards(ErrorResponse errorResponse);
}
