/*
 * Keeps an in-memory record of like flag, like count and view count per media id for media items.
 * The first look at an item builds its record from the item's description extras. The setters
 * store the updated record in a static map, so later reads for that media id see the changed
 * values rather than the extras. Reads for an item never stored re-read the extras on each call.
 * Obtain it through getInstance, which also creates the map.
 */
package com.velrino.aol.audio_section.viewLikesHelper;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class MediaActionHelper {

    /**
     * Shared across the process, keyed by media id, and filled only by the three setters.
     */
    private static HashMap<String, MediaActionItem> actionItemMap;
    private static MediaActionHelper mediaActionHelper;

    /**
     * Synchronized lazy creation; the map is created together with the instance, so it exists once
     * any instance does.
     */
    public static synchronized MediaActionHelper getInstance() {
        if (mediaActionHelper == null) {
            mediaActionHelper = new MediaActionHelper();
            actionItemMap = new HashMap<>();
        }
        return mediaActionHelper;
    }

    /**
     * Returns the stored record for the item's id, or builds a fresh, unstored one from the extras
     * keys "View", "Likes" and "isLike". Callers must put that record back to keep any change.
     */
    private MediaActionItem getMediaActionItem(MediaBrowserCompat.MediaItem mediaItem) {

        if (actionItemMap.containsKey(mediaItem.getMediaId())) {
            return actionItemMap.get(mediaItem.getMediaId());
        } else {
            MediaActionItem item = new MediaActionItem();

            Bundle bundle = mediaItem.getDescription().getExtras();
            String viewCount = bundle.getString("View");
            String likeCount = bundle.getString("Likes");
            // Boolean.parseBoolean gives true only for "true" in any case; null or other text
            // gives false.
            boolean isLike = Boolean.parseBoolean(bundle.getString("isLike"));

            // The literal text "null" is treated as missing, so it becomes zero below instead of
            // failing to parse.
            if ("null".equals(viewCount)) {
                viewCount = null;
            }

            if ("null".equals(likeCount)) {
                likeCount = null;
            }

            Log.i("TAG", "View count String***********" + viewCount);
            Log.i("TAG", "Like count String***********" + likeCount);

            // Missing or empty counts become 0, for example "12" gives 12, while any other
            // non-numeric text makes parseInt throw NumberFormatException.
            int vCount = TextUtils.isEmpty(viewCount) ? 0 : Integer.parseInt(viewCount);
            int lCount = !TextUtils.isEmpty(likeCount) ? Integer.parseInt(likeCount) : 0;

            item.setLike(isLike);
            item.setViewCount(vCount);
            item.setLikeCount(lCount);
            return item;
        }
    }

    public void setLikeCount(MediaBrowserCompat.MediaItem mediaItem, int likeCount) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        mediaActionItem.setLikeCount(likeCount);
        actionItemMap.put(mediaItem.getMediaId(), mediaActionItem);
    }

    /**
     * Adds one to the current view count and stores it; extras View "5" become 6 on the first call
     * and 7 on the next.
     */
    public void setViewCount(MediaBrowserCompat.MediaItem mediaItem) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        int viewCount = mediaActionItem.getViewCount();
        mediaActionItem.setViewCount(viewCount + 1);
        actionItemMap.put(mediaItem.getMediaId(), mediaActionItem);
    }

    /**
     * Only ever sets the flag to true and leaves the like count unchanged.
     */
    public void setLike(MediaBrowserCompat.MediaItem mediaItem) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        mediaActionItem.setLike(true);
        actionItemMap.put(mediaItem.getMediaId(), mediaActionItem);
    }

    public boolean isLike(MediaBrowserCompat.MediaItem mediaItem) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        return mediaActionItem.isLike();
    }

    public int getLikeCount(MediaBrowserCompat.MediaItem mediaItem) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        return mediaActionItem.getLikeCount();
    }

    public int getViewCount(MediaBrowserCompat.MediaItem mediaItem) {
        MediaActionItem mediaActionItem = getMediaActionItem(mediaItem);
        return mediaActionItem.getViewCount();
    }
}
