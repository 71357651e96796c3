package com.velrino.aol.audio_section.model;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/**
 * Callback used to hand over the current list of media items as source.
 */
public interface SetSourceListCallBack {
    /**
     * Receives the media items that are to become the current source list.
     */
    void setCurrentSourceCallBack(List<MediaBrowserCompat.MediaItem> children);
}
