/*
 * Reusable parameterless statement that deletes all rows from article_categories and leaves the
 * articles table untouched.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCategoriesQuery extends SharedSQLiteStatement {
    public DeleteAllCategoriesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM article_categories";
    }
}
