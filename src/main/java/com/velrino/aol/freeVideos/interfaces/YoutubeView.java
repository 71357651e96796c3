/*
 * Callback contract for the YouTube video request: onGetSuccess receives the parsed
 * YoutubeResponse and onFailure receives an ErrorResponse.
 */
package com.velrino.aol.freeVideos.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.freeVideos.model.YoutubeResponse;
import com.velrino.aol.network.view.BaseView;

public interface YoutubeView extends BaseView {
    void onGetSuccess(YoutubeResponse youtubeResponse);
    void onFailure(ErrorResponse errorResponse);

}
