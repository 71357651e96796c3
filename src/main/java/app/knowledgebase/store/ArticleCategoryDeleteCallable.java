/*
 * Deletes every article category whose id is in a given list, inside one database transaction, and
 * reports how many rows were removed.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleCategoryDeleteCallable implements Callable<Integer> {
    public final ArticleCategoryDao dao;
    public final List ids;

    public ArticleCategoryDeleteCallable(ArticleCategoryDao dao, List list) {
        this.dao = dao;
        this.ids = list;
    }

    @Override
    public Integer call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;

        StringBuilder builder = new StringBuilder("DELETE FROM article_categories WHERE id in (");
        List list = this.ids;
        // Adds one comma-separated placeholder per id, so for three ids the SQL ends as in
        // (?,?,?); the binding loop below starts at index 1 because SQLite parameters are
        // one-based.
        StringUtil.appendPlaceholders(builder, list.size());

        builder.append(")");

        RoomDatabase roomDatabase = articleCategoryDao.database;
        SupportSQLiteStatement statement = roomDatabase.compileStatement(builder.toString());
        int index = 1;
        for (String id : (List<String>) list) {
            statement.bindString(index, id);
            index++;
        }
        // The statement is compiled and bound before the transaction opens; on any failure
        // endTransaction runs without the success mark, so the delete rolls back and the error is
        // rethrown.
        roomDatabase.beginTransaction();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            roomDatabase.setTransactionSuccessful();
            roomDatabase.endTransaction();
            return count;
        } catch (Throwable throwable) {
            roomDatabase.endTransaction();
            throw throwable;
        }
    }
}
