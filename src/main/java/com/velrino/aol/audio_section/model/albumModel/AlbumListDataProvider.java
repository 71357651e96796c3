package com.velrino.aol.audio_section.model.albumModel;

import android.support.v4.media.MediaMetadataCompat;

import com.velrino.aol.audio_section.commonModel.CompletedMediaList;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.dashboard.listen.model.AlbumModel.AudioModelAlbum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is use to parse data coming from server.
 * This class is to fetch data from server and serve as data bridge between
 * server and client.
 *
 */
public class AlbumListDataProvider {

    /**
     * This function is use to fetch data from particular url and return data in List<AlbumDetails> type.
     */
    public List<AlbumDetails> getCategoryList() throws JSONException {
        // The category id comes from the shared MusicCurrentTypeProvider, so the result depends on
        // state set before this call.
        String url = "https://api.media-host.example/api/v1/chant/category/"
                + MusicCurrentTypeProvider.getInstance().getCategoryId();
        // The response must hold a top-level "data" array, or getJSONArray throws a JSONException.
        JSONArray data = MusicDataHelper.getJsonObject(url).getJSONArray("data");
        ArrayList<AlbumDetails> itemList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // The rows keep the order of the server array.
            itemList.add(MusicDataHelper.getAlbumDetails(data.getJSONObject(i)));
        }
        return itemList;
    }

    /**
     * Fetches the media items and the "more" list of the given album or chant list.
     */
    public CompletedMediaList getHardCodedMediaItem(String cateId, String isAlbumOrChantList) throws JSONException {
        // cateId and the type value are appended exactly as given.
        String url = "https://api.media-host.example//api/v1/audio/details/" + cateId + "?type=" + isAlbumOrChantList;
        JSONObject obj = MusicDataHelper.getJsonObject(url);
        // Both "data.items" and "data.moreList.list" must exist. If either is missing, a
        // JSONException ends the call and no partial list is returned.
        JSONArray data = obj.getJSONObject("data").getJSONArray("items");
        List<MediaMetadataCompat> metaDataModelList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
             MediaMetadataCompat mediaMetadataCompat
                     = MusicDataHelper.buildFromJSON(data.getJSONObject(i));
             metaDataModelList.add(mediaMetadataCompat);
        }
        JSONArray moreArray = obj.getJSONObject("data").getJSONObject("moreList").getJSONArray("list");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<MoreItem> type, which Gson needs
        // to build MoreItem objects instead of maps.
        Type type = new TypeToken<List<MoreItem>>() {}.getType();
        List<MoreItem> emp2 = gson.fromJson(moreArray.toString(), type);
        return new CompletedMediaList(metaDataModelList, emp2);
    }

    /**
     * Builds the media list directly from the given songs.
     */
    public CompletedMediaList playDirectSong(List<AudioModelAlbum> songs) throws JSONException {
        // Song order is kept, and an empty songs list gives an empty media list.
        List<MediaMetadataCompat> metaDataModelList = new ArrayList<>();
        for (AudioModelAlbum song : songs) {
            MediaMetadataCompat mediaMetadataCompat
                    = MusicDataHelper.buildFromObject(song);
            metaDataModelList.add(mediaMetadataCompat);
        }
        // The more list is always empty for songs that are played directly.
        return new CompletedMediaList(metaDataModelList, new ArrayList<>());
    }
    /**
     * Fetches the subcategory items for the current category and language.
     */
    public List<AlbumDetails> getListenList() throws JSONException {
        MusicCurrentTypeProvider musicCurrentTypeProvider = MusicCurrentTypeProvider.getInstance();
        // Both ids come from the shared provider state. The request always starts at offset
        // from=0.
        String url = "https://content-api.media-host.example//api/v1/app/content/subcategory/"
                + musicCurrentTypeProvider.getCatServerId()
                + "/" + musicCurrentTypeProvider.getCatLanguageId() + "?from=0";
        JSONObject obj = MusicDataHelper.getJsonObject(url);
        JSONArray data = obj.getJSONObject("data").getJSONArray("items");
        ArrayList<AlbumDetails> itemList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            itemList.add(MusicDataHelper.getAlbumDetails(data.getJSONObject(i)));
        }
        return itemList;
    }

}
