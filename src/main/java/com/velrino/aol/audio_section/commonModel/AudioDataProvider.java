/*
 * Loads audio catalogue data from a remote JSON API and turns it into album lists or playable
 * track lists. Most methods read the shared MusicCurrentTypeProvider singleton for the current
 * category type, server id, index type or category id, so those values must be set before the
 * call. Playlist responses yield tracks from data.items, each built by
 * MusicDataHelper.buildFromJSON, plus a related list from data.moreList.list parsed by Gson into
 * MoreItem objects; both go into a CompletedMediaList. User-playlist and radio responses carry a
 * bare data array and come back with an empty related list.
 */
package com.velrino.aol.audio_section.commonModel;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.velrino.aol.audio_section.model.albumModel.AlbumListDataProvider;
import com.velrino.aol.audio_section.model.playlistModel.PlayListDataProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioDataProvider {

    private static String TAG = "com.velrino.aol.audio_section.commonModel.AudioDataProvider";

    String type;

    /**
     * Shared singleton state; values written here by any screen are what the methods below read.
     */
    private MusicCurrentTypeProvider musicCurrentTypeProvider = MusicCurrentTypeProvider.getInstance();

    public List<AlbumDetails> getAlbumList() throws JSONException {


        List<AlbumDetails> listAlbum ;
        // getCategoryType returns "" for a null or empty type, so this switch never sees null; ""
        // or any unknown type falls to default and yields an empty list, not an exception.
        switch (musicCurrentTypeProvider.getCategoryType()) {
            case "chant_more":
                listAlbum = new AlbumListDataProvider().getListenList();
                break;
            case "chant":
                listAlbum = new AlbumListDataProvider().getCategoryList();
                break;
            // Only "playlist" uses the playlist provider; both chant cases use
            // AlbumListDataProvider, with "chant_more" taking its listen list instead of the
            // category list.
            case "playlist":
                listAlbum = new PlayListDataProvider().getCategoryList();
                break;
            default:
                listAlbum = new ArrayList<>();
        }

        return listAlbum;
    }

    public CompletedMediaList getMusicList() throws JSONException {
        List<MediaMetadataCompat> metadataCompats = new ArrayList<>();

        String param = "";
        // The index type may be null here, so it is checked before the case-insensitive compare;
        // e.g. server id 42 with index type "PODCAST" gives a path ending in
        // playlist/42?is_podcast=true, while any other value adds no query.
        if (musicCurrentTypeProvider.getIndexType() != null) {
            if (musicCurrentTypeProvider.getIndexType().equalsIgnoreCase("podcast"))
                param = "?is_podcast=true";
        }

        JSONObject jsonObject = MusicDataHelper.getJsonObject("https://api.audio-service.example/api/v1/app/content/" +
                "playlist/" + musicCurrentTypeProvider.getCatServerId()
                + param);

        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");

        for (int i = 0; i < jsonArray.length(); i++) {
            // Items without a file_src key are skipped, so the song list can be shorter than the
            // items array.
            if (jsonArray.getJSONObject(i).has("file_src"))
                metadataCompats.add(
                        MusicDataHelper.buildFromJSON(jsonArray.getJSONObject(i)));
        }

        // data.moreList.list must exist; a missing key throws JSONException and no tracks are
        // returned even if the items parsed.
        JSONArray jsonArrayMore = jsonObject.getJSONObject("data").getJSONObject("moreList").getJSONArray("list");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<MoreItem> element type, which erasure
        // would otherwise lose, so Gson builds MoreItem objects rather than maps.
        Type listType = new TypeToken<List<MoreItem>>() {
        }.getType();
        List<MoreItem> moreItems = gson.fromJson(jsonArrayMore.toString(), listType);

        return new CompletedMediaList(metadataCompats, moreItems);
    }

    /**
     * Same parsing as the no-argument version, but the id and index type come from the arguments,
     * so the singleton is neither read nor changed; indexType must be non-null because
     * equalsIgnoreCase is called on it directly.
     */
    public CompletedMediaList getMusicList(int shareCatId, String indexType) throws JSONException {
        List<MediaMetadataCompat> metadataCompats = new ArrayList<>();

        String param = "";
        if (indexType.equalsIgnoreCase("podcast"))
            param = "?is_podcast=true";

        JSONObject jsonObject = MusicDataHelper.getJsonObject("https://api.audio-service.example/api/v1/app/content/" +
                "playlist/" + shareCatId
                + param);

        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("items");

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.getJSONObject(i).has("file_src"))
                metadataCompats.add(
                        MusicDataHelper.buildFromJSON(jsonArray.getJSONObject(i)));
        }

        JSONArray jsonArrayMore = jsonObject.getJSONObject("data").getJSONObject("moreList").getJSONArray("list");

        Gson gson = new Gson();
        Type listType = new TypeToken<List<MoreItem>>() {
        }.getType();
        List<MoreItem> moreItems = gson.fromJson(jsonArrayMore.toString(), listType);

        return new CompletedMediaList(metadataCompats, moreItems);
    }

    /**
     * Queries one media entry by id and returns only its related list; no tracks are built.
     */
    public List<MoreItem> getSingleAudioMoreList(long smallMediaId) throws JSONException {

        JSONObject jsonObject = MusicDataHelper.getJsonObject("https://api.audio-service.example/api/v1/app/content/media"+"?media_id="+smallMediaId);

        JSONArray jsonArrayMore = jsonObject.getJSONObject("data").getJSONObject("moreList").getJSONArray("list");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<MoreItem>>() {
        }.getType();
        return gson.fromJson(jsonArrayMore.toString(), listType);
    }

    public CompletedMediaList getUserPlaylistSongsList() throws JSONException {
        // Uses the string category id, not the numeric server id used by the playlist requests.
        JSONObject jsonObject = MusicDataHelper.getJsonObject("https://api.audio-service.example/api/v1/app/user-playlist/media/" +
                musicCurrentTypeProvider.getCategoryId());

        JSONArray jsonArray = jsonObject.getJSONArray("data");

        List<MoreItem> moreItems = new ArrayList<>();

        List<MediaMetadataCompat> metadataCompats = new ArrayList<>();


        // Unlike the playlist path, every entry is built with no file_src check.
        for (int i = 0; i < jsonArray.length(); i++) {
            metadataCompats.add(
                    MusicDataHelper.buildFromJSON(jsonArray.getJSONObject(i)));
        }
        CompletedMediaList completedMediaList = new CompletedMediaList(metadataCompats, moreItems);

        return completedMediaList;
    }

    /**
     * Takes no parameters and no shared state; the response has the same shape as the
     * user-playlist one.
     */
    public CompletedMediaList getRadioSongsList() throws JSONException {
        JSONObject jsonObject = MusicDataHelper.getJsonObject("https://api.audio-service.example/api/v1/app/radio");
        Log.e("album detail radio",jsonObject.toString());
        JSONArray jsonArray = jsonObject.getJSONArray("data");

        List<MoreItem> moreItems = new ArrayList<>();
        List<MediaMetadataCompat> metadataCompats = new ArrayList<>();


        for (int i = 0; i < jsonArray.length(); i++) {
            metadataCompats.add(
                    MusicDataHelper.buildFromJSON(jsonArray.getJSONObject(i)));
        }
        CompletedMediaList completedMediaList = new CompletedMediaList(metadataCompats, moreItems);

        return completedMediaList;
    }

}
