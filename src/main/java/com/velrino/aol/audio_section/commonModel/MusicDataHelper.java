/*
 * Converts audio track and album data between server JSON, MediaMetadataCompat records,
 * MediaBrowserCompat items and AudioModelAlbum objects, and fetches that JSON over HTTP.
 * buildFromJSON and buildFromObject both derive the media ID from the hash of the source string,
 * and both write extras keys such as "Likes", "audio_id", "isLike" and "source", which
 * getAudioModel reads back. getLastAlbum restores a Gson list saved in shared preferences under
 * "music_item" and turns each entry into a media item through buildFromObject and
 * MusicProvider.createMediaItem. getJsonObject sends the stored "token" as a bearer header.
 */
package com.velrino.aol.audio_section.commonModel;

import android.content.res.Resources;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;

import com.velrino.aol.audio_section.AudioUtilities.MediaIDHelper;
import com.velrino.aol.audio_section.model.albumModel.AlbumDetails;
import com.velrino.aol.dashboard.listen.model.AlbumModel.AudioModelAlbum;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicDataHelper
{

    private static final String TAG = "MusicDataHelper";


    /**
     * Builds playable track metadata from one server JSON object. Only "title" is required,
     * because getString throws JSONException when it is absent. The other fields use opt lookups,
     * so they fall back instead of failing.
     */
    public static MediaMetadataCompat buildFromJSON(JSONObject json) throws JSONException
    {
        // When "file_src" is missing or empty, "external_file_src" becomes the source. The media
        // ID and both source keys are then built from that fallback.
        String source = json.optString("file_src");
        if(source==null||source.equalsIgnoreCase(""))
            source = String.valueOf(json.optString("external_file_src"));
        String iconUrl = json.optString("img_src");
        String likes = json.optString("likes_count");
        String view = json.optString("views_count");
        String title = json.getString("title");

        // The "length" array holds hours, minutes and seconds, and getTimeDuration turns it into
        // milliseconds.
        JSONArray length = json.optJSONArray("length");
        long duration = getTimeDuration(length);

        String likeStatus = json.optString("isLike");
        String audioId= json.optString("id");
        String accessType = json.optString("access_type");
        String description = json.optString("description");
        String shortDescription = json.optString("short_description");
        String playListOrder =  json.optString("user_playlist_id");
        String order =  json.optString("display_order");
        // When "last_content_accessed" is absent, String.valueOf stores the text "null". Otherwise
        // it stores the object's JSON text under the key "data".
        String last_content_accessed =  String.valueOf(json.optJSONObject("last_content_accessed"));
        String external_file_src =  String.valueOf(json.optString("external_file_src"));
        String lyrics =  String.valueOf(json.optString("lyrics"));
        String external_link =  String.valueOf(json.optString("external_link"));
        String access_value =  String.valueOf(json.optString("access_value"));
        String indexType =  String.valueOf(json.optString("indexType"));
        // The media ID is the hash of the source, so two tracks with the same source get the same
        // ID.
        String hashCode=String.valueOf(source.hashCode());

        // The subtitle slot carries the likes count and the album slot carries the views count.
        // Both are also stored as "Likes" and "View".
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hashCode)
                .putString("__SOURCE__", source)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, likes)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, view)
                .putString("Likes", likes)
                .putString("View", view)
                .putString("audio_id", audioId)
                .putString("source", source)
                .putString("access_type", accessType)
                .putString("description", description)
                .putString("short_description", shortDescription)
                .putString("isLike", likeStatus)
                .putString("user_playlist_id", playListOrder)
                .putString("display_order", order)
                .putString("data", last_content_accessed)
                .putString("external_file_src", external_file_src)
                .putString("lyrics", lyrics)
                .putString("external_link", external_link)
                .putString("access_value", access_value)
                .putString("indexType", indexType)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                        .build();
    }


    /**
     * Builds album details. title, id, likes_count, img_src and access_type are required and throw
     * JSONException when absent, while the remaining fields may be missing.
     */
    public static  AlbumDetails getAlbumDetails(JSONObject jsonObject) throws JSONException {


        String title = jsonObject.getString("title");
        String id = jsonObject.getString("id");
        String likes_count = jsonObject.getString("likes_count");
        String img_src = jsonObject.getString("img_src");
        String access_type = jsonObject.getString("access_type");
        String aol_playlist_description = jsonObject.optString("aol_playlist_description");
        String likeStatus = jsonObject.optString("isLike");
        jsonObject.optString("access_value");
        String indexType = jsonObject.optString("indexType");
        String display_order = jsonObject.optString("display_order");
        String user_playlist_id = jsonObject.optString("user_playlist_id");
        AlbumDetails albumDetails=new AlbumDetails(title,likes_count,img_src,id,access_type,aol_playlist_description,likeStatus,indexType,display_order,user_playlist_id);
        return  albumDetails;
    }

    /**
     * Wraps an album as a browsable (not playable) item. Its media ID comes from MediaIDHelper
     * with a null first argument, and the image URL goes into the description text.
     */
    private MediaBrowserCompat.MediaItem createBrowsableMediaItemForGenre(
            AlbumDetails genre,  Resources resources) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(MediaIDHelper.createMediaID(null, genre.getId() ))
                .setDescription(genre.getImage())
                .setTitle(genre.getTitle())
                .setSubtitle(genre.getTitleCount())

                .build();
        return new MediaBrowserCompat.MediaItem(description,
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * Converts media items back into album models by reading the description extras. Null entries
     * are skipped, and the output list is ordered like the input minus those entries.
     */
    public static List<AudioModelAlbum> getAudioModel(List<MediaBrowserCompat.MediaItem> mediaItems){

        List<AudioModelAlbum> audioModelArrayList = new ArrayList<>();
        for(MediaBrowserCompat.MediaItem mediaItem:mediaItems){
            if(mediaItem==null)continue;
            AudioModelAlbum audioModel = new AudioModelAlbum();
            // A missing or empty "Likes" value gives 0. A value that is not numeric makes parseInt
            // throw NumberFormatException, and "audio_id" below follows the same rule.
            audioModel.setLikesCount(TextUtils.isEmpty(mediaItem.getDescription().getExtras().getString("Likes")) ? 0 : Integer.parseInt(mediaItem.getDescription().getExtras().getString("Likes")));
            audioModel.setAolAudioId(TextUtils.isEmpty(mediaItem.getDescription().getExtras().getString("audio_id")) ? 0 : Integer.parseInt(mediaItem.getDescription().getExtras().getString("audio_id")));
            // Each item needs a title and an icon URI here, because toString is called on them
            // directly.
            audioModel.setAolAudioTitle(mediaItem.getDescription().getTitle().toString());
        // parseBoolean yields true only for "true" in any letter case, so a missing "isLike" reads
        // as false.
        audioModel.setLike(Boolean.parseBoolean(mediaItem.getDescription().getExtras().getString("isLike")));
        audioModel.setAolAudioThumbnail(mediaItem.getDescription().getIconUri().toString());
        audioModel.setAolAudioShortDescription(mediaItem.getDescription().getExtras().getString("short_description"));
        audioModel.setAolAudioDescription(mediaItem.getDescription().getExtras().getString("description"));
        // Bundle.getLong returns 0 when the duration key is absent. The value is written as plain
        // millisecond text, which buildFromObject parses back.
        audioModel.setAolAudioLength(String.valueOf(mediaItem.getDescription().getExtras().getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));
        // A missing "source" or "user_playlist_id" is stored as the text "null" because of
        // String.valueOf.
        audioModel.setAolAudioUpload(String.valueOf(mediaItem.getDescription().getExtras().getString("source")));
        audioModel.setUser_playlist_id(String.valueOf(mediaItem.getDescription().getExtras().getString("user_playlist_id")));
        audioModelArrayList.add(audioModel);
        }
        return  audioModelArrayList;

    }

    /**
     * Rebuilds the last saved album as media items from the Gson JSON stored under "music_item".
     */
    public static  List<MediaBrowserCompat.MediaItem> getLastAlbum(){

        List<AudioModelAlbum> audioModels;
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        String json = SharedPrefsHelper.getInstance().get("music_item");
        Type listType = new com.google.gson.reflect.TypeToken<List<AudioModelAlbum>>() {
        }.getType();
        // Gson returns null for null input. The loop then throws, and the catch below turns that
        // into an empty result.
        audioModels  = new Gson().fromJson(json, listType);
        // Any failure while rebuilding stops the loop. Items added before the failure are still
        // returned, and the exception is discarded.
        try {
            for (AudioModelAlbum audioModel : audioModels) {

                MediaBrowserCompat.MediaItem mediaItem = null;
                mediaItem = MusicProvider.createMediaItem(MusicDataHelper.buildFromObject(audioModel));

                mediaItems.add(mediaItem);
            }
        }catch (Exception e){

        }
        return  mediaItems;
    }
    /**
     * Builds metadata from an album model. It uses the same source-hash media ID and the same
     * extras keys as buildFromJSON, so getAudioModel can read results from either builder.
     */
    public static MediaMetadataCompat buildFromObject(AudioModelAlbum audioModel) throws JSONException
    {
        String source = audioModel.getAolAudioUpload();
        String iconUrl = audioModel.getAolAudioThumbnail();
        String likes = String.valueOf(audioModel.getLikesCount());
        String view = String.valueOf(audioModel.getViewsCount());
        String title = audioModel.getAolAudioTitle();
        String likeStatus = String.valueOf(audioModel.isLike());
        String isDownloaded = String.valueOf(audioModel.isDownloaded());
        String audioId = String.valueOf(audioModel.getAolAudioId());
        // The "access_type" value is taken from the model's subscription details field.
        String accessType = audioModel.getAolAudioSubscriptionDetails();
        String long_description = audioModel.getAolAudioDescription();
        String short_description = audioModel.getAolAudioShortDescription();
        // The stored length must already be milliseconds as integer text, for example "3723000"
        // becomes 3723000. Null or non-numeric text throws NumberFormatException.
        long duration = Integer.parseInt(audioModel.getAolAudioLength());

        String hashCode=String.valueOf(source.hashCode());
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hashCode)
                .putString("__SOURCE__", source)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, likes)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, view)
                .putString("Likes", likes)
                .putString("View", view)
                .putString("isLike", likeStatus)
                .putString("isDownloaded", isDownloaded)
                .putString("audio_id", audioId)
                .putString("source", source)
                .putString("short_description",short_description)
                .putString("description", long_description)
                .putString("access_type", accessType)
                .putString("user_playlist_id", audioModel.getUser_playlist_id())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build();

    }
    /**
     * Applies a single number as hours, minutes and seconds at once. For example, "2" gives
     * 7200000 + 120000 + 2000 = 7322000 ms. Null or empty text gives 0.
     */
    private static long getTimeDurationString(String length)
    {
        long time = 0;
        if(length==null||length.length()==0){
            return 0;
        }
        time+= Integer.parseInt(length)*60*60*1000;

        time+=Integer.parseInt(length)*60*1000;

        time+=Integer.parseInt(length)*1000;

        return time;
    }
    /**
     * Sums [hours, minutes, seconds] into milliseconds. For example, ["1","2","3"] gives 3600000 +
     * 120000 + 3000 = 3723000. A null or empty array gives 0.
     */
    private static long getTimeDuration(JSONArray length)
    {
        long time = 0;
        if(length==null||length.length()==0){
            return 0;
        }
        // The array needs at least three numeric elements. optString returns an empty string for a
        // missing index, and parseInt then throws NumberFormatException.
        time+= Integer.parseInt(length.optString(0))*60*60*1000;

        time+=Integer.parseInt(length.optString(1))*60*1000;

        time+=Integer.parseInt(length.optString(2))*1000;

        return time;
    }

    /**
     * Performs an authenticated GET and parses the whole response body as one JSON object.
     */
    public static JSONObject getJsonObject(String uri) throws JSONException {
        JSONObject result = new JSONObject();


        BufferedReader reader = null;
        try {
            // When no token is saved, the header is sent as "Bearer " with nothing after it.
            String token = SharedPrefsHelper.getInstance().get("token", "");
            URL url = new URL(uri);
            // The connection is wrapped by Firebase Performance Monitoring so the request is
            // recorded. The result is then cast back to URLConnection.
            URLConnection urlConnection = (URLConnection)  FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestProperty("Authorization", "Bearer " + token);
            // The bytes are decoded as UTF-8. readLine strips line breaks, so the body is
            // joined without them.
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // The response must be a single JSON object. A body that is a JSON array or not JSON
            // at all throws JSONException here.
            result  = new JSONObject(sb.toString());

        } catch (JSONException e) {
            // Parse errors are rethrown to the caller. By contrast, network and I/O failures,
            // including bad URLs and HTTP errors raised by getInputStream, are logged and produce
            // an empty object.
            throw e;
        } catch (Exception e) {
            Log.e("exception", String.valueOf(e.getMessage()));
            Tracer.debug(MusicDataHelper.TAG, "Failed to parse the json for media list->" + e);

            result  = new JSONObject();
        }
        finally
        {
            // The reader is closed on both success and failure, and any error raised while closing
            // is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

        }

        return result;
    }
}
