/*
 * Gson-mapped body of a playlist details reply: the playlist header object, a total count, the
 * list of content items and a related "moreList" block. Each field takes the JSON key named in its
 * @SerializedName, and the accessors read or replace it directly.
 */
package com.velrino.aol.dashboard.listen.audioDetailsList;

import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;
import com.velrino.aol.dashboard.watch.model.videodetail.MoreDataResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioDetailsListData {

    @SerializedName("playlist")
    @Expose
    private AudioDetailsListPlaylist playlist;
    /**
     * Boxed, so it is null rather than 0 when the reply has no "total" key.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Stays null when the reply has no "items" key, and getItems then returns null.
     */
    @SerializedName("items")
    @Expose
    private List<CategoryDataItems> items = null;

    @SerializedName("moreList")
    @Expose
    private MoreDataResponse moreList;


    public AudioDetailsListPlaylist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(AudioDetailsListPlaylist playlist) {
        this.playlist = playlist;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<CategoryDataItems> getItems() {
        return items;
    }

    public void setItems(List<CategoryDataItems> items) {
        this.items = items;
    }



    public MoreDataResponse getMoreList() {
        return moreList;
    }

    public void setMoreList(MoreDataResponse moreList) {
        this.moreList = moreList;
    }
}
