/*
 * Two callbacks a view implements: the success one receives a MediaLikeResponse, the failure one
 * an ErrorResponse.
 */
package com.velrino.aol.dashboard.watch;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.network.view.BaseView;

public interface PlaylistLikeView extends BaseView {
    void onPlaylistLikeSuccess(MediaLikeResponse mediaLikeResponse);

    void onPlaylistLikeFailed(ErrorResponse errorResponse);
}
