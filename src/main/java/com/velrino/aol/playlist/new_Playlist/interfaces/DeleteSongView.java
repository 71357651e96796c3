/*
 * Callbacks a screen implements to receive the outcome of deleting a song from a playlist: the
 * parsed response, or an error model.
 */
package com.velrino.aol.playlist.new_Playlist.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.playlist.new_Playlist.model.deleteSong.DeleteSongResponse;

public interface DeleteSongView extends BaseView
{
    public void onDeleteSongSuccess(DeleteSongResponse model);

    public void onDeleteSongFailed(ErrorResponse error);
}
