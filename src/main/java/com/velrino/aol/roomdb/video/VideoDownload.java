/*
 * A Room entity for one downloaded video. It keeps the listing details (title, description,
 * counts, thumbnail and subscription text), where the file was saved, and the two links, the HLS
 * one and download_link. It is Serializable, so a whole row can be passed between screens in an
 * Intent or a Bundle.
 */
package com.velrino.aol.roomdb.video;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A downloaded video: its details as listed, the file it was saved to and the links it came from. */
@Entity
public class VideoDownload implements Serializable {
    /**
     * A boxed Long so that an unsaved row can leave id null, which lets Room generate the key on
     * insert; videoId is kept separately and is not the table key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int videoId;

    public String videoTitle;

    public String videoShortDescription;

    /**
     * likeCount and viewCount have setters but no getters; as public fields they are still read
     * directly and stored by Room like the others.
     */
    public int likeCount;

    public int viewCount;

    /**
     * The path the video was saved to on the device, stored as a plain string; nothing here checks
     * that the file still exists.
     */
    public String videoDownloadedFilePath;

    /**
     * The only private field, so Room reaches it through getAol_video_hls_link and
     * setAol_video_hls_link. Its explicit column name is the same as the field name.
     */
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

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoShortDescription() {
        return videoShortDescription;
    }

    public void setVideoShortDescription(String videoShortDescription) {
        this.videoShortDescription = videoShortDescription;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getVideoDownloadedFilePath() {
        return videoDownloadedFilePath;
    }

    public void setVideoDownloadedFilePath(String videoDownloadedFilePath) {
        this.videoDownloadedFilePath = videoDownloadedFilePath;
    }

    public String getVideoThumbNail() {
        return videoThumbNail;
    }

    public void setVideoThumbNail(String videoThumbNail) {
        this.videoThumbNail = videoThumbNail;
    }

    public String getVideoSubscriptionDetails() {
        return videoSubscriptionDetails;
    }

    public void setVideoSubscriptionDetails(String videoSubscriptionDetails) {
        this.videoSubscriptionDetails = videoSubscriptionDetails;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }
}
