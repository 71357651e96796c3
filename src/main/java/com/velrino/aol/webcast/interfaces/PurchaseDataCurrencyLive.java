/*
 * Callbacks through which PurchaseDataCurrencyLivePresenter reports a currency purchase and
 * PurchaseDataRewardsLivePresenter a rewards purchase, each success carrying the parsed reply and
 * each failure an ErrorResponse.
 */
package com.velrino.aol.webcast.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.webcast.currency.PurchaseDataLiveStream;

public interface PurchaseDataCurrencyLive extends BaseView{
    void onSuccessPurchaseDataCurrencyLive(PurchaseDataLiveStream itemcurrencyLive);

    void onFailedPurchaseDataCurrencyLive(ErrorResponse errorResponse);

    void onSuccessPurchaseDataRewardsLive(PurchaseDataLiveStream itemRewardsLive);

    void onFailedPurchaseDataRewardsLive(ErrorResponse errorResponse);
}
