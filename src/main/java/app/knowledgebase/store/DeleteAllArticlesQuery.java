/*
 * Reusable statement that deletes every row in articles; it has no parameters, so callers bind
 * nothing before running it.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllArticlesQuery extends SharedSQLiteStatement {
    public DeleteAllArticlesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM articles";
    }
}
