package com.velrino.aol.appTags.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's tags response body, as the server sends it (read with Gson). */
public class TagsResponseBody {
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("m_category")
    @Expose
    private String mCategory;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    @SerializedName("m_title")
    @Expose
    private String mTitle;

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public String getmCategory() {
        return mCategory;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getmTitle() {
        return mTitle;
    }
}
