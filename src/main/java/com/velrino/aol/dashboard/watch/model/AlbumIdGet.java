/*
 * Plain holder for an album id, an album title and a type, all kept as strings. It carries no Gson
 * annotations, and each field stays null until its setter is called.
 */
package com.velrino.aol.dashboard.watch.model;

public class AlbumIdGet {
    private String videoAlbumId;
    private String videoAlbumTitle;

    public String getAol_type() {
        return aol_type;
    }

    public void setAol_type(String aol_type) {
        this.aol_type = aol_type;
    }

    private String aol_type;

    public String getVideoAlbumId() {
        return videoAlbumId;
    }

    public void setVideoAlbumId(String videoAlbumId) {
        this.videoAlbumId = videoAlbumId;
    }

    public String getVideoAlbumTitle() {
        return videoAlbumTitle;
    }

    public void setVideoAlbumTitle(String videoAlbumTitle) {
        this.videoAlbumTitle = videoAlbumTitle;
    }
}
