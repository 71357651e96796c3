/*
 * Callback contract for a view: one method receives the PlaylistTracksResponse on success, the
 * other an ErrorResponse on failure.
 */
package com.velrino.aol.dashboard.watch;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.network.view.BaseView;

public interface PlayVideoMiniView2 extends BaseView {
    void onGetTracksSuccess(PlaylistTracksResponse response);

    void onGetTracksFailed(ErrorResponse errorResponse);
}
