/*
 * Keeps an in-memory music catalog for a media browser. It holds an album list that is loaded once
 * in the background, and a per-track metadata map and child list that are rebuilt or extended each
 * time a track list arrives. retrieveMediaAsync moves the state from NON_INITIALIZED to
 * INITIALIZED through getAlbum, and the album, genre, shuffle and search reads return empty lists
 * until then, even when tracks are already loaded. getMusicListFromApi sets the static
 * completedMediaList and lastPlayedMedia, which addPagedMusicList and refreshMusicList read, so
 * one of those loads must run first.
 */
package com.velrino.aol.audio_section.commonModel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.velrino.aol.audio_section.AudioUtilities.MediaIDHelper;
import com.velrino.aol.audio_section.PlayUniversalDataProvider;
import com.velrino.aol.audio_section.model.AlbumDetailsCallBack;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.velrino.aol.utilities.Tracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;

/**
 * Simple data provider for music tracks.
 */
public class MusicProvider {

    private static final String TAG = "MusicProvider";
    /**
     * Replaced as a whole by getAlbum and handed out as-is by getAlbumList.
     */
    private List<AlbumDetails> albumList = new ArrayList<>();

    public enum State {
        NON_INITIALIZED, INITIALIZING, INITIALIZED
    }

    /**
     * Volatile because the background loader writes it while UI-thread callers such as
     * isInitialized read it.
     */
    public volatile State mCurrentState = State.NON_INITIALIZED;

    private ConcurrentMap<String, List<MediaMetadataCompat>> mMusicListByGenre;
    /**
     * Keyed by METADATA_KEY_MEDIA_ID; values are wrappers so updateMusicArt can swap in new
     * metadata without replacing the map entry.
     */
    private final ConcurrentMap<String, MutableMediaMetadata> mMusicListById;

    private final Set<String> mFavoriteTracks;
    /**
     * Static, so every MusicProvider instance shares it; getMoreItems reads its moreItems and
     * addPagedMusicList clears them.
     */
    public static CompletedMediaList completedMediaList;
    /**
     * Snapshot of the last list loaded without a "more" click, which refreshMusicList restores.
     */
    public static CompletedMediaList lastPlayedMedia;

    /**
     * Null until the first list load, so getCommonItem can return null before any track list has
     * arrived.
     */
    private List<MediaMetadataCompat> childAudioList;


    public interface Callback {
        void onMusicCatalogReady(boolean success);
    }

    /**
     * The mediaId argument is ignored; whatever child list the last load produced is returned.
     */
    public Iterable<MediaMetadataCompat> getCommonItem(String mediaId) {
        return getChildrens();
    }

    public Iterable<AlbumDetails> getAlbumList() {
        if (mCurrentState != State.INITIALIZED) {
            return Collections.emptyList();
        }
        return albumList;
    }

    /**
     * Copies the map's values into a new list so shuffling never reorders stored data, and each
     * call gives a fresh order.
     */
    public Iterable<MediaMetadataCompat> getShuffledMusic() {
        if (mCurrentState != State.INITIALIZED) {
            return Collections.emptyList();
        }
        List<MediaMetadataCompat> shuffled = new ArrayList<>(mMusicListById.size());
        for (MutableMediaMetadata mutableMetadata : mMusicListById.values()) {
            shuffled.add(mutableMetadata.metadata);
        }
        Collections.shuffle(shuffled);
        return shuffled;
    }

    public MusicProvider() {
        mMusicListByGenre = new ConcurrentHashMap<>();
        mMusicListById = new ConcurrentHashMap<>();
        // Builds a concurrent set out of a ConcurrentHashMap, because the JDK has no
        // ConcurrentHashSet class.
        mFavoriteTracks = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    public List<MediaMetadataCompat> getMusicsByGenre(String genre) {
        // The containsKey check keeps unknown genres from returning null, so callers always get a
        // list.
        if (mCurrentState != State.INITIALIZED || !mMusicListByGenre.containsKey(genre)) {
            return Collections.emptyList();
        }
        return mMusicListByGenre.get(genre);
    }

    public List<MediaMetadataCompat> searchMusicBySongTitle(String query) {
        return searchMusic(MediaMetadataCompat.METADATA_KEY_TITLE, query);
    }

    private List<MediaMetadataCompat> searchMusic(String metadataField, String query) {
        if (mCurrentState != State.INITIALIZED) {
            return Collections.emptyList();
        }
        ArrayList<MediaMetadataCompat> result = new ArrayList<>();
        // Both the query and each field are lowercased with a fixed Locale.US, so matching ignores
        // case and the device locale; for example "rain" matches the title "Purple RAIN".
        query = query.toLowerCase(Locale.US);
        for (MutableMediaMetadata track : mMusicListById.values()) {
            if (track.metadata.getString(metadataField).toLowerCase(Locale.US)
                    .contains(query)) {
                result.add(track.metadata);
            }
        }
        return result;
    }

    public MediaMetadataCompat getMusic(String mediaId) {
        // Returns null for an id that no load has put into the map.
        return mMusicListById.containsKey(mediaId) ? mMusicListById.get(mediaId).metadata : null;
    }

    public synchronized void updateMusicArt(String mediaId, Bitmap albumArt, Bitmap icon) {
        MediaMetadataCompat metadata = getMusic(mediaId);
        // The builder starts from the existing metadata, so only the two bitmap keys change; if
        // building throws, the old metadata is kept and stored again below.
        try {
            metadata = new MediaMetadataCompat.Builder(metadata)

                    // set high resolution bitmap in METADATA_KEY_ALBUM_ART. This is used, for
                    // example, on the lockscreen background when the media session is active.
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)

                    // set small version of the album art in the DISPLAY_ICON. This is used on
                    // the MediaDescription and thus it should be small to be serialized if
                    // necessary
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)

                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MutableMediaMetadata mutableMetadata = mMusicListById.get(mediaId);
        // An id missing from the map at this point is reported as an IllegalStateException rather
        // than silently ignored.
        if (mutableMetadata == null) {
            throw new IllegalStateException("Unexpected error: Inconsistent data structures in " +
                    "MusicProvider");
        }

        // Replacing the field inside the shared wrapper makes later getMusic calls return the
        // version with the art.
        mutableMetadata.metadata = metadata;
    }

    public void setFavorite(String mediaId, boolean favorite) {
        // Backed by a set, so adding an id twice or removing one that is absent changes nothing.
        if (favorite) {
            mFavoriteTracks.add(mediaId);
        } else {
            mFavoriteTracks.remove(mediaId);
        }
    }

    public boolean isInitialized() {
        return mCurrentState == State.INITIALIZED;
    }

    public boolean isFavorite(String musicId) {
        return mFavoriteTracks.contains(musicId);
    }

    /**
     * Loads the album list in the background, if not loaded yet, and reports
     * through the callback whether the catalog is ready.
     */
    public void retrieveMediaAsync(final Callback callback) {
        Tracer.debug(TAG, "retrieveMediaAsync called");
        // Fast path: once the catalog is loaded, the callback fires synchronously on the caller's
        // thread and no task is started.
        if (mCurrentState == State.INITIALIZED) {
            // Already initialized, so call back immediately.
            if (callback != null) {
                // On the UI thread, callback with true to indicate that the catalog
                // is ready for use.
                callback.onMusicCatalogReady(true);
            }
            return;
        }

        // doInBackground runs on a worker thread and onPostExecute on the UI thread, so the
        // callback always runs on the UI thread.
        new AsyncTask<Void, Void, State>() {
            @Override
            protected State doInBackground(Void... params) {
                getAlbum();
                // Reads the state after getAlbum, so the callback reports true only if this or an
                // earlier load succeeded.
                return mCurrentState;
            }

            @Override
            protected void onPostExecute(State current) {
                if (callback != null) {
                    callback.onMusicCatalogReady(current == State.INITIALIZED);
                }
            }

        }.execute();
    }

    private List<MediaMetadataCompat> getChildrens() {
        return childAudioList;
    }

    /**
     * Synchronized so that overlapping retrieveMediaAsync calls load once; a second caller waits,
     * sees INITIALIZED and skips the fetch.
     */
    private synchronized void getAlbum() {

        try {
            if (mCurrentState == State.NON_INITIALIZED) {
                AudioDataProvider dataProvider = new AudioDataProvider();
                albumList = dataProvider.getAlbumList();
                mCurrentState = State.INITIALIZED;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after a JSONException or any other exception, so a later call can retry;
            // unchecked exceptions still propagate after the reset.
            if (mCurrentState != State.INITIALIZED) {
                // Something bad happened, so we reset state to NON_INITIALIZED to allow
                // retries
                mCurrentState = State.NON_INITIALIZED;
            }
        }
    }

    public List<MediaBrowserCompat.MediaItem> getChildren(String mediaId, Resources resources) {

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        // A non-browsable id, such as a playable track, has no children and yields an empty list.
        if (!MediaIDHelper.isBrowseable(mediaId)) {
            return mediaItems;
        }

        // The root genre id lists each album as a browsable child; before initialization
        // getAlbumList is empty, so this gives nothing.
        if ("__BY_GENRE__".equals(mediaId)) {
            for (AlbumDetails id : getAlbumList()) {
                mediaItems.add(createBrowsableMediaItemForGenre(id, resources));
            }

        } else if (mediaId.startsWith("__BY_GENRE__")) {
            // Takes the second element of the parsed hierarchy as the genre key for the
            // mMusicListByGenre lookup.
            String genre = MediaIDHelper.getHierarchy(mediaId)[1];
            for (MediaMetadataCompat metadata : getMusicsByGenre(genre)) {
                mediaItems.add(createMediaItem(metadata));
            }

        } else {
            Tracer.debug(TAG, "Skipping unmatched mediaId-> " + mediaId);
        }
        return mediaItems;
    }

    private MediaBrowserCompat.MediaItem createBrowsableMediaItemForGenre(AlbumDetails data,
                                                                          Resources resources) {
        // The album's image string goes into the description field and its title count into the
        // subtitle, so browsers must read them from there.
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(MediaIDHelper.createMediaID(null, data.getId()))
                .setDescription(data.getImage())
                .setTitle(data.getTitle())
                .setSubtitle(data.getTitleCount())
                .build();
        return new MediaBrowserCompat.MediaItem(description,
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    public static MediaBrowserCompat.MediaItem createMediaItem(MediaMetadataCompat metadata) {
        // A missing genre gives null, which is passed on into the hierarchy-aware id below.
        String genre = metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);

        // Since mediaMetadata fields are immutable, we need to create a copy, so we
        // can set a hierarchy-aware mediaID. We will need to know the media hierarchy
        // when we get a onPlayFromMusicID call, so we can create the proper queue based
        // on where the music was selected from (by artist, by genre, random, etc)
        String hierarchyAwareMediaID = MediaIDHelper.createMediaID(
                metadata.getDescription().getMediaId(), "__BY_GENRE__",
                genre);

        // Extras carry the custom string keys to the browser along with the item; a key absent
        // from the metadata is stored as null.
        Bundle b = new Bundle();
        // MediaMetadataCompat.getLong returns 0 when the duration is absent, so such items report
        // a duration of 0.
        b.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        b.putString("Likes", metadata.getString("Likes"));
        b.putString("source", metadata.getString("source"));
        b.putString("View", metadata.getString("View"));
        b.putString("audio_id", metadata.getString("audio_id"));
        b.putString("description", metadata.getString("description"));
        b.putString("short_description", metadata.getString("short_description"));
        b.putString("isLike", metadata.getString("isLike"));
        b.putString("access_type", metadata.getString("access_type"));
        b.putString("user_playlist_id", metadata.getString("user_playlist_id"));
        b.putString("display_order", metadata.getString("display_order"));
        b.putString("indexType", metadata.getString("indexType"));
        b.putString("external_file_src", metadata.getString("external_file_src"));
        b.putString("external_link", metadata.getString("external_link"));
        b.putString("access_value", metadata.getString("access_value"));
        b.putString("lyrics", metadata.getString("lyrics"));

        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(hierarchyAwareMediaID)
                .setTitle(metadata.getDescription().getTitle())
                .setSubtitle(metadata.getDescription().getSubtitle())
                .setDescription(metadata.getDescription().getDescription())
                .setIconUri(metadata.getDescription().getIconUri())
                .setMediaUri(metadata.getDescription().getMediaUri())
                .setExtras(b)
                .build();
        return new MediaBrowserCompat.MediaItem(description,
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }


    /**
     * Appends one page to the current catalog without clearing it; an existing id is overwritten
     * by the new page's entry.
     */
    public void addPagedMusicList(List<MediaMetadataCompat> mediaItemList) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // Needs completedMediaList to be non-null. Clearing its more items means getMoreItems
        // returns an empty list once a page has been appended.
        completedMediaList.moreItems.clear();
        // Covers the case where no full load has happened yet, so the first page starts a new
        // child list.
        if (childAudioList == null) {
            childAudioList = new ArrayList<>();
        }

        for (MediaMetadataCompat metadata : mediaItemList) {
            mediaItems.add(createMediaItem(metadata));
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            mMusicListById.put(mediaId, new MutableMediaMetadata(mediaId, metadata));
        }

        childAudioList.addAll(mediaItemList);

    }

    /**
     * Replaces the catalog wholesale. The map is cleared before the type check, so input rejected
     * by that check still leaves an empty catalog.
     */
    public void addMusicList(List<MediaMetadataCompat> mediaItemList) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        childAudioList = new ArrayList<>();
        mMusicListById.clear();
        // Only the first element is type-checked; an empty list passes and produces an empty
        // catalog.
        if (mediaItemList.size() > 0 && !(mediaItemList.get(0) instanceof MediaMetadataCompat)) {
            return;
        }
        for (MediaMetadataCompat metadata : mediaItemList) {
            mediaItems.add(createMediaItem(metadata));
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            mMusicListById.put(mediaId, new MutableMediaMetadata(mediaId, metadata));
        }

        childAudioList.addAll(mediaItemList);

    }

    public void refreshMusicList() {
        // Needs lastPlayedMedia to be non-null, as set by an earlier getMusicListFromApi run.
        List<MediaMetadataCompat> mediaItemList = lastPlayedMedia.getSongsList();

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        childAudioList = new ArrayList<>();
        mMusicListById.clear();
        if (mediaItemList.size() > 0 && !(mediaItemList.get(0) instanceof MediaMetadataCompat)) {
            return;
        }
        for (MediaMetadataCompat metadata : mediaItemList) {
            mediaItems.add(createMediaItem(metadata));
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            mMusicListById.put(mediaId, new MutableMediaMetadata(mediaId, metadata));
        }
        childAudioList.addAll(mediaItemList);
        // Points completedMediaList at the restored snapshot, so getMoreItems serves that list's
        // more items again.
        completedMediaList = lastPlayedMedia;

    }

    /**
     * Never returns null: a missing list or missing more items both give a new empty list.
     */
    public static List<MoreItem> getMoreItems() {
        if (completedMediaList == null)
            return new ArrayList<>();
        else if (completedMediaList.moreItems == null)
            return new ArrayList<>();
        else
            return completedMediaList.moreItems;
    }

    public void getMusicListFromApi(final String parentId, final AlbumDetailsCallBack albumDetailsCallBack) {

        final List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // Reset on the caller's thread, so getCommonItem returns an empty list while the fetch
        // runs.
        childAudioList = new ArrayList<>();

        new AsyncTask<Void, Void, State>() {
            @Override
            protected State doInBackground(Void... params) {

                AudioDataProvider dataProvider = new AudioDataProvider();
                String category = MusicCurrentTypeProvider.getInstance().getCategoryType();
                // The current category chooses the source; any category other than the three named
                // ones falls through to getMusicList.
                if (category.equals("play_music")) {
                    completedMediaList = PlayUniversalDataProvider.getPlayerList();
                    try {
                        List<MoreItem> moreItems = dataProvider.getSingleAudioMoreList(MusicCurrentTypeProvider.getInstance().getCatServerId());
                        // If the more-list fetch throws, the player list keeps whatever moreItems
                        // it already had.
                        completedMediaList.moreItems = moreItems;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (category.equals("user_playlist")) {
                    try {
                        // If this fetch throws, the result falls back to an empty list below.
                        completedMediaList = dataProvider.getUserPlaylistSongsList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completedMediaList = null;
                    }
                } else if (category.equals("program_material")) {
                    try {
                        completedMediaList = dataProvider.getRadioSongsList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completedMediaList = null;
                    }
                } else {
                    try {
                        completedMediaList = dataProvider.getMusicList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        completedMediaList = null;
                    }
                }

                // A failed fetch leaves null here, so it is replaced by an empty result and the
                // loop and callback run with zero items.
                if (completedMediaList == null)
                    completedMediaList = new CompletedMediaList(new ArrayList<MediaMetadataCompat>(), new ArrayList<MoreItem>());
                List<MediaMetadataCompat> mediaItemList = completedMediaList.songsList;

                // The id map is not cleared here, so entries from earlier loads stay alongside the
                // new ones.
                for (MediaMetadataCompat metadata : mediaItemList) {
                    mediaItems.add(createMediaItem(metadata));
                    String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    mMusicListById.put(mediaId, new MutableMediaMetadata(mediaId, metadata));
                }

                // A copy, so later appends through addPagedMusicList do not change the fetched
                // list.
                childAudioList = new ArrayList<>(mediaItemList);

                // A load triggered by "more" leaves lastPlayedMedia on the earlier list, which
                // refreshMusicList can return to.
                if (!(MusicCurrentTypeProvider.getInstance().isMoreClicked()))
                    lastPlayedMedia = completedMediaList;

                return mCurrentState;
            }

            @Override
            protected void onPostExecute(State current) {
                albumDetailsCallBack.onChildLoad(mediaItems);
                // Exactly one item sets the single-media flag; zero items or two or more clear it.
                if (mediaItems.size() == 1)
                    MusicCurrentTypeProvider.getInstance().setSingleMedia(true);
                else
                    MusicCurrentTypeProvider.getInstance().setSingleMedia(false);
            }

        }.execute();
    }
}
