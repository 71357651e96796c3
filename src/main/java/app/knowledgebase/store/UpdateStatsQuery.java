/*
 * Reusable statement that overwrites the stats column of the article whose id binds to the second
 * parameter.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatsQuery extends SharedSQLiteStatement {
    public UpdateStatsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE articles SET stats = ? WHERE id = ?";
    }
}
