/*
 * Callbacks a view implements to receive media track results: one success and failure pair for a
 * single track, and another for a track opened within a playlist.
 */
package com.velrino.aol.dashboard.watch.newConfig.video_media;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.network.view.BaseView;

public interface VideoMediaView extends BaseView {
    void onGetMediaTrackSuccess(VideoMediaResponse body);

    void onGetMediaTrackFailed(ErrorResponse errorResponse);

    void onGetMediaTrackInPlaylistSuccess(VideoMediaResponse body);

    void onGetMediaTrackInPlaylistFailed(ErrorResponse errorResponse);
}
