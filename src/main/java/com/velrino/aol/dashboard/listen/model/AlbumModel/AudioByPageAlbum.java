/*
 * Gson-mapped top-level wrapper of an album page reply, exposing only its "results" object.
 */
package com.velrino.aol.dashboard.listen.model.AlbumModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioByPageAlbum {


    @SerializedName("results")
    @Expose
    private AudioByPageAlbumResults results;

    public AudioByPageAlbumResults getResults() {
        return results;
    }

    public void setResults(AudioByPageAlbumResults results) {
        this.results = results;
    }

}
