/*
 * Callbacks MediaLikePresenter invokes on the Android main thread after posting a
 * MediaLikePayload, with the response or an ErrorResponse.
 */
package com.velrino.aol.dashboard.read.isLike.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.network.view.BaseView;

public interface MediaLikeView extends BaseView {
    void onMediaLikeSuccess(MediaLikeResponse mediaLikeResposne);
    void onMediaLikeFailed(ErrorResponse errorResponse);
}
