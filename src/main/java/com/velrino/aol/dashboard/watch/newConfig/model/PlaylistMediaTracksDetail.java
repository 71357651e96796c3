/*
 * Groups a playlist's header, its item count, its items and a related more list, all parsed by
 * Gson from one JSON object. The getters hand back the stored references as they are.
 */
package com.velrino.aol.dashboard.watch.newConfig.model;

import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListPlaylist;
import com.velrino.aol.dashboard.watch.newConfig.model.moreList.MoreListResponse2;
import com.velrino.aol.dashboard.watch.newConfig.model.video.VideoDetails2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistMediaTracksDetail {

    @Expose
    @SerializedName("playlist")
    private AudioDetailsListPlaylist playlist;
    /**
     * Read from the total key as given; nothing here ties it to the size of tracksList.
     */
    @Expose
    @SerializedName("total")
    private int total;
    /**
     * The JSON key is items, not tracksList, and the list is null when the key is absent.
     */
    @Expose
    @SerializedName("items")
    private List<VideoDetails2> tracksList;
    @Expose
    @SerializedName("moreList")
    private MoreListResponse2 moreList;

    public AudioDetailsListPlaylist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(AudioDetailsListPlaylist playlist) {
        this.playlist = playlist;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VideoDetails2> getTracksList() {
        return tracksList;
    }

    public void setTracksList(List<VideoDetails2> tracksList) {
        this.tracksList = tracksList;
    }

    public MoreListResponse2 getMoreList() {
        return moreList;
    }

    public void setMoreList(MoreListResponse2 moreList) {
        this.moreList = moreList;
    }
}
