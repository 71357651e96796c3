/*
 * Reusable statement that sets recently_viewed_time_from_search on one article; the time binds at
 * position 1 and the article id at position 2.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRecentlyViewedQuery extends SharedSQLiteStatement {
    public UpdateRecentlyViewedQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE articles SET recently_viewed_time_from_search = ? WHERE id = ?";
    }
}
