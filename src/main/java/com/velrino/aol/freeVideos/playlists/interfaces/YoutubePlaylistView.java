/*
 * Callback contract for the playlists screen, extending the shared base view: onGetSuccess
 * delivers the loaded playlists response, onFailure the error body.
 */
package com.velrino.aol.freeVideos.playlists.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.freeVideos.playlists.models.YoutubePlaylistResponse;
import com.velrino.aol.network.view.BaseView;

public interface YoutubePlaylistView extends BaseView {
    void onGetSuccess(YoutubePlaylistResponse response);
    void onFailure(ErrorResponse body);

}
