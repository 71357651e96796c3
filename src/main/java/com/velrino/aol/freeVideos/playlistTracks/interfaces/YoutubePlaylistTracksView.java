/*
 * Callback contract for the playlist-tracks screen, extending the shared base view: one method
 * delivers the loaded tracks response, the other the error body.
 */
package com.velrino.aol.freeVideos.playlistTracks.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.freeVideos.playlistTracks.models.YoutubePlaylistTracksResponse;
import com.velrino.aol.network.view.BaseView;

public interface YoutubePlaylistTracksView extends BaseView {
    void onGetTracksSuccess(YoutubePlaylistTracksResponse response);
    void onFailure(ErrorResponse body);

}
