/*
 * Room DAO for playlist_downloads: reads all rows, looks one up by a urlLink pattern, and inserts,
 * updates or deletes rows by primary key.
 */
package com.velrino.aol.roomdb.playlist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PlaylistDownloadDAO {
    @Query("SELECT * FROM playlist_downloads")
    List<PlaylistDownload> loadAllAudios();

    /**
     * LIKE treats the argument as a pattern, so callers add % for partial matches; at most one row
     * comes back, in no set order.
     */
    @Query("SELECT * FROM playlist_downloads WHERE urlLink LIKE :description LIMIT 1")
    List<PlaylistDownload> searchAudioByDescription(String description);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAudio(PlaylistDownload... audio);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAudio(PlaylistDownload... audio);

    @Delete
    void deleteAudio(PlaylistDownload... audio);
}
