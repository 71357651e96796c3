/*
 * Callbacks that IsLikePresenter invokes on the Android main thread with the fetched
 * IsLikeResponse or an ErrorResponse.
 */
package com.velrino.aol.dashboard.read.isLike.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.network.view.BaseView;

public interface IsLikeView extends BaseView {
    void onIsLikeSuccess(IsLikeResponse isLikeResponse);
    void onIsLikeFailed(ErrorResponse errorResponse);
}
