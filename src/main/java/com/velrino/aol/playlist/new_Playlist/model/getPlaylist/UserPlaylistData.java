/*
 * One playlist entry as Gson reads it from the server's playlist lists, exposed through getters
 * only.
 */
package com.velrino.aol.playlist.new_Playlist.model.getPlaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's user playlist data, as the server sends it (read with Gson). */
public class UserPlaylistData {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A primitive int, so a missing "total_tracks" key reads as 0 rather than null.
     */
    @SerializedName("total_tracks")
    @Expose
    private int totalTracks;
    @SerializedName("img_list")
    @Expose
    private List<ImgListItem> imgList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTracks() {
        return totalTracks;
    }

    public List<ImgListItem> getImgList() {
        return imgList;
    }

    /**
     * Declares no fields, so Gson builds one empty object per img_list entry; only the count of
     * entries is available.
     */
    public static class ImgListItem {
    }
}
