/*
 * Room entity for the playlist_downloads table, one row per downloaded playlist item, keyed by an
 * id that the caller supplies. It holds text columns for names, links, playlist metadata and a
 * download path, plus an integer like count. Most fields are public and also have getters and
 * setters. The modified date and download path are private, so Room reaches those two columns only
 * through their accessors.
 */
package com.velrino.aol.roomdb.playlist;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "playlist_downloads")
public class PlaylistDownload {
    /**
     * No autoGenerate, so the database does not assign ids. Rows left at the default 0 share one
     * key, and with the DAO's REPLACE inserts they overwrite each other.
     */
    @PrimaryKey()
    public long id;

    /**
     * With no name given, the column takes the field name.
     */
    @ColumnInfo()
    public String name;

    @ColumnInfo(name = "description")
    public String description;

    /**
     * PlaylistDownloadDAO.searchAudioByDescription matches against this column, not against
     * description.
     */
    @ColumnInfo(name = "urlLink")
    public String urlLink;

    @ColumnInfo(name = "cacheDataLink")
    public String cacheDataLink;

    /**
     * A primitive int, so the column cannot hold NULL and a new object starts at 0.
     */
    @ColumnInfo(name = "likes_count")
    public int likes_count;

    @ColumnInfo(name = "aol_playlist_title")
    public String aol_playlist_title;

    @ColumnInfo(name = "aol_playlist_description")
    public String aol_playlist_description;

    @ColumnInfo(name = "aol_playlist_type")
    public String aol_playlist_type;

    @ColumnInfo(name = "aol_playlist_thumbnail")
    public String aol_playlist_thumbnail;

    @ColumnInfo(name = "aol_playlist_subscriptionDetails")
    public String aol_playlist_subscriptionDetails;

    /**
     * Private, so Room maps this column through getAol_playlist_modified_date and
     * setAol_playlist_modified_date; renaming those accessors breaks the mapping.
     */
    @ColumnInfo(name = "aol_playlist_modified_date")
    private String aol_playlist_modified_date;

    /**
     * Also private, so it depends on its getter and setter in the same way.
     */
    @ColumnInfo(name = "aol_playlist_download_path")
    private String aol_playlist_download_path;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getCacheDataLink() {
        return cacheDataLink;
    }

    public void setCacheDataLink(String cacheDataLink) {
        this.cacheDataLink = cacheDataLink;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getAol_playlist_title() {
        return aol_playlist_title;
    }

    public void setAol_playlist_title(String aol_playlist_title) {
        this.aol_playlist_title = aol_playlist_title;
    }

    public String getAol_playlist_description() {
        return aol_playlist_description;
    }

    public void setAol_playlist_description(String aol_playlist_description) {
        this.aol_playlist_description = aol_playlist_description;
    }

    public String getAol_playlist_type() {
        return aol_playlist_type;
    }

    public void setAol_playlist_type(String aol_playlist_type) {
        this.aol_playlist_type = aol_playlist_type;
    }

    public String getAol_playlist_thumbnail() {
        return aol_playlist_thumbnail;
    }

    public void setAol_playlist_thumbnail(String aol_playlist_thumbnail) {
        this.aol_playlist_thumbnail = aol_playlist_thumbnail;
    }

    public String getAol_playlist_subscriptionDetails() {
        return aol_playlist_subscriptionDetails;
    }

    public void setAol_playlist_subscriptionDetails(String aol_playlist_subscriptionDetails) {
        this.aol_playlist_subscriptionDetails = aol_playlist_subscriptionDetails;
    }

    public String getAol_playlist_modified_date() {
        return aol_playlist_modified_date;
    }

    public void setAol_playlist_modified_date(String aol_playlist_modified_date) {
        this.aol_playlist_modified_date = aol_playlist_modified_date;
    }

    public String getAol_playlist_download_path() {
        return aol_playlist_download_path;
    }

    /**
     * Setters change only the object; the stored row changes when the object is passed to
     * PlaylistDownloadDAO.insertAudio or updateAudio.
     */
    public void setAol_playlist_download_path(String aol_playlist_download_path) {
        this.aol_playlist_download_path = aol_playlist_download_path;
    }
}
