/*
 * Declares the callbacks a screen implements to hear how a purchase request ended: a parsed
 * response on success or an error body on failure, for two purchase flows.
 */
package com.velrino.aol.happiness_points.purchaseData.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.network.view.BaseView;

public interface PurchaseDataView extends BaseView{
    void onPurchaseDataSuccess(PurchaseResponse validateResponse);
    void onPurchaseDataFailed(ErrorResponse errorResponse);
    void onPurchaseRewardsDataSuccess(PurchaseResponse validateResponse);
    void onPurchaseRewardsDataFailed(ErrorResponse errorResponse);

}
