/*
 * Replaces the stats text of one article through the DAO's shared update statement, inside a
 * transaction, and returns Unit. The stats string is written as given, without parsing.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStatsCallable implements Callable<Unit> {
    public final ArticleCategoryDao dao;
    public final String stats;
    public final String articleId;

    public UpdateStatsCallable(ArticleCategoryDao dao, String stats, String articleId) {
        this.dao = dao;
        this.stats = stats;
        this.articleId = articleId;
    }

    @Override
    public Unit call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;
        SharedSQLiteStatement query = articleCategoryDao.updateStatsStatement;
        RoomDatabase roomDatabase = articleCategoryDao.database;

        SupportSQLiteStatement statement = query.acquire();

        // Stats goes to index 1 and the id to index 2. endTransaction runs before release, and
        // without the success mark the update rolls back.
        statement.bindString(1, this.stats);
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
