/*
 * Gson envelope whose single field takes the JSON "results" object as a VideoAlbumByPageResults;
 * the field stays null if the key is missing.
 */
package com.velrino.aol.dashboard.watch.model.albumvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAlbumByPage {
    @SerializedName("results")
    @Expose
    private VideoAlbumByPageResults results;

    public VideoAlbumByPageResults getResults() {
        return results;
    }

    public void setResults(VideoAlbumByPageResults results) {
        this.results = results;
    }

}
