/*
 * Callback contract a presenter uses to report two separate requests, recording media as last
 * viewed and marking it completed, with one success and one failure method for each.
 */
package com.velrino.aol.dashboard.yoga.recent_lastviewed;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.model.MediaLastViewedResponse;
import com.velrino.aol.network.view.BaseView;

public interface MediaLastView extends BaseView {
    void onMediaLastViewedSuccess(MediaLastViewedResponse getMediaLikedResponse);

    void onMediaCompletedSuccess(MediaLastViewedResponse getMediaLikedResponse);

    void onMediaCompletedFailed(ErrorResponse errorResponse);

    void onMediaLastViewedFailed(ErrorResponse errorResponse);
}
