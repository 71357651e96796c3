/*
 * Declares the two outcomes a BaseView implementer must handle: a success carrying VideoData and a
 * failure carrying an ErrorResponse.
 */
package com.velrino.aol.dashboard.watch.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.model.videodetail.VideoData;
import com.velrino.aol.network.view.BaseView;

public interface PlayVideoMiniView  extends BaseView {

    void onPlayVideosSuccess(VideoData videoData);


    void onPlayVideosFailed(ErrorResponse errorResponse);
}
