package com.velrino.aol.audio_section.model;

/**
 * Holds the metadata key used for the source of a track.
 */
public interface MusicProviderSource {

    /**
     * This custom name cannot match a standard metadata key, which begins with "android.media.".
     */
    String CUSTOM_METADATA_TRACK_SOURCE = "__SOURCE__";
}
