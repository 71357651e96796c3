/*
 * Reusable statement that deletes the article whose id is bound to its single parameter at index
 * 1.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteArticleByIdQuery extends SharedSQLiteStatement {
    public DeleteArticleByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM articles WHERE id = ?";
    }
}
