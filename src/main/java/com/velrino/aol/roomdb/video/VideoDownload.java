package com.velrino.aol.roomdb.video;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A downloaded video: its details as listed, the file it was saved to and the links it came from. */
@Entity
public class VideoDownload implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int videoId;

    public String videoTitle;

    public String videoShortDescription;

    public int likeCount;

    public int viewCount;

    public String videoDownloadedFilePath;

    @ColumnInfo(name = "aol_video_hls_link")
    private String aol_video_hls_link;

    public String videoThumbNail;

    public String videoSubscriptionDetails;

    public String download_link;

    public String getAol_video_hls_link() {
        return aol_video_hls_link;
    }

    public void setAol_video_hls_link(String aol_video_hls_link) {
        this.aol_video_hls_link = aol_video_hls_link;
    }
}
