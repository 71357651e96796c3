/*
 * Wraps a list of MediaMetadataCompat tracks and returns the same list reference it was built
 * with.
 */
package com.velrino.aol.audio_section.ui.adapter.albumAdapter;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public class PagedAudioItem {

    List<MediaMetadataCompat> songsList;

    public PagedAudioItem(List<MediaMetadataCompat> songsList) {
        this.songsList = songsList;
    }

    public List<MediaMetadataCompat> getSongsList() {
        return songsList;
    }


}
