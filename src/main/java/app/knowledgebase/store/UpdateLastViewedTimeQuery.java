/*
 * Reusable statement that sets last_viewed_time for one article; parameter 1 is the time and
 * parameter 2 the id.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLastViewedTimeQuery extends SharedSQLiteStatement {
    public UpdateLastViewedTimeQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE articles SET last_viewed_time = ? WHERE id = ?";
    }
}
