/*
 * Callbacks a screen implements to receive the outcome of adding a song: the parsed response, or
 * an error model.
 */
package com.velrino.aol.playlist.new_Playlist.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddMediaResponse;

public interface AddSongView extends BaseView {
    public void onAddSongSuccess(AddMediaResponse model);

    public void onAddSongFailed(ErrorResponse error);
}
