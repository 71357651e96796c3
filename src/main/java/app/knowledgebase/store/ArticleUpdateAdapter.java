/*
 * Updates an existing articles row from an ArticleEntity, matching the row by id. Room takes the
 * SQL from createQuery and calls bind to fill its 23 parameters: the first 22 set every column
 * from the entity and the last selects the row. UPDATE OR ABORT makes a constraint violation abort
 * the statement and undo its changes.
 */
package app.knowledgebase.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity;

public final class ArticleUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Placeholder order is the contract with bind: positions 1 to 22 follow the SET list, and
        // 23 is the WHERE id.
        return "UPDATE OR ABORT `articles` SET `id` = ?,`category_id` = ?,`category_name` = ?,`title` = ?,`titles` = ?,`type` = ?,`enabled` = ?,`channels` = ?,`creator` = ?,`modifier` = ?,`department_id` = ?,`language` = ?,`created_time` = ?,`modified_time` = ?,`public_url` = ?,`published_title` = ?,`stats` = ?,`content` = ?,`rated_type` = ?,`last_viewed_time` = ?,`recently_viewed_time_from_search` = ?,`local_meta_article_local_file_path` = ? WHERE `id` = ?";
    }

    public ArticleUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast assumes only ArticleEntity instances reach this adapter; any other type throws
        // ClassCastException.
        ArticleEntity articleEntity = (ArticleEntity) entity;
        // The id is written into the id column and used again in the WHERE clause, so the row
        // keeps its own key.
        statement.bindString(1, articleEntity.getId());
        // Each optional text column binds SQL NULL when the entity value is null, which clears any
        // stored value instead of leaving it untouched.
        if (articleEntity.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, articleEntity.getCategoryId());
        }
        if (articleEntity.getCategoryName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, articleEntity.getCategoryName());
        }
        if (articleEntity.getTitle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, articleEntity.getTitle());
        }
        if (articleEntity.getTitles() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, articleEntity.getTitles());
        }
        if (articleEntity.getType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, articleEntity.getType());
        }
        // Enabled has three states: null stays NULL, true becomes 1 and false becomes 0, because
        // SQLite stores booleans as integers.
        Integer enabledValue = articleEntity.getEnabled() == null
                ? null
                : Integer.valueOf(articleEntity.getEnabled().booleanValue() ? 1 : 0);
        if (enabledValue == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, enabledValue.intValue());
        }
        if (articleEntity.getChannels() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, articleEntity.getChannels());
        }
        if (articleEntity.getCreator() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, articleEntity.getCreator());
        }
        if (articleEntity.getModifier() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, articleEntity.getModifier());
        }
        if (articleEntity.getDepartmentId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, articleEntity.getDepartmentId());
        }
        if (articleEntity.getLanguage() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, articleEntity.getLanguage());
        }
        // Timestamps are unboxed to long, and a null one is stored as NULL rather than 0.
        if (articleEntity.getCreatedTime() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, articleEntity.getCreatedTime().longValue());
        }
        if (articleEntity.getModifiedTime() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, articleEntity.getModifiedTime().longValue());
        }
        if (articleEntity.getPublicUrl() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, articleEntity.getPublicUrl());
        }
        if (articleEntity.getPublishedTitle() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, articleEntity.getPublishedTitle());
        }
        if (articleEntity.getStats() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, articleEntity.getStats());
        }
        if (articleEntity.getContent() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, articleEntity.getContent());
        }
        if (articleEntity.getRatedType() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, articleEntity.getRatedType());
        }
        // The two view timestamps also bind NULL when unset, and the stale-article delete treats
        // rows with both unset and no rating as removable.
        if (articleEntity.getLastViewedTime() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, articleEntity.getLastViewedTime().longValue());
        }
        if (articleEntity.getRecentlyViewedTimeFromSearch() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, articleEntity.getRecentlyViewedTimeFromSearch().longValue());
        }
        // The file path lives in the nested LocalMeta; a missing LocalMeta and a missing path both
        // bind NULL, so column 22 is cleared in either case.
        ArticleEntity.LocalMeta localMeta = articleEntity.getLocalMeta();
        if (localMeta != null) {
            String filePath = localMeta.articleLocalFilePath;
            if (filePath == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, filePath);
            }
        } else {
            statement.bindNull(22);
        }
        // Binds the id again for the WHERE clause; if no row has this id, nothing is updated.
        statement.bindString(23, articleEntity.getId());
    }
}
