/*
 * Reusable statement that removes articles never viewed, never opened from search and never rated;
 * all three tracking columns must be NULL.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStaleArticlesQuery extends SharedSQLiteStatement {
    public DeleteStaleArticlesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM articles WHERE last_viewed_time IS NULL AND recently_viewed_time_from_search IS NULL AND rated_type IS NULL";
    }
}
