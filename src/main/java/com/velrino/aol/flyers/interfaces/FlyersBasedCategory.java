/*
 * Callbacks for a flyers-based-category request: the screen receives either the parsed
 * FlyersBasedCategoryResponse or an ErrorResponse, in addition to BaseView's methods.
 */
package com.velrino.aol.flyers.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.flyers.model.FlyersBasedCategoryResponse;
import com.velrino.aol.network.view.BaseView;

public interface FlyersBasedCategory extends BaseView {
    void onFlyersBasedCategorySuccess(FlyersBasedCategoryResponse flyersCategoryResponse);
    void onFlyersBasedCategoryFailed(ErrorResponse errorResponse);
}
