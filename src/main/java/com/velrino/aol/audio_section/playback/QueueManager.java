/*
 * Holds the play queue as a list of QueueItems plus the index of the current one.
 * setQueueFromMusic and setQueueFromSearch replace the whole list through setQueue, which picks
 * the start index and announces the new queue. The skip, select and move methods change only the
 * index or the order. updateMetadata looks up the current item's track in the provider and passes
 * it, or an error, to the listener.
 */
package com.velrino.aol.audio_section.playback;

import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.velrino.aol.audio_section.AudioUtilities.MediaIDHelper;
import com.velrino.aol.audio_section.commonModel.MusicProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The audio service's play queue: built from the list that the chosen track belongs to (the
 * provider's current list) or from a search, with the position of the track that plays. The
 * session hears of each new queue and of the metadata of the track that plays.
 */
public class QueueManager {
    private final MusicProvider musicProvider;
    private final MetadataUpdateListener listener;
    /**
     * Replaced by a new synchronized list on each setQueue; currentIndex is checked against its
     * size only when the current item is read.
     */
    private List<MediaSessionCompat.QueueItem> playingQueue = Collections.synchronizedList(new ArrayList<>());
    private int currentIndex;

    public interface MetadataUpdateListener {
        void onMetadataChanged(MediaMetadataCompat metadata);

        void onMetadataRetrieveError();

        void onCurrentQueueIndexUpdated(int queueIndex);

        void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue);
    }

    public QueueManager(MusicProvider musicProvider, Resources resources, MetadataUpdateListener listener) {
        this.musicProvider = musicProvider;
        this.listener = listener;
    }

    /**
     * Each track's media ID is rebuilt with the given categories. Queue IDs run 0, 1, 2 in the
     * tracks' order, so the same IDs recur in every new queue. A null track list gives an empty
     * queue.
     */
    private static List<MediaSessionCompat.QueueItem> toQueue(Iterable<MediaMetadataCompat> tracks, String... categories) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        if (tracks == null) return queue;
        long id = 0;
        for (MediaMetadataCompat track : tracks) {
            MediaMetadataCompat copy = new MediaMetadataCompat.Builder(track)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                            MediaIDHelper.createMediaID(track.getDescription().getMediaId(), categories))
                    .build();
            queue.add(new MediaSessionCompat.QueueItem(copy.getDescription(), id++));
        }
        return queue;
    }

    private void setQueue(String title, List<MediaSessionCompat.QueueItem> queue, String initialMediaId) {
        playingQueue = Collections.synchronizedList(new ArrayList<>(queue));
        // An initial ID that is null or not found gives index 0, the first item.
        currentIndex = Math.max(0, indexOf(initialMediaId));
        listener.onQueueUpdated(title, playingQueue);
    }

    private int indexOf(String mediaId) {
        if (mediaId == null) return -1;
        String musicId = MediaIDHelper.extractMusicIDFromMediaID(mediaId);
        for (int i = 0; i < playingQueue.size(); i++) {
            String itemId = playingQueue.get(i).getDescription().getMediaId();
            // Matches either the full media ID or its music ID part, so an ID built with other
            // categories still finds its track.
            if (mediaId.equals(itemId) || (musicId != null && musicId.equals(MediaIDHelper.extractMusicIDFromMediaID(itemId)))) {
                return i;
            }
        }
        return -1;
    }

    /** The queue of the list that holds this track, starting at the track. */
    public void setQueueFromMusic(String mediaId) {
        // The last element of the hierarchy becomes the queue title, so getHierarchy must return
        // at least one element.
        String[] hierarchy = MediaIDHelper.getHierarchy(mediaId);
        setQueue(hierarchy[hierarchy.length - 1], toQueue(musicProvider.getCommonItem(mediaId), hierarchy), mediaId);
        updateMetadata();
    }

    /** @return whether a track's title matches the query */
    public boolean setQueueFromSearch(String query) {
        List<MediaSessionCompat.QueueItem> queue = toQueue(musicProvider.searchMusicBySongTitle(query), "__BY_SEARCH__", query);
        setQueue(query, queue, null);
        updateMetadata();
        // An empty result still replaces the queue; getCurrentMusic then returns null and
        // updateMetadata reports an error.
        return !queue.isEmpty();
    }

    public MediaSessionCompat.QueueItem getCurrentMusic() {
        return currentIndex >= 0 && currentIndex < playingQueue.size() ? playingQueue.get(currentIndex) : null;
    }

    public int getCurrentQueueSize() {
        return playingQueue.size();
    }

    /** Moves by amount (1 = next, -1 = previous), wrapping round the queue. */
    public boolean skipQueuePosition(int amount) {
        if (playingQueue.isEmpty()) return false;
        // Java's % keeps the sign, so the size is added before a second %: with 5 items, index 0
        // and amount -1 give (-1 + 5) % 5 = 4, and index 4 with amount 1 gives 0. The listener is
        // not told of the new index.
        currentIndex = ((currentIndex + amount) % playingQueue.size() + playingQueue.size()) % playingQueue.size();
        return true;
    }

    public boolean setCurrentQueueItem(long queueId) {
        // Queue IDs are searched in order; an unknown ID leaves the index unchanged and returns
        // false.
        for (int i = 0; i < playingQueue.size(); i++) {
            if (playingQueue.get(i).getQueueId() == queueId) {
                currentIndex = i;
                listener.onCurrentQueueIndexUpdated(currentIndex);
                return true;
            }
        }
        return false;
    }

    /** Moves an item of the queue (a row dragged in the album); the playing track stays current. */
    public void swapListItem(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= playingQueue.size() || toPosition >= playingQueue.size()) {
            return;
        }
        MediaSessionCompat.QueueItem current = getCurrentMusic();
        // The removal happens first, so toPosition counts in the shortened list: moving 0 to 2 in
        // [A, B, C, D] gives [B, C, A, D].
        playingQueue.add(toPosition, playingQueue.remove(fromPosition));
        // The current item is found again in the new order; if there was none, indexOf gives -1
        // and getCurrentMusic then returns null.
        currentIndex = playingQueue.indexOf(current);
        listener.onQueueUpdated(null, playingQueue);
    }

    public void updateMetadata() {
        MediaSessionCompat.QueueItem current = getCurrentMusic();
        if (current == null) {
            listener.onMetadataRetrieveError();
            return;
        }
        String mediaId = current.getDescription().getMediaId();
        String musicId = MediaIDHelper.extractMusicIDFromMediaID(mediaId);
        // Uses the same lookup rule as LocalPlayback: the music ID part when present, else the
        // full ID.
        MediaMetadataCompat metadata = musicProvider.getMusic(musicId != null ? musicId : mediaId);
        if (metadata == null) {
            listener.onMetadataRetrieveError();
            return;
        }
        listener.onMetadataChanged(metadata);
    }
}
