package com.velrino.aol.audio_section.AudioUtilities;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import java.util.Arrays;

/**
 * The audio player's media ids: a browsable id is a path of categories ("__BY_GENRE__/Chants");
 * a playable one ends in its track's id after a '|' ("__BY_GENRE__/Chants|12").
 */
public class MediaIDHelper {
    private static final char CATEGORY_SEPARATOR = '/';
    private static final char LEAF_SEPARATOR = '|';

    /** The id of a track (musicId) under the given categories, or of a category when musicId is null. */
    public static String createMediaID(String musicId, String... categories) {
        StringBuilder id = new StringBuilder();
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                if (i > 0) id.append(CATEGORY_SEPARATOR);
                id.append(categories[i]);
            }
        }
        if (musicId != null) {
            id.append(LEAF_SEPARATOR).append(musicId);
        }
        return id.toString();
    }

    /** The categories of an id, without its track id. */
    public static String[] getHierarchy(String mediaId) {
        int leaf = mediaId.indexOf(LEAF_SEPARATOR);
        String path = leaf >= 0 ? mediaId.substring(0, leaf) : mediaId;
        return path.split(String.valueOf(CATEGORY_SEPARATOR));
    }

    /** The track id of a playable id, or null for a category. */
    public static String extractMusicIDFromMediaID(String mediaId) {
        int leaf = mediaId.indexOf(LEAF_SEPARATOR);
        return leaf >= 0 ? mediaId.substring(leaf + 1) : null;
    }

    public static boolean isBrowseable(String mediaId) {
        return mediaId.indexOf(LEAF_SEPARATOR) < 0;
    }

    /** Whether the player of the screen that shows it is playing this item now. */
    public static boolean isMediaItemPlaying(Context context, MediaBrowserCompat.MediaItem mediaItem) {
        if (!(context instanceof Activity)) {
            return false;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController((Activity) context);
        if (controller == null || controller.getMetadata() == null) {
            return false;
        }
        String playingId = controller.getMetadata().getDescription().getMediaId();
        String itemMusicId = extractMusicIDFromMediaID(mediaItem.getDescription().getMediaId());
        return playingId != null && itemMusicId != null
                && Arrays.asList(itemMusicId, mediaItem.getDescription().getMediaId()).contains(playingId);
    }
}
