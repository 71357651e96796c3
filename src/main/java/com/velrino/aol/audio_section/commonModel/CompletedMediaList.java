/*
 * Pairs the tracks built from one response with its related items; both lists are stored as passed
 * in, and only the tracks have a getter.
 */
package com.velrino.aol.audio_section.commonModel;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public class CompletedMediaList {

    List<MediaMetadataCompat> songsList;
    List<MoreItem> moreItems;

    public CompletedMediaList(List<MediaMetadataCompat> songsList, List<MoreItem> moreItems) {
        this.songsList = songsList;
        this.moreItems = moreItems;
    }

    public List<MediaMetadataCompat> getSongsList() {
        return songsList;
    }
}
