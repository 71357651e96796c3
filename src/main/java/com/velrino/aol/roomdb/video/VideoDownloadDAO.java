/*
 * Declares the Room queries on the VideoDownload table, keyed by videoId, that
 * DownloadVideoOperations runs from background threads.
 */
package com.velrino.aol.roomdb.video;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VideoDownloadDAO {

    /**
     * REPLACE means a row whose key conflicts with a stored row overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideo(VideoDownload... videoDownload);

    @Query("Delete FROM VideoDownload WHERE videoId=:videoid")
    void deleteVideoObject(int videoid);

    @Query("Delete FROM VideoDownload")
    void deleteVideoFiles();

    @Query("SELECT * FROM VideoDownload")
    List<VideoDownload> loadAllVideos();

    @Query("SELECT * FROM videodownload WHERE videoId= :videoId ")
    boolean isVideoExist(int videoId);

    @Query("SELECT * FROM videodownload WHERE videoId=:videoid")
    VideoDownload getVideoDetail(int videoid);
}
