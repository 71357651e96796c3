package com.velrino.aol.audio_section.model;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/**
 * Callback invoked when the child media items of an album have been loaded.
 */
public interface AlbumDetailsCallBack {
    /**
     * The children arrive as MediaBrowserCompat items, ready for a browser.
     */
    void onChildLoad(List<MediaBrowserCompat.MediaItem> children);
}
