package com.velrino.aol.audio_section.model.playlistModel;

import android.support.v4.media.MediaMetadataCompat;

import com.velrino.aol.audio_section.commonModel.CompletedMediaList;
import com.velrino.aol.audio_section.commonModel.MoreItem;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.commonModel.MusicDataHelper;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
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
public class PlayListDataProvider {

    /**
     * This function is use to fetch data from particular url.
     */
    public List<AlbumDetails> getCategoryList() throws JSONException {
        // The category id is read from the shared MusicCurrentTypeProvider when this call is made.
        String url = "https://api.media-host.example/api/v1/playlist/app/"
                + MusicCurrentTypeProvider.getInstance().getCategoryId();
        JSONObject obj = MusicDataHelper.getJsonObject(url);
        // Here the items sit under "data.data", unlike "data.items" in the details requests.
        JSONArray data = obj.getJSONObject("data").getJSONArray("data");
        ArrayList<AlbumDetails> itemList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            itemList.add(MusicDataHelper.getAlbumDetails(data.getJSONObject(i)));
        }
        return itemList;
    }

    /**
     * Fetches the songs and the "more" list of the given playlist.
     */
    public CompletedMediaList getSongsList(String id) throws JSONException {
        // Unlike the album details request, no type parameter is sent.
        String url = "https://api.media-host.example/api/v1/audio/details/" + id;
        JSONObject obj = MusicDataHelper.getJsonObject(url);
        JSONArray data = obj.getJSONObject("data").getJSONArray("items");
        List<MediaMetadataCompat> metaDataModelList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            metaDataModelList.add(MusicDataHelper
                    .buildFromJSON(data.getJSONObject(i)));
        }
        // If moreList is missing, this throws after the items are built, and those items are
        // discarded.
        JSONArray moreArray = obj.getJSONObject("data").getJSONObject("moreList").getJSONArray("list");
        Gson gson = new Gson();
        // The anonymous subclass keeps the List<MoreItem> element type so that Gson creates
        // MoreItem objects.
        Type type = new TypeToken<List<MoreItem>>() {}.getType();
        List<MoreItem> emp2 = gson.fromJson(moreArray.toString(), type);
        return new CompletedMediaList(metaDataModelList, emp2);
    }
}
