/*
 * Callbacks a screen implements to receive the outcome of reordering playlist songs: the parsed
 * response, or an error model.
 */
package com.velrino.aol.playlist.new_Playlist.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOrderSongResponse;

public interface ReorderSongView extends BaseView
{
    public void onReorderSongSuccess(ReOrderSongResponse model);

    public void onReorderSongFailed(ErrorResponse error);
}
