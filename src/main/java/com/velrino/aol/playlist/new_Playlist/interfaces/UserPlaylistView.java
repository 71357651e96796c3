/*
 * Callbacks for the fetch, create, edit and delete requests made by UserPlaylistPresenterNew.
 * Fetch, create and edit share the overloaded success name, and every failure, delete included,
 * comes through one method.
 */
package com.velrino.aol.playlist.new_Playlist.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;

public interface UserPlaylistView extends BaseView {
    public void onUserPlaylistSuccess(UserPlaylistResponse model);

    /**
     * Java picks this overload by the argument's static type, and edit results also arrive here.
     */
    public void onUserPlaylistSuccess(CreateUserPlaylistResponse model);

    public void onUserPlaylistFailed(ErrorResponse error);

    public void onDeletePlaylistSuccess(DeleteUserPlaylistResponse deleteUserPlaylistResponse);
}
