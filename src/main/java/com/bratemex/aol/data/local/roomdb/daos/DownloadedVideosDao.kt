/*
 * Room DAO over DOWNLOADED_VIDEO that inserts, replaces and deletes whole rows, patches single
 * columns by CONTENT_ID, and reads rows by id, url, season, type, status or user. Most methods
 * block the calling thread. updateKeySetId suspends instead, and the LiveData queries re-emit when
 * the table changes.
 */
package com.bratemex.aol.data.local.roomdb.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo

/** The downloads table: one row per downloaded video or audio item, see DownloadedVideosDao_Impl. */
@Dao
interface DownloadedVideosDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-inserting an item
     * overwrites its stored progress and status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadedVideo(video: DownloadedVideo)

    /**
     * Room matches the row to delete by the entity's primary key only.
     */
    @Delete
    fun deleteDownloadedVideo(video: DownloadedVideo)

    /**
     * Binds a single string, so IN matches just that id; a null id matches nothing.
     */
    @Query("DELETE FROM DOWNLOADED_VIDEO WHERE CONTENT_ID IN (:contentId)")
    fun deleteMultipleById(contentId: String?)

    /**
     * Room expands the list into one placeholder per id, so an empty list deletes nothing.
     */
    @Query("DELETE FROM DOWNLOADED_VIDEO WHERE CONTENT_ID IN (:contentId)")
    fun deleteMultipleByIds(contentId: List<String>)

    /**
     * Like the other column updates, this changes every row with the given id and does nothing
     * when no row matches.
     */
    @Query("UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_EXPIRY = :downloadExpiry WHERE CONTENT_ID = :contentId")
    fun updateExpiryDate(downloadExpiry: String?, contentId: String?)

    @Update
    fun updateDownloadedVideo(video: DownloadedVideo)

    @Query("UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_STATUS = :videoDownloadStatus WHERE CONTENT_ID = :contentId")
    fun updateDownloadStatus(videoDownloadStatus: Int, contentId: String?)

    @Query("UPDATE DOWNLOADED_VIDEO SET PROGRESS = :progress WHERE CONTENT_ID = :contentId")
    fun updateDownloadProgress(progress: Int, contentId: String?)

    @Query("UPDATE DOWNLOADED_VIDEO SET IS_DOWNLOADED = :isVideoDownloaded WHERE CONTENT_ID = :contentId")
    fun updateVideoDownload(isVideoDownloaded: Boolean, contentId: String?)

    @Query("UPDATE DOWNLOADED_VIDEO SET TOKEN = :drmToken WHERE CONTENT_ID = :contentId")
    fun updateDrmToken(drmToken: String?, contentId: String?)

    /**
     * Takes contentId first, unlike the other updates, so callers must pass the arguments in that
     * order.
     */
    @Query("UPDATE DOWNLOADED_VIDEO SET keySetId = :keySetId WHERE CONTENT_ID = :contentId")
    suspend fun updateKeySetId(contentId: String?, keySetId: String?)

    /**
     * Hits on either the id or the url. LIMIT 1 returns one row even when several match, and the
     * query does not say which.
     */
    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID = :requestId OR URL = :url LIMIT 1")
    fun findByDownloadIdentity(requestId: String?, url: String?): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID LIKE :contentId")
    fun getSingleDownloadedVideoByContentId(contentId: String?): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO")
    fun getAllDownloadedVideos(): List<DownloadedVideo>

    /**
     * While observed, it re-runs and emits the whole list after any change to the table.
     */
    @Query("SELECT * FROM DOWNLOADED_VIDEO")
    fun getAllDownloadedVideosLiveData(): LiveData<List<DownloadedVideo>>

    /**
     * LIKE with no wildcard in the query compares the whole value, ignoring ASCII case. Any '%' or
     * '_' inside the url still acts as a wildcard.
     */
    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE URL LIKE :url")
    fun getSingleDownloadedVideoByContentUrl(url: String?): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE URL LIKE :url")
    fun getDownloadedVideoByContentUrlLiveData(url: String?): LiveData<DownloadedVideo>

    /**
     * userId = NULL is never true in SQL, so a null userId returns an empty list.
     */
    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE SEASON_ID LIKE :seasonId AND userId = :userId")
    fun getEpisodeList(seasonId: String?, userId: Int?): List<DownloadedVideo>

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE TYPE LIKE :type AND userId = :userId")
    fun getSingleDownloadedVideoByCategory(type: String?, userId: Int?): List<DownloadedVideo>

    /**
     * When several rows share the status, only the first row the query yields is returned.
     */
    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE :status")
    fun getPendingVideoFromDataBase(status: Int): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE :downloadStatus")
    fun getVideoByDownloadStatus(downloadStatus: Int): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID LIKE :contentId")
    fun getVideoStatus(contentId: String?): DownloadedVideo?

    @Query("SELECT * FROM DOWNLOADED_VIDEO WHERE userId = :userId")
    fun getAllDownloadedVideoByUserId(userId: Int?): List<DownloadedVideo>
}
