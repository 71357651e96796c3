/*
 * Callback pair through which a like request on a book reports either its response or an
 * ErrorResponse.
 */
package com.velrino.aol.dashboard.read.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.likesModel.LikeBookByIdResponse;
import com.velrino.aol.network.view.BaseView;

public interface LikeBookByIdView extends BaseView {
    void onLikeBookSuccess(LikeBookByIdResponse likeBookByIdResponse);
    void onLikeBookFailed(ErrorResponse errorResponse);
}
