/*
 * Request body for adding a song. Gson writes media_id and user_playlist_category_id from the two
 * fields, which callers set after the no-argument constructor and before passing the object to
 * AddSongPlaylistPresenter.
 */
package com.velrino.aol.playlist.new_Playlist.model.addSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSongPayload {

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    public String getUserPlaylistCategoryId() {
        return userPlaylistCategoryId;
    }

    public void setUserPlaylistCategoryId(String userPlaylistCategoryId) {
        this.userPlaylistCategoryId = userPlaylistCategoryId;
    }

    /**
     * Both ids are Strings, and a field that is never set stays null.
     */
    @SerializedName("user_playlist_category_id")
    @Expose
    private String userPlaylistCategoryId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AddSongPayload() {
    }


    /**
     * 
     * @return
     *     The mediaId
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * 
     * @param mediaId
     *     The media_id
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
