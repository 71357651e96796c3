/*
 * Callbacks through which a flyer category request hands the screen either its parsed
 * FlyersCategoryResponse or an ErrorResponse, alongside BaseView's methods.
 */
package com.velrino.aol.flyers.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.flyers.model.FlyersCategoryResponse;
import com.velrino.aol.network.view.BaseView;

public interface FlyersCategoryView extends BaseView {
    void onFlyersCategorySuccess(FlyersCategoryResponse flyersCategoryResponse);

    void onFlyersCategoryFailed(ErrorResponse errorResponse);
}
