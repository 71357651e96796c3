/*
 * Describes one selectable video quality by id, pixel size, bitrate and display title, and orders
 * qualities by height through a static comparator.
 */
package com.bratemex.aol.model;

import java.util.Comparator;

public class VideoQualityModel implements Comparable<VideoQualityModel>{

    public static final Comparator<VideoQualityModel> DESCENDING_COMPARATOR = VideoQualityModel::compareByHeight;
    public String id;
    public int height;
    public int width;
    public int bitrate;
    public String title;

    /**
     * resolutionTitle is stored as title; all values are kept as given, with no checks.
     */
    public VideoQualityModel(String id, int height,int width,int bitrate,String resolutionTitle){
        this.id=id;
        this.height=height;
        this.width=width;
        this.bitrate=bitrate;
        this.title=resolutionTitle;
    }

    private static int heightDifference(VideoQualityModel dis, VideoQualityModel con) {
        return dis.height - con.height;
    }

    @Override
    public int compareTo(VideoQualityModel videoQuality) {

        int con= videoQuality.height;

        return 0;

    }


    /**
     * Returns the first height minus the second, e.g. 720 against 1080 gives -360, 1080 against
     * 720 gives 360, and equal heights give 0.
     */
    public static int compareByHeight(VideoQualityModel videoQuality1, VideoQualityModel videoQuality2) {
        return heightDifference(videoQuality1, videoQuality2);
    }

}
