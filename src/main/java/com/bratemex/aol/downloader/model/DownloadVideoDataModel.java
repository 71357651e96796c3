/*
 * Mutable holder for one video download, with identifiers, display text, source URL, local path
 * and progress state, all in public fields with no validation.
 */
package com.bratemex.aol.downloader.model;

public class DownloadVideoDataModel {

    public String token;
    public String videoUrl;
    public String mediaPath;
    public String title;
    public String des;
    public String imageUrl;
    public String contentId;
    public String seasonId;
    public String lang;

    public String duration;
    public String seasonName;
    public String seasonTitle;
    public String isGroup;
    public String type;

    public boolean isVideoDownloaded;
    public int progress;
    public int downloadStatus;
    /**
     * Boxed, so it is null until set, unlike the int and boolean fields, which start at 0 and
     * false.
     */
    public Long timeStamp;

}
