/*
 * Callback contract for search screens: a search presenter reports either a parsed
 * YoutubeSearchResponse on success or an ErrorResponse on failure.
 */
package com.velrino.aol.freeVideos.searchVideos;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.freeVideos.searchVideos.models.YoutubeSearchResponse;
import com.velrino.aol.network.view.BaseView;

public interface YoutubeSearchView extends BaseView {
    void onGetSuccess(YoutubeSearchResponse response);
    void onFailure(ErrorResponse errorResponse);
}
