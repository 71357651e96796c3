/*
 * Stores when an article was last opened from search, writing recently_viewed_time_from_search
 * through the DAO's shared statement inside a transaction, and returns Unit.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRecentlyViewedCallable implements Callable<Unit> {
    public final ArticleCategoryDao dao;
    public final long time;
    public final String articleId;

    public UpdateRecentlyViewedCallable(ArticleCategoryDao dao, long time, String articleId) {
        this.dao = dao;
        this.time = time;
        this.articleId = articleId;
    }

    @Override
    public Unit call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;
        SharedSQLiteStatement query = articleCategoryDao.updateRecentlyViewedStatement;
        RoomDatabase roomDatabase = articleCategoryDao.database;

        SupportSQLiteStatement statement = query.acquire();

        // Index 1 carries the time and index 2 the id. A non-null time here also exempts the row
        // from the stale-article delete, and an unknown id changes nothing.
        statement.bindLong(1, this.time);
        statement.bindString(2, this.articleId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
