/*
 * Removes every article category by running the DAO's shared delete-all-categories statement in a
 * transaction; the row count is dropped and Unit is returned.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCategoriesCallable implements Callable<Unit> {
    public final ArticleCategoryDao dao;

    public DeleteAllCategoriesCallable(ArticleCategoryDao dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;
        SharedSQLiteStatement query = articleCategoryDao.deleteAllCategoriesStatement;
        RoomDatabase roomDatabase = articleCategoryDao.database;

        // Release sits in the outer finally and endTransaction in the inner one, so the
        // transaction closes first and the statement is returned even on failure.
        SupportSQLiteStatement statement = query.acquire();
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
