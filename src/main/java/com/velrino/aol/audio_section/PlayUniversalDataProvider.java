/*
 * Keeps one shared list of track metadata built from dashboard or list items. setPlayerList stores
 * a copy, and getPlayerList returns a fresh copy wrapped in a CompletedMediaList. Both run under
 * the class lock, so no caller holds the stored list itself. The two buildMediaData overloads read
 * the same fields, one from a MoreItem and one from a CategoryItemsList, and pass them to one
 * private builder.
 */
package com.velrino.aol.audio_section;

import android.support.v4.media.MediaMetadataCompat;

import com.velrino.aol.audio_section.commonModel.CompletedMediaList;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks that a single "play" started (the "play_music" category): MusicProvider reads them
 * from here. A track's metadata carries the keys that MusicDataHelper.buildFromJSON writes, and
 * its media id is the hash of its source, as there.
 */
public class PlayUniversalDataProvider {
    /**
     * This field is only ever replaced as a whole and never changed in place, so a copy a reader
     * already took stays as it was.
     */
    private static List<MediaMetadataCompat> playerSongs = new ArrayList<>();

    public static synchronized CompletedMediaList getPlayerList() {
        // The tracks go in as the first list of the CompletedMediaList, and the second list is
        // passed empty.
        return new CompletedMediaList(new ArrayList<>(playerSongs), new ArrayList<>());
    }

    public static synchronized void setPlayerList(List<MediaMetadataCompat> songs) {
        playerSongs = new ArrayList<>(songs);
    }

    public static MediaMetadataCompat buildMediaData(MoreItem item) {
        return build(item.getFileSrc(), item.getExternal_file_src(), item.getImgSrc(), item.getTitle(),
                item.getLikesCount(), item.getViewsCount(), item.getId(), item.getAccessType(), item.getDescription(),
                item.getShort_description(), item.getUser_playlist_id(), item.getLyrics(), item.getAccessValue(),
                item.getIndexType());
    }

    public static MediaMetadataCompat buildMediaData(CategoryItemsList item) {
        return build(item.getFileSrc(), item.getExternal_file_src(), item.getImgSrc(), item.getTitle(),
                item.getLikesCount(), item.getViewsCount(), item.getId(), item.getAccessType(), item.getDescription(),
                item.getShort_description(), item.getUser_playlist_id(), item.getLyrics(), item.getAccessValue(),
                item.getIndexType());
    }

    private static MediaMetadataCompat build(String fileSrc, String externalFileSrc, String imgSrc, String title,
                                             int likes, int views, int id, String accessType, String description,
                                             String shortDescription, String userPlaylistId, String lyrics,
                                             int accessValue, String indexType) {
        // fileSrc is used unless it is null or empty; otherwise the external source is used,
        // through String.valueOf, so a null there becomes the text "null".
        String source = fileSrc == null || fileSrc.isEmpty() ? String.valueOf(externalFileSrc) : fileSrc;
        // The media id is source.hashCode() written as decimal text; for example, the source "a"
        // gives "97". Equal sources give equal ids, and the value can be negative. Likes and views
        // are each stored twice: once as display subtitle and album, which the standard
        // description reads, and once under their own keys.
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(source.hashCode()))
                .putString("__SOURCE__", source)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imgSrc)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(likes))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, String.valueOf(views))
                .putString("Likes", String.valueOf(likes))
                .putString("View", String.valueOf(views))
                .putString("audio_id", String.valueOf(id))
                .putString("source", source)
                .putString("access_type", accessType)
                .putString("description", description)
                .putString("short_description", shortDescription)
                .putString("user_playlist_id", userPlaylistId)
                .putString("external_file_src", String.valueOf(externalFileSrc))
                .putString("lyrics", String.valueOf(lyrics))
                .putString("access_value", String.valueOf(accessValue))
                .putString("indexType", String.valueOf(indexType))
                .build();
    }
}
