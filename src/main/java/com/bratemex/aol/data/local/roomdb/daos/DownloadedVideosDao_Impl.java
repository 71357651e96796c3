/*
 * Stores and queries DownloadedVideo rows in the DOWNLOADED_VIDEO table through Room's
 * connection-based API. Each public method hands a block to DBUtil.performBlocking,
 * DBUtil.performSuspending or the invalidation tracker's createLiveData, and that call supplies a
 * SQLiteConnection. Most blocks then reach either one of the three entity adapters built in the
 * constructor or a helper that prepares, binds, steps and closes its own statement. Blocking
 * writes ask for a writable connection inside a transaction, and blocking reads ask for a
 * read-only one without a transaction. Every read helper resolves all thirty column indexes by
 * name and then rebuilds each row, turning SQL NULL into Java null for boxed fields.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state is fixed when the object is built: the database reference and three adapters that hold
 * only SQL text and binding code. Nothing keeps rows between calls. Each read prepares a new
 * statement on the connection it is given, so it sees the table as it stands when the block runs.
 * Callers can share one instance, because no method writes to a field after construction.
 */
public final class DownloadedVideosDao_Impl implements DownloadedVideosDao {
    /**
     * Every DBUtil call receives this database, and the two LiveData methods ask it for its
     * invalidation tracker. It decides which connection and which transaction each block runs
     * with, so this class never opens, holds or releases a connection itself. It is assigned once
     * in the constructor and never changed.
     */
    private final RoomDatabase database;
    /**
     * Writes a whole DownloadedVideo as one INSERT OR REPLACE row. Only the static
     * insertDownloadedVideo helper reads it. Because that helper has no this, it reaches the
     * adapter through a DAO argument.
     */
    private final EntityInsertAdapter<DownloadedVideo> insertAdapter;
    /**
     * Deletes by URL alone. Only deleteDownloadedVideo uses it, and every other field of the
     * passed video, including its content id, plays no part in choosing the row.
     */
    private final EntityDeleteOrUpdateAdapter<DownloadedVideo> deleteAdapter;
    /**
     * Rewrites all thirty columns of the row whose URL equals the video's URL. Only
     * __updateDownloadedVideo uses it, which is why that helper is an instance method while the
     * other helpers are static.
     */
    private final EntityDeleteOrUpdateAdapter<DownloadedVideo> updateAdapter;

    /**
     * Creates the three adapters but touches no connection, so building the DAO does no database
     * I/O. SQL is prepared only later, when an adapter or a helper runs inside a DBUtil block or a
     * LiveData recompute.
     */
    public DownloadedVideosDao_Impl(final RoomDatabase database) {
        this.database = database;
        // With OR REPLACE, a new row that collides with an existing one on a unique or primary key
        // makes SQLite delete the old row and insert this one. Inserting the same video twice
        // therefore leaves one row holding the later values, with no constraint error. Columns
        // that the second object leaves null overwrite earlier non-null values, because the whole
        // row is replaced.
        insertAdapter = new EntityInsertAdapter<DownloadedVideo>() {
            // The column list fixes placeholder positions 1 through 30, and bind below must use
            // the same numbers. PROGRESS is fifth in the list, so progress goes to index 5.
            // keySetId is thirtieth, so it goes to index 30. Adding a column means changing this
            // list, the count of question marks in VALUES and the bind method together. The update
            // adapter and every reader constructor call must change with them.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DOWNLOADED_VIDEO` (`CONTENT_ID`,`SEASON_TITLE`,`SEASON_ID`,`URL`,`PROGRESS`,`MEDIA_TITLE`,`MEDIA_DESC`,`SEASON_DESCRIPTION`,`DOWNLOAD_STATUS`,`IS_DOWNLOADED`,`TIME_STAMP`,`MEDIA_THUMB`,`SEASON_BANNER`,`LIKE_COUNT`,`MEDIA_DURATION`,`MEDIA_PATH`,`is_group`,`isCheck`,`TYPE`,`token`,`lang`,`langId`,`srt`,`layoutType`,`download_expiry`,`drm`,`userId`,`accessType`,`kid`,`keySetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // For each nullable getter, bind first tests the value: null goes to bindNull,
            // anything else to bindText or bindLong. Each nullable getter is called twice, once
            // for the test and once for the value. A getter must therefore return the same result
            // on both calls, or a value that was non-null at the test could be null when bound.
            @Override
            public void bind(final SQLiteStatement statement, final DownloadedVideo value) {
                // Position 1 is CONTENT_ID. Every single-column update helper in this class finds
                // its rows through this column. A video inserted with a null content id can
                // therefore be changed afterwards only through the URL-keyed full update.
                if (value.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getContentId());
                }
                if (value.getSeasonTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getSeasonTitle());
                }
                if (value.getSeasonId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getSeasonId());
                }
                // URL is bound here like any other text column. The delete and update adapters
                // match rows by this column, so a video inserted with a null URL cannot be removed
                // or fully updated through them, because URL = NULL is never true.
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getUrl());
                }
                // progress is a primitive int with no null branch, so column 5 never receives NULL
                // from this adapter. The value is widened to long for bindLong and stored exactly.
                statement.bindLong(5, value.getProgress());
                if (value.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getDescription());
                }
                if (value.getSeasonDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getSeasonDescription());
                }
                // DOWNLOAD_STATUS takes a boxed Integer. The null check before intValue() keeps a
                // missing status from throwing NullPointerException during unboxing, and it lets
                // the column hold NULL instead. Status lookups elsewhere compare this column with
                // LIKE, and a NULL status never matches them.
                if (value.getDownloadStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getDownloadStatus().intValue());
                }
                // isDownloaded is a nullable Boolean stored as an integer with three states: true
                // becomes 1, false becomes 0 and null stays NULL. The temporary Integer carries
                // that choice, so a single null test below covers all three. Readers reverse the
                // mapping, so the round trip keeps null, true and false apart.
                final Integer _tmp;
                if (value.isDownloaded() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isDownloaded() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp.intValue());
                }
                // TIME_STAMP is a nullable Long. After the null check, bindLong receives it
                // unboxed, so any long value, including negative or very large ones, is stored
                // exactly, with no narrowing on the way in.
                if (value.getTimeStamp() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getTimeStamp());
                }
                if (value.getMediaThumb() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value.getMediaThumb());
                }
                if (value.getSeasonBanner() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, value.getSeasonBanner());
                }
                // LIKE_COUNT is bound with bindText, so whatever String the entity holds is stored
                // as given. The value is not parsed into a number here, and no check is made that
                // it is numeric.
                if (value.getLikeCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value.getLikeCount());
                }
                if (value.getMediaDuration() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, value.getMediaDuration());
                }
                if (value.getMediaPath() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, value.getMediaPath());
                }
                // is_group is read through a String getter and bound as text. It stores whatever
                // string the entity carries, not a 0 or 1 encoding like the isCheck column that
                // follows it.
                if (value.is_group() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, value.is_group());
                }
                // isCheck is a primitive boolean, so unlike isDownloaded it has no null state.
                // Column 18 gets exactly 1 or 0 on every insert.
                final int _tmp_1 = value.isCheck() ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                if (value.getType() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, value.getType());
                }
                // The token column is also written on its own by __updateDrmToken, which names it
                // TOKEN. SQLite matches column names without regard to case, so both paths write
                // the same column.
                if (value.getToken() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value.getToken());
                }
                if (value.getLang() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, value.getLang());
                }
                if (value.getLangId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, value.getLangId());
                }
                if (value.getSrt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, value.getSrt());
                }
                if (value.getLayoutType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, value.getLayoutType());
                }
                // download_expiry is stored as text here. updateExpiryDate later overwrites just
                // this column for rows with a given content id, leaving the rest of the row
                // untouched.
                if (value.getDownloadExpiry() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, value.getDownloadExpiry());
                }
                if (value.getDrm() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, value.getDrm());
                }
                // userId is a boxed Integer bound as a long. Several reads filter with userId = ?,
                // so a row inserted with a null userId is never returned by those user-filtered
                // queries. It is still returned by the unfiltered list and by content-id and URL
                // lookups.
                if (value.getUserId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getUserId().intValue());
                }
                if (value.getAccessType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, value.getAccessType());
                }
                if (value.getKid() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindText(29, value.getKid());
                }
                // keySetId fills the last placeholder. After this block all thirty positions have
                // been given a value, matching the thirty question marks in createQuery.
                // updateKeySetId can later change this column alone by content id.
                if (value.getKeySetId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, value.getKeySetId());
                }
            }
        };
        // Only the URL picks the row to delete. Two DownloadedVideo objects with the same URL but
        // different content ids delete the same row. A video whose URL is null deletes nothing,
        // because URL = NULL is never true in SQL.
        deleteAdapter = new EntityDeleteOrUpdateAdapter<DownloadedVideo>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `DOWNLOADED_VIDEO` WHERE `URL` = ?";
            }

            @Override
            public void bind(final SQLiteStatement statement, final DownloadedVideo value) {
                // This is the only value the delete binds. Callers that hold only a URL can
                // therefore build a minimal entity carrying just that URL and still remove the
                // row.
                if (value.getUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getUrl());
                }
            }
        };
        // The update writes all thirty columns from the video and finds its target through a
        // thirty-first parameter, the URL. A video whose URL matches no row changes nothing. With
        // OR REPLACE, if the new values collide with another row on a unique key, SQLite deletes
        // that other row instead of aborting the update.
        updateAdapter = new EntityDeleteOrUpdateAdapter<DownloadedVideo>() {
            @Override
            public String createQuery() {
                // Thirty SET placeholders followed by one WHERE placeholder make 31 positions, so
                // bind must end at index 31. The SET order follows the insert column list, which
                // lets both bind methods use identical numbers for positions 1 to 30.
                return "UPDATE OR REPLACE `DOWNLOADED_VIDEO` SET `CONTENT_ID` = ?,`SEASON_TITLE` = ?,`SEASON_ID` = ?,`URL` = ?,`PROGRESS` = ?,`MEDIA_TITLE` = ?,`MEDIA_DESC` = ?,`SEASON_DESCRIPTION` = ?,`DOWNLOAD_STATUS` = ?,`IS_DOWNLOADED` = ?,`TIME_STAMP` = ?,`MEDIA_THUMB` = ?,`SEASON_BANNER` = ?,`LIKE_COUNT` = ?,`MEDIA_DURATION` = ?,`MEDIA_PATH` = ?,`is_group` = ?,`isCheck` = ?,`TYPE` = ?,`token` = ?,`lang` = ?,`langId` = ?,`srt` = ?,`layoutType` = ?,`download_expiry` = ?,`drm` = ?,`userId` = ?,`accessType` = ?,`kid` = ?,`keySetId` = ? WHERE `URL` = ?";
            }

            // The first thirty bindings repeat the insert adapter's bind step for step. A change
            // to how one column is bound has to be made in both places, or inserts and updates
            // will store that column differently.
            @Override
            public void bind(final SQLiteStatement statement, final DownloadedVideo value) {
                if (value.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getContentId());
                }
                if (value.getSeasonTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getSeasonTitle());
                }
                if (value.getSeasonId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getSeasonId());
                }
                // URL is written into the SET list at position 4 and also used for the match at
                // position 31, both from the same getter. This update therefore never changes a
                // row's URL. A video whose URL was edited in memory finds no row and updates
                // nothing.
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getUrl());
                }
                // Same primitive progress binding as on insert: after a full update, position 5 is
                // never NULL.
                statement.bindLong(5, value.getProgress());
                if (value.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getDescription());
                }
                if (value.getSeasonDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getSeasonDescription());
                }
                if (value.getDownloadStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getDownloadStatus().intValue());
                }
                // Same three-way mapping of isDownloaded as on insert. An update carrying a null
                // Boolean sets IS_DOWNLOADED to NULL instead of keeping the stored value, because
                // the full update replaces every column.
                final Integer _tmp;
                if (value.isDownloaded() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isDownloaded() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp.intValue());
                }
                if (value.getTimeStamp() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getTimeStamp());
                }
                if (value.getMediaThumb() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value.getMediaThumb());
                }
                if (value.getSeasonBanner() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, value.getSeasonBanner());
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value.getLikeCount());
                }
                if (value.getMediaDuration() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, value.getMediaDuration());
                }
                if (value.getMediaPath() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, value.getMediaPath());
                }
                if (value.is_group() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, value.is_group());
                }
                // Every full update also rewrites isCheck. An entity whose flag is false resets
                // the stored value to 0, even when the caller meant to change some other field.
                final int _tmp_1 = value.isCheck() ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                if (value.getType() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, value.getType());
                }
                if (value.getToken() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value.getToken());
                }
                if (value.getLang() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, value.getLang());
                }
                if (value.getLangId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, value.getLangId());
                }
                if (value.getSrt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, value.getSrt());
                }
                if (value.getLayoutType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, value.getLayoutType());
                }
                if (value.getDownloadExpiry() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, value.getDownloadExpiry());
                }
                if (value.getDrm() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, value.getDrm());
                }
                // userId is overwritten too. Passing a video whose userId is null takes the row
                // out of every userId-filtered query from then on.
                if (value.getUserId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getUserId().intValue());
                }
                if (value.getAccessType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, value.getAccessType());
                }
                if (value.getKid() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindText(29, value.getKid());
                }
                if (value.getKeySetId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, value.getKeySetId());
                }
                // The WHERE clause matches on the original URL.
                if (value.getUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, value.getUrl());
                }
            }
        };
    }

    /**
     * Blocks the calling thread until the insert has run. The arguments false and true ask DBUtil
     * for a writable connection inside a transaction. The work goes through a named function
     * object built from this DAO and the video. The static insertDownloadedVideo below takes that
     * same pair plus a connection.
     */
    @Override
    public void insertDownloadedVideo(final DownloadedVideo video) {
        DBUtil.performBlocking(database, false, true, new DownloadedVideoInsertFunction(this, video));
    }

    /**
     * Static, so it reaches insertAdapter through the dao argument instead of this. It returns
     * null because the public insert declares no result. The adapter's INSERT OR REPLACE decides
     * what happens to a row with a duplicate key.
     */
    static Object insertDownloadedVideo(final DownloadedVideosDao_Impl dao, final DownloadedVideo video,
            final SQLiteConnection _connection) {
        dao.insertAdapter.insert(_connection, video);
        return null;
    }

    /**
     * Runs the URL-keyed delete adapter in a write transaction. The lambda returns null, so the
     * caller learns neither whether a matching row existed nor how many rows were removed.
     */
    @Override
    public void deleteDownloadedVideo(final DownloadedVideo video) {
        DBUtil.performBlocking(database, false, true, (_connection) -> {
            deleteAdapter.handle(_connection, video);
            return null;
        });
    }

    /**
     * Passes one content id to __deleteMultipleById, whose IN list has a single placeholder. This
     * acts as an equality delete on CONTENT_ID and removes every row that carries that id.
     */
    @Override
    public void deleteMultipleById(final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __deleteMultipleById(contentId, _connection));
    }

    /**
     * The SQL is rebuilt on each call because the number of placeholders equals the list size. A
     * null list throws at size() before any database work starts.
     */
    @Override
    public void deleteMultipleByIds(final List<String> contentId) {
        // One placeholder per id in the IN list.
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM DOWNLOADED_VIDEO WHERE CONTENT_ID IN (");
        // Appends one question mark per id, separated by commas. For three ids the finished text
        // reads DELETE FROM DOWNLOADED_VIDEO WHERE CONTENT_ID IN (?,?,?). With an empty list it
        // becomes IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, contentId.size());
        _stringBuilder.append(")");
        // The finished SQL and the same list go to the helper, which binds the list in iteration
        // order. The list must keep its size between here and binding, since each placeholder
        // needs exactly one value.
        final String _sql = _stringBuilder.toString();
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __deleteMultipleByIds(_sql, contentId, _connection));
    }

    /**
     * Writes one string into the expiry column for rows with the given content id. The helper
     * takes the expiry first and the id second, matching this signature, so no swap is needed.
     */
    @Override
    public void updateExpiryDate(final String downloadExpiry, final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateExpiryDate(downloadExpiry, contentId, _connection));
    }

    /**
     * Delegates to the instance helper so that the update adapter is reachable. All thirty columns
     * are overwritten for the row whose URL matches the video's URL.
     */
    @Override
    public void updateDownloadedVideo(final DownloadedVideo video) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateDownloadedVideo(video, _connection));
    }

    /**
     * Sets only DOWNLOAD_STATUS and leaves every other column as it was. Because the status is a
     * primitive int, this method cannot store NULL, unlike the full update with a null Integer.
     */
    @Override
    public void updateDownloadStatus(final int videoDownloadStatus, final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateDownloadStatus(videoDownloadStatus, contentId, _connection));
    }

    /**
     * Changes only PROGRESS for rows matching the content id. Each call runs in its own short
     * transaction, so a stream of progress reports commits them one by one.
     */
    @Override
    public void updateDownloadProgress(final int progress, final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateDownloadProgress(progress, contentId, _connection));
    }

    /**
     * The primitive boolean reaches the helper unchanged, and the helper turns it into 1 or 0.
     * IS_DOWNLOADED can be set to NULL only through the insert or full-update paths.
     */
    @Override
    public void updateVideoDownload(final boolean isVideoDownloaded, final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateVideoDownload(isVideoDownloaded, contentId, _connection));
    }

    /**
     * Stores drmToken into the token column. The public method and the helper share parameter
     * order, value first and content id second.
     */
    @Override
    public void updateDrmToken(final String drmToken, final String contentId) {
        DBUtil.performBlocking(database, false, true,
                (_connection) -> __updateDrmToken(drmToken, contentId, _connection));
    }

    /**
     * The public order is contentId then keySetId, but the helper takes keySetId first, so the
     * lambda swaps them. Both are Strings, so a reversed call would still compile and would write
     * the id into the key column. The returned Object follows the Kotlin suspend convention:
     * either the result or a marker that the coroutine has suspended.
     */
    @Override
    public Object updateKeySetId(final String contentId, final String keySetId,
            final Continuation<? super Unit> $completion) {
        // Suspending write, run inside a transaction.
        return DBUtil.performSuspending(database, false, true,
                (_connection) -> __updateKeySetId(keySetId, contentId, _connection), $completion);
    }

    /**
     * requestId is matched against CONTENT_ID and url against URL. Either match is enough, and
     * LIMIT 1 keeps the result to a single video or null. Unlike the single-key lookups below,
     * both comparisons use = instead of LIKE.
     */
    @Override
    public DownloadedVideo findByDownloadIdentity(final String requestId, final String url) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __findByDownloadIdentity(requestId, url, _connection));
    }

    /**
     * Runs on a read-only connection without a transaction. It returns the first row whose
     * CONTENT_ID matches by LIKE, or null when none does.
     */
    @Override
    public DownloadedVideo getSingleDownloadedVideoByContentId(final String contentId) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getSingleDownloadedVideoByContentId(contentId, _connection));
    }

    /**
     * Loads the whole table into memory in one blocking call. The result is a new list, empty when
     * the table has no rows.
     */
    @Override
    public List<DownloadedVideo> getAllDownloadedVideos() {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getAllDownloadedVideos(_connection));
    }

    /**
     * Builds an observable over the DOWNLOADED_VIDEO table. The second argument, false, means the
     * compute block does not run inside a transaction. Each recompute calls the helper again and
     * builds a new list.
     */
    @Override
    public LiveData<List<DownloadedVideo>> getAllDownloadedVideosLiveData() {
        // Re-runs the query whenever the table changes.
        return database.getInvalidationTracker().createLiveData(new String[]{
                "DOWNLOADED_VIDEO"}, false, (_connection) -> __getAllDownloadedVideosLiveData(_connection));
    }

    /**
     * Blocking counterpart of getDownloadedVideoByContentUrlLiveData. Both helpers issue URL LIKE
     * ? and return the first matching row, or null.
     */
    @Override
    public DownloadedVideo getSingleDownloadedVideoByContentUrl(final String url) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getSingleDownloadedVideoByContentUrl(url, _connection));
    }

    /**
     * Observers receive null whenever no row matches, for example after the matching row is
     * deleted. The lambda captures url, so every recompute uses the value given here.
     */
    @Override
    public LiveData<DownloadedVideo> getDownloadedVideoByContentUrlLiveData(final String url) {
        return database.getInvalidationTracker().createLiveData(new String[]{
                "DOWNLOADED_VIDEO"}, false, (_connection) -> __getDownloadedVideoByContentUrlLiveData(url, _connection));
    }

    /**
     * Filters by season and user together. A null userId yields an empty list because userId =
     * NULL never holds, whatever the season pattern.
     */
    @Override
    public List<DownloadedVideo> getEpisodeList(final String seasonId, final Integer userId) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getEpisodeList(seasonId, userId, _connection));
    }

    /**
     * Gathers, as a list, every row whose TYPE matches by LIKE for the given user, not a single
     * video. A null type or a null user gives an empty list.
     */
    @Override
    public List<DownloadedVideo> getSingleDownloadedVideoByCategory(final String type,
            final Integer userId) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getSingleDownloadedVideoByCategory(type, userId, _connection));
    }

    /**
     * Looks up a row by download status through a named function object built from the status. The
     * static __getPendingVideoFromDataBase below has the matching shape of an int plus a
     * connection. The cast lets a null result through when no row matches.
     */
    @Override
    public DownloadedVideo getPendingVideoFromDataBase(final int status) {
        return (DownloadedVideo) DBUtil.performBlocking(database, true, false, new IntQueryFunction(status));
    }

    /**
     * Same status-lookup shape as getPendingVideoFromDataBase, through a different function
     * object. __getVideoByDownloadStatus below runs identical query text.
     */
    @Override
    public DownloadedVideo getVideoByDownloadStatus(final int downloadStatus) {
        return (DownloadedVideo) DBUtil.performBlocking(database, true, false, new IntSelectFunction(downloadStatus));
    }

    /**
     * Returns the entire row, not only its status columns, for the first row whose CONTENT_ID
     * matches by LIKE, or null.
     */
    @Override
    public DownloadedVideo getVideoStatus(final String contentId) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getVideoStatus(contentId, _connection));
    }

    /**
     * Lists every row for one user, in whatever order SQLite produces, since there is no ORDER BY.
     * A null userId returns an empty list.
     */
    @Override
    public List<DownloadedVideo> getAllDownloadedVideoByUserId(final Integer userId) {
        return DBUtil.performBlocking(database, true, false,
                (_connection) -> __getAllDownloadedVideoByUserId(userId, _connection));
    }

    /**
     * An empty list tells Room that this DAO needs no TypeConverter classes. That holds because
     * every field maps directly to text or an integer, with booleans encoded as 0 and 1 in the
     * code itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * IN (?) with a single bound value behaves like CONTENT_ID = ?. A null id is bound as NULL,
     * and CONTENT_ID IN (NULL) is never true, so nothing is deleted. Several rows sharing one id
     * are all removed.
     */
    private static Object __deleteMultipleById(final String contentId, final SQLiteConnection connection) {
        final String _sql = "DELETE FROM DOWNLOADED_VIDEO WHERE CONTENT_ID IN (?)";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            // A DELETE returns no result rows, so one step runs it and the return value is
            // ignored.
            _stmt.step();
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws, so a failed delete leaves no open statement behind on the connection.
            _stmt.close();
        }
        return null;
    }

    /**
     * Binds the list in iteration order. For ["a", null, "c"], positions 1, 2 and 3 get "a", NULL
     * and "c". Only rows with CONTENT_ID a or c are deleted, because NULL never matches inside IN.
     * Repeated ids simply bind the same text twice.
     */
    private static Object __deleteMultipleByIds(final String _sql, final List<String> contentId,
            final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The loop must visit exactly as many items as appendPlaceholders wrote question
            // marks. Otherwise some positions stay unset, or binding runs past the last
            // placeholder.
            for (String _item : contentId) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                // The index advances after every item, null ones included, so each later id stays
                // on its own placeholder. If the increment were skipped for null, every following
                // id would move one slot to the left.
                _argIndex++;
            }
            // One step runs the whole IN delete as a single statement, so the batch commits or
            // fails as one unit inside the surrounding transaction.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Returns the first row whose CONTENT_ID equals contentId or whose URL equals videoUrl. When
     * one row matches by id and another by URL, there is no ORDER BY, so SQLite decides which one
     * LIMIT 1 keeps. With both arguments null nothing matches, and the result is null.
     */
    private static DownloadedVideo __findByDownloadIdentity(final String contentId,
            final String videoUrl, final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID = ? OR URL = ? LIMIT 1";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            // Moves to position 2 for the URL. The two arguments are bound in the same order in
            // which they appear in the WHERE clause.
            _argIndex++;
            if (videoUrl == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, videoUrl);
            }
            // All thirty column positions are found once, before stepping, and reused for the row
            // read below. getColumnIndexOrThrow throws if a named column is missing from SELECT *.
            // A schema that lacks, say, keySetId fails here before any row is read.
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // step returns true only when a row is available. This method reads at most that first
            // row and returns null otherwise.
            if (_stmt.step()) {
                final String _tmpContentId;
                // isNull is checked before getText, so a NULL CONTENT_ID becomes a Java null
                // instead of some placeholder text. Every nullable text column below follows the
                // same pattern.
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                // PROGRESS is read with getLong and no null check, then narrowed with an int cast,
                // which keeps only the low 32 bits. A stored 4294967301 would come back as 5.
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    // DOWNLOAD_STATUS is narrowed to int and boxed, so a stored NULL stays null
                    // and a stored 2 becomes Integer 2.
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                // IS_DOWNLOADED is decoded in two steps so that NULL survives as a null Boolean.
                // NULL gives null, 0 gives false, and any other number, such as 2 or -1, gives
                // true.
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                // TIME_STAMP stays a long with no narrowing, so values beyond the int range keep
                // all their digits.
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                // isCheck is decoded without a null test into a primitive boolean. Any nonzero
                // integer reads as true, and 0 reads as false.
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                // userId is read as a long and narrowed to int before boxing. This mirrors the
                // write side, which widened an Integer into bindLong.
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // The constructor takes thirty positional arguments in the same order as the
                // INSERT column list. Many are Strings, so swapping two of them, such as token and
                // lang, would compile and store each value in the other's field. Keep this call
                // aligned with the entity's constructor.
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // No matching row: callers get null rather than an exception, so each caller must
                // handle the absent case.
                _result = null;
            }
            return _result;
        } finally {
            // The statement is closed after the result is built, on both the found and the
            // not-found paths, and also when a column read throws.
            _stmt.close();
        }
    }

    /**
     * Collects every row for one user into a list. userId is a boxed Integer, bound with bindLong
     * after a null check. A null user binds NULL, and since userId = NULL is never true, the list
     * comes back empty.
     */
    private static List<DownloadedVideo> __getAllDownloadedVideoByUserId(final Integer userId,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE userId = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The null branch keeps a missing id from throwing during unboxing. The only effect of
            // passing null is an empty result.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, userId);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            // The list starts empty and is returned even when no row matches, so this helper never
            // returns null.
            final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>();
            // Each step moves to the next result row. The loop ends when step returns false after
            // the last row, and the column indexes found above stay valid for every row.
            while (_stmt.step()) {
                final DownloadedVideo _item;
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                // Same unguarded progress read as in the single-row helpers: no isNull check comes
                // before getLong here.
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                // The nullable-flag decoding runs per row, so one list can mix videos whose
                // isDownloaded is null, true or false.
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // A new DownloadedVideo is built for each row, so list entries share no objects
                // and callers can change them one at a time.
                _item = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
                _result.add(_item);
            }
            // Row order is whatever SQLite yields for a query without ORDER BY. The code does not
            // fix it.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads every row of the table with no filter. The columns and decoding match the filtered
     * helpers exactly, so a schema change must be applied to this method and to each of its
     * siblings.
     */
    private static List<DownloadedVideo> __getAllDownloadedVideos(final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO";
        // No parameters are bound, since the SQL has no placeholders. Column lookup can start
        // right after prepare.
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            // The ArrayList grows as rows arrive, and the whole result is held in memory before it
            // is returned.
            final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>();
            while (_stmt.step()) {
                final DownloadedVideo _item;
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // The argument order is the same as in the other readers. A field added to the
                // entity needs a new index lookup, a new decode block and a new argument here.
                _item = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
                _result.add(_item);
            }
            // Returns the filled list to performBlocking, which passes it back to
            // getAllDownloadedVideos unchanged.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the same SELECT * as __getAllDownloadedVideos with the same decoding, but serves as the
     * LiveData compute block. It runs again on each recompute and builds a new list every time.
     */
    private static List<DownloadedVideo> __getAllDownloadedVideosLiveData(
            final SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO";
        // The statement is prepared on the connection the tracker supplies for this run. Nothing
        // is reused between recomputes.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            // A new list is allocated on every run, so observers receive a different list object
            // after each recompute, even when the rows are unchanged.
            final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>();
            while (_stmt.step()) {
                final DownloadedVideo _item;
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // Same thirty-argument construction as the blocking list reader. The two methods
                // must stay identical for both views of the table to agree.
                _item = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Feeds getDownloadedVideoByContentUrlLiveData. URL is compared with LIKE, so % and _ inside
     * the given url act as wildcards, and ASCII letters compare without regard to case. Only the
     * first matching row is returned.
     */
    private static DownloadedVideo __getDownloadedVideoByContentUrlLiveData(final String url,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE URL LIKE ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null url binds NULL. URL LIKE NULL yields NULL rather than true, so the observer
            // gets null.
            if (url == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, url);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // Only the first row is read. When several URLs match the pattern, the query does not
            // fix which one comes first.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // The decoded row becomes the LiveData value for this run. The unread rows are
                // dropped when the statement closes.
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // A null result reaches observers as the emitted value. It does not signal an
                // error.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns all rows of one season for one user. SEASON_ID is compared with LIKE, so a seasonId
     * of s_1 also matches s01 and sA1, not only an exact s_1, and ASCII case is ignored. userId is
     * compared with plain equality.
     */
    private static List<DownloadedVideo> __getEpisodeList(final String seasonId, final Integer userId,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE SEASON_ID LIKE ? AND userId = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (seasonId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, seasonId);
            }
            // The user id goes to position 2, after the season pattern, matching the order of the
            // WHERE clause.
            _argIndex++;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // The Integer userId is unboxed and widened to long for binding. Null takes the
                // bindNull branch above and leads to an empty list.
                _stmt.bindLong(_argIndex, userId);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            // An empty list, never null, is returned when the season or the user matches nothing.
            final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>();
            while (_stmt.step()) {
                final DownloadedVideo _item;
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // Each episode row becomes its own object, built in the same argument order as
                // every other reader.
                _item = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Package-private and static, so other classes in this package can call it with any
     * connection. DOWNLOAD_STATUS is compared with LIKE against an integer parameter. LIKE works
     * on text forms, so status 3 matches a stored 3 because both read as the text 3. Only the
     * first matching row is returned, or null.
     */
    static DownloadedVideo __getPendingVideoFromDataBase(final int status,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // status is a primitive int, so there is no null branch. It is widened to long for
            // bindLong.
            _stmt.bindLong(_argIndex, status);
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // When several videos share the status, the first row SQLite yields is taken and the
            // rest are ignored.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    // The status column is decoded back into an Integer, so the returned video
                    // carries the matched status value.
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // No row with this status: the null travels back through performBlocking and the
                // cast in the public method.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns every row whose TYPE matches category by LIKE and whose userId equals the given id,
     * as a list, not a single video. Wildcards % and _ in category widen the match, and ASCII
     * letters in it match either case.
     */
    private static List<DownloadedVideo> __getSingleDownloadedVideoByCategory(final String category,
            final Integer userId, final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE TYPE LIKE ? AND userId = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (category == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, category);
            }
            // Position 2 receives the user id, after the category pattern.
            _argIndex++;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, userId);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            // An empty list, not null, is returned when the category or the user matches nothing.
            final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>();
            while (_stmt.step()) {
                final DownloadedVideo _item;
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // Every matching row is added, so callers get all videos of the category, not just
                // one.
                _item = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up one video by content id with LIKE instead of =, so the match ignores ASCII case and
     * treats % and _ in contentId as wildcards. With several matches only the first row is
     * returned, and null when there are none.
     */
    private static DownloadedVideo __getSingleDownloadedVideoByContentId(final String contentId,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID LIKE ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null contentId binds NULL, which LIKE never matches, so the method returns null.
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // A single step: any further rows that match the pattern stay unread, and the
            // statement is closed below.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                // The same thirty-argument construction as the URL and status lookups, so all
                // single-row readers return fully filled objects.
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same query text and decoding as __getDownloadedVideoByContentUrlLiveData, run once on a
     * blocking read connection instead of under the invalidation tracker.
     */
    private static DownloadedVideo __getSingleDownloadedVideoByContentUrl(final String url,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE URL LIKE ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (url == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, url);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // Reads only the first matching row. Rows whose URLs differ only in ASCII case all
            // match the same argument.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // No match: null goes back to getSingleDownloadedVideoByContentUrl unchanged.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Package-private static twin of __getPendingVideoFromDataBase, with identical SQL, binding
     * and decoding. It returns the first row whose DOWNLOAD_STATUS text matches the status, or
     * null.
     */
    static DownloadedVideo __getVideoByDownloadStatus(final int status,
            final SQLiteConnection connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The int status is bound as a long, and LIKE then compares its text form with the
            // stored column.
            _stmt.bindLong(_argIndex, status);
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // Any further rows with the same status are left unread.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // When no row has the status, the method returns null instead of an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Uses the same CONTENT_ID LIKE ? query as __getSingleDownloadedVideoByContentId and decodes
     * the whole row. Callers read whichever status fields they need from the returned video.
     */
    private static DownloadedVideo __getVideoStatus(final String contentId,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID LIKE ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null contentId binds NULL and matches nothing, so the result is null.
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            final int _cursorIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CONTENT_ID");
            final int _cursorIndexOfSeasonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_TITLE");
            final int _cursorIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_ID");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL");
            final int _cursorIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROGRESS");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_TITLE");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DESC");
            final int _cursorIndexOfSeasonDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_DESCRIPTION");
            final int _cursorIndexOfDownloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATUS");
            final int _cursorIndexOfIsDownloaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DOWNLOADED");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TIME_STAMP");
            final int _cursorIndexOfMediaThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_THUMB");
            final int _cursorIndexOfSeasonBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SEASON_BANNER");
            final int _cursorIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LIKE_COUNT");
            final int _cursorIndexOfMediaDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_DURATION");
            final int _cursorIndexOfMediaPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MEDIA_PATH");
            final int _cursorIndexOfIsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group");
            final int _cursorIndexOfIsCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCheck");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
            final int _cursorIndexOfLangId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langId");
            final int _cursorIndexOfSrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srt");
            final int _cursorIndexOfLayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layoutType");
            final int _cursorIndexOfDownloadExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_expiry");
            final int _cursorIndexOfDrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drm");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfAccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessType");
            final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
            final int _cursorIndexOfKeySetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keySetId");
            final DownloadedVideo _result;
            // Null is returned when no content id matches, so callers must handle a missing row
            // before reading any status field.
            if (_stmt.step()) {
                final String _tmpContentId;
                if (_stmt.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
                }
                final String _tmpSeasonTitle;
                if (_stmt.isNull(_cursorIndexOfSeasonTitle)) {
                    _tmpSeasonTitle = null;
                } else {
                    _tmpSeasonTitle = _stmt.getText(_cursorIndexOfSeasonTitle);
                }
                final String _tmpSeasonId;
                if (_stmt.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _stmt.getText(_cursorIndexOfSeasonId);
                }
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                final int _tmpProgress;
                _tmpProgress = (int) (_stmt.getLong(_cursorIndexOfProgress));
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final String _tmpSeasonDescription;
                if (_stmt.isNull(_cursorIndexOfSeasonDescription)) {
                    _tmpSeasonDescription = null;
                } else {
                    _tmpSeasonDescription = _stmt.getText(_cursorIndexOfSeasonDescription);
                }
                final Integer _tmpDownloadStatus;
                if (_stmt.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = (int) (_stmt.getLong(_cursorIndexOfDownloadStatus));
                }
                final Boolean _tmpIsDownloaded;
                final Integer _tmp;
                if (_stmt.isNull(_cursorIndexOfIsDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDownloaded));
                }
                if (_tmp == null) {
                    _tmpIsDownloaded = null;
                } else {
                    _tmpIsDownloaded = _tmp != 0;
                }
                final Long _tmpTimeStamp;
                if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _stmt.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpMediaThumb;
                if (_stmt.isNull(_cursorIndexOfMediaThumb)) {
                    _tmpMediaThumb = null;
                } else {
                    _tmpMediaThumb = _stmt.getText(_cursorIndexOfMediaThumb);
                }
                final String _tmpSeasonBanner;
                if (_stmt.isNull(_cursorIndexOfSeasonBanner)) {
                    _tmpSeasonBanner = null;
                } else {
                    _tmpSeasonBanner = _stmt.getText(_cursorIndexOfSeasonBanner);
                }
                final String _tmpLikeCount;
                if (_stmt.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _stmt.getText(_cursorIndexOfLikeCount);
                }
                final String _tmpMediaDuration;
                if (_stmt.isNull(_cursorIndexOfMediaDuration)) {
                    _tmpMediaDuration = null;
                } else {
                    _tmpMediaDuration = _stmt.getText(_cursorIndexOfMediaDuration);
                }
                final String _tmpMediaPath;
                if (_stmt.isNull(_cursorIndexOfMediaPath)) {
                    _tmpMediaPath = null;
                } else {
                    _tmpMediaPath = _stmt.getText(_cursorIndexOfMediaPath);
                }
                final String _tmpIs_group;
                if (_stmt.isNull(_cursorIndexOfIsGroup)) {
                    _tmpIs_group = null;
                } else {
                    _tmpIs_group = _stmt.getText(_cursorIndexOfIsGroup);
                }
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsCheck));
                _tmpIsCheck = _tmp_1 != 0;
                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_stmt.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _stmt.getText(_cursorIndexOfToken);
                }
                final String _tmpLang;
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = _stmt.getText(_cursorIndexOfLang);
                }
                final String _tmpLangId;
                if (_stmt.isNull(_cursorIndexOfLangId)) {
                    _tmpLangId = null;
                } else {
                    _tmpLangId = _stmt.getText(_cursorIndexOfLangId);
                }
                final String _tmpSrt;
                if (_stmt.isNull(_cursorIndexOfSrt)) {
                    _tmpSrt = null;
                } else {
                    _tmpSrt = _stmt.getText(_cursorIndexOfSrt);
                }
                final String _tmpLayoutType;
                if (_stmt.isNull(_cursorIndexOfLayoutType)) {
                    _tmpLayoutType = null;
                } else {
                    _tmpLayoutType = _stmt.getText(_cursorIndexOfLayoutType);
                }
                final String _tmpDownloadExpiry;
                if (_stmt.isNull(_cursorIndexOfDownloadExpiry)) {
                    _tmpDownloadExpiry = null;
                } else {
                    _tmpDownloadExpiry = _stmt.getText(_cursorIndexOfDownloadExpiry);
                }
                final String _tmpDrm;
                if (_stmt.isNull(_cursorIndexOfDrm)) {
                    _tmpDrm = null;
                } else {
                    _tmpDrm = _stmt.getText(_cursorIndexOfDrm);
                }
                final Integer _tmpUserId;
                if (_stmt.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                }
                final String _tmpAccessType;
                if (_stmt.isNull(_cursorIndexOfAccessType)) {
                    _tmpAccessType = null;
                } else {
                    _tmpAccessType = _stmt.getText(_cursorIndexOfAccessType);
                }
                final String _tmpKid;
                if (_stmt.isNull(_cursorIndexOfKid)) {
                    _tmpKid = null;
                } else {
                    _tmpKid = _stmt.getText(_cursorIndexOfKid);
                }
                final String _tmpKeySetId;
                if (_stmt.isNull(_cursorIndexOfKeySetId)) {
                    _tmpKeySetId = null;
                } else {
                    _tmpKeySetId = _stmt.getText(_cursorIndexOfKeySetId);
                }
                _result = new DownloadedVideo(_tmpContentId,_tmpSeasonTitle,_tmpSeasonId,_tmpUrl,_tmpProgress,_tmpTitle,_tmpDescription,_tmpSeasonDescription,_tmpDownloadStatus,_tmpIsDownloaded,_tmpTimeStamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpLikeCount,_tmpMediaDuration,_tmpMediaPath,_tmpIs_group,_tmpIsCheck,_tmpType,_tmpToken,_tmpLang,_tmpLangId,_tmpSrt,_tmpLayoutType,_tmpDownloadExpiry,_tmpDrm,_tmpUserId,_tmpAccessType,_tmpKid,_tmpKeySetId);
            } else {
                // The not-found case gives null, not a video with empty fields.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Updates only PROGRESS for every row whose CONTENT_ID equals contentId. With a null id
     * nothing changes, since CONTENT_ID = NULL is never true. The value is bound as given, with no
     * range check, so negative or oversized numbers are stored as they are.
     */
    private static Object __updateDownloadProgress(final int downloadProgress, final String contentId,
            final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET PROGRESS = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Progress is position 1 and the id position 2, matching SET and then WHERE in the
            // SQL.
            _stmt.bindLong(_argIndex, downloadProgress);
            _argIndex++;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            // An UPDATE returns no rows, so one step runs it. The number of changed rows is not
            // read, so an id that matches nothing goes unnoticed.
            _stmt.step();
        } finally {
            // The finally block releases the statement whether or not the update succeeded.
            _stmt.close();
        }
        return null;
    }

    /**
     * Same shape as __updateDownloadProgress, but targets DOWNLOAD_STATUS. Every row with the
     * content id receives the new status, and a null id changes nothing.
     */
    private static Object __updateDownloadStatus(final int videoDownloadStatus,
            final String contentId, final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_STATUS = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The int status is widened to long. Later status lookups compare this stored number
            // with LIKE, through its text form.
            _stmt.bindLong(_argIndex, videoDownloadStatus);
            _argIndex++;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * An instance method, unlike the other helpers, because it needs the updateAdapter field. The
     * adapter matches the row by URL, not by content id.
     */
    private Object __updateDownloadedVideo(final DownloadedVideo video, final SQLiteConnection _connection) {
        // Whatever handle reports is not returned; the block yields null to performBlocking.
        this.updateAdapter.handle(_connection, video);
        return null;
    }

    /**
     * Writes drmToken into the token column. SQLite matches column names without regard to case,
     * so TOKEN here refers to the token column named in the adapters. A null drmToken stores NULL.
     */
    private static Object __updateDrmToken(final String drmToken,final String contentId,
            final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET TOKEN = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Token first, id second, in the same order as SET and WHERE in the SQL.
            if (drmToken == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, drmToken);
            }
            _argIndex++;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Stores downloadExpiry as text in the download_expiry column, which SQLite finds from
     * DOWNLOAD_EXPIRY because name matching ignores case. vidId holds the content id that selects
     * the rows.
     */
    private static Object __updateExpiryDate(final String downloadExpiry, final String vidId,
            final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_EXPIRY = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null expiry clears the column to NULL for every matching row.
            if (downloadExpiry == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, downloadExpiry);
            }
            _argIndex++;
            if (vidId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, vidId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
    }

    /**
     * Returns Unit because the suspending updateKeySetId expects a Unit result from its block. All
     * rows sharing the content id receive the same keySetId.
     */
    private static Unit __updateKeySetId(final String keySetId, final String id,
            final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET keySetId = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null keySetId clears the column to NULL for the matching rows.
            if (keySetId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, keySetId);
            }
            _argIndex++;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, id);
            }
            _stmt.step();
            // The return sits inside try, so the finally block still closes the statement after
            // step completes and before the value leaves the method.
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Package-private static, so other classes in this package can reach it. The boolean is
     * converted to 1 or 0 before binding, and IS_DOWNLOADED is read back as true for any nonzero
     * value.
     */
    static Object __updateVideoDownload(final boolean isVideoDownloaded,
            final String contentId, final SQLiteConnection connection) {
        final String _sql = "UPDATE DOWNLOADED_VIDEO SET IS_DOWNLOADED = ? WHERE CONTENT_ID = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // true becomes 1 and false becomes 0, the same encoding the adapters use for
            // isDownloaded, so readers decode it the same way.
            final long _tmp = isVideoDownloaded ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex++;
            if (contentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, contentId);
            }
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // Returns null as the block result. The public updateVideoDownload is void, so nothing
        // reads it.
        return null;
    }
}
