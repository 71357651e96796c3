/*
 * Pairs a heading with a list of MoreListModel entries, which Gson parses from the keys title and
 * list.
 */
package com.velrino.aol.dashboard.watch.newConfig.model.moreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreListResponse2 {

    /**
     * The title key fills the field named messsage, so getMesssage returns that heading text.
     */
    @Expose
    @SerializedName("title")
    private String messsage;

    @Expose
    @SerializedName("list")
    private List<MoreListModel> moreList;

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public List<MoreListModel> getMoreList() {
        return moreList;
    }

    public void setMoreList(List<MoreListModel> moreList) {
        this.moreList = moreList;
    }


}
