/*
 * Deletes the article with a given id through the DAO's shared statement, inside a transaction,
 * and returns the number of rows removed, which is 0 when no article has that id.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteArticleByIdCallable implements Callable<Integer> {
    public final ArticleCategoryDao dao;
    public final String id;

    public DeleteArticleByIdCallable(ArticleCategoryDao dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Integer call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;
        SharedSQLiteStatement query = articleCategoryDao.deleteArticleByIdStatement;
        RoomDatabase roomDatabase = articleCategoryDao.database;

        SupportSQLiteStatement statement = query.acquire();
        // The id fills the only placeholder, at index 1. The nested finally blocks end the
        // transaction before the shared statement is released.
        statement.bindString(1, this.id);

        try {
            roomDatabase.beginTransaction();
            try {
                Integer count = Integer.valueOf(statement.executeUpdateDelete());
                roomDatabase.setTransactionSuccessful();
                return count;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
