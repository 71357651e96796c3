/*
 * Describes one saved audio item as a Room table row, holding its display details, like and view
 * counts, length and the path of the downloaded file. Room stores it in the EAudio table under the
 * column names given, and EAudioDAO_Impl binds and reads these public fields directly rather than
 * through the accessors.
 */
package com.velrino.aol.roomdb.audio;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class EAudio implements Serializable {
    /**
     * Null on a new object, so the insert binds NULL and SQLite assigns the next row id; as the
     * primary key, it is the value REPLACE conflicts on.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * Item id kept apart from the row key; the delete and existence queries match on this column,
     * and the entity puts no unique rule on it, so saving the same item twice with a null id gives
     * two rows.
     */
    @ColumnInfo(name = "audio_id")
    public int audioId;

    @ColumnInfo(name = "aol_audio_title")
    public String audioTitle;

    @ColumnInfo(name = "aol_audio_thumbnail")
    public String audioThumnail;

    @ColumnInfo(name = "likes_count")
    public int audioLikeCounts;

    @ColumnInfo(name = "views_count")
    public int audioViewCounts;

    /**
     * Stored under a subscription column name although the field is named audioType.
     */
    @ColumnInfo(name = "aol_audio_subscriptionDetails")
    public String audioType;

    @ColumnInfo(name = "aol_audio_description")
    public String audioDescription;

    @ColumnInfo(name = "aol_audio_downloads")
    public String audioDownloadedFile;

    @ColumnInfo(name = "aol_audio_length")
    public long audioLength;

    @ColumnInfo(name = "aol_audio_short_description")
    public String audioShortDescription;

    /**
     * Kept as 1 or 0 in SQLite; any non-zero value reads back as true.
     */
    @ColumnInfo(name = "isLike")
    public boolean isLike;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getAudioThumnail() {
        return audioThumnail;
    }

    public void setAudioThumnail(String audioThumnail) {
        this.audioThumnail = audioThumnail;
    }

    public int getAudioLikeCounts() {
        return audioLikeCounts;
    }

    public void setAudioLikeCounts(int audioLikeCounts) {
        this.audioLikeCounts = audioLikeCounts;
    }

    public int getAudioViewCounts() {
        return audioViewCounts;
    }

    public void setAudioViewCounts(int audioViewCounts) {
        this.audioViewCounts = audioViewCounts;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public String getAudioDescription() {
        return audioDescription;
    }

    public void setAudioDescription(String audioDescription) {
        this.audioDescription = audioDescription;
    }

    public String getAudioDownloadedFile() {
        return audioDownloadedFile;
    }

    public void setAudioDownloadedFile(String audioDownloadedFile) {
        this.audioDownloadedFile = audioDownloadedFile;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getAudioShortDescription() {
        return audioShortDescription;
    }

    public void setAudioShortDescription(String audioShortDescription) {
        this.audioShortDescription = audioShortDescription;
    }

    public long getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(long audioLength) {
        this.audioLength = audioLength;
    }
}
