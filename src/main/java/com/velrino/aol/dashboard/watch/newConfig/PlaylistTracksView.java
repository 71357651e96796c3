/*
 * Callbacks through which a BaseView gets a playlist tracks result: the parsed response on
 * success, or an ErrorResponse on failure.
 */
package com.velrino.aol.dashboard.watch.newConfig;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.network.view.BaseView;

public interface PlaylistTracksView extends BaseView {
    void onGetTracksSuccess(PlaylistTracksResponse playlistTracksResponse);
    void onGetTracksFailed(ErrorResponse errorResponse);
}
