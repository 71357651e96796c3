/*
 * Request body for reordering songs: a playlist category id plus a list of ReoderSonglist entries,
 * each pairing a playlist entry id with its new display order. Callers fill both through setters
 * before handing the object to ReOrderSongPlaylistPresenter.
 */
package com.velrino.aol.playlist.new_Playlist.model.reorderSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReOderSongPayload {

    @SerializedName("user_playlist_category_id")
    @Expose
    private String userPlaylistCategoryId;


    public List<ReoderSonglist> getList() {
        return list;
    }

    public void setList(List<ReoderSonglist> list) {
        this.list = list;
    }

    /**
     * It is not initialized, so an unset list stays null rather than empty.
     */
    @SerializedName("list")
    @Expose
    private List<ReoderSonglist> list;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ReOderSongPayload() {
    }

    /**
     * 
     * @return
     *     The userPlaylistCategoryId
     */
    public String getUserPlaylistCategoryId() {
        return userPlaylistCategoryId;
    }

    /**
     * 
     * @param userPlaylistCategoryId
     *     The user_playlist_category_id
     */
    public void setUserPlaylistCategoryId(String userPlaylistCategoryId) {
        this.userPlaylistCategoryId = userPlaylistCategoryId;
    }

}
