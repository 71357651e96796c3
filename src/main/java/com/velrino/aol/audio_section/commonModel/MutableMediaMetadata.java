package com.velrino.aol.audio_section.commonModel;

import android.support.v4.media.MediaMetadataCompat;

/** A track's metadata under its media id, replaceable in place (e.g. once its artwork is loaded). */
public class MutableMediaMetadata {
    public final String trackId;
    public MediaMetadataCompat metadata;

    public MutableMediaMetadata(String trackId, MediaMetadataCompat metadata) {
        this.trackId = trackId;
        this.metadata = metadata;
    }
}
