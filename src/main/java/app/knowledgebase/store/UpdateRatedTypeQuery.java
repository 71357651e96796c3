/*
 * Reusable statement that writes rated_type for the article whose id is bound second; the type is
 * bound first.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRatedTypeQuery extends SharedSQLiteStatement {
    public UpdateRatedTypeQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE articles SET rated_type = ? WHERE id = ?";
    }
}
